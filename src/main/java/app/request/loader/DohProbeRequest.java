package app.request.loader;

import app.fetch.RetryPolicy;
import app.net.doh.CachedUrlRecord;
import app.net.doh.MergedDohUrlRecord;

/**
 * The request queue's loader for one merged DNS-over-HTTPS record: it holds items once the DoH
 * loader keeps urls for the record. Nothing here resolves the record, so load makes none.
 */
public final class DohProbeRequest implements ProbeRequest {
    public final RequestLoader loader;
    public final MergedDohUrlRecord record;

    public DohProbeRequest(RequestLoader loader, MergedDohUrlRecord record) {
        this.loader = loader;
        this.record = record;
    }

    @Override
    public CachedUrlRecord getRequest() {
        return record;
    }

    @Override
    public RetryPolicy load() {
        return new RetryPolicy(0, false);
    }

    @Override
    public boolean hasItems() {
        java.util.List urls = (java.util.List) loader.resolvedUrls.get(record);
        return urls != null && !urls.isEmpty();
    }
}
