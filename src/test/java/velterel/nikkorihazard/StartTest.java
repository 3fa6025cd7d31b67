/*
 * Checks after one launch that every registration holder has landed its entries in the matching
 * Forge registry. The test starts the mod, then walks each init class's static fields
 * reflectively. It unwraps registry objects, checks keys by name and other values by identity
 * under their registered name, and fails a holder in which no field matched at all.
 */
package velterel.nikkorihazard;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.init.InitContainer;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.InitParticleType;
import velterel.nikkorihazard.init.InitTileEntity;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomEffect;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.init.NCustomPotion;
import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.world.NCFeature;
import velterel.nikkorihazard.world.NCStructure;

/** The mod, started as the host starts it, has every entry of its init classes registered. */
class StartTest {

    @Test
    void everyInitFieldIsRegistered() throws IllegalAccessException {
        // Everything below reads the registries as this start left them.
        Launcher launcher = Launcher.start();
        assertNotNull(launcher.world);
        assertNotNull(launcher.player);

        // Each holder is paired with the registry its entries belong to. A wrong pairing makes
        // every field fail the type check, which trips the found > 0 assertion.
        assertRegistered(NCustomBlock.class, ForgeRegistries.BLOCKS);
        assertRegistered(NCustomItem.class, ForgeRegistries.ITEMS);
        assertRegistered(InitEntity.class, ForgeRegistries.ENTITIES);
        assertRegistered(NCustomEffect.class, ForgeRegistries.POTIONS);
        assertRegistered(NCustomPotion.class, ForgeRegistries.POTION_TYPES);
        assertRegistered(NCustomEnchantment.class, ForgeRegistries.ENCHANTMENTS);
        assertRegistered(InitTileEntity.class, ForgeRegistries.TILE_ENTITIES);
        assertRegistered(InitContainer.class, ForgeRegistries.CONTAINERS);
        assertRegistered(InitParticleType.class, ForgeRegistries.PARTICLE_TYPES);
        assertRegistered(CustomSound.class, ForgeRegistries.SOUND_EVENTS);
        assertRegistered(NCFeature.class, ForgeRegistries.FEATURES);
        assertRegistered(NCStructure.class, ForgeRegistries.STRUCTURE_FEATURES);
        assertRegistered(NCBiomes.class, ForgeRegistries.BIOMES);
    }

    /** Each static entry, registry object or registry key of holder stands in registry under its name. */
    private static void assertRegistered(Class<?> holder, IForgeRegistry<?> registry) throws IllegalAccessException {
        int found = 0;
        for (Field f : holder.getDeclaredFields()) {
            // Instance fields are skipped, because f.get(null) below can only read static ones.
            if (!Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            // Private static fields can be read too.
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof RegistryObject) {
                value = ((RegistryObject<?>) value).get();
                assertNotNull(value, holder.getSimpleName() + "." + f.getName() + " was not filled");
            }
            // A key (such as a biome key) carries only a name, so membership is checked with
            // containsKey rather than by value.
            if (value instanceof RegistryKey) {
                ResourceLocation name = ((RegistryKey<?>) value).func_240901_a_();
                assertTrue(registry.containsKey(name), holder.getSimpleName() + "." + f.getName() + " not in " + registry.getRegistryName());
                found++;
            } else if (registry.getRegistrySuperType().isInstance(value)) {
                ResourceLocation name = registry.getKey(cast(value));
                // assertSame checks identity, so a different object registered under the same name
                // also fails.
                assertSame(value, registry.getValue(name), holder.getSimpleName() + "." + f.getName() + " not in " + registry.getRegistryName());
                found++;
            }
        }
        assertTrue(found > 0, "no entries found in " + holder.getSimpleName());
    }

    /**
     * This unchecked cast lets a plain Object be passed to getKey on a registry whose type
     * parameter is a wildcard.
     */
    @SuppressWarnings("unchecked")
    private static <V> V cast(Object value) {
        return (V) value;
    }
}
