package kite.node;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.internal.StringUtil;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import msg.common.BErrorCode;
import msg.common.Refs;
import msg.node.BConnectInfo;
import msg.node.BFileInfo;
import msg.node.GAnnounce;
import msg.node.GExeScript;
import msg.node.GReadConfig;
import msg.node.GUpdateConfig;
import msg.node.GUserOnline;
import msg.node.NAnnounce;
import msg.node.NConnectNotify;
import msg.node.NExeScript;
import msg.node.NReadConfig;
import msg.node.NUpdateConfig;
import msg.node.NUserOnline;

import pcore.collection.Int2ObjectHashMap;
import pcore.db.Trace;
import pcore.event.EventMgr;
import pcore.event.Listener;
import pcore.io.Client;
import pcore.io.Connection;
import pcore.io.Dispatcher;
import pcore.io.ProtocolDispatcher;
import pcore.io.Server;
import pcore.io.Session;
import pcore.io.event.AddSession;
import pcore.io.event.DelSession;
import pcore.io.event.SetServerId;

import util.FileUtils;
import util.TimeUtils;

public class NodeServer extends Server<Session> {
    private static NodeServer instance;

    private final NodeConf nodeConf;
    private final INodeHandler nodeHandler;
    private final IScriptHandler scriptHandler;
    private final NioEventLoopGroup boss;
    private final NioEventLoopGroup worker;
    private final ProtocolDispatcher dispatcher;

    public static void start(JsonObject jo, INodeHandler handler) {
        start(jo, handler, null);
    }

    public static void start(NodeConf conf, INodeHandler handler) {
        start(conf, handler, null);
    }

    public static void start(JsonObject jo, INodeHandler handler, IScriptHandler scriptHandler) {
        NodeConf conf = new NodeConf();
        conf.parse(jo);
        start(conf, handler, scriptHandler);
    }

    public static void start(NodeConf conf, INodeHandler handler, IScriptHandler scriptHandler) {
        if (null == instance) {
            synchronized (NodeServer.class) {
                if (null == instance) {
                    instance = new NodeServer(conf, handler, scriptHandler);
                    instance.open();
                }
            }
        }
    }

    public static NodeServer getInstance() {
        return instance;
    }

    private final Map<Session, BConnectInfo> connects = new ConcurrentHashMap<>();

    protected NodeServer(NodeConf conf, INodeHandler nodeHandler, IScriptHandler scriptHandler) {
        super(conf);
        this.nodeConf = conf;
        this.nodeHandler = nodeHandler;
        this.scriptHandler = scriptHandler;

        // 初始化管理库
        boss = new NioEventLoopGroup(1);
        worker = new NioEventLoopGroup();
        dispatcher = new ProtocolDispatcher();

        conf.init(boss, worker, dispatcher);
        dispatcher.register(GAnnounce.class, request -> process((GAnnounce) request));
        dispatcher.register(GUpdateConfig.class, request -> process((GUpdateConfig) request));
        dispatcher.register(GReadConfig.class, request -> process((GReadConfig) request));
        dispatcher.register(GUserOnline.class, request -> process((GUserOnline) request));
        dispatcher.register(GExeScript.class, request -> process((GExeScript) request));

        // 事件管理
        EventMgr.register(AddSession.class, new Listener<AddSession>() {
            @Override
            public void trigger(AddSession msg) {
                getInstance().addSession(msg.session);
            }
        });

        EventMgr.register(SetServerId.class, new Listener<SetServerId>() {
            @Override
            public void trigger(SetServerId msg) {
                getInstance().setServerId(msg.session);
            }
        });

        EventMgr.register(DelSession.class, new Listener<DelSession>() {
            @Override
            public void trigger(DelSession msg) {
                getInstance().delSession(msg.session);
            }
        });
    }

    protected ProtocolDispatcher getDispatcher() {
        return dispatcher;
    }

    public void onAddSession(Session session) {
        Trace.info("onAddSession. sid={}, from={}", session.getSessionId(), session.getConnection().getRemoteSocketAddress());
    }

    @Override
    protected void onDelSession(Session session) {
        super.onDelSession(session);
        Trace.info("onDelSession. sid={}, from={}", session.getSessionId(), session.getConnection().getRemoteSocketAddress());
    }

    protected void onOpen() {

    }

    protected void onClose() {

    }

    // Protocol Handler
    private void process(GAnnounce request) {
        Session session = (Session) request.getContext();
        if (!request.token.equals(nodeConf.getToken())) {
            // 令牌不同, 关闭连接.
            session.close();
            return;
        }

        register(request.serverId, session);
        NAnnounce result = new NAnnounce();
        result.serverId = nodeHandler.getServerId();
        result.version = nodeHandler.getVersion();
        result.processName = ManagementFactory.getRuntimeMXBean().getName();
        result.jsonConfig = nodeHandler.getRawJsonConfig().toString();
        result.connects = new ArrayList<>(connects.values());
        session.send(result);
    }

