/*
 * Builds the server config spec once, on first access to this class, and exposes it together with
 * the NServerConfig that holds the value handles created while building it.
 */
package velterel.nikkorihazard.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class NCConfig {
	// 各クラス公開用ConfigValue
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final NServerConfig SERVER;

    static {
        // configure passes the builder to NServerConfig's constructor, then pairs that object with
        // the finished spec.
        final Pair<NServerConfig, ForgeConfigSpec> commonSpecPair = new ForgeConfigSpec.Builder().configure(NServerConfig::new);
        SERVER = commonSpecPair.getLeft();
        SERVER_SPEC = commonSpecPair.getRight();
    }
}
