// Stand-in for the pcore framework: a compatible field's tag holds its type in the low 4 bits.
package pcore.marshal;

public final class Tag {
    public static void skipUnknownField(int tag, Octets os) {
        switch (tag & 0xF) {
            case 0: os.readInt(); break; // int
            case 1: os.readBool(); break; // bool
            // a string, bean, list or byte array: size-prefixed bytes
            default: os.readOctets(); break;
        }
    }
}
