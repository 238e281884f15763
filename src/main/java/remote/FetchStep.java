package remote;

import io.reactivex.rxjava3.functions.Consumer;

/** The steps of a config fetch as they are logged: 0 started, 1 failed, 2 fetched. */
public final class FetchStep implements Consumer<Object> {
    public final ConfigFetcher fetcher;
    public final int kind;

    public FetchStep(ConfigFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                fetcher.logger.info("Remote config fetch started");
                break;
            case 1:
                fetcher.logger.warn("Remote config fetch failed", (Throwable) value);
                break;
            default:
                fetcher.logger.info("Remote config fetched");
                break;
        }
    }
}
