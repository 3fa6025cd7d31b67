// Plain stand-in for the host's class net.minecraft.entity.ai.goal.GoalSelector, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a mob's goals each tick: running goals that should not go on are stopped, then idle goals
 * start by priority (lower number first) when they can take their flags, pushing out running goals
 * of a worse priority that hold those flags; finally every running goal ticks.
 */
public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Goal.Flag, Entry> flagOwners = new EnumMap<>(Goal.Flag.class);

    public void func_75776_a(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void func_85156_a(Goal goal) {
        for (Entry e : new ArrayList<>(entries)) {
            if (e.goal == goal) {
                if (e.running) stop(e);
                entries.remove(e);
            }
        }
    }

    public void tick() {
        for (Entry e : new ArrayList<>(entries)) {
            if (e.running && !e.goal.func_75253_b()) stop(e);
        }
        for (Entry e : new ArrayList<>(entries)) {
            if (e.running || !canTakeFlags(e) || !e.goal.func_75250_a()) continue;
            for (Goal.Flag flag : e.goal.getMutexFlags()) {
                Entry owner = flagOwners.get(flag);
                if (owner != null && owner.running) stop(owner);
                flagOwners.put(flag, e);
            }
            e.running = true;
            e.goal.func_75249_e();
        }
        for (Entry e : new ArrayList<>(entries)) {
            if (e.running) e.goal.func_75246_d();
        }
    }

    private boolean canTakeFlags(Entry e) {
        for (Goal.Flag flag : e.goal.getMutexFlags()) {
            Entry owner = flagOwners.get(flag);
            if (owner != null && owner.running && owner.priority <= e.priority) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        e.goal.func_75251_c();
        flagOwners.values().removeIf(owner -> owner == e);
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
