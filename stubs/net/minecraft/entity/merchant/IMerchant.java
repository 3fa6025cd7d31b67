// Plain stand-in for the host's interface net.minecraft.entity.merchant.IMerchant, written from this mod's calls.
package net.minecraft.entity.merchant;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Something a player trades with: it keeps its offers and the player trading. */
public interface IMerchant {
    void func_70932_a_(@Nullable PlayerEntity player);
    @Nullable
    PlayerEntity func_70931_l_();
    MerchantOffers func_213706_dY();
    /** The offers the server sent, on the client. */
    @OnlyIn(Dist.CLIENT)
    void func_213703_a(@Nullable MerchantOffers offers);
    /** A trade of this offer was done. */
    void func_213704_a(MerchantOffer offer);
    /** The trade's result slot now shows this stack (maybe empty). */
    void func_110297_a_(ItemStack stack);
    World func_190670_t_();
    int func_213708_dV();
    void func_213702_q(int xp);
    boolean func_213705_dZ();
    SoundEvent func_213714_ea();

    /** Opens the trading container for the player. */
    default void func_213707_a(PlayerEntity player, ITextComponent name, int level) {
        player.func_213829_a(new SimpleNamedContainerProvider((id, inventory, p) -> new MerchantContainer(id, inventory, this), name));
    }
}
