// Plain stand-in for the host's interface net.minecraft.entity.ILivingEntityData, written from this mod's calls.
package net.minecraft.entity;

public interface ILivingEntityData {
}
