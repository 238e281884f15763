package subnet;

import java.util.regex.Pattern;

/**
 * The form of an IPv4 subnet in the DNS-over-HTTPS settings: an address (group 1), then
 * optionally "/" and a prefix length or a range of them (group 3), as "10.0.0.0", "10.0.0.0/24"
 * or "10.0.0.0/16-24".
 */
public final class SubnetPatterns {
    private SubnetPatterns() {}

    public static final Pattern PATTERN = Pattern.compile("((?:\\d{1,3}\\.){3}\\d{1,3})(/(\\d{1,2}(?:-\\d{1,2})?))?");
}
