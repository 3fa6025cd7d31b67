/*
 * Summon ticket that tries to place one EntityNikkoriBlizzard on the ground near the player.
 * canSummon, overriding AbstractMobSummonItem, first turns away Nether and End biome categories.
 * It then makes up to ten random tries around the player, lowering each sampled point until it
 * rests above a block whose material passes func_76230_c. The first spot that passes the placement
 * checks either stops with a warning, when another EntityNikkoriBlizzard is within 60 blocks, or
 * spawns the new one with chat lines and a sound and returns true. The tooltip and EPIC rarity are
 * the same for every stack.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;
import velterel.nikkorihazard.init.InitEntity;

public class ItemBlizzardShowTicket extends AbstractMobSummonItem {

	public ItemBlizzardShowTicket() {
		super("blizzardshow_ticket");
	}

	/**
	 * Client-only: appends six fixed lines, three in §e, then an empty spacer, then two in §c; the
	 * stack, world and flag are never read.
	 */
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eあの人気者、ニッコリブリザードが"));
		tooltip.add(new StringTextComponent("§e暑い南国で配っている特別チケット。"));
		tooltip.add(new StringTextComponent("§e右クリックで楽しいショーが開催される。"));
		tooltip.add(new StringTextComponent(""));
		tooltip.add(new StringTextComponent("§cただし、ろくな装備の無いクラフターは"));
		tooltip.add(new StringTextComponent("§cこのショーで命を散らすことになるかも…"));
	}

	/**
	 * Every stack reports Rarity.EPIC, whatever its contents.
	 */
	public Rarity func_77613_e (ItemStack stack) {
		return Rarity.EPIC;
	}

	@Override
	public boolean canSummon(World worldIn, PlayerEntity playerIn) {
        // All checks run only when worldIn.field_72995_K is false; otherwise the method falls
        // through to return false without messaging the player.
        if (!worldIn.field_72995_K) {
        	
    		Biome biome = playerIn.func_130014_f_().func_226691_t_(playerIn.func_233580_cy_());
    		// NETHER and THEEND biome categories are refused before any spot is sampled, with one
    		// chat line to the player.
    		if (biome.func_201856_r() == Biome.Category.NETHER || biome.func_201856_r() == Biome.Category.THEEND) {
    			playerIn.func_145747_a(new StringTextComponent("§3このディメンションには 来てくれないようだ。"), Util.field_240973_b_);
    			return false;
    		}

    		// Try up to 10 random spots around the player
    		for (int i = 0; i < 10; ++i) {
                // Offsets: x and z each fall in [-15, 15) from nextDouble, and y falls in [-32,
                // 31] from nextInt(64) - 32; e.g. a player at y 70 with nextInt giving 10 samples
                // y 48.
                double d0 = playerIn.func_226277_ct_() + (Item.field_77697_d.nextDouble() - 0.5d) * 30;
                double d1 = playerIn.func_226278_cu_() +  Item.field_77697_d.nextInt(64) - 32;
                double d2 = playerIn.func_226281_cx_() + (field_77697_d.nextDouble() - 0.5d) * 30;
        		boolean flag1 = false;
        		boolean flag2 = false;
        		boolean flag3 = false;
                BlockPos blockpos = new BlockPos(d0, d1, d2);
                World world = playerIn.func_130014_f_();
            	// A new entity is built on every try, but it only enters the world if this try
            	// reaches the spawn step; otherwise it is dropped.
            	EntityNikkoriBlizzard demort = new EntityNikkoriBlizzard(InitEntity.NIKKORIBLIZZARD, world);
            	demort.startWakeup = true;

            	String name = "§3<ニッコリブリザード>";
            	String space = "\u00a73                       ";

            	if (world.func_175667_e(blockpos)) {
                    // Steps down one block at a time until one of three things happens: the block
                    // below passes func_76230_c, the current position fails func_226660_f_, or y
                    // is no longer above 0. Only the first case sets flag1.
                    while(!flag1 && world.func_226660_f_(blockpos) && blockpos.func_177956_o() > 0) {
                        BlockPos blockpos1 = blockpos.func_177977_b();
                        BlockState iblockstate = world.func_180495_p(blockpos1);
                        if (iblockstate.func_185904_a().func_76230_c()) {
                        	flag1 = true;
                        } else {
                           	--d1;
                           	blockpos = blockpos1;
                        }
                    }

                    if (flag1) {
                        // The entity is placed at the block's integer corner, not its centre, and
                        // flag2 is set only if all three checks on that placement pass.
                        demort.func_70107_b((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p());
                        if (world.func_226660_f_(blockpos) && world.func_226669_j_(demort)
                        		&& !world.func_72953_d(demort.func_174813_aQ())) {
                           	flag2 = true;
                        }
                    }
                }

            	if (flag2) {
                	// Any EntityNikkoriBlizzard already within 60 blocks of the spot ends the
                	// whole call with say4/say5 and false, and the remaining tries are skipped.
                	int arroundMobCount = world.func_217357_a(EntityNikkoriBlizzard.class, new AxisAlignedBB(blockpos).func_186662_g(60.0D)).size();
                	if (arroundMobCount >= 1) {
            			playerIn.func_145747_a(new TranslationTextComponent("nc.msg.mob.nikkoriblizzard.say4", new Object[]{name}), Util.field_240973_b_);
            			playerIn.func_145747_a(new TranslationTextComponent("nc.msg.mob.nikkoriblizzard.say5", new Object[]{space}), Util.field_240973_b_);
                    	return false;
                	} else {
                		flag3 = true;
                    }
                }
            	if (flag3) {
	            	// On success the entity is added and func_70656_aK is called. Three lines are
	            	// sent, with the name on the first and the padding string on the next two. A
	            	// sound plays at volume 2.5 with a pitch between 1/2.4 ≈ 0.42 and 0.5.
	            	world.func_217376_c(demort);
	            	demort.func_70656_aK();
        			playerIn.func_145747_a(new TranslationTextComponent("nc.msg.mob.nikkoriblizzard.say1", new Object[]{name}), Util.field_240973_b_);
        			playerIn.func_145747_a(new TranslationTextComponent("nc.msg.mob.nikkoriblizzard.say2", new Object[]{space}), Util.field_240973_b_);
        			playerIn.func_145747_a(new TranslationTextComponent("nc.msg.mob.nikkoriblizzard.say3", new Object[]{space}), Util.field_240973_b_);
        			worldIn.func_184148_a((PlayerEntity)null, demort.func_226277_ct_(), demort.func_226278_cu_(), demort.func_226281_cx_(),
						SoundEvents.field_191248_br, SoundCategory.PLAYERS, 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 2.0F));
    				return true;
        		}
        	}
        }
        // Reached when all ten tries fail to find a spot, or on the field_72995_K side; in neither
        // case does the player get a message.
        return false;
    }
}
