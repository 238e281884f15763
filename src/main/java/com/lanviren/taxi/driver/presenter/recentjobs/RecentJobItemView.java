package com.lanviren.taxi.driver.presenter.recentjobs;

/** A recent jobs row with its texts and icons. */
public interface RecentJobItemView {
}
