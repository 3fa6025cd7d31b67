// Plain stand-in for the host's class net.minecraft.util.text.Style, written from this mod's calls.
package net.minecraft.util.text;

import javax.annotation.Nullable;

import net.minecraft.util.text.event.HoverEvent;

/** How a text looks; each change gives a new style. */
public class Style {
    public static final Style EMPTY = new Style(null, false, null, null);

    @Nullable
    private final TextFormatting color;
    private final boolean italic;
    @Nullable
    private final HoverEvent hoverEvent;
    @Nullable
    private final String insertion;

    private Style(@Nullable TextFormatting color, boolean italic, @Nullable HoverEvent hoverEvent, @Nullable String insertion) {
        this.color = color;
        this.italic = italic;
        this.hoverEvent = hoverEvent;
        this.insertion = insertion;
    }

    /**
     * Here the colour is the TextFormatting itself; the game's Style keeps a Color made from the
     * formatting and returns that.
     */
    @Nullable
    public TextFormatting getColor() { return color; }

    public boolean getItalic() { return italic; }

    @Nullable
    public HoverEvent getHoverEvent() { return hoverEvent; }

    @Nullable
    public String getInsertion() { return insertion; }

    public Style func_240716_a_(@Nullable HoverEvent hoverEvent) { return new Style(color, italic, hoverEvent, insertion); }

    public Style func_240714_a_(@Nullable String insertion) { return new Style(color, italic, hoverEvent, insertion); }

    public Style applyFormatting(TextFormatting formatting) {
        return formatting == TextFormatting.ITALIC ? new Style(color, true, hoverEvent, insertion)
                : new Style(formatting, italic, hoverEvent, insertion);
    }
}
