// Plain stand-in for the host's class net.minecraft.loot.ValidationTracker, written from this mod's calls.
package net.minecraft.loot;

import com.google.common.collect.Lists;

import java.util.List;

/** Collects the problems found while checking generated loot tables. */
public class ValidationTracker {
    private final List<String> problems = Lists.newArrayList();

    public void addProblem(String problem) {
        problems.add(problem);
    }

    public List<String> getProblems() { return problems; }
}
