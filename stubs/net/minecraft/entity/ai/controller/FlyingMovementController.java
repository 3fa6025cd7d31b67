// Plain stand-in for the host's class net.minecraft.entity.ai.controller.FlyingMovementController, written from this mod's calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/**
 * Moves a flying mob straight at its point in all three axes (its motion is set toward it at the
 * order's speed times its flying speed, or movement speed on the ground), without gravity while
 * moving; when idle it hovers (no gravity) only if told so.
 */
public class FlyingMovementController extends MovementController {
    private final int maxPitchChange;
    private final boolean hoversInPlace;

    public FlyingMovementController(MobEntity mob, int maxPitchChange, boolean hoversInPlace) {
        super(mob);
        this.maxPitchChange = maxPitchChange;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void func_75641_c() {
        if (this.field_188491_h != MovementController.Action.MOVE_TO) {
            this.mob.func_189654_d(this.hoversInPlace);
            this.mob.field_70701_bs = 0.0F;
            return;
        }
        this.field_188491_h = MovementController.Action.WAIT;
        this.mob.func_189654_d(true);
        double dx = this.field_75646_b - this.mob.func_226277_ct_();
        double dy = this.field_75647_c - this.mob.func_226278_cu_();
        double dz = this.field_75644_d - this.mob.func_226281_cx_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist < 1.0E-4D) {
            return;
        }
        double attribute = this.mob.func_110148_a(Attributes.field_233822_e_) != null && !this.mob.field_70122_E
                ? this.mob.func_233637_b_(Attributes.field_233822_e_)
                : this.mob.func_233637_b_(Attributes.field_233821_d_);
        double step = Math.min(this.field_75645_e * attribute, dist);
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        this.mob.field_70177_z = this.func_75639_a(this.mob.field_70177_z, yaw, 90.0F);
        this.mob.field_70761_aq = this.mob.field_70177_z;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float pitch = (float) -(Math.atan2(dy, horizontal) * (180D / Math.PI));
        float pitchChange = MovementController.wrapDegrees(pitch - this.mob.field_70125_A);
        this.mob.field_70125_A += Math.max(-this.maxPitchChange, Math.min(this.maxPitchChange, pitchChange));
        this.mob.func_213293_j(dx / dist * step, dy / dist * step, dz / dist * step);
    }
}
