package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class GUpdateConfig extends pcore.io.Protocol {
    public static final int TYPE_ID = 3;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public String rawConfig;
    public String newConfig;

    public GUpdateConfig() {
        this.rawConfig = "";
        this.newConfig = "";

    }

    public GUpdateConfig(String rawConfig, String newConfig) {
        this.rawConfig = rawConfig;
        this.newConfig = newConfig;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("rawConfig").append(':').append(rawConfig).append(',');
        sb.append("newConfig").append(':').append(newConfig).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeString(rawConfig);
        os.writeString(newConfig);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        rawConfig = os.readString();
        newConfig = os.readString();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(2);
        os.writeCompactUint(1012066);
        os.writeString(rawConfig);
        os.writeCompactUint(392818);
        os.writeString(newConfig);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 1012066: rawConfig = os.readString(); break;
                case 392818: newConfig = os.readString(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
