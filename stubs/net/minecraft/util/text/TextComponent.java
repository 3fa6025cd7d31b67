// Plain stand-in for the host's class net.minecraft.util.text.TextComponent, written from this mod's calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/** Own text plus appended siblings and a style. */
public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    @Override
    public Style func_150256_b() { return style; }

    @Override
    public IFormattableTextComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public IFormattableTextComponent append(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    /** A copy of this component alone, without siblings or style. */
    protected abstract TextComponent copyRaw();

    @Override
    public IFormattableTextComponent func_230532_e_() {
        TextComponent copy = copyRaw();
        for (ITextComponent s : siblings) copy.append(s.func_230532_e_());
        return copy.setStyle(style);
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    @Override
    public String toString() { return getString(); }
}
