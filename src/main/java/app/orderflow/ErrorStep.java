/*
 * Step whose reset switches the verification page's dialog control on with the active label; the
 * presenter's delegate must be a PhoneVerifyState or the cast fails.
 */
package app.orderflow;

import analytics.ModelFactory;

public final class ErrorStep extends ModelFactory {
    public final PhoneVerifyPresenter context;

    public ErrorStep(PhoneVerifyPresenter context) {
        super(9);
        this.context = context;
    }

    @Override
    public final void reset() {
        PhoneVerifyState localPresenterState = (PhoneVerifyState)this.context.delegate;
        localPresenterState.dialogs.setActive(true);
        localPresenterState.dialogs.setLabel(this.context.context.strings().activeLabel());
    }
}
