package app.radius;

import app.driver.DriverScreenView;
import app.events.WorkingRadiusEvent;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the working radius screen (RadiusViews): it shows the radius (meters) and
 * whether each step button can step further, as the screen's WorkingRadiusEvents say.
 */
public final class WorkingRadiusBinding extends DriverScreenView {
    public WorkingRadiusBinding(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new RadiusViews(this);
    }

    @Override
    public void show(Enum type, Object value) {
        RadiusViews views = (RadiusViews) delegate;
        if (type == WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE) {
            views.radius.setValue(value);
        } else if (type == WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING) {
            views.increaseButton.setEnabled(Boolean.TRUE.equals(value));
        } else if (type == WorkingRadiusEvent.ENABLE_WORKING_RADIUS_DECREASING) {
            views.decreaseButton.setEnabled(Boolean.TRUE.equals(value));
        }
    }
}
