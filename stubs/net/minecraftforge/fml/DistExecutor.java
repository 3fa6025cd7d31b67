// Plain stand-in for the host's class net.minecraftforge.fml.DistExecutor, written from this mod's calls.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

/** Runs the code of one side. */
public class DistExecutor {
    /** The side this process plays: the stand-in runs a client with its integrated server. */
    public static Dist dist = Dist.CLIENT;

    public static <T> T safeRunForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
        return (dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }
}
