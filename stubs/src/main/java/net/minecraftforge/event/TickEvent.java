// Stand-in for the host, not its code.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class RenderTickEvent extends TickEvent {
        public final float renderTickTime;

        public RenderTickEvent(float renderTickTime) { this.renderTickTime = renderTickTime; }
    }
}
