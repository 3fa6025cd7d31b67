/*
 * Paints villager-style clothing over a villager-like entity, choosing textures from the entity's
 * type and profession under a configurable texture folder. For a visible entity it reads the
 * villager data, draws the type texture over the body model and sets the model's head toggle. It
 * adds the profession texture only for adults whose profession is not the default none value.
 * Texture paths are built from each registry key's namespace and path, and a resource reload
 * empties the two hat maps.
 */
package velterel.nikkorihazard.client.render.layer;

import com.mojang.blaze3d.matrix.MatrixStack;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IHeadToggle;
import net.minecraft.client.resources.data.VillagerMetadataSection;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.villager.IVillagerDataHolder;
import net.minecraft.entity.villager.VillagerType;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class LayerNikkoriVillagerCloth<T extends LivingEntity & IVillagerDataHolder, M extends EntityModel<T> & IHeadToggle> extends LayerRenderer<T, M> {
    private final Object2ObjectMap<VillagerType, VillagerMetadataSection.HatType> typeHats = new Object2ObjectOpenHashMap();
    private final Object2ObjectMap<VillagerProfession, VillagerMetadataSection.HatType> professionHats = new Object2ObjectOpenHashMap();
    /**
     * Folder segment inserted into every texture path, so it must match the asset directory name.
     */
    private final String textureFolder;

    public LayerNikkoriVillagerCloth(IEntityRenderer<T, M> rendererIn, String textureFolder) {
        super(rendererIn);
        this.textureFolder = textureFolder;
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Invisible entities get no clothing at all.
        if (!entitylivingbaseIn.func_82150_aj()) {
            VillagerData villagerdata = entitylivingbaseIn.func_213700_eh();
            VillagerType villagertype = villagerdata.func_221129_a();
            VillagerProfession villagerprofession = villagerdata.func_221130_b();
            M m = this.func_215332_c();
            ResourceLocation resourcelocation = this.hatTexture("type", Registry.field_218369_K.func_177774_c(villagertype));
            // The type layer is drawn for every visible entity, babies included, with a white
            // tint.
            func_229141_a_(m, resourcelocation, matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, 1.0F, 1.0F, 1.0F);
            // The flag is set through the model's head-toggle interface after the type pass and
            // stays set during the profession pass.
            m.func_217146_a(true);
            // Children and entities with the none profession keep only the type layer.
            if (villagerprofession != VillagerProfession.field_221151_a && !entitylivingbaseIn.func_70631_g_()) {
                ResourceLocation resourcelocation1 = this.hatTexture("profession", Registry.field_218370_L.func_177774_c(villagerprofession));
                func_229141_a_(m, resourcelocation1, matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, 1.0F, 1.0F, 1.0F);
            }
        }

    }

    private ResourceLocation hatTexture(String hatType, ResourceLocation id) {
        // The key's namespace is kept. For example, folder "villager", kind "profession" and key
        // minecraft:farmer give minecraft:textures/entity/villager/profession/farmer.png.
        return new ResourceLocation(id.func_110624_b(), "textures/entity/"+textureFolder+"/" + hatType + "/" + id.func_110623_a() + ".png");
    }

    /**
     * Empties both hat maps so that no entry from before the reload survives it.
     */
    public void onResourceManagerReload(IResourceManager resourceManager) {
        this.professionHats.clear();
        this.typeHats.clear();
    }
}
