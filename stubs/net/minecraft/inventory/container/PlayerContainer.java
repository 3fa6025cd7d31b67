// Plain stand-in for the host's class net.minecraft.inventory.container.PlayerContainer, written from this mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.util.ResourceLocation;

/** The player's own inventory screen; the mod only names its block texture atlas. */
public class PlayerContainer {
    public static final ResourceLocation field_226615_c_ = new ResourceLocation("textures/atlas/blocks.png");
}
