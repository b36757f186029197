package com.norlaria.starwars.events;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "galaxysedge")
public class EventHandler {
}
