/*
 * Runs one of two actions for a single url on a UrlProbeManager. Mode 0 stores the url as the last
 * connected one and marks the request worker and its monitor as connected. Any other mode strips
 * the url from the registry's groups, the worker's pending map and queue, the probe maps and the
 * selector's pool. It then either schedules a probe, or refills connections and possibly requests
 * a url update. Registry work runs under the RequestQueue's lock and pool work under the
 * Selector's lock, taken separately.
 */
package app.connection;

import pending.PendingQueue;

import strategy.Selector;

import logging.Logger;

import app.map.MapHelper;

import app.init.PreferenceStore;

import app.probe.Probe;
import app.probe.ProbeEntry;
import app.probe.ProbeGroup;

import app.request.loader.RequestQueue;
import app.request.loader.RequestWorker;

import app.util.CollectionUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.server.ServerUrlDescription;

public final class UrlUpdateTask implements Runnable {

    public final int mode;

    public final UrlProbeManager manager;
    /**
     * The url this task saves or removes.
     */
    public final ServerUrlDescription url;

    // Stores the url as the last connected one and marks the request worker as connected.
    private void saveLastUrl() {
        UrlProbeManager urlProbeManager = this.manager;
        ServerUrlDescription serverUrlDescription = this.url;
        ((PreferenceStore) urlProbeManager.context.preferences).remove("prefLastConnectedResolvedUrl");
        // The stored key has already been cleared. So a url without a resolved value, or one that
        // fails to serialize, leaves no earlier url stored.
        if (serverUrlDescription.resolved != null) {
            Logger logger = (Logger) urlProbeManager.context.logger;
            try {
                String serialized = ResolverConfigCodec.toConfigString(serverUrlDescription);
                ((PreferenceStore) urlProbeManager.context.preferences).putString("prefLastConnectedResolvedUrl", serialized);
                logger.info("Saved url: " + serverUrlDescription.describe());
            } catch (Throwable e) {
                // The failure is only logged, so the worker's connected flags below are still set.
                logger.error(new RuntimeException("Error on saving url: ".concat(String.valueOf(serverUrlDescription)), e));
            }
        }
        RequestQueue requestQueue = urlProbeManager.urlRegistry;
        synchronized (requestQueue) {
            RequestWorker worker = requestQueue.worker;
            // The monitor's flag is touched only while the worker's own flag is still false, under
            // the worker's lock and then the monitor's lock.
            synchronized (worker) {
                if (!worker.connected) {
                    worker.connected = true;
                    synchronized (worker.monitor.lock) {
                        if (!worker.monitor.connected) {
                            worker.monitor.connected = true;
                        }
                    }
                }
            }
        }
    }

    public UrlUpdateTask(UrlProbeManager urlProbeManager, ServerUrlDescription serverUrlDescription, int i) {
        this.mode = i;
        this.manager = urlProbeManager;
        this.url = serverUrlDescription;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                saveLastUrl();
                break;
            default:
                UrlProbeManager urlProbeManager = this.manager;
                ServerUrlDescription serverUrlDescription = this.url;
                RequestQueue requestQueue = urlProbeManager.urlRegistry;
                synchronized (requestQueue) {
                    // The worker is flushed both before the removals and again at the end of the
                    // next locked block.
                    requestQueue.worker.flush();
                }
                RequestQueue registry = urlProbeManager.urlRegistry;
                boolean scheduleCheck;
                boolean removed;
                synchronized (registry) {
                    HashMap urlsByGroup = (HashMap) registry.groups.urlsByGroup;
                    ProbeGroup group = (ProbeGroup) ((HashMap) registry.groups.groupByUrl).remove(serverUrlDescription);
                    // scheduleCheck starts true and is cleared only by the nextUpdateAt test
                    // further down.
                    scheduleCheck = true;
                    boolean removedFromGroup;
                    if (group != null) {
                        List list = (List) urlsByGroup.get(group);
                        if (list != null) {
                            list.remove(serverUrlDescription);
                            removedFromGroup = true;
                        } else {
                            removedFromGroup = false;
                        }
                        // A group left with no urls is dropped from urlsByGroup.
                        if (CollectionUtils.isEmpty(list)) {
                            urlsByGroup.remove(group);
                        }
                    } else {
                        removedFromGroup = false;
                    }
                    RequestWorker worker = registry.worker;
                    boolean removedFromWorker;
                    // The url is removed from the worker's queue only when it was present in
                    // pending.
                    if ((ServerUrlDescription) worker.pending.remove(serverUrlDescription) != null) {
                        worker.queue.remove(serverUrlDescription);
                        removedFromWorker = true;
                    } else {
                        removedFromWorker = false;
                    }
                    boolean removedFromRegistry = removedFromWorker | removedFromGroup;
                    MapHelper probes = registry.probes;
                    Probe probe = (ProbeEntry) ((ConcurrentHashMap) probes.entriesByUrl).remove(serverUrlDescription);
                    boolean hadActiveRequest;
                    if (probe != null) {
                        if (Objects.equals((ServerUrlDescription) probes.current, serverUrlDescription)) {
                            probes.current = null;
                        }
                        ((ConcurrentHashMap) probes.urlsByEntry).remove(probe);
                        // A url whose probe had an active request counts as removed even if no
                        // group or worker held it.
                        hadActiveRequest = probe.activeRequest != null;
                    } else {
                        hadActiveRequest = false;
                    }
                    // removed is true when the url was in a group, in the worker's pending map, or
                    // had a probe with an active request. A probe entry without an active request
                    // does not count.
                    removed = removedFromRegistry | hadActiveRequest;
                    registry.worker.flush();
                }
                Selector urlPool = (Selector) urlProbeManager.probeScheduler.selector;
                boolean wasSourceEmpty;
                synchronized (urlPool) {
                    PendingQueue queue = (PendingQueue) urlPool.queue;
                    synchronized (queue) {
                        // wasSourceEmpty becomes true when the url left available or, failing
                        // that, inUse. If the queue's all set still contains it, the url goes to
                        // released, where UrlStreamHandler's top-up can pick it again.
                        if (!((LinkedHashSet) queue.available).remove(serverUrlDescription) && !((LinkedHashSet) queue.inUse).remove(serverUrlDescription)) {
                            wasSourceEmpty = false;
                        } else {
                            if (((HashSet) queue.all).contains(serverUrlDescription)) {
                                ((LinkedHashSet) queue.released).add(serverUrlDescription);
                            }
                            wasSourceEmpty = true;
                        }
                    }
                }
                // Any registry removal leads straight to a new probe. Otherwise connections are
                // refilled first.
                if (removed) {
                    urlProbeManager.scheduleProbe();
                } else {
                    urlProbeManager.fillConnections();
                    RequestQueue updatedRegistry = urlProbeManager.urlRegistry;
                    synchronized (updatedRegistry) {
                        RequestWorker worker = updatedRegistry.worker;
                        long j = worker.nextUpdateAt;
                        // scheduleCheck stays true only when nextUpdateAt is positive and earlier
                        // than clock.now(). For example, a nextUpdateAt of 0, or one still ahead
                        // of now, clears it.
                        if (j <= 0L || j >= worker.clock.now()) {
                            scheduleCheck = false;
                        }
                    }
                    if (scheduleCheck) {
                        urlProbeManager.scheduleProbe();
                    } else if (wasSourceEmpty) {
                        UrlProbeManager.LOG.info("Requested update of urls for connection.");
                        urlProbeManager.connectionUpdates.onNext(kotlin.Unit.INSTANCE);
                    }
                }
                break;
        }
    }
}
