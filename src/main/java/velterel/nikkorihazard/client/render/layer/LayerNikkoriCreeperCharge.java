/*
 * Draws a creeper-style energy overlay on Nikkori creepers. The inherited energy layer does the
 * drawing, and this class supplies a scroll speed, a texture path and its own creeper model built
 * with 2.0F.
 */
package velterel.nikkorihazard.client.render.layer;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriCreeper;

@OnlyIn(Dist.CLIENT)
public class LayerNikkoriCreeperCharge<T extends EntityNikkoriCreeper> extends EnergyLayer<T, CreeperModel<T>> {
    private static final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkoriblizzard_armor.png");
    private final CreeperModel<T> creeperModel = new CreeperModel(2.0F);

    public LayerNikkoriCreeperCharge(IEntityRenderer<T, CreeperModel<T>> renderer) {
        super(renderer);
    }

    /**
     * Scrolls at 0.01 per tick, so 250 ticks gives an offset of 2.5.
     */
    protected float func_225634_a_(float ticks) {
        return ticks * 0.01F;
    }

    protected ResourceLocation func_225633_a_() {
        return LIGHTNING_TEXTURE;
    }

    /**
     * The inherited layer poses and draws this instance, which is kept apart from the renderer's
     * body model.
     */
    protected EntityModel<T> func_225635_b_() {
        return this.creeperModel;
    }
}
