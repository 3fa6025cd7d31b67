/*
 * Makes one caravan attempt per countdown, called once per tick by the server. A per-instance
 * counter gates the attempts, and the attempt then passes the day check, picks a player, picks a
 * far surface spot and runs the spawn-rule check. Any failure returns 0 and waits a full 6000
 * ticks again. On success the method returns how many Nikoribbies appeared around the leader,
 * companions included.
 */
package velterel.nikkorihazard.world.spawner;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.ISpecialSpawner;

import velterel.nikkorihazard.entity.EntityNikoribbies;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.util.NHardmodeUtil;

/**
 * Sends a Nikoribbies caravan toward a random player: every 6000 ticks, from the second day on,
 * while hostile mobs may spawn. The leader's spawn data adds its three companions.
 */
public class NikoribbiesSpawner implements ISpecialSpawner {
	private final Random random = new Random();
	/**
	 * This counter lives only in memory, so it starts again at 6000 whenever the spawner is
	 * created.
	 */
	private int ticksUntilSpawn = 6000;

	@Override
	public int func_230253_a_(ServerWorld world, boolean spawnHostiles, boolean spawnPassives) {
		// Because of the short circuit, the counter does not tick down while hostile spawning is
		// off, so the countdown pauses rather than running out.
		if (!spawnHostiles || --this.ticksUntilSpawn > 0) {
			return 0;
		}
		// The counter is reset before the day check, so a refused first-day attempt still waits a
		// full 6000 ticks.
		this.ticksUntilSpawn = 6000;
		if (!NHardmodeUtil.isNotFirstDay(world)) {
			return 0;
		}
		List<? extends PlayerEntity> players = world.func_217369_A();
		if (players.isEmpty()) {
			return 0;
		}
		PlayerEntity player = players.get(this.random.nextInt(players.size()));
		// Each axis gets 24 to 47 blocks with a random sign, so the spot is never within 24 blocks
		// of the player on either x or z.
		BlockPos near = player.func_233580_cy_().func_177982_a((24 + this.random.nextInt(24)) * (this.random.nextBoolean() ? -1 : 1), 0, (24 + this.random.nextInt(24)) * (this.random.nextBoolean() ? -1 : 1));
		BlockPos pos = world.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, near);
		if (!EntityNikoribbies.getCanSpawnHere(InitEntity.NIKORIBBIES, world, SpawnReason.PATROL, pos, this.random)) {
			return 0;
		}
		EntityNikoribbies leader = InitEntity.NIKORIBBIES.func_200721_a(world);
		leader.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, this.random.nextFloat() * 360.0F, 0.0F);
		// This counts the Nikoribbies within one block of the leader's box before spawning, while
		// the leader is not yet in the world. Subtracting it below leaves only the new ones, for
		// example 0 before and 4 after gives 4.
		int before = world.func_217357_a(EntityNikoribbies.class, leader.func_174813_aQ().func_186662_g(1.0D)).size();
		leader.func_213386_a(world, world.func_175649_E(pos), SpawnReason.PATROL, (ILivingEntityData) null, (CompoundNBT) null);
		world.func_217376_c(leader);
		return world.func_217357_a(EntityNikoribbies.class, leader.func_174813_aQ().func_186662_g(1.0D)).size() - before;
	}
}
