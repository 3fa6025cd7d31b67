// Plain stand-in for the host's class net.minecraft.item.MerchantOffers, written from this mod's calls.
package net.minecraft.item;

import java.util.ArrayList;

/** A merchant's list of trades. */
public class MerchantOffers extends ArrayList<MerchantOffer> {
    public MerchantOffers() {
    }
}
