// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.SkeletonModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

/** A biped with thin arms and legs. */
public class SkeletonModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
    /**
     * Unlike the host's SkeletonModel, nothing here sets arm poses, so a skeleton holding a bow
     * gets no aiming pose.
     */
    public SkeletonModel() {
        super(0.0F);
        field_178723_h = ModelParts.part(this, 40, 16, -1, -2, -1, 2, 12, 2, 0, -5, 2, 0);
        field_178724_i = limb(40, 16, -2, 5, 2);
        field_178721_j = ModelParts.part(this, 0, 16, -1, 0, -1, 2, 12, 2, 0, -2, 12, 0);
        field_178722_k = limb(0, 16, 0, 2, 12);
    }

    private ModelRenderer limb(int u, int v, float y, float px, float py) {
        ModelRenderer limb = new ModelRenderer(this, u, v);
        limb.field_78809_i = true;
        limb.func_228300_a_(-1, y, -1, 2, 12, 2);
        limb.func_78793_a(px, py, 0);
        return limb;
    }
}
