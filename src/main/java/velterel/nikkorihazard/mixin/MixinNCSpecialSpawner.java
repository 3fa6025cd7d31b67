/*
 * Adds a custom list of special spawners to each ServerWorld and runs them at the start of every
 * updateSpecialSpawners call, before the world's own spawners. They run only in the world whose
 * dimension key matches DimensionType.field_235999_c_.
 */
package velterel.nikkorihazard.mixin;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.world.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.ISpecialSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import velterel.nikkorihazard.world.spawner.MaskedMerchantSpawner;
import velterel.nikkorihazard.world.spawner.NikoribbiesSpawner;

@Mixin(ServerWorld.class)
public abstract class MixinNCSpecialSpawner {
	/**
	 * Each ServerWorld instance gets its own fixed list, so any spawner state is kept per world,
	 * and this order is the order in which they run.
	 */
	private final List<ISpecialSpawner> nc_specialSpawners = ImmutableList.of(
			new NikoribbiesSpawner(),new MaskedMerchantSpawner());

	@Inject(at = @At("HEAD"), method = "updateSpecialSpawners(ZZ)V")
	private void updateNCSpecialSpawner(boolean spawnHostiles, boolean spawnPassives, CallbackInfo callback) {
		if ( DimensionType.field_235999_c_.func_240901_a_().toString().equals(
				((ServerWorld)(Object)this).func_234923_W_().func_240901_a_().toString())) {
			//このワールドのディメンションキーが一致するときだけ独自スポナーを回す
			for(ISpecialSpawner ispecialspawner : this.nc_specialSpawners) {
				// The cast through Object lets the mixin pass itself as the ServerWorld it is
				// merged into. Both spawn flags are passed on unchanged.
				ispecialspawner.func_230253_a_((ServerWorld)(Object)this, spawnHostiles, spawnPassives);
			}
		}
	}

}
