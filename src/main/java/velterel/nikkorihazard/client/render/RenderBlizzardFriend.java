/*
 * Draws the EntityBlizzardFriend boss on the client with the vanilla snow golem model and one
 * fixed texture, casting a shadow of radius 0.4.
 */
package velterel.nikkorihazard.client.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SnowManModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityBlizzardFriend;

@OnlyIn(Dist.CLIENT)
public class RenderBlizzardFriend extends MobRenderer<EntityBlizzardFriend, SnowManModel<EntityBlizzardFriend>> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/nikkorisnowfriend.png");

    public RenderBlizzardFriend(EntityRendererManager renderManager) {
        super(renderManager, new SnowManModel(), 0.4F);
    }


    /**
     * Returns the same texture whatever the entity's state, so every instance looks identical.
     */
    public ResourceLocation func_110775_a(EntityBlizzardFriend skeleton) {
        return TEXTURE;
    }
}
