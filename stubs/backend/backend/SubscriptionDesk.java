package backend;

import app.messages.SubscriptionChange;
import app.messages.SubscriptionDetails;
import app.messages.SubscriptionRequest;
import app.protocol.Message;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in (stubs/backend/): the driver's subscription. The desk keeps the available one (its plan,
 * first day, length in days, working hours and the days it is paused) and the one before it (first day,
 * length, hours and its exceptions: a day and what changed on it). A SubscriptionRequest is answered with
 * what the details screen shows, computed from them: the plan, the day it renews (the day after its last),
 * its length with its first and last day, the hours and the paused days; the expired one's end, length,
 * hours and exceptions.
 */
public final class SubscriptionDesk implements Desk {
    public String plan = "Weekly pass";
    public LocalDate start = LocalDate.of(2026, 12, 14);
    public int days = 7;
    public String hours = "Mon-Fri 08:00-18:00";
    public final List<LocalDate> paused = new ArrayList<>(List.of(LocalDate.of(2026, 12, 17)));
    public LocalDate expiredStart = LocalDate.of(2026, 12, 7);
    public int expiredDays = 7;
    public String expiredHours = "Every day 06:00-14:00";
    public final Map<LocalDate, String> expiredExceptions = new LinkedHashMap<>(Map.of(LocalDate.of(2026, 12, 9), "Hours 10:00-14:00"));

    @Override
    public boolean handle(Session session, Message message) {
        if (!(message instanceof SubscriptionRequest)) {
            return false;
        }
        SubscriptionDetails details = new SubscriptionDetails();
        LocalDate end = start.plusDays(days - 1);
        details.type = plan;
        details.note = "Renews on " + end.plusDays(1);
        details.scheduleDuration = length(start, days);
        details.schedule = hours;
        details.stops = new ArrayList<>();
        for (LocalDate day : paused) {
            details.stops.add(change(day, "Paused"));
        }
        LocalDate expiredEnd = expiredStart.plusDays(expiredDays - 1);
        details.expiredNote = "Ended on " + expiredEnd;
        details.expiredScheduleDuration = length(expiredStart, expiredDays);
        details.expiredSchedule = expiredHours;
        details.exceptions = new ArrayList<>();
        for (Map.Entry<LocalDate, String> exception : expiredExceptions.entrySet()) {
            details.exceptions.add(change(exception.getKey(), exception.getValue()));
        }
        session.backend.print("subscription: " + plan + ", " + details.scheduleDuration);
        session.send(details);
        return true;
    }

    /** A subscription's length as the screen shows it: the days, then its first and last day. */
    static String length(LocalDate first, int days) {
        return days + " days: " + first + " to " + first.plusDays(days - 1);
    }

    static SubscriptionChange change(LocalDate day, String value) {
        SubscriptionChange change = new SubscriptionChange();
        change.date = day.toString();
        change.value = value;
        return change;
    }
}
