package screens;

/** The order a screen or dialog shows: snapshot.current is the order now (an app.model.OrderInfo). */
public final class OrderSession {
    public final Snapshot snapshot = new Snapshot();

    public static final class Snapshot {
        public volatile Object current;
    }
}
