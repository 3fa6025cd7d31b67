package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.entity.item.EntityLightningBlade;
import velterel.nikkorihazard.entity.item.EntityNicolearBomb;
import velterel.nikkorihazard.init.InitEntity;

// D4 Nikkori overworld mob roster
class NikkoriRosterTest {
	final MobArea a = new MobArea(4000, 200);

	@AfterEach
	void clear() {
		a.clear();
	}

	private <T extends Entity> List<T> around(Class<T> type) {
		return MobArea.W.func_217357_a(type, new AxisAlignedBB(a.x - 40, 0, a.z - 40, a.x + 40, 255, a.z + 40));
	}

	// the creeper's swell goal lights its fuse next to the player; it then throws lit TNT that blows up
	@Test
	void d4CreeperSwellsAndThrowsTnt() {
		MobArea.W.dayTime = 18000;
		a.player(0, 0);
		EntityNikkoriCreeper c = a.spawn(InitEntity.NIKKORICREEPER, 2, 0);
		boolean swelled = false;
		for (int i = 0; i < 100 && c.func_70089_S(); i++) {
			a.tick(1);
			swelled |= c.getCreeperState() == 1;
		}
		assertTrue(swelled);
		assertFalse(c.func_70089_S(), "gone once the fuse ran out");
		TNTEntity tnt = around(TNTEntity.class).get(0);
		BlockPos under = null;
		for (int i = 0; i < 60 && tnt.func_70089_S(); i++) {
			under = tnt.func_233580_cy_().func_177977_b();
			a.tick(1);
		}
		assertFalse(tnt.func_70089_S());
		assertEquals(63, under.func_177956_o(), "it lay on the floor");
		assertTrue(MobArea.W.func_175623_d(under), "the blast broke the floor under the TNT");
	}

	// struck by lightning and lit with flint and steel, a powered creeper throws a Nicolear bomb instead
	@Test
	void d4PoweredCreeperThrowsNicolearBomb() {
		MobArea.Victim p = a.player(0, 0);
		EntityNikkoriCreeper c = a.spawn(InitEntity.NIKKORICREEPER, 2, 0);
		c.func_70097_a(DamageSource.field_180137_b, 1.0F);
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		c.func_184230_a(p, Hand.MAIN_HAND);
		assertTrue(c.hasIgnited());
		a.tick(31);
		assertFalse(c.func_70089_S());
		List<EntityNicolearBomb> bombs = around(EntityNicolearBomb.class);
		assertEquals(1, bombs.size());
		a.tick(75);
		assertFalse(bombs.get(0).func_70089_S(), "the bomb went off");
		assertTrue(p.hitBy(EntityNicolearBomb.class));
	}

	// a Nikkori Zombie hit while it has a target breaks the blocks around itself; not while the
	// mobGriefing rule is off
	@Test
	void d4ZombieBreaksBlocksWhenHitUnlessMobGriefingIsOff() {
		MobArea.W.dayTime = 18000;
		MobArea.Victim p = a.player(3, 0);
		BlockPos pillar = new BlockPos(a.x + 1, 64, a.z);
		try {
			for (boolean griefing : new boolean[] { false, true }) {
				MobArea.W.func_82736_K().set(GameRules.field_223599_b_, griefing);
				a.stone(1, 64, 0, 1, 65, 0);
				EntityNikkoriZombie z = a.spawn(InitEntity.NIKKORIZOMBIE, 0, 0);
				z.func_70624_b(p);
				z.func_70097_a(DamageSource.func_76365_a(p), 1.0F);
				a.tick(80);
				assertEquals(griefing, MobArea.W.func_175623_d(pillar), "mobGriefing " + griefing);
				z.func_70106_y();
			}
		} finally {
			MobArea.W.func_82736_K().set(GameRules.field_223599_b_, true);
		}
	}

