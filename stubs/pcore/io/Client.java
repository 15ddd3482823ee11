// Stand-in for the pcore framework: one outgoing connection to the conf's ip and port, with the
// conf's dispatcher and stubs, on an event loop of its own.
package pcore.io;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public class Client extends Manager<Session> {
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Connection connection = new Connection(this);

    public Client(Conf conf) {
        super(conf);
    }

    @Override
    public void open() {
        channel = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .handler(connection)
                .connect(conf.ip, conf.port).syncUninterruptibly().channel();
        onOpen();
    }

    public Session getSession() {
        return connection.getSession();
    }

    @Override
    public void close() {
        super.close();
        group.shutdownGracefully();
    }
}
