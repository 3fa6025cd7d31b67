// Plain stand-in for the host's enum net.minecraft.util.ActionResultType, written from this mod's calls.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL;

    /** SUCCESS on the client side, CONSUME on the server side. */
    public static ActionResultType func_233537_a_(boolean isClient) { return isClient ? SUCCESS : CONSUME; }

    public boolean func_226246_a_() { return this == SUCCESS || this == CONSUME; }
}
