package app.tls;

import app.server.TlsPolicy;
import app.util.CollectionUtils;

/**
 * Reads the TLS parts of a stored or pushed server url, the inverse of ResolverConfigCodec's writing:
 * the tls strategy name, the "|"-joined base64 public-key hashes, and the cipher strategy name kept as
 * an int (ordinal + 1, 0 for none).
 */
public final class TlsSettings {
    static final String[] CIPHER_STRATEGIES = {"intersection_with_supported_or_default", "if_all_supported_or_default",
            "if_all_supported_or_abort", "intersection_with_default_or_default"};

    private TlsSettings() {
    }

    /** Null or an unknown name gives DEFAULT. */
    public static TlsPolicy parseTlsStrategy(String name) {
        if (name != null) {
            for (TlsPolicy policy : TlsPolicy.values()) {
                if (policy.name().equalsIgnoreCase(name)) {
                    return policy;
                }
            }
        }
        return TlsPolicy.DEFAULT;
    }

    /** Null or empty text gives null; a hash that is not base64 throws IllegalArgumentException. */
    public static byte[][] decodeHashes(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String[] parts = text.split("\\|");
        byte[][] hashes = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            hashes[i] = CollectionUtils.decodeBase64(parts[i]);
        }
        return hashes;
    }

    /** Null or an unknown name gives 0 (no strategy). */
    public static int parseStrategy(String name) {
        for (int i = 0; i < CIPHER_STRATEGIES.length; i++) {
            if (CIPHER_STRATEGIES[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }
}
