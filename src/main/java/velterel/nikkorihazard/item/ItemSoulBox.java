/*
 * Implements a summon item on AbstractMobSummonItem whose canSummon tries to put one
 * EntityNikkoridemort near the player. It refuses Nether and End biome categories, then samples up
 * to ten random points and drops each one onto solid ground. Each point is checked before the boss
 * is added. If a boss already exists within 60 blocks, the attempt ends with a chat message.
 * Rarity is fixed at EPIC and the tooltip text is fixed.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityNikkoridemort;
import velterel.nikkorihazard.init.InitEntity;

public class ItemSoulBox extends AbstractMobSummonItem {
	public ItemSoulBox() {
		super("soulbox");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e持つだけで寒気がする狂気の箱。"));
		tooltip.add(new StringTextComponent("§e右クリックで掲げられるが、§cこの箱を狙う"));
		tooltip.add(new StringTextComponent("§c何者かに殺される覚悟が必要かもしれない。"));
	}

	@Override
	public Rarity func_77613_e(ItemStack stack) {
		return Rarity.EPIC;
	}

	@Override
	public boolean canSummon(World worldIn, PlayerEntity playerIn) {
		if (!worldIn.field_72995_K) {
			Biome biome = playerIn.func_130014_f_().func_226691_t_(playerIn.func_233580_cy_());
			// The check uses the biome category at the player's block, so standing in any NETHER
			// or THEEND biome sends a dark-aqua refusal and returns false before any point is
			// sampled.
			if (biome.func_201856_r() == Biome.Category.NETHER
					|| biome.func_201856_r() == Biome.Category.THEEND) {
				playerIn.func_145747_a(new StringTextComponent("§3このディメンションでは 使っても効果がないようだ。"),
						Util.field_240973_b_);
				return false;
			}

			// Try up to 10 random positions around the player to spawn the boss
			for (int i = 0; i < 10; i++) {
				// X and Z offsets fall in [-15, 15), because (nextDouble - 0.5) * 30 spans that
				// range. The Y offset is a whole number from -32 to 31. For example, nextDouble
				// 0.8 gives +9 on X, and nextInt 10 gives -22 on Y.
				double posX = playerIn.func_226277_ct_() + (field_77697_d.nextDouble() - 0.5D) * 30D;
				double posY = playerIn.func_226278_cu_() + (field_77697_d.nextInt(64) - 32D);
				double posZ = playerIn.func_226281_cx_() + (field_77697_d.nextDouble() - 0.5D) * 30D;

				boolean foundGround = false;
				boolean validSpawn = false;
				boolean canSpawn = false;

				BlockPos pos = new BlockPos(posX, posY, posZ);
				World world = playerIn.func_130014_f_();
				// A fresh boss object is built on every attempt, but only an attempt that reaches
				// canSpawn adds it to the world.
				EntityNikkoridemort demort = new EntityNikkoridemort(InitEntity.NIKKORIDEMORT, world);
				if (world.func_175667_e(pos)) {
					// Move down until a solid block is found beneath
					while (!foundGround && world.func_226660_f_(pos) && pos.func_177956_o() > 0) {
						// Each step looks at the block under pos and moves one block down when it
						// is not ground. The loop also stops at y 0, or when func_226660_f_ fails
						// for pos, which leaves foundGround false.
						BlockPos below = pos.func_177977_b();
						BlockState state = world.func_180495_p(below);
						if (state.func_185904_a().func_76230_c()) {
							foundGround = true;
						} else {
							posY--;
							pos = below;
						}
					}

					if (foundGround) {
						// The boss is placed at the block's integer corner. The spot is valid only
						// if func_226660_f_ holds at pos, func_226669_j_ accepts the boss, and
						// func_72953_d does not flag the boss's bounding box.
						demort.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

						if (world.func_226660_f_(pos) && world.func_226669_j_(demort)
								&& !world.func_72953_d(demort.func_174813_aQ())) {
							validSpawn = true;
						}
					}
				}

				if (validSpawn) {
					// Only one boss may exist nearby
					int arroundMobCount = world
							.func_217357_a(EntityNikkoridemort.class, new AxisAlignedBB(pos).func_186662_g(60D))
							.size();
					// The box is the single block at pos grown by 60 on every side. Even one match
					// returns false at once, without trying the remaining points.
					if (arroundMobCount >= 1) {
						playerIn.func_145747_a(new StringTextComponent("§3箱を掲げても 効果がなかった。"), Util.field_240973_b_);
						return false;
					}
					canSpawn = true;
				}
				if (canSpawn) {
					world.func_217376_c(demort);
					demort.func_70656_aK();
					playerIn.func_145747_a(new StringTextComponent("§3大事な箱の在りかを嗅ぎ付け 「例のあの顔」が 現れた！"),
							Util.field_240973_b_);
					// Pitch is 1 / (nextFloat * 0.4 + 2), so it ranges from about 0.417 to 0.5.
					// Volume is fixed at 2.5.
					worldIn.func_184148_a(null, demort.func_226277_ct_(), demort.func_226278_cu_(),
							demort.func_226281_cx_(), SoundEvents.field_191248_br, SoundCategory.PLAYERS, 2.5F,
							1.0F / (field_77697_d.nextFloat() * 0.4F + 2.0F));
					return true;
				}
			}
		}
		// Reached when all ten points fail, or when worldIn.field_72995_K is true. No message is
		// sent in either case.
		return false;
	}
}
