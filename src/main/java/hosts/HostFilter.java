package hosts;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host names that DNS resolution leaves out (DnsFilterPredicate kinds 17 and 18 drop them).
 * Nothing in this part adds to it, so it starts and stays empty until a caller does.
 */
public final class HostFilter {
    public static final Set<String> blockedHosts = ConcurrentHashMap.newKeySet();
}
