package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class GAnnounce extends pcore.io.Protocol {
    public static final int TYPE_ID = 1;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public int serverId;
    public String token;

    public GAnnounce() {
        this.token = "";

    }

    public GAnnounce(int serverId, String token) {
        this.serverId = serverId;
        this.token = token;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("serverId").append(':').append(serverId).append(',');
        sb.append("token").append(':').append(token).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeInt(serverId);
        os.writeString(token);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        serverId = os.readInt();
        token = os.readString();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(2);
        os.writeCompactUint(137392);
        os.writeInt(serverId);
        os.writeCompactUint(734770);
        os.writeString(token);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 137392: serverId = os.readInt(); break;
                case 734770: token = os.readString(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
