// Plain stand-in for the host's interface net.minecraft.entity.IRangedAttackMob, written from this mod's calls.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(LivingEntity target, float distanceFactor);
}
