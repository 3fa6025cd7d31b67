// Plain stand-in for the host's class net.minecraft.world.BossInfo, written from this mod's calls.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected ITextComponent name;
    protected float percent = 1.0F;
    protected Color color;
    protected Overlay overlay;

    public BossInfo(ITextComponent name, Color color, Overlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public enum Color {
        PINK, RED, WHITE, YELLOW
    }

    public enum Overlay {
        PROGRESS
    }
}
