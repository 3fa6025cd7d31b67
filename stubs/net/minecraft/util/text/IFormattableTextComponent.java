// Plain stand-in for the host's interface net.minecraft.util.text.IFormattableTextComponent, written from this mod's calls.
package net.minecraft.util.text;

import java.util.function.UnaryOperator;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent setStyle(Style style);

    IFormattableTextComponent append(ITextComponent sibling);

    default IFormattableTextComponent func_240702_b_(String text) { return append(new StringTextComponent(text)); }

    default IFormattableTextComponent func_240700_a_(UnaryOperator<Style> modifier) {
        return setStyle(modifier.apply(func_150256_b()));
    }

    default IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
        return setStyle(func_150256_b().applyFormatting(formatting));
    }
}
