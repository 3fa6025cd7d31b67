/*
 * Medal items that each carry one of four critical-rate bonuses and show it in their tooltip. The
 * nested enum holds the bonus for each medal kind. The item stores its kind at construction, reads
 * the bonus through that kind, and prints it as the last tooltip line.
 */
package velterel.nikkorihazard.item.base;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemBaseCriticalMedal extends Item {

	/**
	 * Set once in the constructor and must not be null, since the tooltip switch and
	 * getCriticalRateAmount both read it.
	 */
	private final MedalType medaltype;

	public ItemBaseCriticalMedal(MedalType type,String name) {
		super(new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		setRegistryName("nikkorihazard", name);
		this.medaltype = type;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<ITextComponent> tooltip,ITooltipFlag flagIn){
		// Each kind adds its own one or two flavour lines before the shared lines below. The enum
		// has only these four constants, so every kind reaches a case.
		switch(medaltype){
		case MEDAL_OF_EVIL:
			tooltip.add(new StringTextComponent("§e妙な寒気を感じるメダル。"));
			break;
		case MEDAL_OF_NIGHTMARE:
			tooltip.add(new StringTextComponent("§e精神を蝕むとされる不浄のメダル。"));
			break;
		case MEDAL_OF_WICKED:
			tooltip.add(new StringTextComponent("§e邪悪な者達の笑顔が宿った、"));
			tooltip.add(new StringTextComponent("§eあまりお目にかかれないレアメダル。"));
			break;
		case MEDAL_OF_DESTROY:
			tooltip.add(new StringTextComponent("§e滅多に手に入らない激レアメダル。"));
			tooltip.add(new StringTextComponent("§eウィキッドムーンの力が濃縮されている。"));
			break;
		}
		tooltip.add(new StringTextComponent("§e邪悪なかなとこで近接武器に合成すれば、"));
		tooltip.add(new StringTextComponent("§e武器のクリティカル率を強化できる。"));
		// Empty component acts as a blank separator before the bonus line.
		tooltip.add(new StringTextComponent(""));
		// The bonus is the translation argument, for example 5 for MEDAL_OF_WICKED.
		tooltip.add(new TranslationTextComponent("nc.msg.item.iteminfo.criticalincrease",getCriticalRateAmount()));
	}

	public MedalType getMedalType(){
		return medaltype;
	}

	public int getCriticalRateAmount(){
		return medaltype.getCRITICAL_RATE_AMOUNT();
	}

	/**
	 * Critical-rate bonus for each medal kind, rising 1, 2, 5, 10 from the first constant to the
	 * last.
	 */
	public static enum MedalType{
		MEDAL_OF_EVIL(1),
		MEDAL_OF_NIGHTMARE(2),
		MEDAL_OF_WICKED(5),
		MEDAL_OF_DESTROY(10);

		private final int CRITICAL_RATE_AMOUNT;

		private MedalType(int criticalRateAmount){
			this.CRITICAL_RATE_AMOUNT = criticalRateAmount;
		}

		public int getCRITICAL_RATE_AMOUNT(){
			return this.CRITICAL_RATE_AMOUNT;
		}
	}

}
