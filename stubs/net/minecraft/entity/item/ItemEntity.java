// Plain stand-in for the host's class net.minecraft.entity.item.ItemEntity, written from this mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/** A stack lying in the world; it falls, despawns after 6000 ticks and is picked up by players it touches. */
public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
    private ItemStack stack = ItemStack.field_190927_a;
    private int pickupDelay, age;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
        this.func_213293_j(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
    }

    public ItemStack func_92059_d() { return this.stack; }
    public void func_174867_a(int ticks) { this.pickupDelay = ticks; }
    public void func_174869_p() { this.pickupDelay = 10; }
    /** Whether the pickup delay still runs, so nothing may pick the item up. */
    public boolean cannotPickup() { return this.pickupDelay > 0; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.pickupDelay > 0) --this.pickupDelay;
        if (!this.func_189652_ae()) this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        // Ground friction is fixed here, unlike Minecraft, where it depends on the block below the
        // item.
        float friction = this.field_70122_E ? 0.54F : 0.98F;
        this.func_213317_d(this.func_213322_ci().func_216372_d(friction, 0.98D, friction));
        // Nearby stacks never merge here, unlike Minecraft, which merges matching item entities.
        if (!this.field_70170_p.field_72995_K && (++this.age >= 6000 || this.stack.func_190926_b())) this.func_70106_y();
    }

    @Override
    public void func_70100_b_(PlayerEntity player) {
        if (this.field_70170_p.field_72995_K || this.pickupDelay > 0) return;
        // No owner check applies here, unlike Minecraft, where an item's owner may hold back other
        // players' pickup.
        if (player.field_71071_by.func_70441_a(this.stack) && this.stack.func_190926_b()) this.func_70106_y();
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74777_a("Age", (short) this.age);
        nbt.func_74777_a("PickupDelay", (short) this.pickupDelay);
        nbt.func_218657_a("Item", this.stack.func_77955_b(new CompoundNBT()));
    }

    @Override
    protected void func_70037_a(CompoundNBT nbt) {
        this.age = nbt.func_74765_d("Age");
        this.pickupDelay = nbt.func_74765_d("PickupDelay");
        this.stack = ItemStack.func_199557_a(nbt.func_74775_l("Item"));
    }
}
