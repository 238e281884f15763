package witchdns;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/** The WitchDns tables by id; a table put under an id already held replaces it. A bad pattern fails compile with PatternSyntaxException. */
public final class WitchDnsRegistry {
    public static final ConcurrentHashMap<String, WitchDnsTable> tables = new ConcurrentHashMap<>();

    private WitchDnsRegistry() {}

    public static WitchDnsTable compile(String[] patterns) {
        Pattern[] compiled = new Pattern[patterns.length];
        for (int i = 0; i < patterns.length; i++) compiled[i] = Pattern.compile(patterns[i]);
        return new WitchDnsTable(compiled);
    }
}
