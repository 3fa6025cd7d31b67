// Plain stand-in for the host's class net.minecraft.entity.ai.controller.MovementController, written from this mod's calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Keeps a mob's move order and carries it out on tick: the mob turns toward the point (at most 90
 * degrees a tick) and walks forward at the order's speed times its movement speed, jumping when a
 * wall stops it below a higher point. Without an order it stands.
 */
public class MovementController {
    protected final MobEntity mob;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected float moveForward;
    protected float moveStrafe;
    protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) {
        this.mob = mob;
    }

    /** Whether a move order is waiting to be carried out. */
    public boolean func_75640_a() {
        return this.field_188491_h == MovementController.Action.MOVE_TO;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        this.field_188491_h = MovementController.Action.MOVE_TO;
    }

    /** Moves forward and sideways relative to the mob's facing on the next tick. */
    public void func_188488_a(float forward, float strafe) {
        this.field_188491_h = MovementController.Action.STRAFE;
        this.moveForward = forward;
        this.moveStrafe = strafe;
        this.field_75645_e = 0.25D;
    }

    public void func_75641_c() {
        float speed = (float) (this.field_75645_e * this.mob.func_233637_b_(Attributes.field_233821_d_));
        if (this.field_188491_h == MovementController.Action.MOVE_TO) {
            this.field_188491_h = MovementController.Action.WAIT;
            double dx = this.field_75646_b - this.mob.func_226277_ct_();
            double dy = this.field_75647_c - this.mob.func_226278_cu_();
            double dz = this.field_75644_d - this.mob.func_226281_cx_();
            if (dx * dx + dz * dz < 1.0E-7D) {
                this.mob.field_70701_bs = 0.0F;
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            this.mob.field_70177_z = this.func_75639_a(this.mob.field_70177_z, yaw, 90.0F);
            this.mob.func_70659_e(speed);
            this.mob.field_70701_bs = 1.0F;
            this.mob.field_70702_br = 0.0F;
            if (dy > 0.5D && this.mob.field_70122_E && this.mob.field_70123_F) {
                Vector3d motion = this.mob.func_213322_ci();
                this.mob.func_213293_j(motion.field_72450_a, 0.42D, motion.field_72449_c);
            }
        } else if (this.field_188491_h == MovementController.Action.STRAFE) {
            this.field_188491_h = MovementController.Action.WAIT;
            this.mob.func_70659_e(speed);
            this.mob.field_70701_bs = this.moveForward;
            this.mob.field_70702_br = this.moveStrafe;
        } else {
            this.mob.field_70701_bs = 0.0F;
            this.mob.field_70702_br = 0.0F;
        }
    }

    /** Turns from one angle toward another by at most maxIncrease degrees. */
    protected float func_75639_a(float from, float to, float maxIncrease) {
        float diff = wrapDegrees(to - from);
        diff = Math.max(-maxIncrease, Math.min(maxIncrease, diff));
        float result = from + diff;
        if (result < 0.0F) {
            result += 360.0F;
        } else if (result > 360.0F) {
            result -= 360.0F;
        }
        return result;
    }

    static float wrapDegrees(float angle) {
        float f = angle % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public enum Action {
        WAIT,
        MOVE_TO,
        STRAFE
    }
}
