package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class NUserOnline extends pcore.io.Protocol {
    public static final int TYPE_ID = 9;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public int userOnline;

    public NUserOnline() {

    }

    public NUserOnline(int userOnline) {
        this.userOnline = userOnline;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("userOnline").append(':').append(userOnline).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeInt(userOnline);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        userOnline = os.readInt();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(1);
        os.writeCompactUint(992320);
        os.writeInt(userOnline);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 992320: userOnline = os.readInt(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
