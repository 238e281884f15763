/*
 * Is one Consumer for WorkingRadiusPresenter, with kind choosing its job. Kind 0 applies a new
 * radius to the radius controller, redraws it and sends the value to the view. Kind 1 forwards
 * whether the radius can be increased. Any other kind forwards whether it can be decreased.
 */
package app.driver;

import app.events.WorkingRadiusEvent;
import app.route.RadiusController;
import io.reactivex.rxjava3.functions.Consumer;

public final class WorkingRadiusListener implements Consumer {
    public final WorkingRadiusPresenter owner;
    public final int kind;

    public WorkingRadiusListener(final WorkingRadiusPresenter presenter, final int kind) {
        this.kind = kind;
        this.owner = presenter;
    }

    @Override
    public void accept(final Object object) {
        switch (this.kind) {
            case 0:
                final Long entry = (Long) object;
                final WorkingRadiusPresenter owner = this.owner;
                RadiusController controller = owner.radiusController;
                // The radius is written before applyChanges, and applyChanges runs before
                // updateView, so the redraw uses the new value.
                controller.radius = entry;
                controller.applyChanges();
                RadiusController controller2 = owner.radiusController;
                controller2.updateView(true, true);
                // The same Long is sent on so the displayed number matches what the controller
                // draws.
                owner.sendEvent(WorkingRadiusEvent.UPDATE_WORKING_RADIUS_VALUE, entry);
                return;
            case 1:
                final Boolean value = (Boolean) object;
                final WorkingRadiusPresenter owner1 = this.owner;
                // Presenter subscriptions pass this flag through distinctUntilChanged, so it
                // arrives only when it flips.
                owner1.sendEvent(WorkingRadiusEvent.ENABLE_WORKING_RADIUS_INCREASING, value);
                return;
            default:
                final Boolean value2 = (Boolean) object;
                final WorkingRadiusPresenter owner2 = this.owner;
                owner2.sendEvent(WorkingRadiusEvent.ENABLE_WORKING_RADIUS_DECREASING, value2);
        }
    }
}
