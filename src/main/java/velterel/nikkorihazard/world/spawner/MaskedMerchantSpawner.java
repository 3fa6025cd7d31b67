package velterel.nikkorihazard.world.spawner;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.ISpecialSpawner;

import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;
import velterel.nikkorihazard.init.InitEntity;
import velterel.nikkorihazard.world.MaskMerchantSpawnSaveData;

/**
 * Brings a Masked Merchant near a random player. The delay (ticks until the next try) and the
 * chance (percent per try) are kept in the world's MaskMerchantSpawnSaveData.
 */
public class MaskedMerchantSpawner implements ISpecialSpawner {
	private final Random random = new Random();

	@Override
	public int func_230253_a_(ServerWorld world, boolean spawnHostiles, boolean spawnPassives) {
		MaskMerchantSpawnSaveData data = MaskMerchantSpawnSaveData.INSTANCE;
		// The data is loaded with the overworld; before that there is nothing to count.
		if (data == null) {
			return 0;
		}
		int delay = data.getMaskedMerchantSpawnDelay() - 1;
		if (delay > 0) {
			data.setMaskedMerchantSpawnDelay(delay);
			return 0;
		}
		// The next try comes a day later, whatever this one gives.
		data.setMaskedMerchantSpawnDelay(24000);
		if (this.random.nextInt(100) >= data.getMaskedMerchantSpawnChance()) {
			return 0;
		}
		return this.spawnMerchant(world) ? 1 : 0;
	}

	private boolean spawnMerchant(ServerWorld world) {
		List<? extends PlayerEntity> players = world.func_217369_A();
		if (players.isEmpty()) {
			return false;
		}
		PlayerEntity player = players.get(this.random.nextInt(players.size()));
		BlockPos near = player.func_233580_cy_().func_177982_a(this.random.nextInt(17) - 8, 0, this.random.nextInt(17) - 8);
		BlockPos pos = world.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, near);
		if (!EntityMaskedMerchant.getCanSpawnHere(InitEntity.MASKED_MERCHANT, world, SpawnReason.EVENT, pos, this.random)) {
			return false;
		}
		EntityMaskedMerchant merchant = InitEntity.MASKED_MERCHANT.func_200721_a(world);
		merchant.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, this.random.nextFloat() * 360.0F, 0.0F);
		merchant.setDespawnDelay(24000);
		merchant.setWanderTarget(player.func_233580_cy_());
		world.func_217376_c(merchant);
		return true;
	}
}
