// Stand-in for the pcore framework: makes an empty protocol for a type id.
package pcore.io;

public interface IProtocolFactory {
    Protocol create();
}
