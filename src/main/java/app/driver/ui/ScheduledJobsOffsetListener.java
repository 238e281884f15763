package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the scheduled jobs activity and adds no behavior of its own to the app bar behavior.
 */
public final class ScheduledJobsOffsetListener extends AppBarLayout.Behavior {
    public final DriverScheduledJobsActivity activity;

    public ScheduledJobsOffsetListener(DriverScheduledJobsActivity driverScheduledJobsActivity) {
        this.activity = driverScheduledJobsActivity;
    }
}
