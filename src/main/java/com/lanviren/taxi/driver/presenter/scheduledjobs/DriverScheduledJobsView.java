package com.lanviren.taxi.driver.presenter.scheduledjobs;

/** The scheduled jobs screen as its presenter sees it; ViewType orders the job list's row kinds. */
public interface DriverScheduledJobsView {
    /** HEADER rows are HeaderItemView, JOB rows are JobItemView; the ordinal is the adapter view type. */
    enum ViewType { HEADER, JOB }
}
