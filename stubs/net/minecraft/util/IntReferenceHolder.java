// Plain stand-in for the host's class net.minecraft.util.IntReferenceHolder, written from this mod's calls.
package net.minecraft.util;

/** An int a container keeps in step between server and client. */
public abstract class IntReferenceHolder {
    public static IntReferenceHolder func_221492_a() {
        return new IntReferenceHolder() {
            private int value;

            @Override
            public int func_221495_b() { return value; }

            @Override
            public void func_221494_a(int v) { value = v; }
        };
    }

    public abstract int func_221495_b();

    public abstract void func_221494_a(int value);
}
