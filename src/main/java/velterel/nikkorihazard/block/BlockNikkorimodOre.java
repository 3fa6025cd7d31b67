package velterel.nikkorihazard.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

/**
 * The mod's ores. Hardness, tool and harvest level come in through the properties; the drops come
 * from the loot tables (four ores drop themselves, nikorihalcon ore drops its gem).
 */
public class BlockNikkorimodOre extends Block {

	public BlockNikkorimodOre(AbstractBlock.Properties properties) {
		super(properties);
	}
}
