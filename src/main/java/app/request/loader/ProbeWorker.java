package app.request.loader;

import app.fetch.RetryPolicy;
import app.net.doh.CachedUrlRecord;

/** The request queue's loader for one port record: the RequestLoader that makes its urls. */
public final class ProbeWorker implements ProbeRequest {
    public final RequestLoader loader;

    public ProbeWorker(RequestLoader loader) {
        this.loader = loader;
    }

    @Override
    public CachedUrlRecord getRequest() {
        return loader.getRequest();
    }

    @Override
    public RetryPolicy load() {
        return loader.load();
    }

    @Override
    public boolean hasItems() {
        return loader.hasItems();
    }
}
