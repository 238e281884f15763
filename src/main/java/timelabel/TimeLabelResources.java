package timelabel;

import app.localization.LocalizedText;
import java.util.Locale;

/**
 * The texts and formats of a countdown label (the resend code button): texts gives the text
 * around the time, formatters the time as minutes and seconds ("0:42" for 42,000 ms, rounded up).
 */
public final class TimeLabelResources {
    public final LocalizedText strings;

    public TimeLabelResources(LocalizedText strings) {
        this.strings = strings;
    }

    public TimeLabelResources texts() {
        return this;
    }

    public TimeLabelResources formatters() {
        return this;
    }

    public String withTime(String time) {
        return "Resend code in " + time;
    }

    public String formatTime(long millis) {
        long seconds = (Math.max(0L, millis) + 999L) / 1000L;
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
