/*
 * Holder keeping one BookingEvents sink in a final field.
 */
package app.logging;

public final class EventHolder {

    public final BookingEvents events;

    public EventHolder(BookingEvents events) {
        this.events = events;
    }
}
