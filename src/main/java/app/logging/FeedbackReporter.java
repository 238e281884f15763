package app.logging;

import feedback.FeedbackApi;

/** Sends the driver's feedback through the feedback API. */
public final class FeedbackReporter {
    public final FeedbackApi api;

    public FeedbackReporter(FeedbackApi api) {
        this.api = api;
    }
}
