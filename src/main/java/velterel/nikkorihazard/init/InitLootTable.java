/*
 * Holds the ResourceLocation keys for three chest loot tables in the nikkorihazard namespace;
 * nothing here loads or registers them.
 */
package velterel.nikkorihazard.init;

import net.minecraft.util.ResourceLocation;

public class InitLootTable {

    /**
     * The joined string "nikkorihazard:chests/chest_big_monsterhouse" is split at the colon into
     * namespace nikkorihazard and path chests/chest_big_monsterhouse.
     */
    public static final ResourceLocation CHEST_BIG_MONSTERHOUSE
            = new ResourceLocation("nikkorihazard:" + "chests/chest_big_monsterhouse");

    public static final ResourceLocation CHEST_WASPBAR_1
            = new ResourceLocation("nikkorihazard:" + "chests/chest_waspbar_1");

    public static final ResourceLocation CHEST_WASPBAR_2
            = new ResourceLocation("nikkorihazard:" + "chests/chest_waspbar_2");

}
