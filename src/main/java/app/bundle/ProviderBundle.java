package app.bundle;

import app.client.ClientSource;
import app.cache.CacheSource;
import io.reactivex.rxjava3.core.Scheduler;

/** Client source, owner cache source and scheduler bundled for an image loader's task (task kind 6); no caller reads them back. */
public final class ProviderBundle {
    public final ClientSource clientSource;
    public final CacheSource cacheSource;
    public final Scheduler scheduler;

    public ProviderBundle(ClientSource clientSource, CacheSource cacheSource, Scheduler scheduler) {
        this.clientSource = clientSource;
        this.cacheSource = cacheSource;
        this.scheduler = scheduler;
    }
}
