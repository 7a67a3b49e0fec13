/*
 * Grants the swimmer effect to a player at the end of each player tick when several conditions
 * hold: m_5842_ is true for them, their HEAD and CHEST slot items equal the items named in the
 * config, and that chest stack's mekData marks it as running. Duration and amplifier are read from
 * the config on every call.
 */
package io.github.valnora.scuba.procedures;

import io.github.valnora.scuba.configuration.ConfigConfiguration;
import io.github.valnora.scuba.init.ScubadivingeffectModMobEffects;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GiveEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase passes, so the checks run once per tick rather than in both phases.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;

		// This is set inside the chest condition, so the running check reads the same stack that
		// matched.
		ItemStack itemstack2 = ItemStack.f_41583_;
		if (entity.m_5842_()) {
			// Lowercasing with Locale.ENGLISH turns an entry like Mekanism:Scuba_Mask into
			// mekanism:scuba_mask whatever the default locale is.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
					.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(
							((String) ConfigConfiguration.HEAD.get()).toLowerCase(Locale.ENGLISH)))))
				if ((itemstack2 = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_)).m_41777_()).m_41720_() == ForgeRegistries.ITEMS.getValue(
								new ResourceLocation(((String) ConfigConfiguration.CHEST.get()).toLowerCase(Locale.ENGLISH)))) {
					// With the default of 5 ticks, the effect lasts until about 5 ticks after the
					// tank stops running.
					if (isScubaTankFlowing(itemstack2))
						if ((entity instanceof LivingEntity _entity) && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ScubadivingeffectModMobEffects.SWIMMER.get(),
									(int) ((double) ConfigConfiguration.TICKS.get()),
									(int) ((double) ConfigConfiguration.AMPLIFIER.get()), false, false));
				}
		}
	}

	// Reads Mekanism's "running" flag from the tank's item data
	private static boolean isScubaTankFlowing(ItemStack itemstack) {
		// A missing tag, mekData or running key each reads as not running.
		var tag = itemstack.m_41783_();
		if (tag != null) {
			if (tag.m_128441_("mekData")) {
				var mekData = tag.m_128469_("mekData");
				if (mekData.m_128441_("running")) {
					return mekData.m_128471_("running");
				}
			}
		}
		return false;
	}
}
