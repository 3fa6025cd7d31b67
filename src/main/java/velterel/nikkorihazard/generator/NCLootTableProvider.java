/*
 * Builds the mod's loot tables at data-generation time. getTables gives the generator two table
 * sources, one for blocks and one for chests, each paired with a set from LootParameterSets. The
 * block source lists its blocks by reading NCustomBlock's static fields by reflection and dropping
 * a fixed set of excluded block classes. addTables then registers one table per block: the block
 * itself, an item for one ore, or drops that depend on the state of two trees. The chest source
 * writes three chest tables keyed by InitLootTable locations, and both sources share one static
 * logger for progress lines.
 */
package velterel.nikkorihazard.generator;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;
import net.minecraft.data.loot.BlockLootTables;
import net.minecraft.data.loot.ChestLootTables;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Items;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ApplyBonus;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import velterel.nikkorihazard.block.BlockBeeHiveCore;
import velterel.nikkorihazard.block.BlockGhostCandy;
import velterel.nikkorihazard.block.BlockNCSingleSpawner;
import velterel.nikkorihazard.block.BlockNicobaltCoolerBox;
import velterel.nikkorihazard.block.BlockNikkoriLunchBox;
import velterel.nikkorihazard.block.BlockNikkoriSuitcase;
import velterel.nikkorihazard.block.farm.BlockNikkoriAppleTree;
import velterel.nikkorihazard.block.farm.BlockNikkoriOrangeTree;
import velterel.nikkorihazard.init.InitLootTable;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

