package velterel.nikkorihazard.entity.boss;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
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
}
