package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class NConnectNotify extends pcore.io.Protocol {
    public static final int TYPE_ID = 7;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public msg.node.BConnectInfo connect;

    public NConnectNotify() {
        this.connect = new msg.node.BConnectInfo();

    }

    public NConnectNotify(msg.node.BConnectInfo connect) {
        this.connect = connect;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("connect").append(':').append(msg.common.Extensions.tostring_msg_node_BConnectInfo(connect)).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        msg.common.Extensions.marshal_msg_node_BConnectInfo(connect, os);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        connect = msg.common.Extensions.unmarshal_msg_node_BConnectInfo(os);

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(1);
        os.writeCompactUint(263011);
        os.writeOctets(connect, msg.common.Extensions::marshal_compatible_msg_node_BConnectInfo);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 263011: connect = msg.common.Extensions.unmarshal_compatible_msg_node_BConnectInfo(os.readOctets()); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
