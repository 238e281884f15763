package connections;

import system.SystemChange;

/** A connection of the session; once closed it is told of no more system changes. */
public abstract class Connection {
    public volatile boolean closed;

    public abstract void onSystemChange(SystemChange change);
}
