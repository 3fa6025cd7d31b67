// Plain stand-in for the annotation mcp.MethodsReturnNonnullByDefault, written from this mod's calls.
package mcp;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks that the methods of a type or package return non-null values unless marked otherwise. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface MethodsReturnNonnullByDefault {
}
