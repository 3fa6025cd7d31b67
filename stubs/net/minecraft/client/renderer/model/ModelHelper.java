// Plain stand-in for the host's class net.minecraft.client.renderer.model.ModelHelper, written from this mod's calls.
package net.minecraft.client.renderer.model;

public class ModelHelper {
    /** Lets both arms sway a little with the age in ticks, the right one opposite the left. */
    public static void func_239101_a_(ModelRenderer rightArm, ModelRenderer leftArm, float ageInTicks) {
        float sway = (float) Math.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        float swing = (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        rightArm.field_78808_h += sway;
        leftArm.field_78808_h -= sway;
        rightArm.field_78795_f += swing;
        leftArm.field_78795_f -= swing;
    }
}
