package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.item.EntityThrowBone;
import velterel.nikkorihazard.init.InitEntity;

class NetherMobTest {
	final MobArea a = new MobArea(4000, 400);

	@AfterEach
	void clear() {
		a.clear();
	}

	// D6 Skeleton R: hit by the player it flies into a rage and throws bones back at it
	@Test
	void d6SkeletonRThrowsBones() {
		MobArea.W.dayTime = 18000;
		MobArea.Victim p = a.playerInNook();
		EntitySkeletonR s = a.spawn(InitEntity.SKELETON_R, 7, 0);
		p.func_71059_n(s);
		assertTrue(s.getInrage());
		for (int i = 0; i < 300 && !p.hitBy(EntityThrowBone.class); i++) {
			p.func_70606_j(20);
			a.tick(1);
		}
		assertTrue(p.hitBy(EntityThrowBone.class));
	}
}
