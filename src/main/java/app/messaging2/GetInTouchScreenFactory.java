/*
 * Supplies a new EventPresenter of type GET_IN_TOUCH for the stored contact info, built from the
 * held presenter's handler, and sets a LEFT_TO_RIGHT transition before returning it. Every index,
 * including the default, builds exactly the same screen, so the index has no effect on the result.
 */
package app.messaging2;

import app.api.ContactInfo;
import app.signin.ContactScreenType;
import app.signin.EventPresenter;
import app.signin.MessageFormatter;
import app.ui.contract.ScreenTransition;

import java.util.function.Supplier;

public final class GetInTouchScreenFactory implements Supplier {
    public final int index;
    public final ScreenPresenter component;
    /**
     * Passed as-is to each new screen, so every screen this factory supplies shares the same
     * object.
     */
    public final ContactInfo contactInfo;

    public GetInTouchScreenFactory(ScreenPresenter component, ContactInfo contactInfo, int index) {
        this.index = index;
        this.component = component;
        this.contactInfo = contactInfo;
    }

    @Override
    public final Object get() {
        ScreenPresenter component;
        MessageFormatter screen;
        switch (this.index) {
            case 0:
                component = this.component;
                // The handler is read at call time, so a change to the presenter's handler between
                // calls is picked up by the next screen.
                screen = new EventPresenter(component.handler, ContactScreenType.GET_IN_TOUCH, this.contactInfo);
                // Assigned after construction, so it replaces any transition the screen had when
                // its constructor returned.
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            case 1:
                component = this.component;
                screen = new EventPresenter(component.handler, ContactScreenType.GET_IN_TOUCH, this.contactInfo);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            case 2:
                component = this.component;
                screen = new EventPresenter(component.handler, ContactScreenType.GET_IN_TOUCH, this.contactInfo);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            case 3:
                component = this.component;
                screen = new EventPresenter(component.handler, ContactScreenType.GET_IN_TOUCH, this.contactInfo);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
            default:
                component = this.component;
                screen = new EventPresenter(component.handler, ContactScreenType.GET_IN_TOUCH, this.contactInfo);
                screen.transition = ScreenTransition.LEFT_TO_RIGHT;
                return screen;
        }
    }
}