    private void process(GUpdateConfig request) {
        Session session = (Session) request.getContext();
        if (closeIfNotRegistered(session)) {
            return;
        }

        NUpdateConfig result = new NUpdateConfig();
        ErrorCode.Success.updateError(result.error);
        try {
            JsonObject rawJo = (JsonObject) new JsonParser().parse(request.rawConfig);
            JsonObject newJo = (JsonObject) new JsonParser().parse(request.newConfig);
            // 检查提交的当前完整配置实际是否已经更新了, 如果有于当前不同直接返回错误
            // 注意, 客户端提交到当前配置必须是全量的(不能只是获取到的部分配置)
            if (!rawJo.equals(nodeHandler.getRawJsonConfig())) {
                ErrorCode.VerifyConfigFail.updateError(result.error);
            }
            // 否则尝试更新到新配置
            else if (!nodeHandler.updateConfig(newJo)) {
                ErrorCode.UpdateConfigFail.updateError(result.error);
            }
        } catch (JsonSyntaxException | ClassCastException | IOException ex) {
            ErrorCode.JsonParseFail.updateError(result.error,
                    String.format("%s\n%s", ErrorCode.JsonParseFail.desc, ex.getLocalizedMessage()));
        }
        // 最后不管成功与否都需要把配置返回给客户端
        result.jsonConfig = nodeHandler.getRawJsonConfig().toString();
        session.send(result);
    }

    // 未注册(没有通过GAnnounce校验令牌)的连接直接关闭
    private boolean closeIfNotRegistered(Session session) {
        if (session.getServerId() == 0) {
            Trace.info(String.format("ServerId for session %08X is 0 (not register).", session.hashCode()));
            session.close();
            return true;
        }
        return false;
    }

    private void process(GReadConfig request) {
        if (closeIfNotRegistered((Session) request.getContext())) {
            return;
        }
        ((Session) request.getContext()).send(new NReadConfig(nodeHandler.getRawJsonConfig().toString()));
    }

    private void process(GUserOnline request) {
        ((Session) request.getContext()).send(new NUserOnline(nodeHandler.getUserOnline()));
    }

    private void process(GExeScript request) {
        if (closeIfNotRegistered((Session) request.getContext())) {
            return;
        }
        NExeScript result = new NExeScript();
        if (scriptHandler == null) {
            ErrorCode.ScriptNotSupport.updateError(result.error);
            ((Session) request.getContext()).send(result);
            return;
        }

        ErrorCode.Success.updateError(result.error);
        // 写文件
        for (BFileInfo file : request.fileInfos) {
            if (!StringUtil.isNullOrEmpty(file.fileName) && file.fileBytes.length > 0) {
                BErrorCode error = writeFile(file.fileName, request.overwrite, file.fileBytes);
                if (error.code != ErrorCode.Success.code) {
                    // 写失败了, 直接返回错误
                    result.error = error;
                    ((Session) request.getContext()).send(result);
                    return;
                }
            }
        }
        // 执行脚本
        try {
            Object obj = scriptHandler.exeScript(request.clazzName);
            result.result = obj.toString();
        } catch (Exception e) {
            ErrorCode.ExeScriptFail.updateError(result.error, Objects.toString(e.getLocalizedMessage(), e.toString()));
        }
        ((Session) request.getContext()).send(result);
    }

    private void addSession(Session session) {
        sendConnect(session);
    }

    private void setServerId(Session session) {
        sendConnect(session);
    }

    private void sendConnect(Session session) {
        BConnectInfo conn = makeConnect(session, true);
        if (conn != null) {
            connects.put(session, conn);
            getInstance().broadcast(new NConnectNotify(conn));
        }
    }

    private void delSession(Session session) {
        BConnectInfo conn = makeConnect(session, false);
        if (connects.remove(session) != null && conn != null) {
            getInstance().broadcast(new NConnectNotify(conn));
        }
    }

    private BConnectInfo makeConnect(Session session, boolean connect) {
        Connection conn = session.getConnection();
        if (conn == null || conn.getManager() instanceof Server)
            return null;

        InetSocketAddress localAddr = conn.getLocalSocketAddress();
        InetSocketAddress remoteAddr = conn.getRemoteSocketAddress();
        if (localAddr == null || remoteAddr == null)
            return null;

        return new BConnectInfo(connect ? TimeUtils.nowSecond() : 0,
                conn.getManager() instanceof Client,
                nodeHandler.getServerId(),
                localAddr.getHostString(),
                localAddr.getPort(),
                session.getServerId(),
                remoteAddr.getHostString(),
                remoteAddr.getPort());
    }

    private BErrorCode writeFile(String fileName, boolean overwrite, byte[] fileBytes) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtil.isNullOrEmpty(scriptHandler.getScriptPath())) {
            sb.append(scriptHandler.getScriptPath()).append(File.separator);
        }
        sb.append(fileName);

        Path dir = Paths.get(StringUtil.isNullOrEmpty(scriptHandler.getScriptPath()) ? "" : scriptHandler.getScriptPath());
        File file = new File(sb.toString());
        // 文件必须在脚本目录之内
        if (!file.toPath().toAbsolutePath().normalize().startsWith(dir.toAbsolutePath().normalize())) {
            return ErrorCode.ExeScriptFail.makeError(fileName);
        }
        if (file.exists() && !overwrite) {
            return ErrorCode.ExeScriptExist.makeError();
        }

        try {
            FileUtils.writeBinaryFile(sb.toString(), fileBytes);
        } catch (IOException e) {
            return ErrorCode.ExeScriptFail.makeError(e.getLocalizedMessage());
        }

        return ErrorCode.Success.makeError();
    }

    // Configure
    public static class NodeConf extends Server.Conf {
        private String token;

        @Override
        public void parse(JsonObject jo) {
            super.parse(jo);
            token = jo.get("token").getAsString();
        }

        public void init(NioEventLoopGroup boss, NioEventLoopGroup worker, Dispatcher dispatcher) {
            bossGroup = boss;
            workGroup = worker;
            this.dispatcher = dispatcher;
            stubs = new Int2ObjectHashMap<>(Refs.node);
        }

        public String getToken() {
            return token;
        }
    }
}
