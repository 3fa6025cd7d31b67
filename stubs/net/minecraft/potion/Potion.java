// Plain stand-in for the host's class net.minecraft.potion.Potion, written from this mod's calls.
package net.minecraft.potion;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A brewable potion: the effects a bottle of it gives. */
public class Potion extends ForgeRegistryEntry<Potion> {
    private final ImmutableList<EffectInstance> effects;

    public Potion(EffectInstance... effects) {
        this.effects = ImmutableList.copyOf(effects);
    }

    public List<EffectInstance> getEffects() { return effects; }
}
