package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.util.NCustomDamageSource;

class NikkoriQueenWaspTest {
	final Arena a = new Arena(5000, 1000);

	@AfterEach
	void clear() {
		a.clear();
	}

	// E4 Queen Wasp: blowing up the Beehive Core summons her within 15 blocks and warns the
	// players near the hive; wind damage hurts her double
	@Test
	void e4CoreExplosionSummonsQueenWindDouble() {
		ServerPlayerEntity p = a.player(-30, 0);
		BlockPos core = new BlockPos(a.x, 64, a.z);
		Arena.W.func_175656_a(core, NCustomBlock.BEEHIVE_CORE.func_176223_P());
		Arena.W.func_217385_a(null, a.x + 0.5, 64.5, a.z + 0.5, 2.0F, Explosion.Mode.DESTROY);
		List<EntityNikkoriQueenWasp> queens = a.find(EntityNikkoriQueenWasp.class);
		assertEquals(1, queens.size());
		EntityNikkoriQueenWasp q = queens.get(0);
		assertTrue(Math.abs(q.func_226277_ct_() - a.x) <= 15 && Math.abs(q.func_226281_cx_() - a.z) <= 15);
		assertTrue(p.getMessages().stream().anyMatch(m -> m instanceof TranslationTextComponent
				&& ((TranslationTextComponent) m).getKey().equals("nc.msg.block.beehivecorebreak")));
		assertTrue(q.func_70097_a(NCustomDamageSource.causeMagicTornadoDamage(p, p), 10.0F));
		assertEquals(20.0F, Arena.hurts(q).get(0).getAmount());
	}

	// a needle that deals no damage (its target is still in its hurt time) bounces back and flies on
	@Test
	void e4NeedleThatDealsNoDamageBouncesBack() {
		ServerPlayerEntity p = a.player(0, 0);
		p.func_70097_a(DamageSource.field_76379_h, 3.0F);
		EntityNeedleMachinegun needle = new EntityNeedleMachinegun(a.x - 2.5, 65, a.z + 0.5, Arena.W);
		needle.func_70186_c(1, 0, 0, 1.0F, 0.0F);
		Arena.W.func_217376_c(needle);
		a.tick(4);
		assertTrue(Arena.hurts(p).size() == 1 && needle.func_70089_S(), "not removed");
		assertTrue(needle.func_213322_ci().field_72450_a < 0, "bounced back");
	}
}
