package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.item.bullet.EntityIronBallMagic;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.init.NCustomItem;

class NikkoridemortTest {
	final Arena a = new Arena(5000, 0);

	@AfterEach
	void clear() {
		a.clear();
	}

	/** Spawns the boss dx blocks off; on its first tick it mounts its broom, which the player then shoots down, throwing it off. */
	private EntityNikkoridemort grounded(ServerPlayerEntity p, double dx) {
		EntityNikkoridemort d = a.spawn(InitEntity.NIKKORIDEMORT, dx, 0);
		a.tick(1);
		assertTrue(d.func_184187_bx() instanceof EntityMagicBroom, "mounts its broom");
		d.func_184187_bx().func_70097_a(DamageSource.func_76365_a(p), 20.0F);
		d.func_184210_p();
		return d;
	}

	// E2 Nikkoridemort: it bows, then fires iron balls that hit the player (4 damage); a ball the
	// player bats back has itself as true source and hurts the boss x4
	@Test
	void e2BludgerHitsPlayerAndBattedBallHurtsItFourfold() {
		ServerPlayerEntity p = a.player(-6, 0);
		EntityNikkoridemort d = grounded(p, 6);
		p.func_71059_n(d);
		LivingHurtEvent hit = null;
		for (int i = 0; i < 2000 && hit == null; i++) {
			a.tick(1);
			a.steady(p, -6, 0);
			a.find(EntityNikkoriSlug.class).forEach(s -> s.func_70106_y()); // the player squashes the slugs
			hit = Arena.hurts(p).stream().filter(e -> e.getSource().func_76364_f() instanceof EntityIronBallMagic && e.getAmount() == 4.0F).findFirst().orElse(null);
		}
		assertNotNull(hit, "an iron ball hit the player for 4");
		assertSame(d, hit.getSource().func_76346_g());

		// the player bats a fresh ball back toward the boss
		EntityIronBallMagic ball = null;
		for (int i = 0; i < 2000 && ball == null; i++) {
			a.tick(1);
			a.steady(p, -6, 0);
			a.find(EntityNikkoriSlug.class).forEach(s -> s.func_70106_y());
			ball = a.find(EntityIronBallMagic.class).stream().filter(b -> b.field_70173_aa == 0).findFirst().orElse(null);
		}
		assertNotNull(ball);
		Arena.aim(p, d);
		ball.func_70107_b(p.func_226277_ct_() + p.func_70040_Z().field_72450_a * 1.5, p.func_226280_cw_() - 0.2, p.func_226281_cx_() + p.func_70040_Z().field_72449_c * 1.5);
		p.func_71059_n(ball);
		int seen = Arena.hurts(d).size();
		float before = d.func_110143_aJ();
		for (int i = 0; i < 20 && ball.func_70089_S(); i++)
			a.tick(1);
		List<LivingHurtEvent> back = Arena.hurts(d);
		assertTrue(back.size() > seen, "the batted ball reached the boss");
		assertSame(ball, back.get(seen).getSource().func_76346_g());
		assertEquals(16.0F, back.get(seen).getAmount());
		assertEquals(before - 16.0F, d.func_110143_aJ(), 0.01);
	}

	// E2 on foot its attack goal walks it within 14 blocks of its target; a target wearing the
	// Perfect mask is not shot at; a hit from a masked attacker ends the truce
	@Test
	void e2ApproachesMaskTruceEndsOnMaskedHit() {
		ServerPlayerEntity p = a.player(-12, 0);
		p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NCustomItem.PERFECT_NIKKORIVILLAGER_MASK));
		EntityNikkoridemort d = grounded(p, 16);
		d.func_70624_b(p);
		a.tick(300);
		assertSame(p, d.func_70638_az());
		assertTrue(d.func_70032_d(p) <= 15.0F, "walked up to its attack distance");
		assertTrue(a.find(EntityIronBallMagic.class).isEmpty(), "holds fire at a masked target");
		d.func_184230_a(p, Hand.MAIN_HAND);
		assertTrue(d.cantalk);
		p.func_71059_n(d);
		assertFalse(d.cantalk, "a masked attacker ends the talk for good");
	}
}
