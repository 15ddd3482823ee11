package kite.node;

import com.google.gson.JsonObject;

import java.io.IOException;

public interface INodeHandler {
    String getVersion();

    int getServerId();

    int getUserOnline();

    JsonObject getRawJsonConfig();

    boolean updateConfig(JsonObject newConfig) throws IOException;
}
