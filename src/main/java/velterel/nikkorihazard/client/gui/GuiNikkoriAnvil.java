/*
 * Draws the client screen for the nikkori anvil container. func_230450_a_ paints the background
 * texture and state overlays, and func_230451_b_ adds a boxed label when the weapon in slot 0
 * reports max level. func_230430_a_ draws the screen and then, for a weapon below max level, the
 * material stacks the container asks for. The screen passes itself to the container's func_75132_a
 * in func_231160_c_ and to func_82847_b in func_231164_f_; its listener callbacks only forward
 * slot 0 to an empty handler.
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

import velterel.nikkorihazard.inventory.ContainerNikkoriAnvil;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;

/**
 * ニッコリアンビルのGUI
 */
@OnlyIn(Dist.CLIENT)
public class GuiNikkoriAnvil extends ContainerScreen<ContainerNikkoriAnvil> implements IContainerListener
{

	/** GUIのテクスチャ */
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("nikkorihazard:textures/gui/container/gui_nikkorianvil.png");

	/** 武器が最大レベルの時に表示されるテキスト */
	private static final ITextComponent levelMaxText = new TranslationTextComponent("container.nikkorianvil.levelMax");

	/**
	 * コンストラクタ
	 */
	public GuiNikkoriAnvil(ContainerNikkoriAnvil container, PlayerInventory playerInventory, ITextComponent title)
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
		// Hands this screen, as an IContainerListener, to the container after the base setup;
		// func_231164_f_ makes the paired func_82847_b call, so the two calls should change
		// together.
		this.field_147002_h.func_75132_a(this);
	}

	/**
	 * GUIサイズリセット
	 */
	public void func_231152_a_(Minecraft minecraft, int width, int height)
	{
		// Passes the new size straight to func_231158_b_ and keeps no state of its own.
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
	 * 武器が最大レベルの時にテキストを描画する
	 */
	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y)
	{
		// Blending is switched off before the base labels and the box drawn after them.
		RenderSystem.disableBlend();
		super.func_230451_b_(matrixStack, x, y);

		int i = 8453920;
		ItemStack stack = this.field_147002_h.func_75139_a(0).func_75211_c();

		// The box and text appear only at max level; j right-aligns the text with a 2 px gap
		// before the edge at field_146999_f - 8, e.g. field_146999_f 176 and a text width of 40
		// give j = 126, a box spanning 124..168 by 69..81 and text starting at (126, 71).
		if (this.isMaxLevelWeapon(stack))
		{
			ITextComponent itextcomponent = levelMaxText;
			i = 16736352;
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
		// k and l centre the panel, e.g. field_230708_k_ 400 and field_146999_f 176 give k = 112.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238474_b_(matrixStack, k, l, 0, 0, this.field_146999_f, this.field_147000_g);

		// Chooses between two 110x16 strips stored below the panel in the texture: row
		// field_147000_g when slot 0 holds an item, 16 rows lower when it is empty.
		func_238474_b_(matrixStack, k + 59, l + 20, 0, this.field_147000_g + (this.field_147002_h.func_75139_a(0).func_75216_d() ? 0 : 16), 110, 16);
		// The 28x21 overlay from column field_146999_f, at k + 103 and l + 45, shows only while
		// slot 0 is filled and slot 3 is empty.
		if ((this.field_147002_h.func_75139_a(0).func_75216_d())
				&& !this.field_147002_h.func_75139_a(3).func_75216_d())
		{
			func_238474_b_(matrixStack, k + 99 + 4, l + 45, this.field_146999_f, 0, 28, 21);
		}

		ItemStack stack = this.field_147002_h.func_75139_a(0).func_75211_c();

		// A second 28x21 overlay, taken 22 rows down, sits 3 px above the strip when the weapon is
		// at max level; both overlays can show at once.
		if (this.isMaxLevelWeapon(stack))
		{
			func_238474_b_(matrixStack, k + 99 + 4, l + 20 - 3, this.field_146999_f, 22, 28, 21);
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
		ItemStack stack = this.field_147002_h.getReinforceWeapon();
		// Material previews are drawn only for a melee weapon below max level, after the base
		// render and before the final func_230459_a_ call.
		if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon)
		{
			AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon) this.field_147002_h.getReinforceWeapon().func_77973_b();
			if (!weapon.isMaxLevel(stack))
			{
				int x = (this.field_230708_k_ - this.field_146999_f) / 2;
				int y = (this.field_230709_l_ - this.field_147000_g) / 2;
				// After the later += 4, previews sit at x + 57, y + 21, e.g. x = 112 and y = 40
				// give (169, 61); the second stack is placed at x + 83.
				int l = y + 16 + 1;
				int i1 = x + 5 + 48 + 4;

				RenderSystem.pushMatrix();
				RenderSystem.enableRescaleNormal();

				// Both stacks come from the container for this weapon; the first is always drawn,
				// the second only when it is not empty.
				ItemStack nikkorinium = this.field_147002_h.getRequireNikkorinium(stack);
				ItemStack egaozium = this.field_147002_h.getRequireEgaozium(stack);

				this.field_230707_j_.field_77023_b = 100.0F;
				l += 4;

				// Both arguments are the same stack, so the counts in func_238841_a_ compare equal
				// and its single-overlay branch runs.
				this.func_238841_a_(matrixStack, nikkorinium, nikkorinium, i1, l);

				if (!egaozium.func_190926_b())
				{
					this.field_230707_j_.func_239390_c_(egaozium, x + 83, l);
					this.field_230707_j_.func_175030_a(this.field_230712_o_, egaozium, x + 83, l);
				}

				RenderSystem.popMatrix();
				RenderSystem.enableDepthTest();
			}
		}
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	/**
	 * GUIへのアイテムスタックの描画
	 */
	private void func_238841_a_(MatrixStack matrixStack, ItemStack stack, ItemStack baseStack, int x, int y)
	{
		// Draws stack, then either one overlay when the counts match or two overlays 14 px apart,
		// passing the text 1 where a count is exactly 1 and null otherwise.
		this.field_230707_j_.func_239390_c_(stack, x, y);
		if (baseStack.func_190916_E() == stack.func_190916_E())
		{
			this.field_230707_j_.func_175030_a(this.field_230712_o_, stack, x, y);
		}
		else
		{
			this.field_230707_j_.func_180453_a(this.field_230712_o_, baseStack, x, y,
					baseStack.func_190916_E() == 1 ? "1" : null);
			this.field_230707_j_.func_180453_a(this.field_230712_o_, stack, x + 14, y,
					stack.func_190916_E() == 1 ? "1" : null);
			// The 9x2 marker between the two stacks is drawn with func_230927_p_ raised by 300 and
			// then lowered by the same amount, so later drawing sees the original value.
			this.func_230926_e_(this.func_230927_p_() + 300);
			func_238464_a_(matrixStack, x + 7, y + 12, this.func_230927_p_(),
					0, 176, 9, 2, 256, 512);
			this.func_230926_e_(this.func_230927_p_() - 300);
		}
	}

	/**
	 * 武器の最大レベル判定
	 */
	public boolean isMaxLevelWeapon(ItemStack stack)
	{
		// True only when stack's item is a melee weapon and the weapon from getReinforceWeapon
		// reports max level for stack; any other item gives false.
		if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon)
		{
			AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon) this.field_147002_h.getReinforceWeapon().func_77973_b();
			if (weapon.isMaxLevel(stack))
			{
				return true;
			}
		}
		return false;
	}

    @Override
	public void func_71110_a(Container containerToSend, NonNullList<ItemStack> itemsList)
    {
        // Forwards only slot 0, with index 0, to the empty func_71111_a; itemsList is not read.
        this.func_71111_a(containerToSend, 0, containerToSend.func_75139_a(0).func_75211_c());
    }

    @Override
	public void func_71111_a(Container containerToSend, int slotInd, ItemStack stack)
    {
    }

    @Override
	public void func_71112_a(Container containerIn, int varToUpdate, int newValue)
    {
    }

}
