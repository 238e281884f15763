package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.provider.CalendarContract;
import app.orders.CalendarEvent;
import app.rendering.RouteRenderer;

/**
 * The app's own holder that R8 placed in this package: it keeps the object that its kind works on ({@link #b});
 * the animations read it back from there.
 */
public class t_2 {
    public final Object b;
    public final int kind;

    public t_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    /**
     * Kind 28 (b a RouteRenderer): opens the calendar's new-event screen filled with a scheduled
     * order (a CalendarEvent); does nothing without an event.
     */
    public void o(Object event) {
        if (event == null) {
            return;
        }
        CalendarEvent calendarEvent = (CalendarEvent) event;
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, calendarEvent.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, calendarEvent.details)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, calendarEvent.location);
        if (calendarEvent.startTime != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarEvent.startTime.longValue());
        }
        ((RouteRenderer) b).start(intent);
    }

    // The code-entry screen's step hooks (BaseCodeController.step). Kind 9 is the plain step: no
    // countdown and no resend, so these do nothing; the steps of app.dispatch4 override them.

    /** The step became the screen's step. */
    public void e() {
    }

    /** The step stops being the screen's step (or the screen stops). */
    public void g() {
    }

    /** The typed code changed. */
    public void k() {
    }

    /** The step's action (resend, retry) was pressed. */
    public void m() {
    }

    /** A typed code is being checked (true) or the check ended (false). */
    public void n(boolean loading) {
    }
}
