// Plain stand-in for the host's interface net.minecraft.util.text.ITextComponent, written from this mod's calls.
package net.minecraft.util.text;

public interface ITextComponent {
    Style func_150256_b();

    /** This component's own text, without its appended siblings. */
    String func_150261_e();

    /** The whole text: this component's own text followed by its siblings'. */
    String getString();

    IFormattableTextComponent func_230532_e_();
}
