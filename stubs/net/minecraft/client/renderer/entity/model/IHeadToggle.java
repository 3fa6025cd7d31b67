// Plain stand-in for the host's interface net.minecraft.client.renderer.entity.model.IHeadToggle, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

/** A model whose headwear can be shown or hidden. */
public interface IHeadToggle {
    void func_217146_a(boolean visible);
}
