// Plain stand-in for the host's class net.minecraft.util.registry.Registry, written from this mod's calls.
package net.minecraft.util.registry;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Entries by name. Entries put here with func_218325_a are held directly; a registry that Forge
 * also keeps (sounds, entity types, enchantments) sees the entries of Forge's registry as well.
 */
public class Registry<T> implements Iterable<T> {
    public static final RegistryKey<Registry<Feature<?>>> field_239718_s_ = RegistryKey.createRoot(new ResourceLocation("worldgen/feature"));
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.createRoot(new ResourceLocation("worldgen/biome"));

    public static final Registry<SoundEvent> field_212633_v = new Registry<>("sound_event", () -> ForgeRegistries.SOUND_EVENTS.getValues());
    public static final Registry<Enchantment> field_212628_q = new Registry<>("enchantment", () -> ForgeRegistries.ENCHANTMENTS.getValues());
    public static final Registry<EntityType<?>> field_212629_r = new Registry<>("entity_type", () -> ForgeRegistries.ENTITIES.getValues());
    public static final Registry<VillagerType> field_218369_K = new Registry<>("villager_type", null);
    public static final Registry<VillagerProfession> field_218370_L = new Registry<>("villager_profession", null);

    private final RegistryKey<Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    @Nullable
    private final Supplier<Iterable<T>> forgeValues;

    public Registry(String name, @Nullable Supplier<Iterable<T>> forgeValues) {
        this.key = RegistryKey.createRoot(new ResourceLocation(name));
        this.forgeValues = forgeValues;
    }

    public static <V, T extends V> T func_218325_a(Registry<V> registry, String name, T value) {
        registry.entries.put(new ResourceLocation(name), value);
        return value;
    }

    /** The name of the entry, or null when it is not in this registry. */
    @Nullable
    public ResourceLocation func_177774_c(T value) {
        // For an unknown value this gives null, whereas the game's entity type, villager type and
        // villager profession registries are defaulted and give their default name instead.
        for (Map.Entry<ResourceLocation, T> e : entries.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        if (forgeValues != null && value instanceof ForgeRegistryEntry) return ((ForgeRegistryEntry<?>) value).getRegistryName();
        return null;
    }

    public Optional<T> func_241873_b(@Nullable ResourceLocation name) {
        if (entries.containsKey(name)) return Optional.of(entries.get(name));
        for (T value : this) {
            if (name != null && name.equals(func_177774_c(value))) return Optional.of(value);
        }
        return Optional.empty();
    }

    public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() {
        Set<Map.Entry<RegistryKey<T>, T>> set = new LinkedHashSet<>();
        for (T value : this) {
            set.add(new AbstractMap.SimpleImmutableEntry<>(RegistryKey.func_240903_a_(key, func_177774_c(value)), value));
        }
        return set;
    }

    @Override
    public Iterator<T> iterator() {
        Set<T> all = new LinkedHashSet<>(entries.values());
        if (forgeValues != null) {
            for (T value : forgeValues.get()) all.add(value);
        }
        return all.iterator();
    }
}
