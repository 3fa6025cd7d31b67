// Plain stand-in for the host's interface net.minecraft.entity.IChargeableMob, written from this mod's calls.
package net.minecraft.entity;

public interface IChargeableMob {
    boolean func_225509_J__();
}
