/*
 * Logs the stages of a remote config fetch. The owner's primary is read as ConfigInfo and its
 * secondary as Logger. Mode 0 logs the start when handed a Disposable. Mode 1 wraps the fetch
 * Throwable in a RuntimeException and logs it as an error. Any other mode receives the fetched
 * flag and reports stale values.
 */
package app.logging;

import logging.Logger;
import remoteconfig.ConfigInfo;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConfigFetchHandler implements Consumer {
    public final int mode;
    public final TaggedWrapper owner;

    public ConfigFetchHandler(TaggedWrapper wrapper, int n) {
        this.mode = n;
        this.owner = wrapper;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                Disposable disposable = (Disposable)object;
                Logger logger = (Logger)this.owner.secondary;
                logger.info("Fetching values from remote config...");
                return;
            }
            case 1: {
                Throwable throwable = (Throwable)object;
                ((Logger)this.owner.secondary).error(new RuntimeException("Error on fetching remote config.", throwable));
                return;
            }
            default: {
                Boolean fetched = (Boolean)object;
                TaggedWrapper wrapper = this.owner;
                Logger logger = (Logger)wrapper.secondary;
                // values older than one hour while nothing new was fetched
                if (!fetched && ((ConfigInfo)wrapper.primary).getFetchTimeMillis() < System.currentTimeMillis() - 3600000L) {
                    logger.error(new IllegalStateException("Force fetch was requested, but new values were not fetched."));
                }
                logger.info("Fetched new values: " + fetched);
                return;
            }
        }
    }
}
