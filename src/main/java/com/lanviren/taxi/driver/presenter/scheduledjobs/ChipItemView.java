package com.lanviren.taxi.driver.presenter.scheduledjobs;

/** A scheduled jobs row shown as a two-text chip. */
public interface ChipItemView {
}
