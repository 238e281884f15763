package com.lanviren.taxi.driver.presenter.recentjobs;

/** A recent jobs row with a single text field. */
public interface SingleFieldItemView {
}
