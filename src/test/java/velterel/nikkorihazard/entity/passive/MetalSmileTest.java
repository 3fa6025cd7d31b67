/*
 * One test spawns a Metal Smile beside a MobArea player and checks a bare-handed blow, two refused
 * sources and an Obsidian Sword blow. It then ticks the world to confirm the mob moves away.
 */
package velterel.nikkorihazard.entity.passive;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.MobArea;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

class MetalSmileTest {
	final MobArea a = new MobArea(4000, 500);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D7 Metal Smile: a player's blow takes exactly 1 (2 with the Obsidian Sword), other harm none
	// but the void; it runs from the player
	@Test
	void d7MetalSmileTakesFixedDamageAndFlees() {
		MobArea.Victim p = a.player(0, 0);
		EntityMetalSmile m = a.spawn(InitEntity.METAL_SMILE, 2, 0);
		float h = m.func_110143_aJ();
		p.func_71059_n(m);
		assertEquals(h - 1, m.func_110143_aJ(), 0.001);
		assertFalse(m.func_70097_a(DamageSource.field_76371_c, 4));
		assertFalse(m.func_70097_a(DamageSource.func_76358_a(p), 4), "a mob source other than player melee");
		// Zeroing the hurt-resistance time lets the sword blow land right after the first one
		// instead of being refused.
		m.field_70172_ad = 0;
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(NCustomItem.OBSIDIANSWORD));
		p.func_71059_n(m);
		// Health trace: 1 lost to the bare hand, then 2 to the sword, so h - 3.
		assertEquals(h - 3, m.func_110143_aJ(), 0.001);
		// Both distances are squared, so the +4 margin is in squared blocks.
		double before = m.func_70068_e(p);
		a.tick(60);
		assertTrue(m.func_70068_e(p) > before + 4, "moved away from the player");
	}
}
