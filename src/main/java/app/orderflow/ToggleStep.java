/*
 * Step that sets the verification page's dialog control according to its mode on reset and hands
 * over to the next step on stop.
 */
package app.orderflow;

import analytics.ModelFactory;

public final class ToggleStep extends ModelFactory {
    public final ModelFactory next;
    public final int mode;
    public final PhoneVerifyPresenter context;

    public ToggleStep(PhoneVerifyPresenter context, ModelFactory model, int mode) {
        super(9);
        this.mode = mode;
        this.context = context;
        this.next = model;
    }

    @Override
    public final void reset() {
        // Mode 0 turns the control off with the inactive label; any other mode turns it on with
        // the active label, as ErrorStep does.
        switch (this.mode) {
        case 0: {
            PhoneVerifyState localPresenterState = (PhoneVerifyState)this.context.delegate;
            localPresenterState.dialogs.setActive(false);
            localPresenterState.dialogs.setLabel(this.context.context.strings().inactiveLabel());
            break;
        }
        default: {
            PhoneVerifyState localPresenterState = (PhoneVerifyState)this.context.delegate;
            localPresenterState.dialogs.setActive(true);
            localPresenterState.dialogs.setLabel(this.context.context.strings().activeLabel());
        }}
    }

    @Override
    public final void onStop() {
        // Every mode passes the same next step to switchStep, so the mode only affects reset().
        switch (this.mode) {
        case 0: {
            this.context.switchStep(this.next);
            break;
        }
        default: {
            this.context.switchStep(this.next);
        }}
    }
}
