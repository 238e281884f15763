package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

import com.google.android.material.appbar.f_2;

/**
 * Holds the scheduled jobs activity and adds no behavior of its own to f_2.
 */
public final class ScheduledJobsOffsetListener extends f_2 {
    public final DriverScheduledJobsActivity activity;

    public ScheduledJobsOffsetListener(DriverScheduledJobsActivity driverScheduledJobsActivity) {
        this.activity = driverScheduledJobsActivity;
    }
}
