package msg.node;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class GExeScript extends pcore.io.Protocol {
    public static final int TYPE_ID = 10;

    public final int getTypeId() {
        return TYPE_ID;
    }
    public java.util.List<msg.node.BFileInfo> fileInfos;
    public boolean overwrite;
    public String clazzName;

    public GExeScript() {
        this.fileInfos = pcore.collection.Factory.newList(0);
        this.clazzName = "";

    }

    public GExeScript(java.util.List<msg.node.BFileInfo> fileInfos, boolean overwrite, String clazzName) {
        this.fileInfos = fileInfos;
        this.overwrite = overwrite;
        this.clazzName = clazzName;

    }
    @Override
    @SuppressWarnings({"StringBufferReplaceableByString", "RedundantSuppression"})
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("{");
        sb.append("fileInfos").append(':').append(msg.common.Extensions.tostring_list_msg_node_BFileInfo(fileInfos)).append(',');
        sb.append("overwrite").append(':').append(overwrite).append(',');
        sb.append("clazzName").append(':').append(clazzName).append(',');
        sb.append("}");
        return sb.toString();
    }

    public void marshal(pcore.marshal.Octets os) {
        msg.common.Extensions.marshal_list_msg_node_BFileInfo(fileInfos, os);
        os.writeBool(overwrite);
        os.writeString(clazzName);

    }

    public void unmarshal(pcore.marshal.Octets os) {
        fileInfos = msg.common.Extensions.unmarshal_list_msg_node_BFileInfo(os);
        overwrite = os.readBool();
        clazzName = os.readString();

    }

    public void marshalCompatible(pcore.marshal.Octets os) {
        os.writeSize(3);
        os.writeCompactUint(356004);
        os.writeOctets(fileInfos, msg.common.Extensions::marshal_compatible_list_msg_node_BFileInfo);
        os.writeCompactUint(868561);
        os.writeBool(overwrite);
        os.writeCompactUint(660578);
        os.writeString(clazzName);

    }

    public void unmarshalCompatible(pcore.marshal.Octets os) {
        int size = os.readSize();
        for(int i = 0; i < size; i++) {
            int tag = os.readCompactUint();
            switch (tag) {
                case 356004: fileInfos = msg.common.Extensions.unmarshal_compatible_list_msg_node_BFileInfo(os.readOctets()); break;
                case 868561: overwrite = os.readBool(); break;
                case 660578: clazzName = os.readString(); break;
                default: pcore.marshal.Tag.skipUnknownField(tag, os); break;
            }
        }
    }
}
