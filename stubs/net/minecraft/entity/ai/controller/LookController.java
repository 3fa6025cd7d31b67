// Plain stand-in for the host's class net.minecraft.entity.ai.controller.LookController, written from this mod's calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** Keeps the point a mob looks at and turns its head and pitch toward it on tick. */
public class LookController {
    protected final MobEntity mob;
    protected float deltaLookYaw;
    protected float deltaLookPitch;
    protected boolean isLooking;
    protected double posX;
    protected double posY;
    protected double posZ;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_220679_a(double x, double y, double z) {
        // Fixed speeds here; the game passes the mob's own face rotation and vertical face speeds.
        this.func_75650_a(x, y, z, 10.0F, 40.0F);
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        this.func_75650_a(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    /**
     * Unlike the game, no pitch reset and no holding the head near the body while the mob has a
     * path.
     */
    public void tick() {
        if (!this.isLooking) {
            this.mob.field_70759_as = turn(this.mob.field_70759_as, this.mob.field_70761_aq, 10.0F);
            return;
        }
        this.isLooking = false;
        double dx = this.posX - this.mob.func_226277_ct_();
        double dy = this.posY - this.mob.func_226280_cw_();
        double dz = this.posZ - this.mob.func_226281_cx_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, horizontal) * (180D / Math.PI));
        this.mob.field_70759_as = turn(this.mob.field_70759_as, yaw, this.deltaLookYaw);
        this.mob.field_70125_A = turn(this.mob.field_70125_A, pitch, this.deltaLookPitch);
    }

    private static float turn(float from, float to, float maxDelta) {
        float diff = MovementController.wrapDegrees(to - from);
        return from + Math.max(-maxDelta, Math.min(maxDelta, diff));
    }
}
