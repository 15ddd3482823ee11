package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class GUserOnline extends pcore.io.Protocol {
    public static final int TYPE_ID = 8;

    public final int getTypeId() {
        return TYPE_ID;
    }

    public GUserOnline() {

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {

    }

    public void unmarshal(pcore.marshal.Octets os) {

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(0);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
