// Plain stand-in for the host's class net.minecraft.util.math.vector.Quaternion, written from this mod's calls.
package net.minecraft.util.math.vector;

public class Quaternion {
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** Rotation about an axis by an angle in radians. */
    public Quaternion(Vector3f axis, float radians) {
        float s = (float) Math.sin(radians / 2.0F);
        this.x = axis.getX() * s;
        this.y = axis.getY() * s;
        this.z = axis.getZ() * s;
        this.w = (float) Math.cos(radians / 2.0F);
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }

    public float getW() { return w; }
}
