package app.encoding;

import limit.RateBucket;
import token.TokenHolder;

/**
 * The two limits a retry scheduler keeps: requests (units per window, a task costs its attempt
 * count) and tokens (task starts per window, one per start).
 */
public final class RateLimitConfig {
    public final RateBucket requests;
    public final TokenHolder tokens;

    public RateLimitConfig(RateBucket requests, TokenHolder tokens) {
        this.requests = requests;
        this.tokens = tokens;
    }
}
