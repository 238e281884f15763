package app.driver;

import app.connection.PushFallbackHandler;

/**
 * A screen that answers its caller with a summary when it closes: the channel screen's summary is
 * whether the driver confirmed the channels (Boolean), which decides whether going online goes on.
 */
public abstract class SummaryPresenter extends BaseScreen {
    public Object summary;

    public SummaryPresenter(PushFallbackHandler handler) {
        super(handler);
    }
}
