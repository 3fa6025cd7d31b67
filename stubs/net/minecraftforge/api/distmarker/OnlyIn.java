// Plain stand-in for the host's annotation net.minecraftforge.api.distmarker.OnlyIn, written from this mod's calls.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks code for one side only; the stand-in runs both sides in one process and keeps all of it. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();

    Class<?> _interface() default Object.class;
}
