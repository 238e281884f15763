package token;

import limit.RateBucket;

/** The bucket of start tokens a scheduler spends one of per task start. */
public final class TokenHolder {
    public final RateBucket bucket;

    public TokenHolder(RateBucket bucket) {
        this.bucket = bucket;
    }
}
