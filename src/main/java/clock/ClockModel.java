package clock;

import java.util.Locale;
import servertime.ServerClock;

/** The clock the app shows, with the formatter its times are shown through and where the locale comes from. */
public final class ClockModel extends ServerClock {
    public final TimeFormatter formatter = new TimeFormatter();
    public final LocaleProvider localeProvider = new LocaleProvider();

    /** Formats times in a locale and hour format (12 or 24); cached is the last formatted text, null when stale. */
    public static final class TimeFormatter {
        public String cached;
        public int hourFormat = 24;
        public Locale locale = Locale.getDefault();

        public void setLocale(Locale locale) {
            this.locale = locale;
            cached = null;
        }
    }

    public static final class LocaleProvider {
        public Locale current() { return Locale.getDefault(); }
    }
}
