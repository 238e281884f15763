package app.localization;

import app.strings.Strings;

/**
 * A view presenter's texts in the driver's language: common and current are the app's texts
 * (LocalizedText), strings the screen texts that LocalizedText lacks (Strings, English).
 */
public final class Localizer {
    public final LocalizedText texts;

    public Localizer(LocalizedText texts) {
        this.texts = texts;
    }

    public LocalizedText common() {
        return texts;
    }

    public LocalizedText current() {
        return texts;
    }

    /** The texts under the name the document editor reads them by. */
    public LocalizedText documentTexts() {
        return texts;
    }

    public Strings strings() {
        return new Strings(texts);
    }
}
