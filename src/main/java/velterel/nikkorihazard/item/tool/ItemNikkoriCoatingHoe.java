/*
 * Defines a hoe on the NIKKORI_COATING_TOOL tier that, when used on a block, changes the clicked
 * block and then tries each block in the 3x3 around it on the same layer. The use handler first
 * lets ForgeEventFactory.onHoeUse decide. It then calls posCheck on the center and, only if that
 * succeeds, on all nine positions. posCheck tests and writes one block; the handler alone plays
 * the sound and calls func_222118_a, once per use however many blocks changed.
 */
package velterel.nikkorihazard.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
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
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorihazard.init.NCustomItem;

//Hoe(クワ)
	//idの管理：nikkoricoating_~
    public class ItemNikkoriCoatingHoe extends HoeItem{

    	public ItemNikkoriCoatingHoe(){
    		// The -4 and 1.0f sit where the sibling tools pass damage and speed to their parent
    		// class.
    		super(NCToolTier.NIKKORI_COATING_TOOL, -4, 1.0f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "nikkoricoating_hoe");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eニッコリ合金された金のクワ。"));
    		tooltip.add(new StringTextComponent("§e疲れの感覚を麻痺させる効果があり、"));
    		tooltip.add(new StringTextComponent("§eその結果として驚異的な速度で"));
    		tooltip.add(new StringTextComponent("§eクリックした箇所と周辺を耕せる。"));
    		tooltip.add(new StringTextComponent("§e耐久は鉄、破壊力は石程度にはなったようだ。"));
    	}

    	@Override
    	public ActionResultType func_195939_a(ItemUseContext context) {
    		World world = context.func_195991_k();
            BlockPos blockpos = context.func_195995_a();

            // A non-zero result from the Forge hook ends the use here: positive gives SUCCESS,
            // negative gives FAIL, and only zero lets the area logic run.
            int hook = ForgeEventFactory.onHoeUse(context);
            if (hook != 0) return hook > 0 ? ActionResultType.SUCCESS : ActionResultType.FAIL;

            boolean sucFlag = false;
            //中心を耕せた場合のみ周囲3x3も耕す
            if(posCheck(context, blockpos)) {
            	// sucFlag depends only on the center, and the results of the nine calls below are
            	// ignored. A use where no neighbor changes still counts as a success.
            	sucFlag = true;
            	// Covers the 3x3 on the clicked block's layer, including the center again. For
            	// example, a click at (10,64,-3) checks x 9..11 and z -4..-2 at y 64. The tilled
            	// center has already set sucFlag.
            	for(int i = -1; i <= 1; i++) {
                	for(int j = -1; j <= 1; j++) {
                    	BlockPos cPos = blockpos.func_177982_a(i, 0, j);
                    	posCheck(context, cPos);
                    	}
                }
            }

            // sucFlag is true only when the center passed posCheck; otherwise the method falls
            // through to PASS with no sound.
            if(sucFlag) {
            	PlayerEntity playerentity = context.func_195999_j();
            	world.func_184133_a(playerentity, blockpos, SoundEvents.field_187693_cj, SoundCategory.BLOCKS, 1.0F, 1.0F);
            	// func_222118_a runs once for the whole area, and only when field_72995_K is false
            	// and a player is present.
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
    	 * Returns true when the clicked face is not DOWN, the world check on
    	 * blockpos.func_177984_a() passes and getToolModifiedState gives a non-null state for HOE.
    	 * The face test uses the context's face for every position. The write with flag 11 happens
    	 * only when field_72995_K is false, but true is returned either way.
    	 */
    	private boolean posCheck(ItemUseContext context, BlockPos blockpos) {
    		World world = context.func_195991_k();
            if (context.func_196000_l() != Direction.DOWN && world.func_175623_d(blockpos.func_177984_a())) {
               BlockState blockstate = world.func_180495_p(blockpos).getToolModifiedState(world, blockpos, context.func_195999_j(), context.func_195996_i(), ToolType.HOE);
               if (blockstate != null) {
                  if (!world.field_72995_K) {
                     world.func_180501_a(blockpos, blockstate, 11);
                  }
                  return true;
               }
            }
            return false;
    	}

    }
