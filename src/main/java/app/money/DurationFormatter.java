package app.money;

/**
 * Writes a span of milliseconds as "1 h 5 min 3 s", leaving out zero parts; formatDuration
 * rounds up to whole minutes, so 30 s reads "1 min". A negative span counts as zero.
 */
public final class DurationFormatter {
    public static final DurationFormatter formatter = new DurationFormatter();
    public static final DurationFormatter instance = formatter;

    public String format(long millis) { return format(millis, true); }

    public String format(long millis, boolean withSeconds) {
        long s = Math.max(0L, millis) / 1000L;
        long h = s / 3600L, m = s / 60L % 60L;
        StringBuilder sb = new StringBuilder();
        if (h > 0) sb.append(h).append(" h");
        if (m > 0 || h == 0 && !withSeconds) sb.append(sb.length() > 0 ? " " : "").append(m).append(" min");
        if (withSeconds && (s % 60L > 0 || sb.length() == 0)) sb.append(sb.length() > 0 ? " " : "").append(s % 60L).append(" s");
        return sb.toString();
    }

    public String formatDuration(long millis) {
        long minutes = (Math.max(0L, millis) + 59999L) / 60000L;
        return format(minutes * 60000L, false);
    }

    /** A span that may be unknown (an offer without an arrival estimate): null reads "?", as the offer screen shows it. */
    public String formatDuration(Long millis) {
        return millis == null ? "?" : formatDuration(millis.longValue());
    }
}
