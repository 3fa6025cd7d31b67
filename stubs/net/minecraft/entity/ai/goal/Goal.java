// Plain stand-in for the host's class net.minecraft.entity.ai.goal.Goal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** One behaviour of a mob, run by a GoalSelector. */
public abstract class Goal {
    private final EnumSet<Flag> mutexFlags = EnumSet.noneOf(Flag.class);

    /** Whether the goal should start. */
    public abstract boolean func_75250_a();

    /** Whether a running goal should go on. */
    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    /** Called when the goal starts. */
    public void func_75249_e() {
    }

    /** Called when the goal stops. */
    public void func_75251_c() {
    }

    /** Called each tick while the goal runs. */
    public void func_75246_d() {
    }

    /** Sets the controls this goal holds; two goals sharing a flag do not run together. */
    public void func_220684_a(EnumSet<Flag> flags) {
        this.mutexFlags.clear();
        this.mutexFlags.addAll(flags);
    }

    public EnumSet<Flag> getMutexFlags() {
        return this.mutexFlags;
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
