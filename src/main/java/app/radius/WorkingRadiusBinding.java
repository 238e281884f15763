package app.radius;

import app.driver.DriverScreenView;
import app.model.OrderInfo;
import app.screens.BaseDelegate;

/**
 * The view presenter of the working radius screen (RadiusViews): it shows the radius and whether
 * each step button can step further.
 */
public final class WorkingRadiusBinding extends DriverScreenView {
    /** Events of the working radius screen's view. */
    public enum RadiusEvent { SHOW_RADIUS, ENABLE_INCREASE, ENABLE_DECREASE }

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
        if (type == RadiusEvent.SHOW_RADIUS) {
            views.radius.setValue(value);
        } else if (type == RadiusEvent.ENABLE_INCREASE) {
            views.increaseButton.setEnabled(Boolean.TRUE.equals(value));
        } else if (type == RadiusEvent.ENABLE_DECREASE) {
            views.decreaseButton.setEnabled(Boolean.TRUE.equals(value));
        }
    }
}
