package com.lanvelin.royalvariations.common.events;

import com.lanvelin.royalvariations.utils.EventTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Runs queued tasks on the server tick, grouped by id. Several tasks may share one id.
 */
@EventBusSubscriber(modid = "royalvariations")
public class TimedEvents
{
    private static final Map<String, List<EventTask>> TASKS = new LinkedHashMap<>();

    /**
     * startTask runs here, at once; the first tickTask comes on the next server tick.
     */
    public static void submitTask(String id, EventTask task)
    {
        task.startTask();
        TASKS.computeIfAbsent(id, key -> new ArrayList<>()).add(task);
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event)
    {
        // Copies are walked, so a task may submit another task while it runs; the new one starts
        // ticking on the next server tick.
        for (List<EventTask> tasks : new ArrayList<>(TASKS.values())) {
            for (EventTask task : new ArrayList<>(tasks)) {
                task.tickTask();
                // true means the task is done: it ends and is dropped.
                if (task.getAsBoolean()) {
                    task.endTask();
                    tasks.remove(task);
                }
            }
        }
    }
}
