/*
 * Draws the client screen for the wicked anvil container, keyed on the critical level of the
 * weapon in slot 0. func_230450_a_ paints the background texture and overlays, and func_230451_b_
 * adds a boxed label when that weapon reports max critical level. func_230430_a_ runs the
 * background call first, then the base render, then func_230459_a_. The screen passes itself to
 * the container's func_75132_a in func_231160_c_ and to func_82847_b in func_231164_f_.
 */
package velterel.nikkorihazard.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.inventory.ContainerWickedAnvil;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;

/**
 * ウィキッドアンビルのGUI
 */
@OnlyIn(Dist.CLIENT)
public class GuiWickedAnvil extends ContainerScreen<ContainerWickedAnvil> implements IContainerListener
{

	/** GUIのテクスチャ */
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("nikkorihazard:textures/gui/container/gui_wickedanvil.png");

	/** 武器が最大クリティカルレベルの時に表示されるテキスト */
	private static final ITextComponent levelMaxText = new TranslationTextComponent("container.wickedanvil.levelMax");

	/**
	 * コンストラクタ
	 */
	public GuiWickedAnvil(ContainerWickedAnvil container, PlayerInventory playerInventory, ITextComponent title)
	{
		super(container, playerInventory, title);
		this.field_238742_p_ = 52;
	}

	/**
	 * GUI初期化処理
	 */
	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		// Registers this screen as an IContainerListener after base setup; the func_82847_b call
		// in func_231164_f_ is its counterpart.
		this.field_147002_h.func_75132_a(this);
	}

	/**
	 * GUIサイズリセット
	 */
	public void func_231152_a_(Minecraft minecraft, int width, int height)
	{
		// Hands the new size directly to func_231158_b_ without extra state.
		this.func_231158_b_(minecraft, width, height);
	}

	/**
	 * GUI破棄処理
	 */
	@Override
	public void func_231164_f_()
	{
		super.func_231164_f_();
		this.field_147002_h.func_82847_b(this);
	}

	/**
	 * GUIラベルの描画
	 * 武器が最大クリティカルレベルの時にテキストを描画する
	 */
	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y)
	{
		RenderSystem.disableBlend();
		super.func_230451_b_(matrixStack, x, y);

		// i keeps this single value and is used only for the label text.
		int i = 16736352;
		ItemStack stack = this.field_147002_h.func_75139_a(0).func_75211_c();

		// j right-aligns the label with a 2 px gap, e.g. field_146999_f 176 and a text width of 50
		// give j = 116 and a box spanning 114..168 by 69..81.
		if (this.isMaxCriticalLevel(stack))
		{
			ITextComponent itextcomponent = levelMaxText;
			int j = this.field_146999_f - 8 - this.field_230712_o_.func_238414_a_(itextcomponent) - 2;
			func_238467_a_(matrixStack, j - 2, 67 + 2, this.field_146999_f - 8, 79 + 2, 1325400064);
			this.field_230712_o_.func_243246_a(matrixStack, itextcomponent, (float) j, (float) 69 + 2, i);
		}
	}

	/**
	 * GUI背景描画処理
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
		// k and l centre the panel, e.g. field_230709_l_ 300 and field_147000_g 166 give l = 67.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238474_b_(matrixStack, k, l, 0, 0, this.field_146999_f, this.field_147000_g);

		// The strip row is field_147000_g when slot 0 holds an item and 16 rows lower when it is
		// empty.
		func_238474_b_(matrixStack, k + 59, l + 20, 0, this.field_147000_g + (this.field_147002_h.func_75139_a(0).func_75216_d() ? 0 : 16), 110, 16);
		// Here slot 2 is checked, and the overlay sits at k + 99 rather than k + 103.
		if ((this.field_147002_h.func_75139_a(0).func_75216_d())
				&& !this.field_147002_h.func_75139_a(2).func_75216_d())
		{
			func_238474_b_(matrixStack, k + 99, l + 45, this.field_146999_f, 0, 28, 21);
		}

		ItemStack stack = this.field_147002_h.func_75139_a(0).func_75211_c();

		if (this.isMaxCriticalLevel(stack))
		{
			// The max-critical overlay is 27 wide and drawn 1 px above the strip at l + 19.
			func_238474_b_(matrixStack, k + 99, l + 20 - 1, this.field_146999_f, 22, 27, 21);
		}
	}

	/**
	 * GUI描画処理
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		// Blending is switched off after the base render, before func_230459_a_ runs.
		RenderSystem.disableBlend();
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	/**
	 * 武器の最大クリティカル判定
	 */
	public boolean isMaxCriticalLevel(ItemStack stack)
	{
		// True only when stack's item is a melee weapon and the weapon from getReinforceWeapon
		// reports max critical level for stack; anything else gives false.
		if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon)
		{
			AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon) this.field_147002_h.getReinforceWeapon().func_77973_b();
			if (weapon.isMaxCriticalLevel(stack))
			{
				return true;
			}
		}
		return false;
	}

    /**
     * Receives the whole inventory contents; only slot 0 is forwarded.
     */
    @Override
	public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList)
    {
        this.func_71111_a(containerToSend, 0, containerToSend.func_75139_a(0).func_75211_c());
    }

    /**
     * Receives a single slot change; nothing is done here.
     */
    @Override
	public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack)
    {
    }

    /**
     * Receives a container property update; nothing is done here.
     */
    @Override
	public void func_71112_a(Container containerIn, int varToUpdate, int newValue)
    {
    }

}
