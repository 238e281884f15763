package alerts;

/** An area alert for the driver: a title and a body text, as the server's area message gives them. */
public final class AlertEvent {
    public final String title;
    public final String body;

    public AlertEvent(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
