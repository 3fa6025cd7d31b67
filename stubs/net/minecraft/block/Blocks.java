// Plain stand-in for the host's class net.minecraft.block.Blocks, written from this mod's calls.
// The game's blocks that the mod names. Their real names are not known here, so each is named
// after its field; what the mod's code shows of them is kept: air, water, lava and fire, leaves and
// logs (the hive's surface blocks), a spawner and a chest with their tile entities (the chest opens), obsidian and the blocks that
// cannot be broken. The rest are plain stone-like blocks.
package net.minecraft.block;

import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Blocks {
    public static final Block field_150322_A = name(stone(), "field_150322_A");
    public static final Block field_150332_K = name(unbreakable(), "field_150332_K");
    public static final Block field_150335_W = name(stone(), "field_150335_W");
    public static final Block field_150339_S = name(stone(), "field_150339_S");
    public static final Block field_150340_R = name(stone(), "field_150340_R");
    public static final Block field_150341_Y = name(stone(), "field_150341_Y");
    public static final Block field_150343_Z = name(new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(50.0F, 1200.0F)), "field_150343_Z");
    public static final Block field_150346_d = name(stone(), "field_150346_d");
    public static final Block field_150347_e = name(stone(), "field_150347_e");
    public static final Block field_150348_b = name(stone(), "field_150348_b");
    public static final Block field_150349_c = name(new Block(Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b()), "field_150349_c");
    /**
     * This block of the air material keeps Block's MODEL render type, while the game's air block
     * renders as INVISIBLE.
     */
    public static final Block field_150350_a = name(new Block(Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_200946_b()), "field_150350_a");
    public static final Block field_150351_n = name(stone(), "field_150351_n");
    public static final Block field_150352_o = name(stone(), "field_150352_o");
    /**
     * This stub's fluid blocks have no level property and always report a still source, while the
     * game's fluid blocks carry a level and report a flowing fluid away from the source.
     */
    public static final Block field_150353_l = name(new Block(Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200948_a(100.0F, 100.0F).func_235838_a_(state -> 15)) {
        @Override
        public net.minecraft.fluid.FluidState func_204507_t(BlockState state) { return net.minecraft.fluid.Fluids.LAVA.func_207204_a(false); }
    }, "field_150353_l");
    public static final Block field_150355_j = name(new Block(Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200948_a(100.0F, 100.0F)) {
        @Override
        public net.minecraft.fluid.FluidState func_204507_t(BlockState state) { return net.minecraft.fluid.Fluids.field_204546_a.func_207204_a(false); }
    }, "field_150355_j");
    public static final Block field_150357_h = name(unbreakable(), "field_150357_h");
    public static final Block field_150365_q = name(stone(), "field_150365_q");
    public static final Block field_150366_p = name(stone(), "field_150366_p");
    public static final Block field_150368_y = name(stone(), "field_150368_y");
    public static final Block field_150369_x = name(stone(), "field_150369_x");
    public static final Block field_150378_br = name(unbreakable(), "field_150378_br");
    public static final Block field_150384_bq = name(unbreakable(), "field_150384_bq");
    public static final Block field_150412_bA = name(stone(), "field_150412_bA");
    public static final Block field_150425_aM = name(stone(), "field_150425_aM");
    public static final Block field_150433_aE = name(stone(), "field_150433_aE");
    public static final Block field_150435_aG = name(stone(), "field_150435_aG");
    public static final Block field_150450_ax = name(stone(), "field_150450_ax");
    public static final Block field_150467_bQ = name(stone(), "field_150467_bQ");
    public static final Block field_150474_ac = name(spawner(), "field_150474_ac");
    public static final Block field_150478_aa = name(stone(), "field_150478_aa");
    public static final Block field_150480_ab = name(new Block(Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b().func_235838_a_(state -> 15)), "field_150480_ab");
    public static final Block field_150483_bI = name(unbreakable(), "field_150483_bI");
    public static final Block field_150486_ae = name(chest(), "field_150486_ae");
    public static final Block field_180401_cv = name(unbreakable(), "field_180401_cv");
    public static final Block field_185775_db = name(unbreakable(), "field_185775_db");
    public static final Block field_185776_dc = name(unbreakable(), "field_185776_dc");
    public static final Block field_185777_dd = name(unbreakable(), "field_185777_dd");
    public static final Block field_185779_df = name(unbreakable(), "field_185779_df");
    public static final Block field_189881_dj = name(unbreakable(), "field_189881_dj");
    public static final Block field_196553_aF = name(stone(), "field_196553_aF");
    public static final Block field_196574_ab = name(new LeavesBlock(Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2F, 0.2F).func_226896_b_()), "field_196574_ab");
    public static final Block field_196584_bK = name(stone(), "field_196584_bK");
    public static final Block field_196604_cC = name(stone(), "field_196604_cC");
    public static final Block field_196617_K = name(new Block(Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)), "field_196617_K");
    public static final Block field_196619_M = name(new Block(Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)), "field_196619_M");
    public static final Block field_196623_P = name(new Block(Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)), "field_196623_P");
    public static final Block field_196642_W = name(new LeavesBlock(Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2F, 0.2F).func_226896_b_()), "field_196642_W");
    public static final Block field_196647_Y = name(new LeavesBlock(Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2F, 0.2F).func_226896_b_()), "field_196647_Y");
    public static final Block field_196650_c = name(stone(), "field_196650_c");
    public static final Block field_196654_e = name(stone(), "field_196654_e");
    public static final Block field_196656_g = name(stone(), "field_196656_g");
    public static final Block field_196658_i = name(stone(), "field_196658_i");
    public static final Block field_196662_n = name(stone(), "field_196662_n");
    public static final Block field_196814_hQ = name(stone(), "field_196814_hQ");
    public static final Block field_196836_iG = name(stone(), "field_196836_iG");
    public static final Block field_196856_iQ = name(stone(), "field_196856_iQ");
    public static final Block field_196858_iR = name(stone(), "field_196858_iR");
    public static final Block field_203213_jA = name(stone(), "field_203213_jA");
    public static final Block field_222405_kQ = name(stone(), "field_222405_kQ");
    public static final Block field_222424_lM = name(stone(), "field_222424_lM");
    public static final Block field_222434_lW = name(stone(), "field_222434_lW");

    /** What a hoe makes of grass (field_196658_i) or dirt (field_150346_d), and a shovel of grass; the mod names neither. */
    public static final Block FARMLAND = name(stone(), "farmland");
    public static final Block GRASS_PATH = name(stone(), "grass_path");

    private static Block name(Block block, String field) {
        return block.setRegistryName(new ResourceLocation("minecraft", field.toLowerCase(java.util.Locale.ROOT)));
    }

    private static Block stone() {
        return new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
    }

    private static Block unbreakable() {
        return new Block(Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F));
    }

    /** A chest: 27 slots and a loot table, in a tile entity; a right-click opens its slots to the player. */
    private static Block chest() {
        // Only a single chest here, while the game's chest joins a neighbour into a double chest
        // and will not open with a solid block or a sitting cat on top.
        return new ContainerBlock(Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)) {
            @Override
            public TileEntity func_196283_a_(IBlockReader world) {
                return new Chest();
            }

            @Override
            public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
                if (!world.field_72995_K) {
                    player.func_213829_a(func_220052_b(state, world, pos));
                }
                return ActionResultType.func_233537_a_(world.field_72995_K);
            }
        };
    }

    private static final class Chest extends LockableLootTileEntity {
        static final TileEntityType<Chest> TYPE = TileEntityType.Builder.func_223042_a(Chest::new).func_206865_a(null);
        private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

        Chest() {
            super(TYPE);
        }

        @Override
        public int func_70302_i_() {
            return items.size();
        }

        @Override
        protected NonNullList<ItemStack> func_190576_q() {
            return items;
        }

        @Override
        protected void func_199721_a(NonNullList<ItemStack> list) {
            this.items = list;
        }

        @Override
        public void func_230337_a_(BlockState state, CompoundNBT nbt) {
            super.func_230337_a_(state, nbt);
            items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
            if (!func_184283_b(nbt)) {
                ItemStackHelper.func_191283_b(nbt, items);
            }
        }

        @Override
        public CompoundNBT func_189515_b(CompoundNBT nbt) {
            super.func_189515_b(nbt);
            if (!func_184282_c(nbt)) {
                ItemStackHelper.func_191281_a(nbt, items, false);
            }
            return nbt;
        }

        @Override
        protected ITextComponent func_213907_g() {
            return new TranslationTextComponent("container.chest");
        }

        /** The chest's 27 slots. */
        @Override
        protected Container func_213906_a(int id, PlayerInventory player) {
            // The container type is null and no slots for the player's inventory are added, while
            // the game's chest menu has its 9x3 type and puts the inventory and hotbar below the
            // chest rows.
            return new Container(null, id) {
                {
                    for (int i = 0; i < items.size(); i++) {
                        func_75146_a(new Slot(Chest.this, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
                    }
                }

                @Override
                public boolean func_75145_c(PlayerEntity player) {
                    // Always true here, while the game's chest menu closes once the player is more
                    // than 8 blocks away or the chest is gone.
                    return true;
                }
            };
        }
    }

    private static Block spawner() {
        // The game's spawner drops no item and gives 15 to 43 experience when broken, while this
        // one keeps Block's drop rules and gives no experience.
        return new ContainerBlock(Properties.func_200945_a(Material.field_151576_e).func_200948_a(5.0F, 5.0F).func_226896_b_()) {
            @Override
            public TileEntity func_196283_a_(IBlockReader world) {
                return new MobSpawnerTileEntity();
            }
        };
    }
}
