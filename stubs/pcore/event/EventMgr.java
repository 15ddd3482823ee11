// Stand-in for the pcore framework: the process-wide event listeners, by the event's class.
package pcore.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventMgr {
    private static final Map<Class<?>, List<Listener<?>>> listeners = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> clazz, Listener<T> listener) {
        listeners.computeIfAbsent(clazz, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    @SuppressWarnings("unchecked")
    public static <T> void trigger(T event) {
        for (Listener<?> listener : listeners.getOrDefault(event.getClass(), List.of())) {
            ((Listener<T>) listener).trigger(event);
        }
    }
}
