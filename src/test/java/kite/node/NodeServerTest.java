package kite.node;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NodeServerTest {
    static int port;
    static NodeClient.Handler handler;

    @BeforeAll
    static void start(@TempDir Path scripts) throws Exception {
        port = NodeClient.freePort();
        JsonObject conf = JsonParser.parseString(
                "{\"ip\":\"127.0.0.1\",\"port\":" + port + ",\"token\":\"secret\",\"name\":\"game\"}").getAsJsonObject();
        handler = new NodeClient.Handler(conf, scripts);
        NodeServer.start(conf, handler, handler);
    }

    static NodeClient announced() throws InterruptedException {
        NodeClient tool = new NodeClient(port);
        tool.call(new GAnnounce(100, "secret"), NAnnounce.class);
        return tool;
    }

    @Test
    void announce() throws Exception {
        try (NodeClient tool = new NodeClient(port)) {
            NAnnounce answer = tool.call(new GAnnounce(100, "secret"), NAnnounce.class);
            assertEquals(7, answer.serverId);
            assertEquals("1.0", answer.version);
            assertEquals(handler.config.toString(), answer.jsonConfig);
            assertTrue(answer.processName.contains("@"));
        }
        try (NodeClient tool = new NodeClient(port)) {
            tool.client.getSession().send(new GAnnounce(100, "wrong"));
            tool.assertClosedByServer();
        }
    }

    @Test
    void unannouncedSessionIsClosed() throws Exception {
        for (pcore.io.Protocol request : List.of(new GUpdateConfig("{}", "{}"), new GReadConfig(), script("one", true))) {
            try (NodeClient tool = new NodeClient(port)) {
                tool.client.getSession().send(request);
                tool.assertClosedByServer();
            }
        }
    }

    @Test
    void readConfigAndUserOnline() throws Exception {
        try (NodeClient tool = announced()) {
            assertEquals(handler.config.toString(), tool.call(new GReadConfig(), NReadConfig.class).jsonConfig);
            assertEquals(3, tool.call(new GUserOnline(), NUserOnline.class).userOnline);
        }
    }

    @Test
    void updateConfig() throws Exception {
        try (NodeClient tool = announced()) {
            String raw = handler.config.toString();
            NUpdateConfig stale = tool.call(new GUpdateConfig("{\"name\":\"old\"}", "{}"), NUpdateConfig.class);
            assertEquals(ErrorCode.VerifyConfigFail.code, stale.error.code);
            assertEquals(raw, stale.jsonConfig);
            assertEquals(ErrorCode.UpdateConfigFail.code,
                    tool.call(new GUpdateConfig(raw, "{\"refuse\":1}"), NUpdateConfig.class).error.code);
            NUpdateConfig bad = tool.call(new GUpdateConfig(raw, "{\"name\""), NUpdateConfig.class);
            assertEquals(ErrorCode.JsonParseFail.code, bad.error.code);
            assertTrue(bad.error.desc.startsWith(ErrorCode.JsonParseFail.desc + "\n"));
            assertEquals(raw, bad.jsonConfig);
            assertEquals(ErrorCode.JsonParseFail.code, tool.call(new GUpdateConfig(raw, "[]"), NUpdateConfig.class).error.code);

            String updated = raw.replace("game", "new");
            NUpdateConfig ok = tool.call(new GUpdateConfig(raw, updated), NUpdateConfig.class);
            assertEquals(ErrorCode.Success.code, ok.error.code);
            assertEquals(updated, ok.jsonConfig);
            assertEquals(updated, handler.config.toString());
        }
    }

    @Test
    void exeScript() throws Exception {
        Path file = handler.scripts.resolve("pkg/Job.txt");
        try (NodeClient tool = announced()) {
            NExeScript ran = tool.call(script("one", false), NExeScript.class);
            assertEquals(ErrorCode.Success.code, ran.error.code);
            assertEquals("one", ran.result);
            assertEquals("one", Files.readString(file));

            assertEquals(ErrorCode.ExeScriptExist.code, tool.call(script("two", false), NExeScript.class).error.code);
            assertEquals("two", tool.call(script("two", true), NExeScript.class).result);

            NExeScript fail = tool.call(new GExeScript(List.of(), false, "Missing"), NExeScript.class);
            assertEquals(ErrorCode.ExeScriptFail.code, fail.error.code);
            assertTrue(fail.error.desc.contains("Missing"));
            assertEquals("java.lang.IllegalStateException", tool.call(new GExeScript(List.of(), false, ""), NExeScript.class).error.desc);

            byte[] bytes = "x".getBytes(StandardCharsets.UTF_8);
            NExeScript outside = tool.call(new GExeScript(List.of(new BFileInfo("../outside.txt", bytes)), true, "pkg/Job.txt"), NExeScript.class);
            assertEquals(ErrorCode.ExeScriptFail.code, outside.error.code);
            assertTrue(Files.notExists(handler.scripts.resolveSibling("outside.txt")));
        }
    }

    static GExeScript script(String text, boolean overwrite) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new GExeScript(List.of(new BFileInfo("", bytes), new BFileInfo("pkg/Job.txt", bytes)), overwrite, "pkg/Job.txt");
    }

    @Test
    void connectNotify() throws Exception {
        try (NodeClient tool = announced()) {
            NodeClient other = new NodeClient(port);
            NConnectNotify opened = tool.next(NConnectNotify.class, n -> n.connect.connectTime > 0);
            int localPort = opened.connect.localPort;
            assertTrue(opened.connect.client);
            assertEquals(7, opened.connect.localServerId);
            assertEquals(port, opened.connect.remotePort);

            other.client.register(42, other.client.getSession());
            assertEquals(localPort, tool.next(NConnectNotify.class, n -> n.connect.remoteServerId == 42).connect.localPort);
            NAnnounce again = tool.call(new GAnnounce(100, "secret"), NAnnounce.class);
            assertTrue(again.connects.stream().anyMatch(c -> c.localPort == localPort && c.remoteServerId == 42));

            other.close();
            tool.next(NConnectNotify.class, n -> n.connect.connectTime == 0 && n.connect.localPort == localPort);
        }
    }
}
