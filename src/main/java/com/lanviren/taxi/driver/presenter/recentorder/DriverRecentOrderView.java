package com.lanviren.taxi.driver.presenter.recentorder;

/** The recent order screen's detail rows, as its presenter sees them. */
public interface DriverRecentOrderView {
    /** One detail row: a single text in one of the styles below. */
    interface FieldItemView {
        /** A plain detail row, or one that stands out (a heading or a total). */
        enum FieldStyle { REGULAR, HIGHLIGHTED }
    }
}
