package dns.client;

import app.tasks2.LogSink;
import app.util.RouteSnapshot;

/** Binds a log sink to the clock snapshot under a fixed kind (the graph's createStore passes 3); no caller reads its members. */
public final class SinkRouteBinding {
    public final int kind;
    public final LogSink sink;
    public final RouteSnapshot snapshot;

    public SinkRouteBinding(int kind, LogSink sink, RouteSnapshot snapshot) {
        this.kind = kind;
        this.sink = sink;
        this.snapshot = snapshot;
    }
}
