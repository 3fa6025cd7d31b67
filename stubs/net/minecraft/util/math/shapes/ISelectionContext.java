// Plain stand-in for the host's interface net.minecraft.util.math.shapes.ISelectionContext, written from this mod's calls.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
