/*
 * Creates a deferred mob effect registry under the scubadivingeffect namespace with one entry,
 * swimmer. The supplier builds the SwimmerMobEffect only when Forge registers it, so SWIMMER.get()
 * works only after that.
 */
package io.github.valnora.scuba.init;

import io.github.valnora.scuba.potion.SwimmerMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScubadivingeffectModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"scubadivingeffect");
	public static final RegistryObject<MobEffect> SWIMMER = REGISTRY.register("swimmer", () -> new SwimmerMobEffect());
}
