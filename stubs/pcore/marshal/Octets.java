// Stand-in for the pcore framework: a growing byte buffer with a read position, on Netty's ByteBuf.
package pcore.marshal;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;

public final class Octets {
    private final ByteBuf buf;

    public Octets() {
        this(Unpooled.buffer());
    }

    public Octets(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf getBuf() {
        return buf;
    }

    // What is left to read.
    public int size() {
        return buf.readableBytes();
    }

    public void writeInt(int x) {
        buf.writeInt(x);
    }

    public int readInt() {
        return buf.readInt();
    }

    public void writeBool(boolean x) {
        buf.writeBoolean(x);
    }

    public boolean readBool() {
        return buf.readBoolean();
    }

    public void writeByte(byte x) {
        buf.writeByte(x);
    }

    public byte readByte() {
        return buf.readByte();
    }

    public void writeCompactUint(int x) {
        for (; (x & ~0x7F) != 0; x >>>= 7) {
            buf.writeByte(x & 0x7F | 0x80);
        }
        buf.writeByte(x);
    }

    public int readCompactUint() {
        int x = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            x |= (b & 0x7F) << shift;
            if (b >= 0)
                return x;
        }
    }

    public void writeSize(int x) {
        writeCompactUint(x);
    }

    public int readSize() {
        return readCompactUint();
    }

    public void writeString(String x) {
        byte[] bytes = x.getBytes(StandardCharsets.UTF_8);
        writeSize(bytes.length);
        buf.writeBytes(bytes);
    }

    public String readString() {
        return buf.readCharSequence(readSize(), StandardCharsets.UTF_8).toString();
    }

    // A compatible field's value as one size-prefixed nested Octets, so that a reader can skip it.
    public <T> void writeOctets(T x, BiConsumer<T, Octets> marshal) {
        Octets os = new Octets();
        marshal.accept(x, os);
        writeSize(os.size());
        buf.writeBytes(os.buf);
    }

    public Octets readOctets() {
        return new Octets(buf.readSlice(readSize()));
    }
}
