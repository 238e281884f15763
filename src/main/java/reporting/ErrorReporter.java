package reporting;

/**
 * Host look-up for url selection: MixedSelector's max-difference mode spreads its picks over
 * hosts whose numbers lie far apart. Only a dotted IPv4 literal has a number (its 32-bit
 * value, signed, so callers widen to long before subtracting); a host name gives null and no DNS
 * is asked.
 */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static Integer lookup(String host) {
        if (host == null) return null;
        String[] parts = host.split("\\.", -1);
        if (parts.length != 4) return null;
        int value = 0;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3) return null;
            int octet = 0;
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if (c < '0' || c > '9') return null;
                octet = octet * 10 + (c - '0');
            }
            if (octet > 255) return null;
            value = (value << 8) | octet;
        }
        return value;
    }
}
