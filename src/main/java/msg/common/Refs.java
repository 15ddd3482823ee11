/*
 * A registry maps integer message ids to constructor-reference factories for the node messages. It
 * is filled once in a static initializer when the class loads, so the registry can build an empty
 * message of the right type from its id.
 */
package msg.common;

import java.util.HashMap;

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

import pcore.io.IProtocolFactory;

public final class Refs {

    public static final HashMap<Integer, IProtocolFactory> node = new HashMap<Integer, IProtocolFactory>();

    static {
        // Ids 1 to 11 each map to a distinct message class. A HashMap get on any other id returns
        // null.
        node.put(7, NConnectNotify::new);
        node.put(1, GAnnounce::new);
        node.put(2, NAnnounce::new);
        node.put(3, GUpdateConfig::new);
        node.put(4, NUpdateConfig::new);
        node.put(5, GReadConfig::new);
        node.put(6, NReadConfig::new);
        node.put(8, GUserOnline::new);
        node.put(9, NUserOnline::new);
        node.put(10, GExeScript::new);
        node.put(11, NExeScript::new);
    }

}
