/*
 * Shows the lunch box container on the client. The panel height follows the container's
 * player-inventory offset, so moving those slots moves the panel bottom and the inventory label
 * with them. Each frame dims the world, lets the base screen draw slots and items, then shows the
 * hovered tooltip over them.
 */
package velterel.nikkorihazard.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.inventory.ContainerNikkoriLunchBox;

/**
 * Lunch box screen: the 10 box slots above the player inventory.
 */
@OnlyIn(Dist.CLIENT)
public class GuiNikkoriLunchBox extends ContainerScreen<ContainerNikkoriLunchBox>
{

	/** GUIのテクスチャ */
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("nikkorihazard:textures/gui/container/gui_nikkorilunchbox.png");

	/**
	 * コンストラクタ
	 */
	public GuiNikkoriLunchBox(ContainerNikkoriLunchBox container, PlayerInventory playerInventory, ITextComponent title)
	{
		// Height and label position are set only after the base constructor, which fills in its
		// own defaults for them.
		super(container, playerInventory, title);
		// The panel ends 82 px below the top of the player inventory, as in the texture.
		this.field_147000_g = ContainerNikkoriLunchBox.PLAYER_INVENTORY_Y + 82;
		this.field_238745_s_ = this.field_147000_g - 94;
	}

	/**
	 * GUI描画処理
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	/**
	 * GUI背景描画処理
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
		// Resets the tint to opaque white so colour left over from earlier drawing does not stain
		// the panel texture.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Copies a panel-sized rectangle from the top-left corner of the texture, so the panel
		// image must start at the texture origin.
		func_238474_b_(matrixStack, k, l, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
