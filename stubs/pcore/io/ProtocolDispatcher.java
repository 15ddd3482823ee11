// Stand-in for the pcore framework: hands a received protocol to the handler registered for its class.
package pcore.io;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import pcore.db.Trace;

public class ProtocolDispatcher implements Dispatcher {
    private final Map<Class<?>, Consumer<Protocol>> handlers = new ConcurrentHashMap<>();

    public void register(Class<? extends Protocol> clazz, Consumer<Protocol> handler) {
        handlers.put(clazz, handler);
    }

    @Override
    public void dispatch(Protocol protocol) {
        Consumer<Protocol> handler = handlers.get(protocol.getClass());
        if (handler != null) {
            handler.accept(protocol);
        } else {
            Trace.info("no handler for {}", protocol.getClass().getName());
        }
    }
}
