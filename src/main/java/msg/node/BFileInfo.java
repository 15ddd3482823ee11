package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class BFileInfo implements pcore.marshal.IMarshal {
    public static final int TYPE_ID = 0;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public String fileName;
    public byte[] fileBytes;

    public BFileInfo() {
        this.fileName = "";
        this.fileBytes = new byte[0];

    }

    public BFileInfo(String fileName, byte[] fileBytes) {
        this.fileName = fileName;
        this.fileBytes = fileBytes;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("fileName").append(':').append(fileName).append(',');
        sb.append("fileBytes").append(':').append(msg.common.Extensions.tostring_array_byte(fileBytes)).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        os.writeString(fileName);
        msg.common.Extensions.marshal_array_byte(fileBytes, os);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        fileName = os.readString();
        fileBytes = msg.common.Extensions.unmarshal_array_byte(os);

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(2);
        os.writeCompactUint(57330);
        os.writeString(fileName);
        os.writeCompactUint(817781);
        os.writeOctets(fileBytes, msg.common.Extensions::marshal_compatible_array_byte);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 57330: fileName = os.readString(); break;
                case 817781: fileBytes = msg.common.Extensions.unmarshal_compatible_array_byte(os.readOctets()); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
