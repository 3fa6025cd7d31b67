// Plain stand-in for the host's class net.minecraft.util.text.TranslationTextComponent, written from this mod's calls.
package net.minecraft.util.text;

/**
 * A translation key with its arguments. There is no language data here, so its text is the key,
 * as the game shows a key it has no translation for.
 */
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }

    @Override
    public String func_150261_e() { return key; }

    @Override
    protected TextComponent copyRaw() { return new TranslationTextComponent(key, args.clone()); }
}
