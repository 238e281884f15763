/*
 * Serves as both an RxJava Consumer and Function for a UrlProbeManager, with the constructor's
 * mode choosing what accept or apply does. The Consumer side triggers connection filling or
 * configuration loading, logs url lists, or replaces the selector queue's url set. The Function
 * side either tops up the pool's in-use urls and returns a copy of them, returns merged url
 * records, or maps connection updates onto the manager's executor. Pool work takes the Selector's
 * lock first and then the PendingQueue's lock.
 */
package app.connection;

import app.fetch.TopUpMethodSelector;

import logging.Logger;
import loglevel.LogLevel;

import app.server.ServerUrlDescription;

import app.util.CollectionUtils;

import strategy.Selector;

import strategy.PoolSnapshot;

import pending.PendingQueue;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class UrlStreamHandler implements Consumer, Function {

    /**
     * accept handles 0, 2, 4 and 5 and treats any other value as a url-list update. apply handles
     * 1 and 3 and maps for any other value.
     */
    public final int mode;

    public final UrlProbeManager manager;

    public UrlStreamHandler(UrlProbeManager urlProbeManager, int i) {
        this.mode = i;
        this.manager = urlProbeManager;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.manager.fillConnections();
                break;
            case 2:
                this.manager.loadConfiguration();
                break;
            case 4:
                this.manager.logUrls("Urls for connection set to", (List) obj);
                break;
            case 5:
                this.manager.logUrls("Aggregated available urls", (List) obj);
                break;
            default:
                Selector urlPool = (Selector) this.manager.probeScheduler.selector;
                // Copying into a LinkedHashSet drops duplicate urls but keeps the list's order.
                LinkedHashSet urls = new LinkedHashSet<>((List) obj);
                synchronized (urlPool) {
                    ((PendingQueue) urlPool.queue).update(urls);
                }
                break;
        }
    }


    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                Selector urlPool = (Selector) this.manager.probeScheduler.selector;
                // Everything from refresh through the top-up runs under the selector's lock. Other
                // paths on this selector that take the same lock cannot interleave with it.
                synchronized (urlPool) {
                    ((PendingQueue) urlPool.queue).refresh();
                    PoolSnapshot snapshot = urlPool.snapshot();
                    // For example, a limit of 3 with a snapshot count of 1 asks select for 2 urls.
                    // A count at or above the limit skips the top-up.
                    int missing = urlPool.limit - snapshot.count;
                    if (missing > 0) {
                        // The debug level is checked once, before the loop.
                        boolean debug = ((Logger) urlPool.logger).isEnabled(LogLevel.DEBUG);
                        PendingQueue availableQueue = (PendingQueue) urlPool.queue;
                        LinkedHashSet available;
                        synchronized (availableQueue) {
                            available = (LinkedHashSet) availableQueue.available;
                        }
                        PendingQueue inUseQueue = (PendingQueue) urlPool.queue;
                        LinkedHashSet inUse;
                        synchronized (inUseQueue) {
                            inUse = (LinkedHashSet) inUseQueue.inUse;
                        }
                        synchronized ((PendingQueue) urlPool.queue) {}
                        List picked = urlPool.select(missing, available, inUse);
                        for (ServerUrlDescription url : (List<ServerUrlDescription>) picked) {
                            PendingQueue queue = (PendingQueue) urlPool.queue;
                            synchronized (queue) {
                                // Removal from released is attempted only when the url was not in
                                // available. A picked url found in neither set is left out of
                                // inUse.
                                if (((LinkedHashSet) queue.available).remove(url) || ((LinkedHashSet) queue.released).remove(url)) {
                                    ((LinkedHashSet) queue.inUse).add(url);
                                }
                            }
                            if (debug) {
                                ((Logger) urlPool.logger).debug("Added url for using: " + url.describe());
                            }
                        }
                        // picked goes to recycle only after the loop has finished reading it.
                        CollectionUtils.recycle(picked);
                    }
                }
                Selector currentPool = (Selector) this.manager.probeScheduler.selector;
                ArrayList inUseUrls;
                synchronized (currentPool) {
                    PendingQueue queue = (PendingQueue) currentPool.queue;
                    LinkedHashSet inUse;
                    synchronized (queue) {
                        inUse = (LinkedHashSet) queue.inUse;
                    }
                    // The in-use set is copied while the lock is held. The returned list is a
                    // further copy, so callers never hold the queue's own set.
                    inUseUrls = new ArrayList<>(inUse);
                }
                return new ArrayList<>(inUseUrls);
            case 3:
                return this.manager.mergeUrlRecords();
            default:
                // The incoming list is captured in a TopUpMethodSelector that is applied to every
                // connectionUpdates emission. Downstream work moves onto the manager's executor.
                return this.manager.connectionUpdates.map(new TopUpMethodSelector(1, (List) obj)).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(this.manager.executor));
        }
    }


}
