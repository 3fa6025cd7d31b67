/*
 * Pairs an Item with an integer weight, which WeightedRandom.Item stores so entries can be picked
 * at random by weight.
 */
package velterel.nikkorihazard.util;

import net.minecraft.item.Item;
import net.minecraft.util.WeightedRandom;

public class ItemWeightData extends WeightedRandom.Item {

    private final Item item;

    public ItemWeightData(Item item, int rate) {
        super(rate);
        this.item = item;
    }
    public Item getItem() {
        return item;
    }
}
