package com.lanviren.taxi.driver.presenter.scheduledjobs;

/** The header row of the scheduled jobs list. */
public interface HeaderItemView {
}
