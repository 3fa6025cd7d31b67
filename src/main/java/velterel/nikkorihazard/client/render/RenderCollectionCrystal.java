/*
 * Draws an EntityCollectionCrystal as a glowing crystal shell with an item spinning inside it,
 * both bobbing up and down together. The entity's own item is shown, except that crystal types 1
 * and 2 show fixed question icons instead. A Random seeded from the item's ID gives each item kind
 * its own constant offset for the bob, so all crystals holding the same item move alike. The item
 * is drawn first through the vanilla item renderer, then the shell model in a separate pushed
 * matrix, and last the base renderer.
 */
package velterel.nikkorihazard.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.ModelCollectionCrystal;
import velterel.nikkorihazard.entity.item.EntityCollectionCrystal;
import velterel.nikkorihazard.init.NCustomItem;

@OnlyIn(Dist.CLIENT)
public class RenderCollectionCrystal extends EntityRenderer<EntityCollectionCrystal> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/itemcrystal_new.png");
    private final ModelCollectionCrystal model = new ModelCollectionCrystal();
    /**
     * Fetched from the client instance on each render call rather than at construction.
     */
    private ItemRenderer itemrenderer;
    /**
     * Reseeded on every frame, so it yields one fixed float per item kind instead of a changing
     * sequence.
     */
    private final Random random = new Random();


    public RenderCollectionCrystal(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    protected int func_225624_a_(EntityCollectionCrystal entityIn, BlockPos partialTicks) {
        // Always full block light (15), so the crystal stays bright in the dark.
        return 15;
    }

    public void func_225623_a_(EntityCollectionCrystal entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Adding partialTicks on top of the entity's animation progress keeps the motion advancing
        // smoothly between ticks.
        float animTime = entityIn.getAnimationProgress(partialTicks) + partialTicks;
        ItemStack itemstack = entityIn.getItem();
        if (entityIn.getCrystalType() == 1) {
            itemstack = new ItemStack(NCustomItem.ICON_NIKKORI_QUESTION);
        } else if (entityIn.getCrystalType() == 2) {
            itemstack = new ItemStack(NCustomItem.ICON_WICKED_QUESTION);
        }

        // An empty stack uses 187 as its seed; otherwise the item's registry ID is used, so one ID
        // always gives the same random float.
        int itemId = itemstack.func_190926_b() ? 187 : Item.func_150891_b(itemstack.func_77973_b());
        // The seeded float feeds the bob: Yanime = (animTime / 360 + π) * 57.295776 plus that
        // float times the same term, e.g. at animTime 0 with a float of 0.5 it is 180 + 1.57 ≈
        // 181.57, and the sine of it drives a bob of ±0.2 blocks.
        this.random.setSeed((long)itemId);


        //itemstackからintを算出する=「適度にばらけれそう」だから
        //こうすることで「鉄なら必ず、ダイヤなら必ず」のように規則があるようにする。
        //ついでに乱数は同じ種類にする


        float Yanime = (animTime / 360.0F + 3.1415927F) * 57.295776F + this.random.nextFloat() * (animTime / 360.0F + 3.1415927F);

        if (itemstack != null) {
            this.itemrenderer = Minecraft.func_71410_x().func_175599_af();
            // Picks the baked model with item overrides applied, passing no world and no holding
            // entity.
            IBakedModel ibakedmodel = this.itemrenderer.func_184393_a(itemstack, null, (LivingEntity)null);

            // In radians: each tick adds 57.295776 / (20 * 60) ≈ 0.048, so one full turn takes
            // about 131 ticks; at animTime 20 the angle is (1 + π) * 57.295776 / 60 ≈ 3.96.
            float spinAngle = (animTime / 20.0F + 3.1415927F) * 57.295776F / 60F;

            matrixStackIn.func_227860_a_();
            float transY = itemstack.func_77973_b() instanceof BlockItem ? 0.15F : 0.22F;//アイテム:高さ0.22, 設置アイテム:高さ0.15が好ましい

            // The world lift is transY - 0.2 * sin(Yanime), so a block item moves between -0.05
            // and 0.35 and any other item between 0.02 and 0.42.
            matrixStackIn.func_227861_a_(0.0D, (double)(-(MathHelper.func_76126_a(Yanime) * 0.2F - transY)), 0.0D);
            // Spins the item about the vertical axis by spinAngle, given in radians.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(spinAngle));

            this.itemrenderer.func_229111_a_(itemstack, ItemCameraTransforms.TransformType.GROUND, false, matrixStackIn, bufferIn, packedLightIn, OverlayTexture.field_229196_a_, ibakedmodel);
            matrixStackIn.func_227865_b_();

        }

        float scale = 1.0F;

        matrixStackIn.func_227860_a_();
        // Turns the shell against the entity's yaw, offset by 90°.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F - entityIn.field_70177_z));
        matrixStackIn.func_227862_a_(-scale, -scale, scale);
        // The Y flip above negates this shift, giving a world lift of 0.2 - 0.2 * sin(Yanime),
        // which rises and falls with the item's lift, so shell and item bob in step.
        matrixStackIn.func_227861_a_(0.0D, (double)(0.0F + MathHelper.func_76126_a(Yanime) * 0.2F - 0.2F), 0.0D);
        // animTime goes in as the limb swing value, so the model can animate from it.
        this.model.func_225597_a_(entityIn, animTime, 0.0F, 0.0F, entityIn.field_70177_z, entityIn.field_70125_A);

        // Builds a cutout render type from this renderer's texture.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_230167_a_(this.func_110775_a(entityIn), true));
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

    }



    public ResourceLocation func_110775_a(EntityCollectionCrystal entity) {
        return TEXTURE;
    }
}
