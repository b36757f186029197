/*
 * Copies each render tick's partial-tick value into a static RenderUtils field, so rendering code
 * can read it without the event.
 */
package com.norlaria.starwars.events;

import com.norlaria.starwars.common.utils.RenderUtils;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "galaxysedge")
public class EventHandler {

	/**
	 * Must stay static, because the class-level annotation registers the class itself rather than
	 * an instance.
	 */
	@SubscribeEvent
	public static void onRenderTick(TickEvent.RenderTickEvent event) {
		RenderUtils.renderTickTime = event.renderTickTime;
	}
}
