/*
 * Handles the profile events of a screen that ends itself on each known event. It records how the
 * screen ended in reset, cancelled or state, and chooses the transition direction that
 * getLayoutDirection reports.
 */
package app.signin;

import app.api.Identifier;
import app.controller.BasePresenter;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.supplier.ViewFactorySupplier;
import app.ui.contract.ScreenTransition;
import app.connection.PushFallbackHandler;
import app.ui.event.ProfileEvent;
import app.ui.event.ProfileEventPayload;

public final class EmailController extends MessageFormatter {
    public boolean cancelled;
    public boolean reset;
    public Identifier state;
    public ScreenTransition layoutDirection;

    @Override
    public final ScreenTransition getLayoutDirection() { return this.layoutDirection; }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        return this.createPresenter(new ViewFactorySupplier(16, this, orderInfo));
    }

    public EmailController(PushFallbackHandler fallbackHandler) {
        super(fallbackHandler);
    }

    @Override
    public final void onStart() {}

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue event = (ProfileEventPayload) labeledValue;
        // Ordinal 0 sets reset and finishes with the direction left as it was; 1 stores the event
        // value as the new Identifier; 2 sets cancelled. Both 1 and 2 switch to right-to-left
        // before finishing, and other ordinals do nothing.
        int ordinal = ((ProfileEvent) event.type).ordinal();
        if (ordinal != 0) {
            ScreenTransition rightToLeft = ScreenTransition.RIGHT_TO_LEFT;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                this.cancelled = true;
                this.layoutDirection = rightToLeft;
                this.finish();
                return;
            }
            this.state = (Identifier) event.value;
            this.layoutDirection = rightToLeft;
            this.finish();
            return;
        }
        this.reset = true;
        this.finish();
    }
}
