package velterel.nikkorihazard.entity.passive.merchant;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.IMerchant;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Base of the mod's merchants: keeps the offers, filled on first use by populateTradeData, and the
 * player who is trading.
 */
public abstract class AbstractNikkoriMerchant extends CreatureEntity implements IMerchant {

    @Nullable
    private PlayerEntity customer;
    @Nullable
    protected MerchantOffers offers;

    public AbstractNikkoriMerchant(EntityType<? extends AbstractNikkoriMerchant> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean hasCustomer() {
        return this.customer != null;
    }

    @Override
    public void func_70932_a_(@Nullable PlayerEntity player) {
        this.customer = player;
    }

    @Nullable
    @Override
    public PlayerEntity func_70931_l_() {
        return this.customer;
    }

    @Override
    public MerchantOffers func_213706_dY() {
        if (this.offers == null) {
            this.offers = new MerchantOffers();
            this.populateTradeData();
        }
        return this.offers;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_213703_a(@Nullable MerchantOffers offers) {
        this.offers = offers;
    }

    /**
     * A finished trade: counts the use, plays the yes sound and lets the merchant react.
     */
    @Override
    public void func_213704_a(MerchantOffer offer) {
        offer.func_222219_j();
        this.func_184185_a(this.getVillagerYesNoSound(true), 1.0F, 1.0F);
        this.onVillagerTrade(offer);
    }

    /**
     * The trade's result slot changed: the yes sound when it shows an item, the no sound when empty.
     */
    @Override
    public void func_110297_a_(ItemStack stack) {
        this.func_184185_a(this.getVillagerYesNoSound(!stack.func_190926_b()), 1.0F, 1.0F);
    }

    @Override
    public World func_190670_t_() {
        return this.field_70170_p;
    }

    /**
     * These merchants earn no experience from trades.
     */
    @Override
    public int func_213708_dV() {
        return 0;
    }

    @Override
    public void func_213702_q(int xp) {
    }

    @Override
    public boolean func_213705_dZ() {
        return true;
    }

    protected abstract void populateTradeData();

    protected abstract void onVillagerTrade(MerchantOffer offer);

    protected abstract SoundEvent getVillagerYesNoSound(boolean getYesSound);
}
