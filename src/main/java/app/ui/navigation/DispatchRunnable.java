/*
 * Runs one dispatch call, with a null argument, on the NavigationScreen held by a ScreenBinding.
 * The index fixed at construction picks first, second or third for 0 to 2, and fourth for 3 or any
 * other value.
 */
package app.ui.navigation;

import app.flow.ScreenBinding;
import app.navigation.NavigationScreen;

public final class DispatchRunnable implements Runnable {
    public final int index;
    public final ScreenBinding owner;

    public DispatchRunnable(ScreenBinding screenBinding, int i) {
        this.index = i;
        this.owner = screenBinding;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                // owner.screen is read when run executes, not when the runnable is built, so a
                // screen set or replaced later is the one dispatched to; a screen that is not a
                // NavigationScreen throws ClassCastException.
                NavigationScreen navigationScreen = (NavigationScreen) owner.screen;
                navigationScreen.first.dispatch(null);
                return;
            }
            case 1: {
                NavigationScreen navigationScreen = (NavigationScreen) owner.screen;
                navigationScreen.second.dispatch(null);
                return;
            }
            case 2: {
                NavigationScreen navigationScreen = (NavigationScreen) owner.screen;
                navigationScreen.third.dispatch(null);
                return;
            }
            default: {
                NavigationScreen navigationScreen = (NavigationScreen) owner.screen;
                navigationScreen.fourth.dispatch(null);
                return;
            }
        }
    }
}
