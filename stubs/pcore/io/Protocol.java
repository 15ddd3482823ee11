// Stand-in for the pcore framework: a message sent in a frame, knowing the session it arrived on.
package pcore.io;

import pcore.marshal.IMarshal;

public abstract class Protocol implements IMarshal {
    private Object context;

    public abstract int getTypeId();

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }
}
