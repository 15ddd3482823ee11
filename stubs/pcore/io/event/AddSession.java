// Stand-in for the pcore framework: raised through pcore.event.EventMgr by pcore.io.Manager.
package pcore.io.event;

import pcore.io.Session;

public final class AddSession {
    public final Session session;

    public AddSession(Session session) {
        this.session = session;
    }
}
