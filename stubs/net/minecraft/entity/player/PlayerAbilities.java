// Plain stand-in for the host's class net.minecraft.entity.player.PlayerAbilities (the type of PlayerEntity.field_71075_bZ), written from this mod's calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
    /** Takes no damage and uses no food. */
    public boolean field_75102_a;
    /** Creative mode. */
    public boolean field_75098_d;
}
