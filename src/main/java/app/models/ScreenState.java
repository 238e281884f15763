package app.models;

import app.connection.PushFallbackHandler;
import app.signin.MessageFormatter;

/**
 * A screen that keeps the top-up amount the driver picked (topUp.value, null until one is picked), so
 * that the flow that opened it can read it back (app.ui.overlay.SwitchFunction kind 27).
 */
public abstract class ScreenState extends MessageFormatter {
    /** The picked top-up amount. */
    public static final class TopUp {
        public volatile Object value;
    }

    public final TopUp topUp = new TopUp();

    public ScreenState(PushFallbackHandler handler) {
        super(handler);
    }
}
