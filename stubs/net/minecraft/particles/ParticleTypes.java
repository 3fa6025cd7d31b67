// Plain stand-in for the host's class net.minecraft.particles.ParticleTypes, written from this mod's calls.
package net.minecraft.particles;

/** The game's own particle types this mod shows. */
public class ParticleTypes {
    /**
     * These types are only constructed, never registered, unlike the game's fields, which are
     * registered in the particle registry under their names.
     */
    public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<>(false);
    public static final ParticleType<ItemParticleData> field_197591_B = new ParticleType<>(false);
    public static final BasicParticleType field_197593_D = new BasicParticleType(false);
    public static final BasicParticleType field_197595_F = new BasicParticleType(false);
    public static final BasicParticleType field_197597_H = new BasicParticleType(false);
    public static final BasicParticleType field_197599_J = new BasicParticleType(false);
    public static final BasicParticleType field_197601_L = new BasicParticleType(false);
    public static final BasicParticleType field_197602_M = new BasicParticleType(false);
    public static final BasicParticleType field_197603_N = new BasicParticleType(false);
    public static final BasicParticleType field_197607_R = new BasicParticleType(false);
    public static final BasicParticleType field_197612_e = new BasicParticleType(false);
    public static final BasicParticleType field_197613_f = new BasicParticleType(false);
    public static final BasicParticleType field_197614_g = new BasicParticleType(false);
    public static final BasicParticleType field_197616_i = new BasicParticleType(false);
    public static final BasicParticleType field_197620_m = new BasicParticleType(false);
    public static final BasicParticleType field_197622_o = new BasicParticleType(false);
    public static final BasicParticleType field_197623_p = new BasicParticleType(false);
    public static final BasicParticleType field_197626_s = new BasicParticleType(false);
    public static final BasicParticleType field_197627_t = new BasicParticleType(false);
    public static final BasicParticleType field_197631_x = new BasicParticleType(false);
    public static final BasicParticleType field_239813_am_ = new BasicParticleType(false);
    public static final BasicParticleType field_239820_at_ = new BasicParticleType(false);
}
