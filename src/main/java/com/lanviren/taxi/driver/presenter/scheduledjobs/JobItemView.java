package com.lanviren.taxi.driver.presenter.scheduledjobs;

/** A scheduled job's details row. */
public interface JobItemView {
}
