/*
 * Sends an EntityNikkoriSoilman to a block of the given type, where it harvests a mature crop
 * above it or plants a seed on top. When field_179496_a is not positive, the start check refreshes
 * the inventory flags and clears the task. The base search then calls func_179488_a, which fixes
 * currentTask to 0 (reap) or 1 (plant). Each tick faces the block; once func_179487_f holds, it
 * does that task, clears it and sets a 10-tick delay. With mob griefing off, the goal never
 * starts.
 */
package velterel.nikkorihazard.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.block.farm.BlockNikkoriPlanter;
import velterel.nikkorihazard.block.farm.INikkoriCrop;
import velterel.nikkorihazard.entity.EntityNikkoriSoilman;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

public class EntityAISoilManFarming extends MoveToBlockGoal {

    private final EntityNikkoriSoilman soilman;
    /**
     * Block kind that func_179488_a accepts; all work happens on the block above it.
     */
    private Block targetBlock;
    /**
     * These flags are snapshots refreshed only when a new search begins, so inventory changes
     * during a run are not seen until the next one.
     */
    private boolean hasFarmItem;
    private boolean wantsToReapStuff;
    /**
     * -1 means no task, 0 means harvest and 1 means plant. Once set, func_179488_a accepts only
     * blocks for that task, and the continue check needs it non-negative.
     */
    private int currentTask;


    public EntityAISoilManFarming(Block block, EntityNikkoriSoilman creature, double speed, int yMax) {
        // Uses 8 as the search range; the other constructor takes the range as a parameter.
        super(creature, speed, 8, yMax);
        this.targetBlock = block;
        this.soilman = creature;
    }

    public EntityAISoilManFarming(Block block, EntityNikkoriSoilman creature, double speed, int yMax, int searchDistance) {
        super(creature, speed, searchDistance, yMax);
        this.targetBlock = block;
        this.soilman = creature;
    }

    @Override
    public boolean func_75250_a() {
        // Flags and task are reset only when field_179496_a is at or below 0; otherwise the
        // previous values stay for the base check.
        if (this.field_179496_a <= 0) {
            if (!ForgeEventFactory.getMobGriefingEvent(this.soilman.field_70170_p, this.soilman)) {
                return false;
            }

            this.currentTask = -1;
            this.hasFarmItem = this.soilman.isFarmItemInInventory();
            this.wantsToReapStuff = this.soilman.hasEnoughItems();
        }

        return super.func_75250_a();
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        return this.currentTask >= 0 && super.func_75253_b();
    }

    public void func_75246_d() {
        super.func_75246_d();
        // The offsets 0.5, 1 and 0.5 aim the look at the middle of the target block's top.
        this.soilman.func_70671_ap().func_75650_a((double) this.field_179494_b.func_177958_n() + 0.5D, (double) (this.field_179494_b.func_177956_o() + 1), (double) this.field_179494_b.func_177952_p() + 0.5D, 10.0F, (float) this.soilman.func_70646_bf());

        if (this.func_179487_f())
        {
            World  world = this.soilman.field_70170_p;
            BlockPos blockpos = this.field_179494_b.func_177984_a();
            BlockState  iblockstate = world.func_180495_p(blockpos);
            Block block = iblockstate.func_177230_c();
            Block block1 = (world.func_180495_p(this.field_179494_b)).func_177230_c();

            // The block is rechecked on arrival because it may have changed since the search. A
            // crop no longer at max age is left alone.
            if (this.currentTask == 0 && block instanceof INikkoriCrop && ((INikkoriCrop)block).isMaxAge(iblockstate))
            {
                world.func_225521_a_(blockpos, true, this.soilman);
            }
            else if (this.currentTask == 1 && iblockstate.func_196958_f() && block1 instanceof BlockNikkoriPlanter && this.soilman.isFarmItemInInventory())
            {
                Inventory inventory = this.soilman.getSoilmanInventory();

                // Plants from the first seed stack in slot order, and the break spends only one
                // seed per arrival.
                for (int i = 0; i < inventory.func_70302_i_(); ++i)
                {
                    ItemStack stack = inventory.func_70301_a(i);
                    boolean flag = false;

                    if (!stack.func_190926_b())
                    {
                        if (stack.func_77973_b() == NCustomItem.NIKKORIAPPLE_SEED)
                        {
                            world.func_180501_a(this.field_179494_b.func_177981_b(2), NCustomBlock.NIKKORIAPPLE_TREE.func_176223_P().func_206870_a(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER), 3);
                            world.func_180501_a(this.field_179494_b.func_177984_a(), NCustomBlock.NIKKORIAPPLE_TREE.func_176223_P(), 3);
                            flag = true;
                        }
                        else if (stack.func_77973_b() == NCustomItem.NIKKORIORANGE_SEED)
                        {
                            world.func_180501_a(this.field_179494_b.func_177981_b(2), NCustomBlock.NIKKORIORANGE_TREE.func_176223_P().func_206870_a(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER), 3);
                            world.func_180501_a(this.field_179494_b.func_177984_a(), NCustomBlock.NIKKORIORANGE_TREE.func_176223_P(), 3);
                            flag = true;
                        }
                    }

                    if (flag)
                    {
                        world.func_184148_a((PlayerEntity)null, (double)this.field_179494_b.func_177958_n(), (double)this.field_179494_b.func_177956_o(), (double)this.field_179494_b.func_177952_p(), SoundEvents.field_219626_bz, SoundCategory.BLOCKS, 1.0F, 1.0F);
                        // One seed is taken, and a slot left empty is set to the empty stack.
                        stack.func_190918_g(1);

                        if (stack.func_190926_b())
                        {
                            inventory.func_70299_a(i, ItemStack.field_190927_a);
                        }

                        break;
                    }
                }
            }

            // Clearing the task ends the run through the continue check, and 10 delays the next
            // search. This runs even when the recheck found nothing to do.
            this.currentTask = -1;
            this.field_179496_a = 10;
        }
    }

    protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
        Block block = worldIn.func_180495_p(pos).func_177230_c();

        if (block == this.targetBlock)
        {
            pos = pos.func_177984_a();
            BlockState  iblockstate = worldIn.func_180495_p(pos);
            block = iblockstate.func_177230_c();

            //成熟作物の場合
            if (block instanceof INikkoriCrop && ((INikkoriCrop)block).isMaxAge(iblockstate) && this.wantsToReapStuff && (this.currentTask == 0 || this.currentTask < 0))
            {
                this.currentTask = 0;
                return true;
            }

            //ニコリ作物を植え付ける場合
            if (iblockstate.func_185904_a() == Material.field_151579_a && this.hasFarmItem && (this.currentTask == 1 || this.currentTask < 0))
            {
                this.currentTask = 1;
                return true;
            }
        }

        return false;
    }

    public double func_203110_f() {
        return 1.2D;
    }
}
