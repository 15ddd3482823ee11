/*
 * Static helpers give each message type and container in this package three operations: text
 * rendering, binary encoding into an Octets buffer, and decoding from one, in a plain and a
 * compatible form. Single messages delegate to their own toString, marshal, unmarshal,
 * marshalCompatible or unmarshalCompatible methods. Lists and byte arrays are written as a size
 * prefix followed by each element in order, and read back the same way. Decoding must consume
 * exactly the bytes the matching encoder wrote, in the same order. Data written with a
 * marshal_compatible helper must be read with the matching unmarshal_compatible helper, and plain
 * with plain.
 */
package msg.common;

import java.util.List;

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

import pcore.collection.Factory;
import pcore.marshal.Octets;

// 为外部生成的数据结构实现的扩展函数.
public class Extensions {
    /**
     * Builds the text by rendering each element through the single-item helper, and every element
     * is followed by a comma, including the last one: two elements give "[a,b,]", and an empty
     * list gives "[]". A null list throws NullPointerException when the loop starts.
     */
    public static String tostring_list_msg_node_BConnectInfo(List<BConnectInfo> x) {
        StringBuilder _s = new StringBuilder();
        _s.append('[');
        for (BConnectInfo _e : x) {
            _s.append(Extensions.tostring_msg_node_BConnectInfo(_e)).append(',');
        }
        _s.append(']');
        return _s.toString();
    }
    /**
     * Each one-line tostring helper only forwards to the message's own toString, so its format is
     * set by that class; a null argument throws NullPointerException.
     */
    public static String tostring_msg_node_NConnectNotify(NConnectNotify x) { return x.toString(); }
    public static String tostring_msg_node_GAnnounce(GAnnounce x) { return x.toString(); }
    public static String tostring_msg_node_NAnnounce(NAnnounce x) { return x.toString(); }
    public static String tostring_list_msg_node_BFileInfo(List<BFileInfo> x) {
        StringBuilder _s = new StringBuilder();
        _s.append('[');
        for (BFileInfo _e : x) {
            _s.append(Extensions.tostring_msg_node_BFileInfo(_e)).append(',');
        }
        _s.append(']');
        return _s.toString();
    }
    public static String tostring_msg_node_GUpdateConfig(GUpdateConfig x) { return x.toString(); }
    public static String tostring_msg_node_NUpdateConfig(NUpdateConfig x) { return x.toString(); }
    public static String tostring_msg_node_GReadConfig(GReadConfig x) { return x.toString(); }
    public static String tostring_msg_node_NReadConfig(NReadConfig x) { return x.toString(); }
    public static String tostring_msg_node_GUserOnline(GUserOnline x) { return x.toString(); }
    public static String tostring_msg_common_BErrorCode(BErrorCode x) { return x.toString(); }
    public static String tostring_msg_node_BFileInfo(BFileInfo x) { return x.toString(); }
    public static String tostring_msg_node_NUserOnline(NUserOnline x) { return x.toString(); }
    public static String tostring_msg_node_GExeScript(GExeScript x) { return x.toString(); }
    public static String tostring_msg_node_BConnectInfo(BConnectInfo x) { return x.toString(); }
    /**
     * Renders each byte as a signed decimal in the range -128 to 127, each followed by a comma.
     * For example, bytes 0x01 and 0xFF give "[1,-1,]".
     */
    public static String tostring_array_byte(byte[] x) {
        StringBuilder _s = new StringBuilder();
        _s.append('[');
        for (byte _e : x) {
            _s.append(_e).append(',');
        }
        _s.append(']');
        return _s.toString();
    }
    public static String tostring_msg_node_NExeScript(NExeScript x) { return x.toString(); }
    /**
     * Writes the element count with writeSize, then each element back to back in list order. The
     * decoder reads the count first to know how many elements follow, so both steps must stay in
     * this order. A null list, or a null element reaching marshal, throws NullPointerException.
     */
    public static void marshal_list_msg_node_BConnectInfo(List<BConnectInfo> x, Octets os) {
        os.writeSize(x.size());
        for (BConnectInfo _e : x) {
            Extensions.marshal_msg_node_BConnectInfo(_e, os);
        }
    }
    /**
     * Each one-line marshal helper appends the message's fields through its own marshal method, so
     * the byte layout is defined by that class.
     */
    public static void marshal_msg_node_NConnectNotify(NConnectNotify x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_GAnnounce(GAnnounce x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_NAnnounce(NAnnounce x, Octets os) { x.marshal(os); }
    public static void marshal_list_msg_node_BFileInfo(List<BFileInfo> x, Octets os) {
        os.writeSize(x.size());
        for (BFileInfo _e : x) {
            Extensions.marshal_msg_node_BFileInfo(_e, os);
        }
    }
    public static void marshal_msg_node_GUpdateConfig(GUpdateConfig x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_NUpdateConfig(NUpdateConfig x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_GReadConfig(GReadConfig x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_NReadConfig(NReadConfig x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_GUserOnline(GUserOnline x, Octets os) { x.marshal(os); }
    public static void marshal_msg_common_BErrorCode(BErrorCode x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_BFileInfo(BFileInfo x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_NUserOnline(NUserOnline x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_GExeScript(GExeScript x, Octets os) { x.marshal(os); }
    public static void marshal_msg_node_BConnectInfo(BConnectInfo x, Octets os) { x.marshal(os); }
    /**
     * Same layout as the list encoders: a writeSize count, then one writeByte per byte, in array
     * order.
     */
    public static void marshal_array_byte(byte[] x, Octets os) {
        os.writeSize(x.length);
        for (byte _e : x) {
            os.writeByte(_e);
        }
    }
    public static void marshal_msg_node_NExeScript(NExeScript x, Octets os) { x.marshal(os); }
    /**
     * Reads the count written by the matching encoder, then decodes that many elements in
     * sequence, so each element's unmarshal must read exactly what its marshal wrote or later
     * elements are misaligned. An empty list on the wire (count 0) yields an empty list.
     */
    public static List<BConnectInfo> unmarshal_list_msg_node_BConnectInfo(Octets os) {
        // The declared count is limited to os.size() + 1 before it sizes the list and the loop.
        // For example, a declared count of 1000 with os.size() of 10 gives n = 11, while a
        // declared count of 3 stays 3.
        int n = Math.min(os.readSize(), os.size() + 1);
        List<BConnectInfo> x = Factory.newList(n);
        // Any failure raised by an element's unmarshal propagates out of this loop, and no partial
        // list is returned.
        for (int i = 0; i < n; i++)
            x.add(Extensions.unmarshal_msg_node_BConnectInfo(os));
        return x;
    }
    /**
     * Each single-message unmarshal helper creates a fresh default instance and fills it with the
     * object's own unmarshal, which reads from the buffer's current read position. A new object is
     * returned on every call.
     */
    public static NConnectNotify unmarshal_msg_node_NConnectNotify(Octets os) {
        NConnectNotify x = new NConnectNotify();
        x.unmarshal(os);
        return x;
    }
    public static GAnnounce unmarshal_msg_node_GAnnounce(Octets os) {
        GAnnounce x = new GAnnounce();
        x.unmarshal(os);
        return x;
    }
    public static NAnnounce unmarshal_msg_node_NAnnounce(Octets os) {
        NAnnounce x = new NAnnounce();
        x.unmarshal(os);
        return x;
    }
    public static List<BFileInfo> unmarshal_list_msg_node_BFileInfo(Octets os) {
        int n = Math.min(os.readSize(), os.size() + 1);
        List<BFileInfo> x = Factory.newList(n);
        for (int i = 0; i < n; i++)
            x.add(Extensions.unmarshal_msg_node_BFileInfo(os));
        return x;
    }
    public static GUpdateConfig unmarshal_msg_node_GUpdateConfig(Octets os) {
        GUpdateConfig x = new GUpdateConfig();
        x.unmarshal(os);
        return x;
    }
    public static NUpdateConfig unmarshal_msg_node_NUpdateConfig(Octets os) {
        NUpdateConfig x = new NUpdateConfig();
        x.unmarshal(os);
        return x;
    }
    public static GReadConfig unmarshal_msg_node_GReadConfig(Octets os) {
        GReadConfig x = new GReadConfig();
        x.unmarshal(os);
        return x;
    }
    public static NReadConfig unmarshal_msg_node_NReadConfig(Octets os) {
        NReadConfig x = new NReadConfig();
        x.unmarshal(os);
        return x;
    }
    public static GUserOnline unmarshal_msg_node_GUserOnline(Octets os) {
        GUserOnline x = new GUserOnline();
        x.unmarshal(os);
        return x;
    }
    /**
     * Error codes decode the same way as the messages: default construction, then that class's own
     * unmarshal.
     */
    public static BErrorCode unmarshal_msg_common_BErrorCode(Octets os) {
        BErrorCode x = new BErrorCode();
        x.unmarshal(os);
        return x;
    }
    public static BFileInfo unmarshal_msg_node_BFileInfo(Octets os) {
        BFileInfo x = new BFileInfo();
        x.unmarshal(os);
        return x;
    }
    public static NUserOnline unmarshal_msg_node_NUserOnline(Octets os) {
        NUserOnline x = new NUserOnline();
        x.unmarshal(os);
        return x;
    }
    public static GExeScript unmarshal_msg_node_GExeScript(Octets os) {
        GExeScript x = new GExeScript();
        x.unmarshal(os);
        return x;
    }
    public static BConnectInfo unmarshal_msg_node_BConnectInfo(Octets os) {
        BConnectInfo x = new BConnectInfo();
        x.unmarshal(os);
        return x;
    }
    /**
     * The count is limited to os.size() + 1 as in the list decoders; the array is allocated at
     * that length and filled with one readByte per slot. A zero count returns an empty array.
     */
    public static byte[] unmarshal_array_byte(Octets os) {
        int n = Math.min(os.readSize(), os.size() + 1);
        byte[] x = new byte[n];
        for (int i = 0; i < n; i++)
            x[i] = os.readByte();
        return x;
    }
    public static NExeScript unmarshal_msg_node_NExeScript(Octets os) {
        NExeScript x = new NExeScript();
        x.unmarshal(os);
        return x;
    }

    /**
     * The compatible list layout is the same count-then-elements framing as the plain one. Only
     * the per-element encoding differs, since each element goes through marshalCompatible instead
     * of marshal.
     */
    public static void marshal_compatible_list_msg_node_BConnectInfo(List<BConnectInfo> x, Octets os) {
        os.writeSize(x.size());
        for (BConnectInfo _e : x) {
            Extensions.marshal_compatible_msg_node_BConnectInfo(_e, os);
        }
    }
    /**
     * Each one-line compatible helper forwards to the message's own marshalCompatible, whose
     * layout is defined by that class and must be read back with unmarshalCompatible.
     */
    public static void marshal_compatible_msg_node_NConnectNotify(NConnectNotify x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_GAnnounce(GAnnounce x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_NAnnounce(NAnnounce x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_list_msg_node_BFileInfo(List<BFileInfo> x, Octets os) {
        os.writeSize(x.size());
        for (BFileInfo _e : x) {
            Extensions.marshal_compatible_msg_node_BFileInfo(_e, os);
        }
    }
    public static void marshal_compatible_msg_node_GUpdateConfig(GUpdateConfig x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_NUpdateConfig(NUpdateConfig x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_GReadConfig(GReadConfig x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_NReadConfig(NReadConfig x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_GUserOnline(GUserOnline x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_common_BErrorCode(BErrorCode x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_BFileInfo(BFileInfo x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_NUserOnline(NUserOnline x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_GExeScript(GExeScript x, Octets os) { x.marshalCompatible(os); }
    public static void marshal_compatible_msg_node_BConnectInfo(BConnectInfo x, Octets os) { x.marshalCompatible(os); }
    /**
     * Produces the same bytes as marshal_array_byte, so a byte array written by either encoder can
     * be read back by either decoder.
     */
    public static void marshal_compatible_array_byte(byte[] x, Octets os) {
        os.writeSize(x.length);
        for (byte _e : x) {
            os.writeByte(_e);
        }
    }
    public static void marshal_compatible_msg_node_NExeScript(NExeScript x, Octets os) { x.marshalCompatible(os); }
    /**
     * Applies the same os.size() + 1 limit on the element count as the plain decoders, but decodes
     * each element with unmarshalCompatible. A stream written with the plain list encoder must not
     * be read here.
     */
    public static List<BConnectInfo> unmarshal_compatible_list_msg_node_BConnectInfo(Octets os) {
        int n = Math.min(os.readSize(), os.size() + 1);
        List<BConnectInfo> x = Factory.newList(n);
        for (int i = 0; i < n; i++)
            x.add(Extensions.unmarshal_compatible_msg_node_BConnectInfo(os));
        return x;
    }
    /**
     * Same pattern as the plain single-message decoders: a fresh instance is filled by
     * unmarshalCompatible and then returned.
     */
    public static NConnectNotify unmarshal_compatible_msg_node_NConnectNotify(Octets os) {
        NConnectNotify x = new NConnectNotify();
        x.unmarshalCompatible(os);
        return x;
    }
    public static GAnnounce unmarshal_compatible_msg_node_GAnnounce(Octets os) {
        GAnnounce x = new GAnnounce();
        x.unmarshalCompatible(os);
        return x;
    }
    public static NAnnounce unmarshal_compatible_msg_node_NAnnounce(Octets os) {
        NAnnounce x = new NAnnounce();
        x.unmarshalCompatible(os);
        return x;
    }
    public static List<BFileInfo> unmarshal_compatible_list_msg_node_BFileInfo(Octets os) {
        int n = Math.min(os.readSize(), os.size() + 1);
        List<BFileInfo> x = Factory.newList(n);
        for (int i = 0; i < n; i++)
            x.add(Extensions.unmarshal_compatible_msg_node_BFileInfo(os));
        return x;
    }
    public static GUpdateConfig unmarshal_compatible_msg_node_GUpdateConfig(Octets os) {
        GUpdateConfig x = new GUpdateConfig();
        x.unmarshalCompatible(os);
        return x;
    }
    public static NUpdateConfig unmarshal_compatible_msg_node_NUpdateConfig(Octets os) {
        NUpdateConfig x = new NUpdateConfig();
        x.unmarshalCompatible(os);
        return x;
    }
    public static GReadConfig unmarshal_compatible_msg_node_GReadConfig(Octets os) {
        GReadConfig x = new GReadConfig();
        x.unmarshalCompatible(os);
        return x;
    }
    public static NReadConfig unmarshal_compatible_msg_node_NReadConfig(Octets os) {
        NReadConfig x = new NReadConfig();
        x.unmarshalCompatible(os);
        return x;
    }
    public static GUserOnline unmarshal_compatible_msg_node_GUserOnline(Octets os) {
        GUserOnline x = new GUserOnline();
        x.unmarshalCompatible(os);
        return x;
    }
    public static BErrorCode unmarshal_compatible_msg_common_BErrorCode(Octets os) {
        BErrorCode x = new BErrorCode();
        x.unmarshalCompatible(os);
        return x;
    }
    public static BFileInfo unmarshal_compatible_msg_node_BFileInfo(Octets os) {
        BFileInfo x = new BFileInfo();
        x.unmarshalCompatible(os);
        return x;
    }
    public static NUserOnline unmarshal_compatible_msg_node_NUserOnline(Octets os) {
        NUserOnline x = new NUserOnline();
        x.unmarshalCompatible(os);
        return x;
    }
    public static GExeScript unmarshal_compatible_msg_node_GExeScript(Octets os) {
        GExeScript x = new GExeScript();
        x.unmarshalCompatible(os);
        return x;
    }
    public static BConnectInfo unmarshal_compatible_msg_node_BConnectInfo(Octets os) {
        BConnectInfo x = new BConnectInfo();
        x.unmarshalCompatible(os);
        return x;
    }
    /**
     * Identical to unmarshal_array_byte, with the count limited to os.size() + 1 and then one
     * readByte per element.
     */
    public static byte[] unmarshal_compatible_array_byte(Octets os) {
        int n = Math.min(os.readSize(), os.size() + 1);
        byte[] x = new byte[n];
        for (int i = 0; i < n; i++)
            x[i] = os.readByte();
        return x;
    }
    /**
     * The last compatible decoder; like the others, it returns a new NExeScript on every call.
     */
    public static NExeScript unmarshal_compatible_msg_node_NExeScript(Octets os) {
        NExeScript x = new NExeScript();
        x.unmarshalCompatible(os);
        return x;
    }
}
