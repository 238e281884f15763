package app.orders;

/**
 * A scheduled order as a calendar entry: title, a detail line (the price or the service), the
 * place (the pickup address) and the start time in milliseconds (null when not known).
 */
public final class CalendarEvent {
    public final String title;
    public final String details;
    public final String location;
    public final Long startTime;

    public CalendarEvent(String title, String details, String location, Long startTime) {
        this.title = title;
        this.details = details;
        this.location = location;
        this.startTime = startTime;
    }
}
