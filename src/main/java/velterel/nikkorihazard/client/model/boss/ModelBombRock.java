/*
 * Builds the rock from one 14-unit cube with a slab on top and one on each side. Each frame it
 * reads the entity's plosion state and rocks the whole shape about x and z. The shake is zero at
 * state 0 and grows in speed and width with higher states.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityBombRock;

/**
 * The bomb rock OtsuRock throws: a 14-unit rock (the 0.9 entity) with a few lumps. It shakes
 * harder with each plosion state before it blows.
 */
@OnlyIn(Dist.CLIENT)
public class ModelBombRock extends EntityModel<EntityBombRock> {
	private final ModelRenderer rock;

	public ModelBombRock() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.rock = new ModelRenderer(this);
		// The pivot sits at the cube's centre: 17 - 7 = 10 up to 17 + 7 = 24, so the bottom rests
		// on the ground.
		this.rock.func_78793_a(0.0F, 17.0F, 0.0F);
		this.rock.func_78784_a(0, 0).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, false);
		this.rock.func_78784_a(0, 28).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
		this.rock.func_78784_a(0, 40).func_228303_a_(-8.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
		this.rock.func_78784_a(0, 40).func_228303_a_(7.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, true);
	}

	@Override
	public void func_225597_a_(EntityBombRock entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// State 0 rests; states 1 to 3 shake faster and wider.
		int state = entity.getPlosionState();
		// Both frequency and amplitude scale with the state: state 3 gives 0.15 rad swinging at
		// 4.5 rad per tick.
		float shake = state == 0 ? 0.0F : MathHelper.func_76126_a(ageInTicks * 1.5F * state) * 0.05F * state;
		// Opposite angles on x and z rock the rock along a diagonal.
		this.rock.field_78795_f = shake;
		this.rock.field_78808_h = -shake;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.rock.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
