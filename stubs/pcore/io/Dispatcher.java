// Stand-in for the pcore framework: takes each received protocol.
package pcore.io;

public interface Dispatcher {
    void dispatch(Protocol protocol);
}
