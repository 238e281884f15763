package config;

import java.util.Date;

/**
 * One remote config fetch's outcome. status: 0 new values fetched (configs holds them), 1 the
 * backend has no updates, 2 the cached values were still fresh and no request was made.
 */
public final class FetchResponse {
    public final Date fetchTime;
    public final int status;
    public final ConfigContainer configs;

    public FetchResponse(Date fetchTime, int status, ConfigContainer configs) {
        this.fetchTime = fetchTime;
        this.status = status;
        this.configs = configs;
    }
}
