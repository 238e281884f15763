package textformat;

import app.localization.LocalizedText;

/**
 * Formats the short texts of the trip rating page: a label as shown (trimmed, one line) and the
 * rating dialog's button. English only.
 */
public final class TextFormatter {
    public final LocalizedText strings;

    public TextFormatter(LocalizedText strings) {
        this.strings = strings;
    }

    /** The text on one line, without leading or trailing blanks; null stays null. */
    public String formatLabel(String text) {
        return text == null ? null : text.replaceAll("\\s*\\n\\s*", ", ").trim();
    }

    public String rateButton() {
        return strings.ok();
    }
}
