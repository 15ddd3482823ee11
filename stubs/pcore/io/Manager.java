// Stand-in for the pcore framework: what Server and Client share: the conf, the sessions
// registered under a server id, and the session events raised through pcore.event.EventMgr.
package pcore.io;

import com.google.gson.JsonObject;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pcore.collection.Int2ObjectHashMap;
import pcore.event.EventMgr;
import pcore.io.event.AddSession;
import pcore.io.event.DelSession;
import pcore.io.event.SetServerId;

public abstract class Manager<S extends Session> {
    protected final Conf conf;
    protected Channel channel;
    private final Map<Integer, S> servers = new ConcurrentHashMap<>();

    protected Manager(Conf conf) {
        this.conf = conf;
    }

    // Returns once it listens or is connected.
    public abstract void open();

    public void close() {
        channel.close().syncUninterruptibly();
        onClose();
    }

    public void register(int serverId, S session) {
        session.serverId = serverId;
        servers.put(serverId, session);
        EventMgr.trigger(new SetServerId(session));
    }

    // To every registered session.
    public void broadcast(Protocol protocol) {
        for (S session : servers.values()) {
            session.send(protocol);
        }
    }

    @SuppressWarnings("unchecked")
    void addSession(Session session) {
        onAddSession((S) session);
        EventMgr.trigger(new AddSession(session));
    }

    @SuppressWarnings("unchecked")
    void delSession(Session session) {
        servers.remove(session.serverId, session);
        onDelSession((S) session);
        EventMgr.trigger(new DelSession(session));
    }

    protected void onAddSession(S session) {
    }

    protected void onDelSession(S session) {
    }

    protected void onOpen() {
    }

    protected void onClose() {
    }

    public static class Conf {
        public String ip;
        public int port;
        public EventLoopGroup bossGroup;
        public EventLoopGroup workGroup;
        public Dispatcher dispatcher;
        public Int2ObjectHashMap<IProtocolFactory> stubs;

        public void parse(JsonObject jo) {
            ip = jo.get("ip").getAsString();
            port = jo.get("port").getAsInt();
        }
    }
}
