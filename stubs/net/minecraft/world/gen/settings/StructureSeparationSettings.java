// Plain stand-in for the host's class net.minecraft.world.gen.settings.StructureSeparationSettings, written from this mod's calls.
package net.minecraft.world.gen.settings;

/** How far apart a structure's attempts are: spacing and separation in chunks, and a salt. */
public class StructureSeparationSettings {
    private final int spacing;
    private final int separation;
    private final int salt;

    public StructureSeparationSettings(int spacing, int separation, int salt) {
        if (spacing <= separation) {
            throw new IllegalArgumentException("spacing must be larger than separation");
        }
        this.spacing = spacing;
        this.separation = separation;
        this.salt = salt;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getSeparation() {
        return separation;
    }

    public int getSalt() {
        return salt;
    }
}
