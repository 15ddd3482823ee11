package msg.common;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class BErrorCode implements pcore.marshal.IMarshal {
    public static final int TYPE_ID = 0;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public int code;
    public String desc;

    public BErrorCode() {
        this.desc = "";

    }

    public BErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("code").append(':').append(code).append(',');
        sb.append("desc").append(':').append(desc).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeInt(code);
        os.writeString(desc);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        code = os.readInt();
        desc = os.readString();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(2);
        os.writeCompactUint(711664);
        os.writeInt(code);
        os.writeCompactUint(1041970);
        os.writeString(desc);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 711664: code = os.readInt(); break;
                case 1041970: desc = os.readString(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
