/*
 * Registers a JEI plugin that attaches information pages to fifteen of the mod's items and blocks,
 * so JEI shows descriptive text when each is looked up. JEI finds the class through its annotation
 * and identifies it by UID.
 */
package velterel.nikkorihazard.plugin;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

@JeiPlugin
public class NCJeiPlugin implements IModPlugin{
	/**
	 * The plugin id must stay unique among loaded JEI plugins.
	 */
	private static final ResourceLocation UID = new ResourceLocation("nikkorihazard","nikkorihazard");

	public ResourceLocation getPluginUid() {
		return UID;
	}
	public void registerRecipes(IRecipeRegistration registration) {
		// The first two entries use literal Japanese text, which is shown as written whatever the
		// game language.
		registration.addIngredientInfo(new ItemStack(NCustomItem.BEAUTIFUL_PINECONE), VanillaTypes.ITEM,
				new StringTextComponent("松ぼっくりは食べるとホームセンターみたいな味がするらしいですが、試すのは絶対やめたほうがいいでしょう。私はやりません。"));
		// NIKKORIBLOCK is a block, and ItemStack takes it as its item form, so the page attaches
		// to the block item.
		registration.addIngredientInfo(new ItemStack(NCustomBlock.NIKKORIBLOCK), VanillaTypes.ITEM,
				new StringTextComponent("黒曜石同等の爆破耐性を持ち、グロウストーンと同じ明るさで光り輝く笑顔です。お部屋のちょっとしたインテリアと魔除けにいいでしょう。"));
		// From here on, each entry uses a translation key resolved against the language files.
		// Keys do not always mirror field names: DARK_NIKKORINIUM uses
		// nc.jeiinfo.item.darknikkorinium. Each key must match its language entry exactly.
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORYPOISON), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkorypoison"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORIBLADE), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkoriblade"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORIDEATHCRACKER), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkorideathcracker"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORICOLDBEAM), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkoricoldbeam"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORIPLOSION), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkoriplosion"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.ECLIPSE_EARRINGS), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.eclipse_earrings"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.BEEHIVE_EARRINGS), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.beehive_earrings"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORINIUM), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkorinium"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORINIUM_CRYSTAL), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkorinium_crystal"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.EGAOZIUM), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.egaozium"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.DARK_NIKKORINIUM), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.darknikkorinium"));
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORIHONEYORANGE), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkorihoneyorange"));
		// Adding another item takes another addIngredientInfo call plus a matching key in the
		// language files.
		registration.addIngredientInfo(new ItemStack(NCustomItem.NIKKORIAPPLEPIE), VanillaTypes.ITEM,
				new TranslationTextComponent("nc.jeiinfo.item.nikkoriapplepie"));
	}

}
