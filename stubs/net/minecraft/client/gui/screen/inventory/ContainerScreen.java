// Plain stand-in for the host's class net.minecraft.client.gui.screen.inventory.ContainerScreen, written from this mod's calls.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/** The screen of a container: background, then the title over it. Nothing is drawn. */
public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T field_147002_h;
    protected final PlayerInventory playerInventory;
    /** Panel width and height. */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /** x of the title in the panel. */
    protected int field_238742_p_ = 8;
    /** y of the player inventory's label in the panel. */
    protected int field_238745_s_ = 166 - 94;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.playerInventory = playerInventory;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_230451_b_(matrixStack, mouseX, mouseY);
    }

    /** Draws the panel behind the slots. */
    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    /** Draws the labels over the panel. */
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        field_230712_o_.func_243246_a(matrixStack, title, field_238742_p_, 6, 4210752);
    }

    /** Draws the tooltip of the slot under the mouse. */
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        field_147002_h.func_75134_a(playerInventory.field_70458_d);
    }
}
