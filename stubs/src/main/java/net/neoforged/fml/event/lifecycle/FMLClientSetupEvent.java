// Stand-in for NeoForge 21.1: FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    /**
     * Runs the work at once; NeoForge queues it for the main thread.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
