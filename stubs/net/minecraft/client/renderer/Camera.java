// Plain stand-in for the host's camera object (EntityRendererManager.field_217783_c), written from this mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Quaternion;

/** The entity the view is taken from, and the view's orientation from its yaw and pitch. */
public class Camera {
    private Entity entity;
    private float yaw;
    private float pitch;

    /** Puts the camera on the entity. */
    public void update(Entity viewer) {
        this.entity = viewer;
        this.yaw = viewer.field_70177_z;
        this.pitch = viewer.field_70125_A;
    }

    /** The entity the camera is on, or null before update. */
    public Entity func_216773_g() {
        return entity;
    }

    /** Rotation that turns a flat sprite to face the camera: about Y by -yaw, then about X by pitch. */
    public Quaternion orientation() {
        double a = Math.toRadians(-yaw) / 2.0D;
        double b = Math.toRadians(pitch) / 2.0D;
        float sy = (float) Math.sin(a);
        float cy = (float) Math.cos(a);
        float sx = (float) Math.sin(b);
        float cx = (float) Math.cos(b);
        return new Quaternion(cy * sx, sy * cx, -sy * sx, cy * cx);
    }
}
