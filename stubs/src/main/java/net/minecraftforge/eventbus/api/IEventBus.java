// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener);

    /** An object's instance @SubscribeEvent methods, or a class's static ones. */
    void register(Object target);

    /** Runs every listener for the event's type; true when the event ends canceled. */
    boolean post(Event event);
}
