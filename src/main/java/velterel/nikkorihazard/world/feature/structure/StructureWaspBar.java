package velterel.nikkorihazard.world.feature.structure;

import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * The wasp bar of the Wasp Forest, registered with its spacing by NCStructure. Its buildings
 * (pieces and templates) are not part of this source, so it places no pieces.
 */
public class StructureWaspBar extends Structure<NoFeatureConfig> {

    public StructureWaspBar() {
        super(NoFeatureConfig.field_236558_a_);
    }
}
