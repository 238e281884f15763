/*
 * Records a navigation requested while the back stack is empty: the activity class, the controller
 * id for its intent, and the transition.
 */
package app.nav;

import app.ui.contract.ScreenTransition;

public final class PendingNavigation {

    public final Class targetClass;
    public final int requestCode;
    public final ScreenTransition transition;

    public PendingNavigation(Class cls, int i, ScreenTransition transition) {
        this.targetClass = cls;
        this.requestCode = i;
        this.transition = transition;
    }

}
