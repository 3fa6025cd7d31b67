/*
 * Defines a shovel on the NIKKORI_COATING_TOOL tier that, when used on any face but DOWN, changes
 * the clicked block and then tries the 3x3 around it on the same layer. The use handler calls
 * posCheck on the center with campfire handling on. If the center changed and is not a campfire,
 * it calls posCheck on all nine positions with campfire handling off. posCheck writes each block
 * and calls func_222118_a for each changed block, and the handler adds one more sound and call
 * when the area step ran.
 */
package velterel.nikkorihazard.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

import velterel.nikkorihazard.init.NCustomItem;

//Shovel(シャベル)
		//idの管理：nikkoricoating_~
    public class ItemNikkoriCoatingShovel extends ShovelItem{

    	public ItemNikkoriCoatingShovel(){
    		//1.5fは攻撃力(ダメージ)、-3.0fは攻撃速度
    		super(NCToolTier.NIKKORI_COATING_TOOL, 1.5f, -3.0f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "nikkoricoating_shovel");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eニッコリ合金された金のシャベル。"));
    		tooltip.add(new StringTextComponent("§e疲れの感覚を麻痺させる効果があり、"));
    		tooltip.add(new StringTextComponent("§eその結果として驚異的速度で掘削出来る。"));
    		tooltip.add(new StringTextComponent("§e耐久は鉄、破壊力は石程度にはなったようだ。"));
    	}

    	@Override
    	public ActionResultType func_195939_a(ItemUseContext context) {
    		World world = context.func_195991_k();
            BlockPos blockpos = context.func_195995_a();
            // Returning before any posCheck means a DOWN face changes nothing, not even a
            // campfire.
            if (context.func_196000_l() == Direction.DOWN) {
               return ActionResultType.PASS;
            }
            boolean sucFlag = false;
            //影響がある中心ブロックがCampfireブロックならfalse
            if(posCheck(context, blockpos, true)) {
            	// The state is read again after posCheck, so on a campfire it sees what posCheck
            	// just wrote. A campfire center leaves sucFlag false, and the method returns PASS
            	// even though posCheck may have changed that block.
            	BlockState blockstate = world.func_180495_p(blockpos);
            	if(blockstate.func_177230_c() instanceof CampfireBlock){
            		//周辺はpathに出来ない
            	}
            	else {
            		sucFlag = true;
            		for(int i = -1; i <= 1; i++) {
                    	for(int j = -1; j <= 1; j++) {
                        	BlockPos cPos = blockpos.func_177982_a(i, 0, j);
                        	// checkCampFire is false here, so only getToolModifiedState results
                        	// spread and campfires around the center are left alone.
                        	posCheck(context, cPos, false);
                        }
                    }
            	}
            }

            // The calls add up per use. If the center and two neighbors are written, posCheck
            // calls func_222118_a three times and this block calls it once more, four in all,
            // assuming the repeated center check writes nothing.
            if(sucFlag) {
            	PlayerEntity playerentity = context.func_195999_j();
            	world.func_184133_a(playerentity, blockpos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
            	if (!world.field_72995_K && playerentity != null) {
					context.func_195996_i().func_222118_a(1, playerentity, (player) -> {
   	               player.func_213334_d(context.func_221531_n());
   	            	});
            	}
            	return ActionResultType.func_233537_a_(world.field_72995_K);
            }
            return ActionResultType.PASS;
        }

    	/**
    	 * Returns true if it chose a new state. The first source is getToolModifiedState for
    	 * SHOVEL, used when the world check on blockpos.func_177984_a() passes. Otherwise, with
    	 * checkCampFire set, a campfire whose field_220101_b is true is set to false. The tool
    	 * result is always tried before the campfire branch.
    	 */
    	private boolean posCheck(ItemUseContext context, BlockPos blockpos, boolean checkCampFire) {
    		World world = context.func_195991_k();
    		PlayerEntity playerentity = context.func_195999_j();
            BlockState blockstate = world.func_180495_p(blockpos);
            BlockState toolState = blockstate.getToolModifiedState(world, blockpos, playerentity, context.func_195996_i(), ToolType.SHOVEL);
            BlockState newState = null;
            if (toolState != null && world.func_175623_d(blockpos.func_177984_a())) {
               world.func_184133_a(playerentity, blockpos, SoundEvents.field_187771_eN, SoundCategory.BLOCKS, 1.0F, 1.0F);
               newState = toolState;
            } else if (checkCampFire && blockstate.func_177230_c() instanceof CampfireBlock && blockstate.func_177229_b(CampfireBlock.field_220101_b)) {
               if (!world.func_201670_d()) {
            	   world.func_217378_a((PlayerEntity)null, 1009, blockpos, 0);
               }
               CampfireBlock.func_235475_c_(world, blockpos, blockstate);
               newState = blockstate.func_206870_a(CampfireBlock.field_220101_b, Boolean.valueOf(false));
            }

            // The write and func_222118_a happen only when field_72995_K is false, but true is
            // returned either way.
            if (newState != null) {
               if (!world.field_72995_K) {
            	   world.func_180501_a(blockpos, newState, 11);
            	   if (playerentity != null) {
   						context.func_195996_i().func_222118_a(1, playerentity, (player) -> {
   	               player.func_213334_d(context.func_221531_n());
   	            	});
                  }
               }
               return true;
            }
            return false;
    	}

    }
