package velterel.nikkorihazard.block.farm;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

/**
 * Planter box of fertilized soil, the only ground the nikkori trees grow on. The trees check for
 * this block below them; the soilman farms on it.
 */
public class BlockNikkoriPlanter extends Block {

	public BlockNikkoriPlanter() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
				.func_200947_a(SoundType.field_185848_a)
				.func_200948_a(1.0F, 1.0F)
				.harvestTool(ToolType.AXE));
	}
}
