package app.ui.contract;

import animation.ScreenAnimator;

/**
 * Navigation view that sets transitions and builds indexed animators.
 */
public interface NavigationView extends ControllerInterface {
    void setTransition(ScreenTransition animation);
    ScreenAnimator createAnimator(int index);
}
