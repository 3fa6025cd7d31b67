// Plain stand-in for the host's enum net.minecraft.entity.EntityClassification, written from this mod's calls.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER(128, 32), CREATURE(128, 32), WATER_AMBIENT(64, 32), MISC(128, 32);

    private final int despawnDistance;
    private final int noDespawnDistance;

    EntityClassification(int despawnDistance, int noDespawnDistance) {
        this.despawnDistance = despawnDistance;
        this.noDespawnDistance = noDespawnDistance;
    }

    /** Beyond this distance from every player a mob despawns at once. */
    public int func_233671_f_() { return this.despawnDistance; }

    /** Within this distance of a player a mob never despawns. */
    public int func_233672_g_() { return this.noDespawnDistance; }
}
