// The README's example: it plays the game server that embeds NodeServer, handing in an INodeHandler
// that answers from its JSON config file and an IScriptHandler that runs Callable classes.
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import kite.node.INodeHandler;
import kite.node.IScriptHandler;
import kite.node.NodeServer;

public class NodeExample implements INodeHandler, IScriptHandler {
    private final Path file;
    private volatile JsonObject config;

    NodeExample(Path file) throws IOException {
        this.file = file;
        this.config = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    public String getVersion() {
        return config.get("version").getAsString();
    }

    public int getServerId() {
        return config.get("serverId").getAsInt();
    }

    // This example has no players of its own: its count of online users stays 0.
    public int getUserOnline() {
        return 0;
    }

    public JsonObject getRawJsonConfig() {
        return config;
    }

    public boolean updateConfig(JsonObject newConfig) throws IOException {
        Files.writeString(file, newConfig.toString());
        config = newConfig;
        return true;
    }

    public String getScriptPath() {
        return config.get("scriptPath").getAsString();
    }

    // A fresh class loader each time, so that a rewritten class file is loaded anew.
    public Object exeScript(String clazzName) throws Exception {
        try (URLClassLoader loader = new URLClassLoader(new URL[]{Path.of(getScriptPath()).toUri().toURL()})) {
            return ((Callable<?>) loader.loadClass(clazzName).getDeclaredConstructor().newInstance()).call();
        }
    }

    public static void main(String[] args) throws Exception {
        NodeExample server = new NodeExample(Path.of(args.length > 0 ? args[0] : "example/node.json"));
        JsonObject node = server.config.getAsJsonObject("node");
        NodeServer.start(node, server, server);
        System.out.println("node server listening on " + node.get("ip").getAsString() + ":" + node.get("port"));
        Thread.currentThread().join();
    }
}
