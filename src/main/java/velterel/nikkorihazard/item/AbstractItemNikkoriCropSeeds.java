/*
 * Base for seed items that place a two-block-tall crop and register themselves under the
 * nikkorihazard namespace.
 */
package velterel.nikkorihazard.item;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.TallBlockItem;

public abstract class AbstractItemNikkoriCropSeeds extends TallBlockItem {
	
	public AbstractItemNikkoriCropSeeds(String registryName, Block blockIn, Item.Properties builder) {
		super(blockIn, builder);
		this.setRegistryName("nikkorihazard", registryName);
	}
	
	
	@Override
	public String func_77658_a() {
		return this.func_195935_o();
	}
	

	
	
}
