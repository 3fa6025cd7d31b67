// Plain stand-in for the host's class net.minecraft.entity.ai.goal.OpenDoorGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/** Opens (and maybe closes) doors on the mob's way. The stand-in's world has no door blocks, so none is ever found. */
public class OpenDoorGoal extends Goal {
    public OpenDoorGoal(MobEntity entity, boolean closeDoor) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
