// Plain stand-in for the host's class net.minecraft.potion.Effects, written from this mod's calls.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's own effects that the mod names: plain effects registered as "minecraft:<field in lower case>". */
public class Effects {
    public static final Effect field_180152_w = register("field_180152_w");
    public static final Effect field_188423_x = register("field_188423_x");
    public static final Effect field_188424_y = register("field_188424_y");
    public static final Effect field_189112_A = register("field_189112_A");
    public static final Effect field_76419_f = register("field_76419_f");
    public static final Effect field_76420_g = register("field_76420_g");
    public static final Effect field_76421_d = register("field_76421_d");
    public static final Effect field_76422_e = register("field_76422_e");
    public static final Effect field_76424_c = register("field_76424_c");
    public static final Effect field_76426_n = register("field_76426_n");
    public static final Effect field_76428_l = register("field_76428_l");
    public static final Effect field_76430_j = register("field_76430_j");
    public static final Effect field_76431_k = register("field_76431_k");
    public static final Effect field_76432_h = register("field_76432_h");
    public static final Effect field_76436_u = register("field_76436_u");
    public static final Effect field_76437_t = register("field_76437_t");
    public static final Effect field_76438_s = register("field_76438_s");
    public static final Effect field_76440_q = register("field_76440_q");
    public static final Effect field_76441_p = register("field_76441_p");
    public static final Effect field_76444_x = register("field_76444_x");
    public static final Effect field_82731_v = register("field_82731_v");

    private static Effect register(String name) {
        // Every effect here is neutral, has colour 0 and takes its field's name, while the game's
        // effects each have their own type, colour and name.
        Effect effect = new Effect(EffectType.NEUTRAL, 0);
        effect.setRegistryName(new ResourceLocation("minecraft", name.toLowerCase(java.util.Locale.ROOT)));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
