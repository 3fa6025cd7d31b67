// Plain stand-in for the host's class net.minecraft.world.DifficultyInstance, written from this mod's calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final float additional;

    /** The local difficulty grows with the world's age (in days, up to 3) on top of the set difficulty. */
    public DifficultyInstance(Difficulty difficulty, long worldTime) {
        float days = Math.min(worldTime / 24000.0F, 3.0F);
        this.additional = difficulty == Difficulty.PEACEFUL ? 0.0F : difficulty.func_151525_a() * (0.5F + days * 0.25F);
    }

    public float func_180168_b() {
        return additional;
    }
}
