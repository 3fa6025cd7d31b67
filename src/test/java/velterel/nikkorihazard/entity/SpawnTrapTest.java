package velterel.nikkorihazard.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import velterel.nikkorihazard.init.InitEntity;

class SpawnTrapTest {
	final MobArea a = new MobArea(4000, 1100);
	final Biome biome = MobArea.W.func_226691_t_(new BlockPos(0, 64, 0));

	@AfterEach
	void clear() {
		MobArea.W.setBiome(biome);
		a.clear();
	}

	// D12 Spawn Trap: hit by a player it takes no harm but wakes, counts down and summons monsters
	// of the biome (nothing wicked off the wicked moon), then vanishes
	@Test
	void d12TrapSummonsBiomeMonsters() {
		MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder(); // the biome, loaded as the host loads it
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("minecraft", "plains"), Biome.Category.PLAINS,
				new BiomeGenerationSettingsBuilder(), spawns));
		MobArea.W.setBiome(new Biome.Builder().func_242458_a(spawns.func_242577_b()).func_242455_a());
		MobArea.W.dayTime = 18000;
		MobArea.Victim p = a.player(-12, 0);
		EntitySpawnTrap t = a.spawn(InitEntity.SPAWN_TRAP, 0, 0);
		a.tick(5);
		assertEquals(0, t.getAlertState(), "no one within its range");
		p.func_71059_n(t);
		assertEquals(1, t.getAlertState());
		assertEquals(t.func_110138_aP(), t.func_110143_aJ());
		a.tick(51);
		List<MobEntity> mobs = MobArea.W.func_217357_a(MobEntity.class, new AxisAlignedBB(a.x - 10, 55, a.z - 10, a.x + 10, 75, a.z + 10));
		assertFalse(mobs.isEmpty());
		assertTrue(mobs.size() <= 15);
		assertTrue(mobs.stream().noneMatch(m -> m instanceof IWickedMob));
		a.tick(11);
		assertFalse(t.func_70089_S(), "gone after the count-down");
	}

	// D12: a monster house's trap (type 1) summons only the mod's monsters, so where the biome
	// has none it summons nothing, and still goes after the count-down
	@Test
	void d12HouseTrapWithoutModMonstersSummonsNothing() {
		MobArea.W.setBiome(new Biome.Builder().func_242458_a(new MobSpawnInfo.Builder().func_242575_a(EntityClassification.MONSTER,
				new MobSpawnInfo.Spawners(EntityType.field_200797_k, 100, 1, 1)).func_242577_b()).func_242455_a());
		MobArea.Victim p = a.player(-12, 0);
		EntitySpawnTrap t = a.spawn(InitEntity.SPAWN_TRAP, 0, 0);
		t.setSummonType(1);
		p.func_71059_n(t);
		a.tick(62);
		assertFalse(t.func_70089_S());
		assertTrue(MobArea.W.func_217357_a(MobEntity.class, new AxisAlignedBB(a.x - 10, 55, a.z - 10, a.x + 10, 75, a.z + 10)).isEmpty());
	}

	// D12: the warning goes to the players near the trap on the client side, where the synced alert
	// counts down too
	@Test
	void d12TrapWarnsNearbyPlayers() {
		World client = new World(true, World.OVERWORLD);
		PlayerEntity near = new PlayerEntity(client, "Near") {
		};
		near.func_70012_b(a.x + 3.5, 64, a.z + 0.5, 0, 0);
		client.func_175656_a(new BlockPos(a.x + 3, 63, a.z), net.minecraft.block.Blocks.field_150348_b.func_176223_P());
		client.func_217376_c(near);
		EntitySpawnTrap t = new EntitySpawnTrap(client, a.x, 64, a.z);
		client.func_217376_c(t);
		t.setAlertState(1);
		for (int i = 0; i < 60; i++)
			client.tick();
		assertTrue(near.getMessages().stream().anyMatch(m -> m.getString().equals("nc.msg.spawntrap.info.base")));
		assertTrue(near.getMessages().stream().anyMatch(m -> m.getString().equals("nc.msg.spawntrap.info.normal")));
	}
}
