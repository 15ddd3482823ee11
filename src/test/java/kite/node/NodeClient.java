package kite.node;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import msg.common.Refs;
import pcore.collection.Int2ObjectHashMap;
import pcore.io.Client;
import pcore.io.Protocol;
import pcore.io.ProtocolDispatcher;
import pcore.io.Session;

// The management tool: a pcore Client that queues what the node server answers.
class NodeClient implements AutoCloseable {
    final Client client;
    private final BlockingQueue<Protocol> received = new LinkedBlockingQueue<>();
    private final CountDownLatch closed = new CountDownLatch(1);

    NodeClient(int port) {
        ProtocolDispatcher dispatcher = new ProtocolDispatcher();
        Refs.node.values().forEach(factory -> dispatcher.register(factory.create().getClass(), received::add));
        Client.Conf conf = new Client.Conf();
        conf.ip = "127.0.0.1";
        conf.port = port;
        conf.dispatcher = dispatcher;
        conf.stubs = new Int2ObjectHashMap<>(Refs.node);
        client = new Client(conf) {
            @Override
            protected void onDelSession(Session session) {
                closed.countDown();
            }
        };
        client.open();
    }

    <T> T call(Protocol request, Class<T> answer) throws InterruptedException {
        client.getSession().send(request);
        return next(answer, x -> true);
    }

    <T> T next(Class<T> answer, Predicate<T> wanted) throws InterruptedException {
        while (true) {
            Protocol p = received.poll(5, TimeUnit.SECONDS);
            assertNotNull(p, "no " + answer.getSimpleName());
            if (answer.isInstance(p) && wanted.test(answer.cast(p)))
                return answer.cast(p);
        }
    }

    void assertClosedByServer() throws InterruptedException {
        assertTrue(closed.await(5, TimeUnit.SECONDS), "connection not closed");
    }

    @Override
    public void close() {
        client.close();
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    // What the embedding game server hands in.
    static class Handler implements INodeHandler, IScriptHandler {
        volatile JsonObject config;
        final Path scripts;

        Handler(JsonObject config, Path scripts) {
            this.config = config;
            this.scripts = scripts;
        }

        public String getVersion() { return "1.0"; }

        public int getServerId() { return 7; }

        public int getUserOnline() { return 3; }

        public JsonObject getRawJsonConfig() { return config; }

        public boolean updateConfig(JsonObject newConfig) {
            if (newConfig.has("refuse"))
                return false;
            config = newConfig;
            return true;
        }

        public String getScriptPath() { return scripts.toString(); }

        // The "script" answers its file's text; a missing file throws, and so does "" (with no message).
        public Object exeScript(String clazzName) throws IOException {
            if (clazzName.isEmpty())
                throw new IllegalStateException();
            return Files.readString(scripts.resolve(clazzName));
        }
    }
}
