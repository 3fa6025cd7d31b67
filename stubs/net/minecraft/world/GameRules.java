// Plain stand-in for the host's class net.minecraft.world.GameRules, written from this mod's calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /** mobGriefing: whether mobs may change blocks. */
    public static final RuleKey field_223599_b_ = new RuleKey("field_223599_b_");
    /** doMobSpawning: whether mobs spawn, the special spawners' too. */
    public static final RuleKey field_223601_d = new RuleKey("field_223601_d");
    public static final RuleKey field_223603_f = new RuleKey("field_223603_f");

    private final Map<RuleKey, Boolean> values = new HashMap<>();

    /** Every boolean rule is on until set otherwise. */
    public boolean func_223586_b(RuleKey key) {
        return values.getOrDefault(key, true);
    }

    public void set(RuleKey key, boolean value) {
        values.put(key, value);
    }

    /** The key of one boolean game rule. */
    public static final class RuleKey {
        private final String name;

        RuleKey(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
