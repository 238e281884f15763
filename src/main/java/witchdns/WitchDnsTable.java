package witchdns;

import java.util.regex.Pattern;

/** One WitchDns table as the remote config declares it: its host patterns, compiled. */
public final class WitchDnsTable {
    public final Pattern[] patterns;

    public WitchDnsTable(Pattern[] patterns) {
        this.patterns = patterns;
    }
}
