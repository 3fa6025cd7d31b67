// Plain stand-in for the host's interface net.minecraft.world.IServerWorld, written from this mod's calls.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
    ServerWorld func_201672_e();
}
