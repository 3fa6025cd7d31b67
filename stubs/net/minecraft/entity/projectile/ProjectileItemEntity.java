// Plain stand-in for the host's class net.minecraft.entity.projectile.ProjectileItemEntity, written from this mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/** A thrown projectile that carries an item (its look); without one it shows its default item. */
public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(ProjectileItemEntity.class, DataSerializers.field_187196_f);

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        super(type, x, y, z, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
        super(type, thrower, world);
    }

    /** Carries a copy of the stack, one item. */
    public void func_213884_b(ItemStack stack) {
        // The game stores nothing when the stack is its plain default item with no tag; this stub
        // always stores the one-item copy.
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(1);
        this.func_184212_Q().func_187227_b(ITEM, copy);
    }

    protected abstract Item func_213885_i();

    /** The carried stack, empty when none was set. */
    protected ItemStack func_213882_k() {
        return this.func_184212_Q().func_187225_a(ITEM);
    }

    @Override
    public ItemStack func_184543_l() {
        ItemStack stack = this.func_213882_k();
        return stack.func_190926_b() ? new ItemStack(this.func_213885_i()) : stack;
    }

    @Override
    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(ITEM, ItemStack.field_190927_a);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        ItemStack stack = this.func_213882_k();
        if (!stack.func_190926_b()) {
            compound.func_218657_a("Item", stack.func_77955_b(new CompoundNBT()));
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.func_213884_b(ItemStack.func_199557_a(compound.func_74775_l("Item")));
    }
}
