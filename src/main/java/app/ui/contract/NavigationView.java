package app.ui.contract;

import animation.ScreenAnimator;

/**
 * Navigation view that sets transitions and builds indexed animators.
 */
public interface NavigationView extends ControllerInterface {
    void setTransition(ScreenTransition animation);
    ScreenAnimator createAnimator(int index);

    /** Shows the driver's or the ride's current state; views that show none ignore it. */
    default void update(Object state) {
    }
}
