/*
 * A Runnable that posts a photo-source event to a VehicleEditor. Selector 0 posts OBTAIN_IMAGE
 * with the chosen PhotoSource, and any other selector posts SHOW_PERMISSION_DECLINED with it.
 */
package app.driver;

import app.events.VehicleEvent;
import app.signin.PhotoSource;

public final class ActionRunnable implements Runnable {

    public final int selector;
    public final VehicleEditor presenter;
    public final PhotoSource action;

    public ActionRunnable(VehicleEditor presenter, PhotoSource action, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final void run() {
        // The selector is fixed at construction, so every run of one instance posts the same
        // event.
        switch (selector) {
            case 0:
                this.presenter.postEvent(VehicleEvent.OBTAIN_IMAGE, this.action);
                return;
            default:
                this.presenter.postEvent(VehicleEvent.SHOW_PERMISSION_DECLINED, this.action);
                return;
        }
    }
}
