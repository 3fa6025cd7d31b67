/*
 * One test checks that a Water Chest refuses fall damage and loses 1 health per player sword blow.
 * After four blows it must be open, with items dropped around it.
 */
package velterel.nikkorihazard.entity.passive;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.MobArea;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

class WaterChestTest {
	final MobArea a = new MobArea(4000, 1000);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D11 Water Chest: every hit takes just 1 of its 4 health, a fall none; killed by the player it
	// opens and drops its loot
	@Test
	void d11WaterChestTakesOneAHitAndDropsLoot() {
		MobArea.Victim p = a.player(0, 0);
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(NCustomItem.OBSIDIANSWORD));
		EntityWaterChest c = a.spawn(InitEntity.WATER_CHEST, 1.5, 0);
		// The refused fall leaves health at 4, which the loop's 4 - hit trace needs.
		assertFalse(c.func_70097_a(DamageSource.field_76379_h, 10));
		for (int hit = 1; hit <= 4; hit++) {
			// The 11-tick wait clears the vanilla hurt window, so each blow counts.
			a.tick(11);
			p.func_71059_n(c);
			// Trace: 3, 2, 1, then 0 after the fourth blow, whatever damage the sword would
			// normally do.
			assertEquals(4 - hit, c.func_110143_aJ(), 0.001);
		}
		// One more tick after the killing blow before the open state and loot are checked.
		a.tick(1);
		assertTrue(c.getChestState(), "opened on death");
		// Searches the chest's bounding box grown by 2 blocks on every side.
		assertFalse(MobArea.W.func_217357_a(ItemEntity.class, c.func_174813_aQ().func_186662_g(2)).isEmpty(), "loot dropped");
	}
}
