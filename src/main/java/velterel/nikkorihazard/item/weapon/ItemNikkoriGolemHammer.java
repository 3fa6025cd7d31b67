/*
 * A charge-and-release hammer that surrounds the player with stone traps. Using it starts a
 * bow-style hold lasting up to 72000 ticks, and a charge sound plays 20 ticks in. On release,
 * getArrowVelocity turns the held ticks into power. At power 1.0, the side where the world flag is
 * false spends 3 durability and calls quakeSpell; on both sides, a 120-tick cooldown and a use
 * statistic are recorded. quakeSpell places 28 points on three rings around the player. For each
 * point, spawnStoneTraps searches downward for footing and spawns an EntityStoneTrap carrying the
 * angle, an integer argument, the player and the damage.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityStoneTrap;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.sound.CustomSound;

public class ItemNikkoriGolemHammer extends AbstractItemMeleeWeapon {

    public ItemNikkoriGolemHammer() {
        super(7F, -2.3F, new Item.Properties().func_200917_a(1).func_200915_b(300).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", "nikkorigolemhammer");
    }


	@OnlyIn(Dist.CLIENT)
    @Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "笑顔の力で地殻変動を起こすハンマー。"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "右クリック溜めで、自分の周りに"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "時間差でストーントラップを発生させる。"));
		return tooltip;
	}


	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		// The cast assumes the user is always a player; any other LivingEntity would throw
		// ClassCastException here.
		PlayerEntity playerIn = (PlayerEntity)entityLiving;
		int useTime = this.func_77626_a(stack) - timeLeft;
		// This curve divides by 10, so full power arrives after 10 ticks: (1 + 2) / 3 = 1. At 5
		// ticks it is (0.25 + 1) / 3 ≈ 0.42, and nothing happens.
		float power = getArrowVelocity(useTime);
		if (useTime < 0) {
			return ;
		}
		if (power >= 1.0F) {

            if(!worldIn.field_72995_K) {
            	stack.func_222118_a(3, playerIn, (entity) -> {
            		entity.func_213361_c(EquipmentSlotType.MAINHAND);
            	});

            	// クエイクスペル呪文
                int magic_wave_damage = 5;
                quakeSpell(worldIn, playerIn, magic_wave_damage);
            }

            // クールタイム設定
            playerIn.func_184811_cZ().func_185145_a(this, 120);
            playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
           }
	}

	/**
	 * This is the iron hammer's curve on a 10-tick scale instead of a 20-tick one.
	 */
	public static float getArrowVelocity(int charge) {
		float f = (float)charge / 10.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		if (f > 1.0F) {
			f = 1.0F;
		}
		return f;
	}

	@Override
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {

		// チャージ音
        if (count == (this.func_77626_a(stack) - 20)){
        	player.func_184185_a(CustomSound.MAGIC_CHARGE_03, 0.4F, 1F);
        }
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(itemstack);
	}


	protected void quakeSpell(World worldIn, PlayerEntity player, int magic_wave_damage) {
        // The min and max are taken of the same Y value. The search band is therefore the player's
        // Y minus 20 up to Y plus 3; at Y 64 that is 44 to 67.
        double d0 = Math.min(player.func_226278_cu_(), player.func_226278_cu_()) - 20;
        double d1 = Math.max(player.func_226278_cu_(), player.func_226278_cu_()) + 3;
        // f is the fixed starting angle of 3 radians. f1 is overwritten in every loop before it is
        // used.
        float f = 3;
        float f1 = 3;

        // The inner ring has 4 points at radius 1.4, 90 degrees apart, each passed 0 as the
        // integer argument.
        for(int i = 0; i < 4; ++i) {
           f1 = f + (float)i * (float)Math.PI / 2.0F;
           this.spawnStoneTraps(worldIn, player, player.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 1.4D, player.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 1.4D, d0, d1, f1, 0, magic_wave_damage);
        }

        for(int j = 0; j < 8; ++j) {
           // The middle ring has 8 points at radius 3.2, 45 degrees apart, also passed 0.
           f1 = f + (float)j * (float)Math.PI / 4.0F;
           this.spawnStoneTraps(worldIn, player, player.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 3.2D, player.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 3.2D, d0, d1, f1, 0, magic_wave_damage);
        }
        for(int j = 0; j < 16; ++j) {
            // The outer ring has 16 points at radius 5.5, 22.5 degrees apart, shifted a further
            // 2π/5 (72 degrees), and passed 3 instead of 0.
            f1 = f + (float)j * (float)Math.PI / 8.0F + 2F * (float)Math.PI / 5.0F;
            this.spawnStoneTraps(worldIn, player, player.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 5.5D, player.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 5.5D, d0, d1, f1, 3, magic_wave_damage);
        }
     }

	// 上から下へ足場を探し、見つかった位置にストーントラップを出す
	private void spawnStoneTraps(World worldIn, PlayerEntity player, double d0, double d1, double d2, double d3, float f, int i, int magic_wave_damage) {
        // The parameter names do not match the caller's meaning. d0 is X and d1 is Z, while d2 and
        // d3 are the lower and upper Y bounds. The search starts at the upper bound.
        BlockPos blockpos = new BlockPos(d0, d3, d1);
        boolean flag = false;
        double d4 = 0D;
        do {
            // Each step tests the block below the current position against its upward face. The
            // first success sets the trap position to the current position.
            BlockPos blockpos1 = blockpos.func_177977_b();
            BlockState blockstate = worldIn.func_180495_p(blockpos1);
            if (blockstate.func_224755_d(worldIn, blockpos1, Direction.UP)) {
               // If the current position fails the world check and its shape is not empty, that
               // shape's Y extent becomes d4, which raises the spawn height. Otherwise d4 stays 0.
               if (!worldIn.func_175623_d(blockpos)) {
                  BlockState blockstate1 = worldIn.func_180495_p(blockpos);
                  VoxelShape voxelshape = blockstate1.func_196951_e(worldIn, blockpos);
                  if (!voxelshape.func_197766_b()) {
                     d4 = voxelshape.func_197758_c(Direction.Axis.Y);
                  }
               }

               flag = true;
               break;
            }
            blockpos = blockpos.func_177977_b();
        } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(d2) - 1);

        if (flag) {
           if (!worldIn.field_72995_K) {
                // The spawn Y is the integer footing position plus d4. X and Z keep their exact
                // ring coordinates rather than being snapped to the block grid.
                EntityStoneTrap entitystonetrap = new EntityStoneTrap(worldIn, d0, (double)blockpos.func_177956_o() + d4, d1, f, i, player, magic_wave_damage);
                worldIn.func_217376_c(entitystonetrap);
           }
        }
     }



	@Override
	public int getCriticalRateBase() {
		// Critical rate 25 with a cap of 50. Unlike the iron hammer, no reinforcement tier is
		// overridden here.
		return 25;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 50;
	}


}
