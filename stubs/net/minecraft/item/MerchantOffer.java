// Plain stand-in for the host's class net.minecraft.item.MerchantOffer, written from this mod's calls.
package net.minecraft.item;

/** One trade: what the buyer pays, what is sold, how often it may be used and its rewards. */
public class MerchantOffer {
    private final ItemStack buying;
    private final ItemStack selling;
    private final int maxUses;
    private final int givenExp;
    private final float priceMultiplier;
    private final boolean rewardsExp = true;
    private int uses;

    public MerchantOffer(ItemStack buying, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
        this.buying = buying;
        this.selling = selling;
        this.maxUses = maxUses;
        this.givenExp = givenExp;
        this.priceMultiplier = priceMultiplier;
    }

    public ItemStack getBuyingStack() { return buying; }

    public ItemStack getSellingStack() { return selling; }

    public boolean hasNoUsesLeft() { return uses >= maxUses; }

    public void func_222219_j() { ++uses; }

    public boolean func_222221_q() { return rewardsExp; }
}
