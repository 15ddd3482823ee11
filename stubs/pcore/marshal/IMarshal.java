// Stand-in for the pcore framework: what a generated message can marshal.
package pcore.marshal;

public interface IMarshal {
    void marshal(Octets os);

    void unmarshal(Octets os);

    void marshalCompatible(Octets os);

    void unmarshalCompatible(Octets os);
}
