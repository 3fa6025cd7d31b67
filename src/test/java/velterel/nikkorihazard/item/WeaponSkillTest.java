package velterel.nikkorihazard.item;

import static org.junit.jupiter.api.Assertions.*;
import static velterel.nikkorihazard.block.Play.P;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.block.Play;
import velterel.nikkorihazard.entity.item.EntityStoneTrap;
import velterel.nikkorihazard.init.NCustomItem;

class WeaponSkillTest {
	static final ServerWorld W = Play.L.world; // starts the mod first
	static final AxisAlignedBB AREA = new AxisAlignedBB(1992, 60, 42, 2009, 70, 59);

	static void floor(BlockState s) {
		for (int x = 1993; x <= 2007; x++)
			for (int z = 43; z <= 57; z++)
				W.func_175656_a(new BlockPos(x, 63, z), s);
	}

	@BeforeEach
	void ground() {
		floor(Blocks.field_150348_b.func_176223_P());
		Play.reset(2000.5, 64, 50.5);
	}

	@AfterEach
	void clean() {
		Play.reset(0.5, 65, 0.5);
		floor(Blocks.field_150350_a.func_176223_P());
		W.func_72839_b(null, AREA).forEach(Entity::func_70106_y);
	}

	static float lost(ZombieEntity z) {
		return z.func_110138_aP() - z.func_110143_aJ();
	}

	@Test // C2 Nikkori Hammer: released at full charge (20 t) slams grounded mobs within 7 blocks for 7; half charge does nothing
	void c2ChargedHammerSlam() {
		ZombieEntity near = Play.zombie(2003.5, 64, 50.5), far = Play.zombie(2005.5, 64, 55.5);
		ItemStack hammer = new ItemStack(NCustomItem.NIKKORIHAMMER);
		Play.use(hammer);
		Play.L.tick(10);
		P.func_184597_cx(); // release
		assertEquals(0, lost(near));
		Play.use(hammer);
		Play.L.tick(21);
		P.func_184597_cx();
		assertEquals(7, lost(near), 1e-4);
		assertEquals(0, lost(far));
		assertEquals(5, hammer.func_77952_i());
	}

	@Test // C2 Nikkori Golem Hammer: released after 10 t raises 28 stone traps in three rings
	void c2GolemHammerStoneTraps() {
		ItemStack hammer = new ItemStack(NCustomItem.NIKKORIGOLEMHAMMER);
		Play.use(hammer);
		Play.L.tick(11);
		P.func_184597_cx();
		assertEquals(28, W.func_217357_a(EntityStoneTrap.class, AREA).size());
		assertEquals(3, hammer.func_77952_i());
	}

	@Test // C3 sneak + right-click sweeps the mob in front: mace 2, ice moul 3, burner kukri 5; 1 durability; not without sneaking, nor again while it cools down
	void c3SneakSweepSkills() {
		Item[] items = {NCustomItem.NIKKORIMACE, NCustomItem.NIKKORIICEMOUL, NCustomItem.BURNERKUKRI};
		float[] dmg = {2, 3, 5};
		for (int i = 0; i < 3; i++) {
			ZombieEntity front = Play.zombie(2000.5, 64, 52.5), behind = Play.zombie(2000.5, 64, 47.5);
			ItemStack weapon = new ItemStack(items[i]);
			Play.reset(2000.5, 64, 50.5); // facing south (+z)
			Play.use(weapon);
			assertEquals(0, lost(front), "needs sneaking");
			P.func_226284_e_(true);
			Play.use(weapon);
			assertEquals(dmg[i], lost(front), 1e-4, items[i].toString());
			assertEquals(0, lost(behind));
			assertEquals(1, weapon.func_77952_i());
			Play.use(weapon);
			assertEquals(1, weapon.func_77952_i(), "the second use right after the first does nothing");
			front.func_70106_y();
			behind.func_70106_y();
		}
	}
}
