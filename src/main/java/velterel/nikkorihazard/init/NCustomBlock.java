/*
 * Creates all of the mod's blocks as static fields, each named under the nikkorihazard namespace,
 * then registers them, and a matching BlockItem for most of them, through two mod-bus handlers.
 * The Block handler registers every named Block field. The Item handler, which Forge runs after
 * block registration, wraps each eligible block in a BlockItem with the same registry name and
 * chooses tab, stack size and fire settings by block class. Once the items exist, dispenser
 * behaviors are attached to the three carryable containers. Static initialization reads InitEntity
 * for the spawner blocks, so that class is initialized too.
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallTorchBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.block.BlockBeeHiveCore;
import velterel.nikkorihazard.block.BlockGhostCandy;
import velterel.nikkorihazard.block.BlockGhostCandyWall;
import velterel.nikkorihazard.block.BlockNCSingleSpawner;
import velterel.nikkorihazard.block.BlockNicobaltCoolerBox;
import velterel.nikkorihazard.block.BlockNikkori;
import velterel.nikkorihazard.block.BlockNikkoriAnvil;
import velterel.nikkorihazard.block.BlockNikkoriLunchBox;
import velterel.nikkorihazard.block.BlockNikkoriSuitcase;
import velterel.nikkorihazard.block.BlockNikkorimodOre;
import velterel.nikkorihazard.block.BlockWickedAnvil;
import velterel.nikkorihazard.block.farm.BlockNikkoriAppleTree;
import velterel.nikkorihazard.block.farm.BlockNikkoriOrangeTree;
import velterel.nikkorihazard.block.farm.BlockNikkoriPlanter;
import velterel.nikkorihazard.dispenser.NikkoriLunchBoxDispenseBehavior;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NCustomBlock{


    //鉱石
    public static Block SUSMILE_ORE
            = new BlockNikkorimodOre(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                        .func_235861_h_()
                                        .func_200948_a(3,3)
                                        .harvestLevel(1)
                                        .harvestTool(ToolType.PICKAXE))
                                        .setRegistryName(new ResourceLocation("nikkorihazard", "susmileore")
    );

    /**
     * The ore blocks share one property chain and differ only in the func_200948_a arguments and
     * the harvest level. For example, NIKKORI_ORE needs harvest level 2, while this one needs 1.
     */
    public static Block SMIRITE_ORE
            = new BlockNikkorimodOre(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_()
            .func_200948_a(3,3)
            .harvestLevel(1)
            .harvestTool(ToolType.PICKAXE))
            .setRegistryName(new ResourceLocation("nikkorihazard", "smiriteore")
            );

    public static Block NICOBALT_ORE
            = new BlockNikkorimodOre(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_()
            .func_200948_a(3,3)
            .harvestLevel(1)
            .harvestTool(ToolType.PICKAXE))
            .setRegistryName(new ResourceLocation("nikkorihazard", "nicobaltore"));

    public static Block NIKKORI_ORE
            = new BlockNikkorimodOre(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3, 3)
            .harvestLevel(2)
            .harvestTool(ToolType.PICKAXE))
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkoriore"));

    /**
     * Same chain as the level-2 ore, but with func_200948_a(3, 5) instead of (3, 3).
     */
    public static Block NIKORIHALCON_ORE
            = new BlockNikkorimodOre(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_235861_h_().func_200948_a(3, 5)
            .harvestLevel(2)
            .harvestTool(ToolType.PICKAXE))
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikorihalconore"));

    /**
     * A plain Block with no subclass of its own, a different material field from the ores, and AXE
     * as its tool. It still gets a BlockItem like the others.
     */
    public static Block BEEHIVE
            = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
            .func_200947_a(SoundType.field_185850_c).func_200948_a(1, 1).harvestTool(ToolType.AXE))
            .setRegistryName(new ResourceLocation("nikkorihazard", "beehive"));

    /**
     * Uses the same material field as the ores, but AXE as its harvest tool and a different sound
     * field from the plain hive.
     */
    public static Block BEEHIVE_CORE
            = new BlockBeeHiveCore(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200947_a(SoundType.field_185851_d).func_200948_a(1, 1).harvestTool(ToolType.AXE))
            .setRegistryName(new ResourceLocation("nikkorihazard", "beehive_core"));


    /**
     * The lunch box, cooler box and suitcase have TileEntityTypes in InitTileEntity that reference
     * these fields. They are also the three blocks that get stack size one and a dispenser
     * behavior below.
     */
    public static Block NIKKORI_LUNCH_BOX
            = (new BlockNikkoriLunchBox())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkorilunchbox"));

    public static Block NICOBALT_COOLER_BOX
            = (new BlockNicobaltCoolerBox())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nicobaltcoolerbox"));

    public static Block NIKKORI_SUITCASE
            = (new BlockNikkoriSuitcase())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkorisuitcase"));

    /**
     * The two anvil classes match the two anvil ContainerTypes in InitContainer.
     */
    public static Block NIKKORI_ANVIL
            = (new BlockNikkoriAnvil())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkorianvil"));

    public static Block WICKED_ANVIL
            = (new BlockWickedAnvil())
            .setRegistryName(new ResourceLocation("nikkorihazard", "wickedanvil"));

    public static final Block NIKKORIPLANTER
            = (new BlockNikkoriPlanter())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkoriplanter"));

    /**
     * canRegistBlockForItem excludes both tree blocks, so they are registered as blocks with no
     * BlockItem.
     */
    public static final Block NIKKORIORANGE_TREE
            = (new BlockNikkoriOrangeTree())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkoriorange_tree"));

    public static final Block NIKKORIAPPLE_TREE
            = (new BlockNikkoriAppleTree())
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikkoriapple_tree"));

    /**
     * BlockGhostCandy is also excluded from item creation. The wall variant gets an item unless
     * its class falls under one of the excluded types.
     */
    public static final Block GHOSTCANDY_BLOCK
            = new BlockGhostCandy()
            .setRegistryName(new ResourceLocation("nikkorihazard", "ghostcandy_block"));

    public static final Block GHOSTCANDY_WALL_BLOCK
            = new BlockGhostCandyWall()
            .setRegistryName(new ResourceLocation("nikkorihazard", "ghostcandy_wall_block"));



    //ブロック類
    public static Block SUSMILEBLOCK
            = new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
            .func_235861_h_().func_200948_a(3, 10)
            .func_200947_a(SoundType.field_185852_e))
            .setRegistryName(new ResourceLocation("nikkorihazard", "susmileblock")
            );

    /**
     * The four metal storage blocks share identical properties and differ only in registry name.
     */
    public static Block SMIRITEBLOCK
            = new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
            .func_235861_h_().func_200948_a(3, 10)
            .func_200947_a(SoundType.field_185852_e))
            .setRegistryName(new ResourceLocation("nikkorihazard", "smiriteblock")
            );

    public static Block NICOBALTBLOCK
            = new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
            .func_235861_h_().func_200948_a(3, 10)
            .func_200947_a(SoundType.field_185852_e))
            .setRegistryName(new ResourceLocation("nikkorihazard", "nicobaltblock")
            );

    public static Block NIKORIHALCONBLOCK
            = new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
            .func_235861_h_().func_200948_a(3, 10)
            .func_200947_a(SoundType.field_185852_e))
            .setRegistryName(new ResourceLocation("nikkorihazard", "nikorihalconblock")
            );

    public static Block NIKKORIBLOCK
            = (new BlockNikkori()).setRegistryName(new ResourceLocation("nikkorihazard", "nikkoriblock"));


    /**
     * Both spawner blocks take an entity constant from InitEntity and share the single-spawner
     * TileEntityType. Their items are built without the creative tab.
     */
    public static Block SSB_NIKKORIWASP
            = (new BlockNCSingleSpawner(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                                            .func_200947_a(SoundType.field_185851_d)
                                            .func_200948_a(1.0F, 1.f)
                                            .harvestTool(ToolType.PICKAXE)
                                            .func_226896_b_(),
            InitEntity.NIKKORI_WASP))
            .setRegistryName(new ResourceLocation("nikkorihazard", "ssb_nikkoriwasp")
    );

    public static Block SSB_MR_NIKKORIWASP
            = (new BlockNCSingleSpawner(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200947_a(SoundType.field_185851_d)
            .func_200948_a(1.0F, 1.f)
            .harvestTool(ToolType.PICKAXE)
            .func_226896_b_(),
            InitEntity.MR_NIKKORI_WASP))
            .setRegistryName(new ResourceLocation("nikkorihazard", "ssb_mr_nikkoriwasp"));


    //ブロックの登録
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Block> evt) {
        // Every field here is given a registry name when it is created, so the null check admits
        // each Block field; it only skips a Block left without a name.
        try {
            // All fields are static, so f.get(null) reads them without an instance. Registration
            // order follows getDeclaredFields, which the Java API leaves unspecified.
            for (Field f : NCustomBlock.class.getDeclaredFields()) {
                Object obj = f.get(null);
                if (obj instanceof Block && ((Block) obj).getRegistryName() != null) {
                    evt.getRegistry().register((Block) obj);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs on the Item registry event, which Forge fires after the Block one, so every block read
     * here is already registered.
     */
    @SubscribeEvent
    public static void registerBlockItems(RegistryEvent.Register<Item> evt) {
        try {
            for (Field f : NCustomBlock.class.getDeclaredFields()) {
                Object obj = f.get(null);

                if (obj instanceof Block && canRegistBlockForItem((Block) obj)) {
                    // Default properties place the item in NCustomItem.CREATIVETAB_ITEMS. The
                    // checks below then replace or extend them according to the block's class.
                    Item.Properties properties = new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS);

                    // Spawner blocks get fresh properties, which drops the creative tab. The size
                    // and fire checks run afterwards, so a spawner class that also matched them
                    // would still get those settings.
                    if(obj instanceof BlockNCSingleSpawner) {
                        properties = new Item.Properties();
                    }

                    // For example, the suitcase passes both this check and the fire check: its
                    // item is in the tab, capped at one per stack and given func_234689_a_.
                    if(isStacksizeOne((Block) obj)) {
                        properties = properties.func_200917_a(1);
                    }

                    if(immuteFire((Block) obj)) {
                        properties = properties.func_234689_a_();
                    }

                    BlockItem itemBlock = new BlockItem(((Block)obj).getBlock(), properties);
                    // The item takes the block's own registry name. Blocks and items live in
                    // separate registries, so the names do not clash.
                    itemBlock.setRegistryName(((Block) obj).getRegistryName());
                    evt.getRegistry().register(itemBlock);
                }
            }
            // Runs once, after every BlockItem above has been registered, and only if the loop
            // finished without an access failure.
            setDispenseBehavior();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the suitcase class and its subclasses receive the func_234689_a_ item property.
     */
    public static boolean immuteFire(Block block) {
        return block instanceof BlockNikkoriSuitcase;
    }

    /**
     * The check uses instanceof, so subclasses of these three block classes are also capped at one
     * item per stack.
     */
    public static boolean isStacksizeOne(Block block) {
        return block instanceof BlockNikkoriLunchBox
                || block instanceof BlockNicobaltCoolerBox
                || block instanceof BlockNikkoriSuitcase;
    }

    /**
     * Returns false for wall torches, the two tree blocks and BlockGhostCandy, including their
     * subclasses. Every other Block field gets a BlockItem.
     */
    public static boolean canRegistBlockForItem(Block block) {
        return !( block instanceof WallTorchBlock )
                && !(block instanceof BlockNikkoriOrangeTree)
                && !(block instanceof BlockNikkoriAppleTree)
                && !(block instanceof BlockGhostCandy);
    }

    /**
     * The three container blocks each get their own NikkoriLunchBoxDispenseBehavior instance. This
     * has to run after their items exist, which registerBlockItems ensures by calling it last.
     */
    public static void setDispenseBehavior() {
        DispenserBlock.func_199774_a(NIKKORI_LUNCH_BOX.func_199767_j(),
                new NikkoriLunchBoxDispenseBehavior());
        DispenserBlock.func_199774_a(NICOBALT_COOLER_BOX.func_199767_j(),
                new NikkoriLunchBoxDispenseBehavior());
        DispenserBlock.func_199774_a(NIKKORI_SUITCASE.func_199767_j(),
                new NikkoriLunchBoxDispenseBehavior());
    }
}
