package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class BConnectInfo implements pcore.marshal.IMarshal {
    public static final int TYPE_ID = 0;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public int connectTime;
    public boolean client;
    public int localServerId;
    public String localHost;
    public int localPort;
    public int remoteServerId;
    public String remoteHost;
    public int remotePort;

    public BConnectInfo() {
        this.localHost = "";
        this.remoteHost = "";

    }

    public BConnectInfo(int connectTime, boolean client, int localServerId, String localHost, int localPort, int remoteServerId, String remoteHost, int remotePort) {
        this.connectTime = connectTime;
        this.client = client;
        this.localServerId = localServerId;
        this.localHost = localHost;
        this.localPort = localPort;
        this.remoteServerId = remoteServerId;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("connectTime").append(':').append(connectTime).append(',');
        sb.append("client").append(':').append(client).append(',');
        sb.append("localServerId").append(':').append(localServerId).append(',');
        sb.append("localHost").append(':').append(localHost).append(',');
        sb.append("localPort").append(':').append(localPort).append(',');
        sb.append("remoteServerId").append(':').append(remoteServerId).append(',');
        sb.append("remoteHost").append(':').append(remoteHost).append(',');
        sb.append("remotePort").append(':').append(remotePort).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeInt(connectTime);
        os.writeBool(client);
        os.writeInt(localServerId);
        os.writeString(localHost);
        os.writeInt(localPort);
        os.writeInt(remoteServerId);
        os.writeString(remoteHost);
        os.writeInt(remotePort);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        connectTime = os.readInt();
        client = os.readBool();
        localServerId = os.readInt();
        localHost = os.readString();
        localPort = os.readInt();
        remoteServerId = os.readInt();
        remoteHost = os.readString();
        remotePort = os.readInt();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(8);
        os.writeCompactUint(344416);
        os.writeInt(connectTime);
        os.writeCompactUint(767121);
        os.writeBool(client);
        os.writeCompactUint(918384);
        os.writeInt(localServerId);
        os.writeCompactUint(116514);
        os.writeString(localHost);
        os.writeCompactUint(498128);
        os.writeInt(localPort);
        os.writeCompactUint(129232);
        os.writeInt(remoteServerId);
        os.writeCompactUint(593970);
        os.writeString(remoteHost);
        os.writeCompactUint(212352);
        os.writeInt(remotePort);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 344416: connectTime = os.readInt(); break;
                case 767121: client = os.readBool(); break;
                case 918384: localServerId = os.readInt(); break;
                case 116514: localHost = os.readString(); break;
                case 498128: localPort = os.readInt(); break;
                case 129232: remoteServerId = os.readInt(); break;
                case 593970: remoteHost = os.readString(); break;
                case 212352: remotePort = os.readInt(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