/**
 * Parameters and return values are non-null by default here; the class overrides only getTables
 * and validate of LootTableProvider, so writing the tables out is left to the base class.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class NCLootTableProvider extends LootTableProvider {
    //ロガー
    private static final Logger LOGGER = LogManager.getLogger();

    //コンストラクタ
    public NCLootTableProvider(DataGenerator gen) {
        // The generator is passed on unchanged; the provider keeps no state of its own apart from
        // the shared logger.
        super(gen);
    }

    //ルートTB種別の登録
    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // Each pair holds a supplier, so a fresh table source is built whenever a supplier is
        // called, together with the parameter set its tables belong to. Block tables go with
        // field_216267_h and chest tables with field_216261_b, so moving a chest table into the
        // block source would pair it with the other set. ImmutableList keeps callers from adding
        // or removing sources.
        return ImmutableList.of(
                Pair.of(() -> new NCLootTableProvider.NikkoriHazardBlockLootTables(), LootParameterSets.field_216267_h),
                Pair.of(() -> new NCLootTableProvider.NikkoriHazardChestLootTables(), LootParameterSets.field_216261_b)
        );
    }
    /**
     * The body is empty, so none of the generated tables are checked against the tracker here, and
     * a broken reference inside a table is not reported by this method.
     */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker) {
    }

    //ブロックTB登録
    private static class NikkoriHazardBlockLootTables extends BlockLootTables {

        //追加対象ブロックを設定
        @Override
        protected Iterable<Block> getKnownBlocks() {
            // The base BlockLootTables compares this list with what addTables registers, and
            // generation fails if the two disagree either way. A new Block field in NCustomBlock
            // must therefore get a table in addTables or be excluded in noLootTableBlock.
            try {
                // A new list is built on each call; getDeclaredFields gives no fixed order, which
                // does not matter because only membership is compared.
                List<Block> list = new ArrayList<>();
                // Every declared field is visited, not only Block fields, so other constants in
                // NCustomBlock are dropped by the instanceof test below.
                for (Field f : NCustomBlock.class.getDeclaredFields()) {
                    // Passing null works only for static fields: an instance field would throw
                    // NullPointerException, and a field this class may not access throws
                    // IllegalAccessException, which is caught below. Reading a field also
                    // initialises NCustomBlock if it is not yet loaded.
                    Object obj = f.get(null);
                    // A null value fails instanceof and is skipped, as are non-Block values and
                    // blocks of an excluded class; if two fields hold the same block, it is added
                    // twice.
                    if (obj instanceof Block && !noLootTableBlock((Block) obj)) {
                        list.add((Block) obj);
                        // Logs the block's class name, not its registry name, so several blocks of
                        // one class produce identical lines.
                        LOGGER.info("ブロックルートTB作成開始:" + obj.getClass().getName());
                    }
                }
                // The list is empty if NCustomBlock holds no qualifying block, and then every
                // table registered in addTables would name a block missing from it.
                return list;
            } catch (IllegalAccessException e) {
                // The checked exception is rethrown unchecked because the overridden method
                // declares none, so one inaccessible field aborts the whole block list.
                throw new RuntimeException(e);
            }
        }

        //ルートTB追加
        @Override
        protected void addTables() {
            //1ブロックにつき１つのみ設定可能
            //実際にパック化された際にはJsonファイルが生成される

            //基本的にブロック自身をドロップする設定
            this.lootExplosionProtection(NCustomBlock.NIKKORIPLANTER);
            // Each of these calls goes through lootExplosionProtection, so each block gets
            // whatever table func_218492_c builds for it; the section comment says the block drops
            // itself. A block may appear only once in addTables.
            this.lootExplosionProtection(NCustomBlock.SUSMILEBLOCK);
            this.lootExplosionProtection(NCustomBlock.SMIRITEBLOCK);
            this.lootExplosionProtection(NCustomBlock.NICOBALTBLOCK);
            this.lootExplosionProtection(NCustomBlock.NIKKORIBLOCK);
            this.lootExplosionProtection(NCustomBlock.NIKORIHALCONBLOCK);
            this.lootExplosionProtection(NCustomBlock.NIKKORI_ANVIL);
            this.lootExplosionProtection(NCustomBlock.WICKED_ANVIL);
            // These four ores drop themselves like the storage blocks above; only NIKORIHALCON_ORE
            // below gets an item drop instead.
            this.lootExplosionProtection(NCustomBlock.SUSMILE_ORE);
            this.lootExplosionProtection(NCustomBlock.SMIRITE_ORE);
            this.lootExplosionProtection(NCustomBlock.NICOBALT_ORE);
            this.lootExplosionProtection(NCustomBlock.NIKKORI_ORE);

            //ニコリハルコン鉱石はアイテムをドロップ（幸運で増加）
            this.func_218522_a(NCustomBlock.NIKORIHALCON_ORE,
                    (diamond) -> {
                        // The lambda receives the block and returns the table func_218476_a builds
                        // with NIKORIHALCON as the item; according to the comment above, fortune
                        // raises the amount.
                        return func_218476_a(diamond, NCustomItem.NIKORIHALCON);
                    });

            //蜂の巣
            this.lootExplosionProtection(NCustomBlock.BEEHIVE);

            //二コリんごの木
            ILootCondition.IBuilder condition1 = BlockStateProperty.func_215985_a(NCustomBlock.NIKKORIAPPLE_TREE)
                    .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                            .func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER));
            // Same block and lower half as condition1, and AGE must also equal exactly 7. Breaking
            // the lower half at age 7 meets condition1 and condition2, so the first two pools both
            // roll and drop 1 plus 1 to 2 seeds, 2 to 3 in all. Below age 7 only condition1 holds
            // and a single seed drops.
            ILootCondition.IBuilder condition2 = BlockStateProperty.func_215985_a(NCustomBlock.NIKKORIAPPLE_TREE)
                    .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                            .func_227192_a_(BlockNikkoriAppleTree.AGE, 7)
                            .func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER));
            // Requires age 7 on the upper half; an upper half below age 7 meets none of the three
            // conditions, so no pool in this table drops anything for it.
            ILootCondition.IBuilder condition3 = BlockStateProperty.func_215985_a(NCustomBlock.NIKKORIAPPLE_TREE)
                    .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                            .func_227192_a_(BlockNikkoriAppleTree.AGE, 7)
                            .func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER));
            // One table for the apple tree holds three independent pools, each gated by one
            // condition above, so several pools can add drops for the same broken state. The fruit
            // pool uses ApplyBonus with field_185308_t and the values 0.5714286F and 4, written
            // out separately for each tree, so changing them here leaves the orange tree
            // unchanged.
            this.func_218507_a(NCustomBlock.NIKKORIAPPLE_TREE,
                    func_218552_a(NCustomBlock.NIKKORIAPPLE_TREE,
                    LootTable.func_216119_b()
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_212840_b_(condition1)
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIAPPLE_SEED))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_212840_b_(condition2)
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIAPPLE_SEED)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_212840_b_(condition3)
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIAPPLE)
                                            .func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t,
                                                    0.5714286F, 4)))
                            ))
            );

            //オレンジの木
            ILootCondition.IBuilder condition4 = BlockStateProperty.func_215985_a(NCustomBlock.NIKKORIORANGE_TREE)
                    .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                            .func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER));
            // Mirrors condition2 but tests BlockNikkoriOrangeTree.AGE, the orange tree's own
            // property, so the apple tree's age property has no effect on this table.
            ILootCondition.IBuilder condition5 = BlockStateProperty.func_215985_a(NCustomBlock.NIKKORIORANGE_TREE)
                    .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                            .func_227192_a_(BlockNikkoriOrangeTree.AGE, 7)
                            .func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.LOWER));
            // Gates the orange fruit pool: a grown upper half drops fruit and no seeds, because
            // the two seed pools both require the lower half.
            ILootCondition.IBuilder condition6 = BlockStateProperty.func_215985_a(NCustomBlock.NIKKORIORANGE_TREE)
                    .func_227567_a_(StatePropertiesPredicate.Builder.func_227191_a_()
                            .func_227192_a_(BlockNikkoriOrangeTree.AGE, 7)
                            .func_227193_a_(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER));
            // Same three-pool layout as the apple tree: condition4 alone gives one seed, a lower
            // half at age 7 adds 1 to 2 more, and an upper half at age 7 gives NIKKORIORANGE with
            // the same bonus function and numbers.
            this.func_218507_a(NCustomBlock.NIKKORIORANGE_TREE,
                    func_218552_a(NCustomBlock.NIKKORIORANGE_TREE,
                    LootTable.func_216119_b()
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_212840_b_(condition4)
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIORANGE_SEED))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_212840_b_(condition5)
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIORANGE_SEED)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_212840_b_(condition6)
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIORANGE)
                                            .func_212841_b_(ApplyBonus.func_215870_a(Enchantments.field_185308_t,
                                                    0.5714286F, 4)))
                            ))
            );

        }

        //ルートTBを設定しないブロック（ここで定義）
        private boolean noLootTableBlock(Block block) {
            // Exclusion is done with instanceof, so subclasses of these six classes are excluded
            // too. Blocks excluded here must not be registered in addTables, since they never
            // reach the known-block list.
            return block instanceof BlockBeeHiveCore
                    || block instanceof BlockNCSingleSpawner
                    || block instanceof BlockGhostCandy
                    || block instanceof BlockNikkoriLunchBox
                    || block instanceof BlockNicobaltCoolerBox
                    || block instanceof BlockNikkoriSuitcase;
        }

        //ドロップブロック設定用
        private void lootExplosionProtection(Block blockIn) {
            // Forwards to func_218492_c unchanged; the table registered is the one that method
            // builds for the block.
            this.func_218492_c(blockIn);
        }
    }

    //チェストルートTB登録
    private static class NikkoriHazardChestLootTables extends ChestLootTables {
        /**
         * Hands the generator's sink three table builders, each under an InitLootTable key. In
         * each pool the range given to func_216046_a sets the number of rolls, each roll picks one
         * entry by the weight from func_216086_a, and any SetCount range then sets the stack size.
         * In the monster-house table the first pool's weights sum to 202, so each of its 1 to 3
         * rolls yields a level-5 sealed book with chance 2/202. Its second pool sums to 73, and
         * its third always rolls exactly 4 times over weights totalling 37.
         */
        @Override
        public void accept(BiConsumer<ResourceLocation, LootTable.Builder> accept) {
            // Logged once per call, before any table is passed on. In CHEST_WASPBAR_1 the first
            // pool sums to 17, so each of its 9 to 13 rolls gives emeralds with chance 10/17, and
            // the second pool makes 10 to 14 rolls over weights totalling 37. In CHEST_WASPBAR_2
            // the first pool makes one roll over a single entry, so every such chest gets
            // BEEHIVE_EARRINGS. Its book pool sums to 110 and leaves out the level-2 and level-5
            // books that the monster-house table has.
            LOGGER.info("チェストルートTB作成開始");

            //モンスターハウス用
            accept.accept(InitLootTable.CHEST_BIG_MONSTERHOUSE,
                    LootTable.func_216119_b()
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(1.0F, 3.0F))
                                    //剣のイヤリング
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SWORD_EARRINGS).func_216086_a(15))
                                    //緑ドクロのイヤリング
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.GREENSKULL_EARRINGS).func_216086_a(12))
                                    //ハートのイヤリング
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.HEART_EARRINGS).func_216086_a(12))
                                    //ハードイヤリング
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.HARD_EARRINGS).func_216086_a(8))
                                    //武器エンチャント本（N）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.N_WEAPON_ENCHANTBOOK).func_216086_a(18))
                                    //武器エンチャント本（H）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.H_WEAPON_ENCHANTBOOK).func_216086_a(10))
                                    //武器エンチャント封印書LV2
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV2).func_216086_a(18))
                                    //武器エンチャント封印書LV3
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV3).func_216086_a(22))
                                    //武器エンチャント封印書LV4
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV4).func_216086_a(5))
                                    //武器エンチャント封印書LV5
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV5).func_216086_a(2))
                                    //魔法エンチャント本（N）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.N_MAGIC_ENCHANTBOOK).func_216086_a(18))
                                    //魔法エンチャント本（H）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.H_MAGIC_ENCHANTBOOK).func_216086_a(10))
                                    //魔法エンチャント封印書LV2
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV2).func_216086_a(18))
                                    //魔法エンチャント封印書LV3
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV3).func_216086_a(22))
                                    //魔法エンチャント封印書LV4
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV4).func_216086_a(5))
                                    //魔法エンチャント封印書LV5
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV5).func_216086_a(2))
                                    //折れた剣
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.BROKENSWORD).func_216086_a(5))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(2.0F, 5.0F))
                                    //ニッコリ鉱石
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomBlock.NIKKORI_ORE).func_216086_a(12)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))))
                                    //ニコバルト鉱石
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomBlock.NICOBALT_ORE).func_216086_a(24)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 4.0F))))
                                    //スミライト鉱石
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomBlock.SMIRITE_ORE).func_216086_a(20)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(6.0F, 8.0F))))
                                    //エメラルド
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 6.0F))))
                                    //ダイヤモンド
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_216086_a(2)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                                    //二コリんごの種
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIAPPLE_SEED).func_216086_a(5))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(4.0F, 4.0F))
                                    //ニコリニウム
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORINIUM).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                                    //火薬
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151016_H).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))))
                                    //糸
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151007_F).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 8.0F))))
                                    //二コリゾンビの肉
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIZOMBIE_FLESH).func_216086_a(7)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                            )
            );

            //蜂の酒場チェスト1
            accept.accept(InitLootTable.CHEST_WASPBAR_1,
                    LootTable.func_216119_b()
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(9.0F, 13.0F))
                                    //エメラルド
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 6.0F))))
                                    //蜂蜜系アイテム
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_226635_pU_).func_216086_a(2))
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_226638_pX_).func_216086_a(5))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(10.0F, 14.0F))
                                    //ニコリニウム
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORINIUM).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                                    //ガラス瓶
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151069_bo).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                                    //リンゴ
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151034_e).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 8.0F))))
                                    //二コリオレンジ
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIORANGE).func_216086_a(7)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                            )
            );

            //蜂の酒場チェスト2
            accept.accept(InitLootTable.CHEST_WASPBAR_2,
                    LootTable.func_216119_b()
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(1.0F, 1.0F))
                                    //蜂の巣のイヤリング
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.BEEHIVE_EARRINGS).func_216086_a(50))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(1.0F, 3.0F))
                                    //武器エンチャント本（N）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.N_WEAPON_ENCHANTBOOK).func_216086_a(18))
                                    //武器エンチャント本（H）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.H_WEAPON_ENCHANTBOOK).func_216086_a(10))
                                    //武器エンチャント封印書LV3
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV3).func_216086_a(22))
                                    //武器エンチャント封印書LV4
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_WEAPON_ENCHANTBOOK_LV4).func_216086_a(5))
                                    //魔法エンチャント本（N）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.N_MAGIC_ENCHANTBOOK).func_216086_a(18))
                                    //魔法エンチャント本（H）
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.H_MAGIC_ENCHANTBOOK).func_216086_a(10))
                                    //魔法エンチャント封印書LV3
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV3).func_216086_a(22))
                                    //魔法エンチャント封印書LV4
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.SEALED_MAGIC_ENCHANTBOOK_LV4).func_216086_a(5))
                            )
                            .func_216040_a(LootPool.func_216096_a()
                                    .func_216046_a(RandomValueRange.func_215837_a(6.0F, 10.0F))
                                    //二コリオレンジ
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.NIKKORIORANGE).func_216086_a(15)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                                    //ガラス瓶
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151069_bo).func_216086_a(15)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                                    //焼き牛肉
                                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151083_be).func_216086_a(10)
                                            .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                                    //悪のメダル
                                    .func_216045_a(ItemLootEntry.func_216168_a(NCustomItem.MEDAL_OF_EVIL).func_216086_a(5))
                            )
            );

        }

    }
}
