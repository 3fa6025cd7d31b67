// Plain stand-in for the host's class net.minecraft.entity.item.ArmorStandEntity, written from this mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ArmorStandEntity extends LivingEntity {
    private boolean marker;

    public ArmorStandEntity(EntityType<? extends ArmorStandEntity> type, World world) { super(type, world); }

    /** A marker stand has no box to hit. */
    public boolean func_181026_s() { return this.marker; }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74757_a("Marker", this.marker);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.marker = nbt.func_74767_n("Marker");
    }
}
