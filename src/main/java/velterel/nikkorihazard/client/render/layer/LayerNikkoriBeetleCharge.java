/*
 * Adds a scrolling energy overlay to the Nikkori beetle. The inherited energy layer does the
 * drawing, and this class supplies only the scroll speed, the texture and a separate beetle model
 * built with 2.0F.
 */
package velterel.nikkorihazard.client.render.layer;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelNikkoriBeetle;
import velterel.nikkorihazard.entity.EntityNikkoriBeetle;

@OnlyIn(Dist.CLIENT)
public class LayerNikkoriBeetleCharge extends EnergyLayer<EntityNikkoriBeetle, ModelNikkoriBeetle<EntityNikkoriBeetle>> {
    private static final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoribeetle_charge.png");
    private final ModelNikkoriBeetle<EntityNikkoriBeetle> creeperModel = new ModelNikkoriBeetle<>(2.0F);

    public LayerNikkoriBeetleCharge(IEntityRenderer<EntityNikkoriBeetle, ModelNikkoriBeetle<EntityNikkoriBeetle>> renderer) {
        super(renderer);
    }

    /**
     * The offset grows by 0.01 per tick passed in, so 100 ticks shifts the texture by 1.0.
     */
    protected float func_225634_a_(float ticks) {
        return ticks * 0.01F;
    }

    protected ResourceLocation func_225633_a_() {
        return LIGHTNING_TEXTURE;
    }

    /**
     * Returns the layer's own model instance, not the renderer's body model.
     */
    protected EntityModel<EntityNikkoriBeetle> func_225635_b_() {
        return this.creeperModel;
    }
}
