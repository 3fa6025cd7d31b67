// Plain stand-in for the host's class net.minecraftforge.event.entity.living.EnderTeleportEvent, written from this mod's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/** Posted before a teleport; a listener may cancel it. */
public class EnderTeleportEvent extends LivingEvent {
    private final double targetX;
    private final double targetY;
    private final double targetZ;

    public EnderTeleportEvent(LivingEntity entity, double targetX, double targetY, double targetZ, float attackDamage) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }
}
