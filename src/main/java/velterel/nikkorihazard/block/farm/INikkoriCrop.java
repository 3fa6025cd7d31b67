package velterel.nikkorihazard.block.farm;

import net.minecraft.block.BlockState;

/**
 * A Nikkori crop: bonemeal is refused on it (EventPlayer), and the soilman harvests it once it is
 * fully grown.
 */
public interface INikkoriCrop {

	/**
	 * True once the crop has reached its last growth stage.
	 */
	boolean isMaxAge(BlockState state);
}
