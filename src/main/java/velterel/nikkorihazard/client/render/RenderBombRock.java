/*
 * Draws EntityBombRock with its own model, no shadow and no name tag, and shows its explosion
 * state through both texture and light. States 1 to 3 pick successive textures and also force full
 * brightness, while state 0 uses the first texture under the world's light.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.boss.ModelBombRock;
import velterel.nikkorihazard.entity.boss.EntityBombRock;

@OnlyIn(Dist.CLIENT)
public class RenderBombRock extends LivingRenderer<EntityBombRock, ModelBombRock> {
    public static final ResourceLocation TEXTURE1 = new ResourceLocation("nikkorihazard:textures/mob/bombrock_1.png");
    public static final ResourceLocation TEXTURE2 = new ResourceLocation("nikkorihazard:textures/mob/bombrock_2.png");
    public static final ResourceLocation TEXTURE3 = new ResourceLocation("nikkorihazard:textures/mob/bombrock_3.png");
    public static final ResourceLocation TEXTURE4 = new ResourceLocation("nikkorihazard:textures/mob/bombrock_4.png");

    public RenderBombRock(EntityRendererManager renderManager) {
        super(renderManager, new ModelBombRock(), 0.0F);
    }

    @Override
    protected int func_225624_a_(EntityBombRock entityIn, BlockPos partialTicks) {
        // Block light runs 0..15; any nonzero state returns 15 so the rock glows even in darkness.
        return entityIn.getPlosionState() != 0 ? 15 : super.func_225624_a_(entityIn, partialTicks);
    }

    public ResourceLocation func_110775_a(EntityBombRock entity) {
        // State 3 gives TEXTURE4, 2 gives TEXTURE3 and 1 gives TEXTURE2; 0 and any other value,
        // negative or above 3, fall back to TEXTURE1.
        return entity.getPlosionState() == 3 ? TEXTURE4 : (entity.getPlosionState() == 2 ? TEXTURE3 : (entity.getPlosionState() == 1 ? TEXTURE2 : TEXTURE1));
    }

    @Override
    protected boolean func_177070_b(EntityBombRock entity) {
        // Returning false hides the name tag, even for a rock that has a custom name.
        return false;
    }
}
