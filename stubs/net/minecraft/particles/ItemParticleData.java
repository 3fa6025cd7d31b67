// Plain stand-in for the host's class net.minecraft.particles.ItemParticleData, written from this mod's calls.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
    private final ParticleType<ItemParticleData> type;
    private final ItemStack stack;

    public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack) {
        this.type = type;
        this.stack = stack.func_77946_l();
    }

    public ItemStack getItemStack() { return stack; }

    @Override
    public ParticleType<ItemParticleData> getType() { return type; }
}
