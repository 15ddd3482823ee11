package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class NUpdateConfig extends pcore.io.Protocol {
    public static final int TYPE_ID = 4;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public msg.common.BErrorCode error;
    public String jsonConfig;

    public NUpdateConfig() {
        this.error = new msg.common.BErrorCode();
        this.jsonConfig = "";

    }

    public NUpdateConfig(msg.common.BErrorCode error, String jsonConfig) {
        this.error = error;
        this.jsonConfig = jsonConfig;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("error").append(':').append(msg.common.Extensions.tostring_msg_common_BErrorCode(error)).append(',');
        sb.append("jsonConfig").append(':').append(jsonConfig).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        msg.common.Extensions.marshal_msg_common_BErrorCode(error, os);
        os.writeString(jsonConfig);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        error = msg.common.Extensions.unmarshal_msg_common_BErrorCode(os);
        jsonConfig = os.readString();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(2);
        os.writeCompactUint(836675);
        os.writeOctets(error, msg.common.Extensions::marshal_compatible_msg_common_BErrorCode);
        os.writeCompactUint(987426);
        os.writeString(jsonConfig);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 836675: error = msg.common.Extensions.unmarshal_compatible_msg_common_BErrorCode(os.readOctets()); break;
                case 987426: jsonConfig = os.readString(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
