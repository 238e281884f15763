package app.provider2;

import app.messages.DashboardRequest;

/**
 * Times the dashboard refreshes: how long ago a request's data was made (now less its timestamp)
 * and the scheduler the refresh timer runs on.
 */
public final class ScheduleHelper {
    public final Object scheduler;

    public ScheduleHelper(Object scheduler) {
        this.scheduler = scheduler;
    }

    public long elapsedMillis(DashboardRequest request) {
        return System.currentTimeMillis() - request.timestamp;
    }
}
