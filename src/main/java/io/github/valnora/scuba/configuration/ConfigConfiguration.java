/*
 * Builds a Forge config spec with two sections: the item ids to match in the head and chest slots,
 * and the duration and strength of the effect that is applied. Each value has to be defined
 * between its push and pop before build() freezes them all into SPEC.
 */
package io.github.valnora.scuba.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<String> HEAD;
	public static final ForgeConfigSpec.ConfigValue<String> CHEST;
	public static final ForgeConfigSpec.ConfigValue<Double> TICKS;
	public static final ForgeConfigSpec.ConfigValue<Double> AMPLIFIER;

	static {
		BUILDER.push("items to match (i am too lazy to delete this)");

		HEAD = BUILDER.comment("the head item that will be matched for scuba effect")
				.define("head", "mekanism:scuba_mask");
		CHEST = BUILDER.comment("the MEKANISM chest item that will be matched for scuba effect")
				.define("chest", "mekanism:scuba_tank");

		BUILDER.pop();

		BUILDER.push("effect");

		// Both effect values are stored as doubles and cast to int where they are used, so 5.0
		// gives 5 ticks.
		TICKS = BUILDER.comment("ticks for which the effect will be applied on").define("effect_ticks", 5.0);

		AMPLIFIER = BUILDER.comment("the amplifier of the swimmer effect").define("amplifier", 0.0);

		BUILDER.pop();

		SPEC = BUILDER.build();
	}

}
