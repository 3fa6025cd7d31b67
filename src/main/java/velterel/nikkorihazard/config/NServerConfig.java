/*
 * Declares the server-side config entries: two integer spawn rates and two block-breaking
 * switches. Each entry is created through the builder passed in and grouped under nested sections.
 * The constructor runs inside ForgeConfigSpec.Builder.configure, so its handles belong to the spec
 * built there.
 */
package velterel.nikkorihazard.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class NServerConfig {
	// サーバー（各ワールドのデータ）に関係するコンフィグ項目
	public final ForgeConfigSpec.IntValue spawnRate_CrazyNikkori;
	public final ForgeConfigSpec.IntValue spawnRate_WickedNikkori;
	
	public final ForgeConfigSpec.BooleanValue breakBlock_NikkoriZombie;
	public final ForgeConfigSpec.BooleanValue breakBlock_NikkoriClayman;

	public NServerConfig(ForgeConfigSpec.Builder builder) {
		// Every entry below nests under this section. Each mob section is pushed and then popped,
		// so the next one becomes a sibling rather than a child.
		builder.push("NikkoriHazard");
		
		builder.push("MobSetting : CrazyNikkori");
		spawnRate_CrazyNikkori = builder
				.comment("This is CrazyNikkori's Spawn Rate. (Default : 30)")
				.translation("nc.config.spawnRate_CrazyNikkori")
				.defineInRange("spawnRate_CrazyNikkori", 30, 0, 999);
		builder.pop();
		
		builder.push("MobSetting : WickedNikkori");
		spawnRate_WickedNikkori = builder
				.comment("This is WickedNikkori's Spawn Rate. (Default : 18)")
				.translation("nc.config.spawnRate_WickedNikkori")
				.defineInRange("spawnRate_WickedNikkori", 18, 0, 999);
		builder.pop();
		
		builder.push("MobSetting : Block destroying mobs");
		breakBlock_NikkoriZombie = builder
				.comment("When this value is true, NikkoriZombie can destroy blocks! (Default : true)")
				.define("breakBlock_NikkoriZombie", true);
		breakBlock_NikkoriClayman = builder
				.comment("When this value is true, NikkoriClayman can destroy blocks! (Default : true)")
				.define("breakBlock_NikkoriClayman", true);
		builder.pop();
	}
}
