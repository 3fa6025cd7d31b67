/*
 * Creates the mod's seven particle types as static constants, each a BasicParticleType named under
 * the nikkorihazard namespace through register. This class only builds and names them and has no
 * registry event handler of its own.
 */
package velterel.nikkorihazard.init;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

public class InitParticleType {
    /**
     * The path string, not the field name, goes into the ResourceLocation: PARTICLE_NIKKORI_AULA
     * becomes nikkorihazard:particle_nikkoriaura.
     */
    public static final BasicParticleType PARTICLE_NIKKORI_AULA = register(new BasicParticleType(false), "particle_nikkoriaura");
    public static final BasicParticleType PARTICLE_WICKED_AULA = register(new BasicParticleType(false), "particle_wickedaura");

    public static final BasicParticleType PARTICLE_MAGIC_CRITICAL = register(new BasicParticleType(false), "particle_magiccritical");
    public static final BasicParticleType PARTICLE_WEAPON_CRITICAL = register(new BasicParticleType(false), "particle_weaponcritical");
    public static final BasicParticleType PARTICLE_CRYSTAL_BREAK = register(new BasicParticleType(false), "particle_crystalbreak");

    public static final BasicParticleType PARTICLE_COLDBEAM_TRACKS = register(new BasicParticleType(false), "particle_coldbeamtracks");

    public static final BasicParticleType PARTICLE_CROPMAXAGE = register(new BasicParticleType(false), "particle_cropmaxage");

    /**
     * setRegistryName returns the general particle type, so the result is cast back. Every caller
     * here passes a new BasicParticleType, so the cast matches the object that was passed in.
     */
    private static final BasicParticleType register(ParticleType<BasicParticleType> builder, String entityName) {
        ResourceLocation resource = new ResourceLocation("nikkorihazard", entityName);

        return (BasicParticleType)builder.setRegistryName(resource);
    }

}
