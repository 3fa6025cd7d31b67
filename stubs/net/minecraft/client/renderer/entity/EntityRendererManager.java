// Plain stand-in for the host's class net.minecraft.client.renderer.entity.EntityRendererManager, written from this mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.Camera;
import net.minecraft.util.math.vector.Quaternion;

/** What the entity renderers share: the camera. */
public class EntityRendererManager {
    public final Camera field_217783_c = new Camera();

    /** The camera's orientation. */
    public Quaternion func_229098_b_() {
        return field_217783_c.orientation();
    }
}
