package remote;

import app.logging.TaggedWrapper;
import io.reactivex.rxjava3.functions.Consumer;

/** The steps of a config fetch as they are logged to its fetcher's logger (the remote config's TaggedWrapper, kind 0): 0 started, 1 failed, 2 fetched. */
public final class FetchStep implements Consumer<Object> {
    public final TaggedWrapper fetcher;
    public final int kind;

    public FetchStep(TaggedWrapper fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                fetcher.getLogger().info("Remote config fetch started");
                break;
            case 1:
                fetcher.getLogger().warn("Remote config fetch failed", (Throwable) value);
                break;
            default:
                fetcher.getLogger().info("Remote config fetched");
                break;
        }
    }
}
