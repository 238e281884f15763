/*
 * Maps visibility onto the title row's image rather than onto its visibility. True and false each
 * select one of two IdKey images, and the row itself stays shown as it was.
 */
package app.driver.ui;

import app.init.IdKey;
import app.map.view.BackgroundRow;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import app.lazy.LazyDelegate;
import widgets.VisibleElement;

public final class OnTheWayVisibilityProxy extends VisibleElement {

    public final DriverOnTheWayActivity activity;

    public OnTheWayVisibilityProxy(DriverOnTheWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setVisible(final boolean visible) {
        ((BackgroundRow)((LazyDelegate)this.activity.titleRow).getValue()).setImage(new IdKey(visible ? 2131165760 : 2131165759));
    }
}
