/*
 * Keeps the mask merchant spawn record in the overworld's saved data storage, using the static
 * MaskMerchantSpawnSaveData.INSTANCE. On load it stores the record named nc_maskedMerchantSpawn in
 * INSTANCE, using a new instance from the supplier when storage has none. On save it passes
 * INSTANCE back to the same storage. Both handlers act only on a ServerWorld whose dimension key
 * matches DimensionType.field_235999_c_, so save relies on load having set INSTANCE first.
 */
package velterel.nikkorihazard.event;

import net.minecraft.world.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.world.MaskMerchantSpawnSaveData;

/**
 * Registration works as in the other event class: Forge subscribes the static handlers by this
 * annotation.
 */
@Mod.EventBusSubscriber(modid = "nikkorihazard")
public class EventWorld {
    
    /**
     * オーバーワールドのセーブ時に仮面商人のスポーンデータをセーブ
     */
	@SubscribeEvent
	public static void saveWorld(WorldEvent.Save event) {
		// The two keys are compared as strings, so any ServerWorld whose key text differs is
		// skipped.
		if(event.getWorld() instanceof ServerWorld && DimensionType.field_235999_c_.func_240901_a_().toString().equals(((ServerWorld)event.getWorld()).func_234923_W_().func_240901_a_().toString())) {
			((ServerWorld)event.getWorld()).func_217481_x().func_215757_a(MaskMerchantSpawnSaveData.INSTANCE);
		}
	}

    /**
     * オーバーワールドのロード時に仮面商人のスポーンデータをロード
     */
	@SubscribeEvent
	public static void loadWorld(WorldEvent.Load event) {
		if(event.getWorld() instanceof ServerWorld && DimensionType.field_235999_c_.func_240901_a_().toString().equals(((ServerWorld)event.getWorld()).func_234923_W_().func_240901_a_().toString())) {
			// The lambda runs only when storage has no record under this name, so INSTANCE always
			// ends up holding either the stored record or a fresh one.
			MaskMerchantSpawnSaveData.INSTANCE = ((ServerWorld)event.getWorld()).func_217481_x().func_215752_a(() -> new MaskMerchantSpawnSaveData(), "nc_maskedMerchantSpawn");
		}
	}
}
