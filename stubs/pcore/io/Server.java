// Stand-in for the pcore framework: listens on the conf's ip and port with its boss and work groups.
package pcore.io;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.nio.NioServerSocketChannel;

public class Server<S extends Session> extends Manager<S> {
    public Server(Conf conf) {
        super(conf);
    }

    @Override
    public void open() {
        channel = new ServerBootstrap()
                .group(conf.bossGroup, conf.workGroup)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ch.pipeline().addLast(new Connection(Server.this));
                    }
                })
                .bind(conf.ip, conf.port).syncUninterruptibly().channel();
        onOpen();
    }
}
