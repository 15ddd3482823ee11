package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class NAnnounce extends pcore.io.Protocol {
    public static final int TYPE_ID = 2;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public int serverId;
    public String version;
    public String processName;
    public String jsonConfig;
    public java.util.List<msg.node.BConnectInfo> connects;

    public NAnnounce() {
        this.version = "";
        this.processName = "";
        this.jsonConfig = "";
        this.connects = pcore.collection.Factory.newList(0);

    }

    public NAnnounce(int serverId, String version, String processName, String jsonConfig, java.util.List<msg.node.BConnectInfo> connects) {
        this.serverId = serverId;
        this.version = version;
        this.processName = processName;
        this.jsonConfig = jsonConfig;
        this.connects = connects;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("serverId").append(':').append(serverId).append(',');
        sb.append("version").append(':').append(version).append(',');
        sb.append("processName").append(':').append(processName).append(',');
        sb.append("jsonConfig").append(':').append(jsonConfig).append(',');
        sb.append("connects").append(':').append(msg.common.Extensions.tostring_list_msg_node_BConnectInfo(connects)).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeInt(serverId);
        os.writeString(version);
        os.writeString(processName);
        os.writeString(jsonConfig);
        msg.common.Extensions.marshal_list_msg_node_BConnectInfo(connects, os);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        serverId = os.readInt();
        version = os.readString();
        processName = os.readString();
        jsonConfig = os.readString();
        connects = msg.common.Extensions.unmarshal_list_msg_node_BConnectInfo(os);

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(5);
        os.writeCompactUint(137392);
        os.writeInt(serverId);
        os.writeCompactUint(32306);
        os.writeString(version);
        os.writeCompactUint(202930);
        os.writeString(processName);
        os.writeCompactUint(987426);
        os.writeString(jsonConfig);
        os.writeCompactUint(233764);
        os.writeOctets(connects, msg.common.Extensions::marshal_compatible_list_msg_node_BConnectInfo);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 137392: serverId = os.readInt(); break;
                case 32306: version = os.readString(); break;
                case 202930: processName = os.readString(); break;
                case 987426: jsonConfig = os.readString(); break;
                case 233764: connects = msg.common.Extensions.unmarshal_compatible_list_msg_node_BConnectInfo(os.readOctets()); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
