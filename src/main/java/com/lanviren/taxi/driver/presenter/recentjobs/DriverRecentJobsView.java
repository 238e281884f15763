package com.lanviren.taxi.driver.presenter.recentjobs;

/** The recent jobs list's row kinds; the ordinal is the adapter view type. */
public interface DriverRecentJobsView {
    /** JOB rows are RecentJobItemView, FIELD rows are SingleFieldItemView. */
    enum ViewType { JOB, FIELD }
}
