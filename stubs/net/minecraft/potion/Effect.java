// Plain stand-in for the host's class net.minecraft.potion.Effect, written from this mod's calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A status effect. While an instance runs, its per-tick action is called on the ticks the effect
 * says it is ready for; an instant effect acts once through func_180793_a instead.
 */
public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType type;
    private final int liquidColor;

    public Effect(EffectType type, int liquidColor) {
        this.type = type;
        this.liquidColor = liquidColor;
    }

    public EffectType getEffectType() { return type; }

    public int getLiquidColor() { return liquidColor; }

    /** The per-tick action at this amplifier. */
    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    /** The one-shot action of an instant effect; by default the per-tick action once. */
    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        this.func_76394_a(entity, amplifier);
    }

    /** Whether the per-tick action runs on a tick with this much duration left. */
    public boolean func_76397_a(int duration, int amplifier) { return false; }

    public boolean func_76403_b() { return false; }

    /** Items that cure the effect when used; none unless an effect names some. */
    public List<ItemStack> getCurativeItems() { return new ArrayList<>(); }
}
