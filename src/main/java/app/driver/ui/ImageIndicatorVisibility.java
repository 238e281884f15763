/*
 * Adapts the main activity's indicator button to the EnableView interface: setVisible switches the
 * button's indicator on or off, and setEnabled does nothing.
 */
package app.driver.ui;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import app.ui.view.EnableView;

import app.lazy.LazyDelegate;

public final class ImageIndicatorVisibility implements EnableView {
    public final DriverMainActivity activity;

    public ImageIndicatorVisibility(DriverMainActivity driverMainActivity) {
        this.activity = driverMainActivity;
    }

    /**
     * Fetches the button from the activity's lazy delegate on every call, so no view is held by
     * this object.
     */
    @Override
    public final void setVisible(boolean z) {
        ((ImageViewWithIndicator) ((LazyDelegate) this.activity.indicatorButton).getValue()).setIndicatorEnabled(z);
    }

    @Override
    public final void setEnabled(boolean z) {
    }
}
