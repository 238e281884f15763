package history;

import app.localization.LocalizedText;

/**
 * What a trip history list is built with: the texts and the formatting services.
 */
public final class TripContext {
    public final LocalizedText text;
    public final TripServices services;

    public TripContext(LocalizedText text, TripServices services) {
        this.text = text;
        this.services = services;
    }

    public LocalizedText getText() {
        return text;
    }
}
