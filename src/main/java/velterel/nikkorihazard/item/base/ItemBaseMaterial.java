/*
 * Plain item with no behaviour of its own beyond a registry name and the mod's item tab.
 */
package velterel.nikkorihazard.item.base;

import net.minecraft.item.Item;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemBaseMaterial extends Item {

	public ItemBaseMaterial(String name) {
		super(new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		setRegistryName("nikkorihazard", name);
	}
}
