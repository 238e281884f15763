package app.request.loader;

import app.net.doh.CachedUrlRecord;

/** A loader in the request queue that stands for one url record (getRecord is its request). */
public interface ProbeRequest extends Loader {
    default CachedUrlRecord getRecord() {
        return getRequest();
    }
}
