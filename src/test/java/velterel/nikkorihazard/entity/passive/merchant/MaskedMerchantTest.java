package velterel.nikkorihazard.entity.passive.merchant;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.inventory.container.MerchantContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.MobArea;
import velterel.nikkorihazard.init.InitEntity;

class MaskedMerchantTest {
	final MobArea a = new MobArea(4000, 700);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D9 Masked Merchant: a right-click opens its seven offers; it looks at its customer, who pays
	// the price out of its inventory and takes the item; the offer is used up and XP drops
	@Test
	void d9PlayerTradesWithMaskedMerchant() {
		MobArea.Victim p = a.player(0, 0);
		// 3.5 blocks off: too far for its idle player-watching (3), near enough to trade (4)
		EntityMaskedMerchant m = a.spawn(InitEntity.MASKED_MERCHANT, 3.5, 0);
		a.tick(2);
		m.func_184230_a(p, Hand.MAIN_HAND);
		assertTrue(p.field_71070_bA instanceof MerchantContainer);
		assertSame(p, m.func_70931_l_());
		assertEquals(7, m.func_213706_dY().size());
		a.tick(20);
		float toCustomer = (float) Math.toDegrees(Math.atan2(p.func_226281_cx_() - m.func_226281_cx_(), p.func_226277_ct_() - m.func_226277_ct_())) - 90.0F;
		assertEquals(0.0F, MathHelper.func_76142_g(m.field_70759_as - toCustomer), 1.0F, "its head turned to the customer");

		MerchantContainer trade = (MerchantContainer) p.field_71070_bA;
		MerchantOffer offer = m.func_213706_dY().get(0);
		ItemStack price = offer.getBuyingStack();
		p.field_71071_by.func_70441_a(new ItemStack(price.func_77973_b(), 64));
		trade.func_217046_g(0);
		// the player moves its currency into the payment slot and takes the result out
		int at = p.field_71071_by.field_70462_a.indexOf(p.field_71071_by.field_70462_a.stream().filter(st -> st.func_77973_b() == price.func_77973_b()).findFirst().get());
		trade.func_75139_a(0).func_75215_d(p.field_71071_by.field_70462_a.set(at, ItemStack.field_190927_a));
		Slot result = trade.func_75139_a(2);
		ItemStack bought = result.func_75211_c();
		assertEquals(offer.getSellingStack().func_77973_b(), bought.func_77973_b());
		result.inventory.func_70299_a(2, ItemStack.field_190927_a);
		result.func_190901_a(p, bought);
		p.field_71071_by.func_70441_a(bought);

		assertEquals(64 - price.func_190916_E(), trade.func_75139_a(0).func_75211_c().func_190916_E(), "the price was paid");
		assertEquals(offer.getSellingStack().func_190916_E(), count(p, offer.getSellingStack().func_77973_b()), "the item is the player's");
		assertTrue(offer.hasNoUsesLeft());
		assertTrue(result.func_75211_c().func_190926_b(), "a used-up offer sells no more");
		assertFalse(MobArea.W.func_217357_a(ExperienceOrbEntity.class, new AxisAlignedBB(a.x - 5, 60, a.z - 5, a.x + 5, 70, a.z + 5)).isEmpty());
		p.func_71053_j();
		assertFalse(m.hasCustomer());
		assertEquals(64 - price.func_190916_E(), count(p, price.func_77973_b()), "the change went back");
	}

	private static int count(MobArea.Victim p, net.minecraft.item.Item item) {
		return p.field_71071_by.field_70462_a.stream().filter(st -> st.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	// D9 rule: the merchant leaves when its despawn delay runs out, but never while trading
	@Test
	void merchantStaysWhileTrading() {
		MobArea.Victim p = a.player(0, 0);
		EntityMaskedMerchant m = a.spawn(InitEntity.MASKED_MERCHANT, 2, 0);
		m.setDespawnDelay(3);
		m.func_184230_a(p, Hand.MAIN_HAND);
		a.tick(10);
		assertTrue(m.func_70089_S());
		p.func_71053_j();
		a.tick(4);
		assertFalse(m.func_70089_S());
	}
}
