// Stand-in for Forge's event bus implementation: listeners by event type and priority.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        // The lambda's event type is erased; like Forge, only events of that type reach it: see post.
        addListener(EventPriority.NORMAL, false, null, listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(priority, receiveCanceled, eventType, e -> listener.accept((T) e)));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Object owner = isClass ? null : target;
            listeners.add(new Listener(subscribe.priority(), false, method.getParameterTypes()[0], e -> {
                try {
                    method.invoke(owner, e);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
                }
            }));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (event.isCanceled() && !listener.receiveCanceled()) continue;
            // A listener added without a type is tried on every event. A ClassCastException raised
            // at the lambda's own cast is taken as a wrong event type and ignored. Forge instead
            // works out the listener's event type when it is added.
            if (listener.type() == null) {
                try {
                    listener.handler().accept(event);
                } catch (ClassCastException e) {
                    // Thrown by the lambda's own cast when the event is of another type: not its event.
                    StackTraceElement top = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
                    if (top != null && !(top.getClassName().equals(EventBus.class.getName()) || top.getClassName().contains("$$Lambda"))) throw e;
                }
            } else if (listener.type().isInstance(event)) {
                listener.handler().accept(event);
            }
        }
        return event.isCanceled();
    }
}
