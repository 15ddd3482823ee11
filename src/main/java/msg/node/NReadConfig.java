package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class NReadConfig extends pcore.io.Protocol {
    public static final int TYPE_ID = 6;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public String jsonConfig;

    public NReadConfig() {
        this.jsonConfig = "";

    }

    public NReadConfig(String jsonConfig) {
        this.jsonConfig = jsonConfig;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("jsonConfig").append(':').append(jsonConfig).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeString(jsonConfig);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        jsonConfig = os.readString();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(1);
        os.writeCompactUint(987426);
        os.writeString(jsonConfig);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 987426: jsonConfig = os.readString(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
