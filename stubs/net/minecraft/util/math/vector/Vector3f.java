// Plain stand-in for the host's class net.minecraft.util.math.vector.Vector3f, written from this mod's calls.
package net.minecraft.util.math.vector;

public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);

    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }

    /** Rotation about this axis by the given angle in degrees. */
    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, (float) Math.toRadians(degrees)); }

    /** Rotation about this axis by the given angle in radians. */
    public Quaternion func_229193_c_(float radians) { return new Quaternion(this, radians); }
}
