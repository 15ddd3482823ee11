package kite.node;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import msg.node.GExeScript;
import msg.node.NExeScript;

import org.junit.jupiter.api.Test;

// NodeServer keeps one instance per JVM: this one is started without a script handler.
class NodeServerNoScriptTest {
    @Test
    void exeScriptWithoutHandler() throws Exception {
        NodeServer.NodeConf conf = new NodeServer.NodeConf();
        conf.parse(com.google.gson.JsonParser.parseString("{\"ip\":\"127.0.0.1\",\"port\":" + NodeClient.freePort()
                + ",\"token\":\"secret\"}").getAsJsonObject());
        NodeServer.start(conf, new NodeClient.Handler(new com.google.gson.JsonObject(), null));
        try (NodeClient tool = new NodeClient(conf.port)) {
            tool.call(new msg.node.GAnnounce(1, "secret"), msg.node.NAnnounce.class);
            assertEquals(ErrorCode.ScriptNotSupport.code, tool.call(new GExeScript(List.of(), true, "X"), NExeScript.class).error.code);
        }
    }
}
