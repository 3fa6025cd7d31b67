// Plain stand-in for the host's class net.minecraft.util.text.StringTextComponent, written from this mod's calls.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    public String getText() { return text; }

    @Override
    public String func_150261_e() { return text; }

    @Override
    protected TextComponent copyRaw() { return new StringTextComponent(text); }
}
