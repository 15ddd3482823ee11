// Stand-in for the pcore framework: one channel. A frame is the compact-uint type id, the
// compact-uint body size and the body; a received one is built from the conf's stubs and dispatched.
package pcore.io;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.net.InetSocketAddress;
import java.util.List;

import pcore.db.Trace;
import pcore.marshal.Octets;

public class Connection extends ByteToMessageDecoder {
    private final Manager<?> manager;
    private final Session session = new Session(this);
    private Channel channel;
    private InetSocketAddress localAddress;
    private InetSocketAddress remoteAddress;

    Connection(Manager<?> manager) {
        this.manager = manager;
    }

    public Manager<?> getManager() {
        return manager;
    }

    public InetSocketAddress getLocalSocketAddress() {
        return localAddress;
    }

    public InetSocketAddress getRemoteSocketAddress() {
        return remoteAddress;
    }

    Session getSession() {
        return session;
    }

    void send(Protocol protocol) {
        Octets os = new Octets();
        os.writeCompactUint(protocol.getTypeId());
        os.writeOctets(protocol, Protocol::marshal);
        channel.writeAndFlush(os.getBuf());
    }

    void close() {
        channel.close();
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        channel = ctx.channel();
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // taken now, so that they still answer after the channel has closed
        localAddress = (InetSocketAddress) channel.localAddress();
        remoteAddress = (InetSocketAddress) channel.remoteAddress();
        manager.addSession(session);
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        manager.delSession(session);
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        in.markReaderIndex();
        Octets os = new Octets(in);
        int typeId;
        Octets body;
        try {
            typeId = os.readCompactUint();
            body = os.readOctets();
        } catch (IndexOutOfBoundsException e) {
            // wait for the whole frame
            in.resetReaderIndex();
            return;
        }
        IProtocolFactory factory = manager.conf.stubs.get(typeId);
        if (factory == null) {
            Trace.info("unknown protocol type {} from {}", typeId, remoteAddress);
            return;
        }
        Protocol protocol = factory.create();
        protocol.unmarshal(body);
        protocol.setContext(session);
        manager.conf.dispatcher.dispatch(protocol);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Trace.info("close {}: {}", remoteAddress, cause.toString());
        ctx.close();
    }
}
