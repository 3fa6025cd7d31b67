// Plain stand-in for the host's class net.minecraft.util.math.BlockPos, written from this mod's calls.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos implements Comparable<BlockPos> {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos(Vector3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public BlockPos(BlockPos pos) { this(pos.x, pos.y, pos.z); }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        // On a Mutable a zero offset hands back that same mutable object, while the game's Mutable
        // overrides this to return an immutable copy.
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177963_a(double dx, double dy, double dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos offset(Direction dir, int n) {
        return func_177982_a(dir.func_82601_c() * n, dir.func_96559_d() * n, dir.func_82599_e() * n);
    }

    public BlockPos func_177972_a(Direction dir) { return offset(dir, 1); }

    public BlockPos func_177984_a() { return func_177981_b(1); }

    public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }

    public BlockPos func_177977_b() { return func_177979_c(1); }

    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }

    public int func_218139_n(BlockPos other) {
        return Math.abs(other.x - x) + Math.abs(other.y - y) + Math.abs(other.z - z);
    }

    /** True when the block's centre is nearer than distance to the point. */
    public boolean func_218137_a(Vector3d v, double distance) {
        double dx = x + 0.5D - v.field_72450_a, dy = y + 0.5D - v.field_72448_b, dz = z + 0.5D - v.field_72449_c;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public boolean func_218141_a(BlockPos other, double distance) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /** Every position in the box between the two corners, corners included. */
    public static Iterable<BlockPos> func_191531_b(int x1, int y1, int z1, int x2, int y2, int z2) {
        // Each position here is a separate object built up front, with z changing fastest; the
        // game's version walks the box lazily with one reused Mutable and x changing fastest, so
        // positions kept from it there need copying.
        List<BlockPos> list = new ArrayList<>();
        for (int i = Math.min(x1, x2); i <= Math.max(x1, x2); i++)
            for (int j = Math.min(y1, y2); j <= Math.max(y1, y2); j++)
                for (int k = Math.min(z1, z2); k <= Math.max(z1, z2); k++)
                    list.add(new BlockPos(i, j, k));
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(BlockPos o) {
        return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
    }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }

    public static class Mutable extends BlockPos {
        public Mutable() { super(0, 0, 0); }

        public Mutable(int x, int y, int z) { super(x, y, z); }

        public Mutable(double x, double y, double z) { super(x, y, z); }

        public BlockPos.Mutable setPos(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public BlockPos.Mutable func_189536_c(Direction dir) {
            return setPos(x + dir.func_82601_c(), y + dir.func_96559_d(), z + dir.func_82599_e());
        }

        public BlockPos.Mutable func_239621_a_(BlockPos pos, int dx, int dy, int dz) {
            return setPos(pos.x + dx, pos.y + dy, pos.z + dz);
        }
    }
}
