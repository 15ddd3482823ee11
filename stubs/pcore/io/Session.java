// Stand-in for the pcore framework: one connection's session, known by a server id once registered.
package pcore.io;

import java.util.concurrent.atomic.AtomicInteger;

public class Session {
    private static final AtomicInteger nextId = new AtomicInteger();

    private final int sessionId = nextId.incrementAndGet();
    private final Connection connection;
    volatile int serverId;

    Session(Connection connection) {
        this.connection = connection;
    }

    public int getSessionId() {
        return sessionId;
    }

    public Connection getConnection() {
        return connection;
    }

    public int getServerId() {
        return serverId;
    }

    public void send(Protocol protocol) {
        connection.send(protocol);
    }

    public void close() {
        connection.close();
    }
}
