/*
 * Registers the wasp bar structure on a deferred register and, when setupStructures runs, adds its
 * spacing to the game's structure tables. register puts the structure in Structure's name map,
 * rebuilds the default spacing map with it, and then adds the spacing to the structure map of
 * every dimension settings entry in the world-gen registry. setupStructures calls WASP_BAR.get(),
 * so it must run after that register has been filled.
 */
package velterel.nikkorihazard.world;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import velterel.nikkorihazard.world.feature.structure.StructureWaspBar;

public class NCStructure {
    public static final DeferredRegister<Structure<?>> STRUCTURE_FEATURES = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "nikkorihazard");

    public static final RegistryObject<Structure<NoFeatureConfig>> WASP_BAR = STRUCTURE_FEATURES.register("wasp_bar", StructureWaspBar::new);

    public static void setupStructures() {
        // The three arguments are the spacing and separation in chunks and a salt for the
        // placement random.
        register(NCStructure.WASP_BAR.get(), new StructureSeparationSettings(9, 5, 2544112));
    }

    public static <F extends Structure<?>> void register(F structure, StructureSeparationSettings structureSeparationSettings) {

        Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);
        registSeparationSettings(structure, structureSeparationSettings);

        WorldGenRegistries.field_243658_j  //ダイナミックレジストリ群の一つ
                .func_239659_c_() //Set<Map.Entry<RegistryKey<DimensionSettings>, DimensionSettings>>
                .forEach(settings -> {

                    Map<Structure<?>, StructureSeparationSettings> structureMap = settings.
                            getValue().func_236108_a_().func_236195_a_();

                    // An immutable map cannot take put, so it is copied into a HashMap, extended
                    // and written back to the field; a mutable map is extended in place.
                    if (structureMap instanceof ImmutableMap) {
                        Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
                        tempMap.put(structure, structureSeparationSettings);
                        settings.getValue().func_236108_a_().field_236193_d_ = tempMap;
                    } else {
                        structureMap.put(structure, structureSeparationSettings);
                    }
                });
    }

    /**
     * ImmutableMap's builder rejects duplicate keys at build, so registering the same structure
     * twice throws here.
     */
    private static void registSeparationSettings(Structure<?> structure, StructureSeparationSettings setting) {
        //既定の配置間隔マップに構造物の設定を追加して作り直す
        DimensionStructuresSettings.field_236191_b_ =
                ImmutableMap.
                        <Structure<?>, StructureSeparationSettings>builder()
                        .putAll(DimensionStructuresSettings.field_236191_b_)
                        .put(structure, setting)
                        .build();
    }
}
