// Plain stand-in for the host's class net.minecraft.inventory.container.MerchantContainer (opened by IMerchant.func_213707_a), written from this mod's calls.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.merchant.IMerchant;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;

/**
 * Trading with a merchant: slot 0 takes the payment for the chosen offer, slot 2 shows what it buys;
 * taking slot 2 pays and tells the merchant, which counts the use. Slots 3-38 are the player's.
 */
public class MerchantContainer extends Container {
    private final IMerchant merchant;
    private final Inventory trade = new Inventory(3) {
        @Override
        public void func_70296_d() { MerchantContainer.this.func_75130_a(this); }
    };
    private int selected;
    private boolean updating;

    public MerchantContainer(int id, PlayerInventory playerInventory, IMerchant merchant) {
        // The type is null here, unlike the game's, which passes the merchant container type;
        // shift-click keeps Container's rule and moves nothing, whereas the game's moves stacks
        // between trade and player slots.
        super(null, id);
        this.merchant = merchant;
        this.func_75146_a(new Slot(this.trade, 0, 136, 37));
        this.func_75146_a(new Slot(this.trade, 1, 162, 37));
        this.func_75146_a(new Slot(this.trade, 2, 220, 37) {
            @Override
            public boolean func_75214_a(ItemStack stack) { return false; }

            @Override
            public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
                MerchantContainer.this.pay();
                return super.func_190901_a(player, stack);
            }
        });
        for (int i = 0; i < 36; ++i) this.func_75146_a(new Slot(playerInventory, i, 108 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }

    /** Chooses the offer the payment is matched against. */
    public void func_217046_g(int index) {
        this.selected = index;
        this.func_75130_a(this.trade);
    }

    @Nullable
    private MerchantOffer offer() {
        return this.selected < this.merchant.func_213706_dY().size() ? this.merchant.func_213706_dY().get(this.selected) : null;
    }

    private boolean paid(MerchantOffer offer) {
        ItemStack payment = this.trade.func_70301_a(0), price = offer.getBuyingStack();
        // Only slot 0 is checked, by item and count; the game's matching also checks slot 1
        // against a second price and the price's tag.
        return !offer.hasNoUsesLeft() && payment.func_77973_b() == price.func_77973_b() && payment.func_190916_E() >= price.func_190916_E();
    }

    @Override
    public void func_75130_a(IInventory inventory) {
        if (this.updating) return;
        this.updating = true;
        MerchantOffer offer = this.offer();
        this.trade.func_70299_a(2, offer != null && this.paid(offer) ? offer.getSellingStack().func_77946_l() : ItemStack.field_190927_a);
        this.updating = false;
        super.func_75130_a(inventory);
    }

    private void pay() {
        MerchantOffer offer = this.offer();
        if (offer == null || !this.paid(offer)) return;
        this.updating = true;
        this.trade.func_70301_a(0).func_190918_g(offer.getBuyingStack().func_190916_E());
        this.updating = false;
        this.merchant.func_213704_a(offer);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) { return this.merchant.func_70931_l_() == player; }

    /** The payment left in the slots goes back to the player. */
    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        this.merchant.func_70932_a_(null);
        for (int i = 0; i < 2; ++i) {
            ItemStack stack = this.trade.func_70301_a(i);
            if (!stack.func_190926_b() && !player.field_71071_by.func_70441_a(stack)) player.func_199701_a_(stack);
        }
    }
}