	// the Nikkori Miner's clairvoyant target goal finds the player behind a wall, and the miner digs through
	@Test
	void d4MinerTargetsThroughWallAndDigs() {
		MobArea.W.dayTime = 18000;
		a.stone(2, 64, -20, 2, 67, 20); // across the whole floor: the only way to the player is to dig
		MobArea.Victim p = a.player(5, 0);
		EntityNikkoriMiner m = a.spawn(InitEntity.NIKKORI_MINER, 0, 0);
		assertFalse(m.func_70685_l(p));
		boolean dug = false;
		for (int i = 0; i < 400 && !dug; i++) {
			a.tick(1);
			for (int y = 64; y <= 65; y++)
				dug |= MobArea.W.func_175623_d(new BlockPos(a.x + 2, y, a.z));
		}
		assertSame(p, m.func_70638_az());
		assertTrue(dug, "a hole in the wall");
	}

	// the Nikkori Villager's bed search walks it onto a bed of the village
	@Test
	void d4VillagerWalksToBed() throws ReflectiveOperationException {
		Block bed = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d));
		// the data pack puts the beds into this tag; the stand-in loads no data packs, so the test adds one
		Method add = BlockTags.field_219747_F.getClass().getDeclaredMethod("add", Object[].class);
		add.setAccessible(true);
		add.invoke(BlockTags.field_219747_F, (Object) new Object[] { bed });
		BlockPos at = new BlockPos(a.x + 6, 63, a.z + 3);
		MobArea.W.func_175656_a(at, bed.func_176223_P());
		EntityNikkoriVillager v = a.spawn(InitEntity.NIKKORI_VILLAGER, 0, 0);
		for (int i = 0; i < 200 && !v.func_233580_cy_().equals(at.func_177984_a()); i++)
			a.tick(1);
		assertEquals(at.func_177984_a(), v.func_233580_cy_());
	}

	// the Nikkori Beetle charges up and fires its lightning blade at the player
	@Test
	void d4BeetleShootsLightningBlade() {
		MobArea.W.dayTime = 18000;
		MobArea.Victim p = a.playerInNook();
		a.spawn(InitEntity.NIKKORIBEETLE, 8, 0);
		for (int i = 0; i < 400 && !p.hitBy(EntityLightningBlade.class); i++) {
			p.func_70606_j(20);
			a.tick(1);
		}
		assertTrue(p.hitBy(EntityLightningBlade.class));
	}

	// the Nikkori Clayman's timed swing ends, arms down, when it loses its target mid-swing (the
	// player died or left)
	@Test
	void d4ClaymanSwingEndsWhenTargetIsLost() {
		MobArea.Victim p = a.playerInNook();
		EntityNikkoriClayman c = a.spawn(InitEntity.NIKKORI_CLAYMAN, 3, 0);
		for (int i = 0; i < 200 && c.getArmState() == 0; i++) {
			p.func_70606_j(20);
			c.func_70624_b(p);
			a.tick(1);
		}
		assertEquals(1, c.getArmState(), "the swing began");
		a.tick(19);
		c.func_70624_b(null);
		a.tick(1);
		assertEquals(0, c.getArmState());
	}

	// a seeding Nikkori Grass scatters seeds under the open sky; where they land new grass grows
	@Test
	void d4GrassSeedsGrowNewGrass() {
		EntityNikkoriGrass g = a.spawn(InitEntity.NIKKORI_GRASS, 0, 0);
		for (int i = 0; i < 100 && g.getColorType() != 2; i++)
			g.setColor();
		assertEquals(2, g.getColorType());
		for (int i = 0; i < 1500 && around(EntityNikkoriGrass.class).size() < 2; i++)
			a.tick(1);
		a.tick(60);
		List<EntityNikkoriGrass> grass = around(EntityNikkoriGrass.class);
		assertTrue(grass.size() >= 5, "4 to 10 seeds, each a new grass: " + grass.size());
		assertTrue(grass.stream().filter(n -> n != g).noneMatch(n -> n.getColorType() == 2), "the new grass carries no seeds");
	}
}
