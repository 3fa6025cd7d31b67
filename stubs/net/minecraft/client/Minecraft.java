// Plain stand-in for the host's class net.minecraft.client.Minecraft, written from this mod's calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.BlockRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

/** The one client: its world and its drawing helpers. */
public class Minecraft {
    private static Minecraft instance;

    /** The world the client shows; set by whoever starts the client. */
    public World field_71441_e;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderer blockRenderer = new BlockRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final Font font = new Font();

    private Minecraft() {
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public BlockRenderer func_175602_ab() {
        return blockRenderer;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public Font getFont() {
        return font;
    }
}
