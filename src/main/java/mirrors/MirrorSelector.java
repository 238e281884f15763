package mirrors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.List;

import logging.Logger;

/**
 * Chooses the server mirror to use (the URL probe manager is the one that does): the URLs available
 * now, updated when the URLs, the config, the network or the probe results change. selected holds
 * the list last chosen from.
 */
public interface MirrorSelector {
    /** The probe of the mirrors: results emits after each round of probes. */
    final class Probe {
        public final Observable<Object> results;

        public Probe(Observable<Object> results) {
            this.results = results;
        }
    }

    Logger LOGGER = Logger.forClass(MirrorSelector.class);

    /** Requests to read the URLs again. */
    Observable<Object> getUrlUpdates();

    /** The config whose updates change the URLs (Kotlin reads config.updates). */
    app.config.ConfigState getConfig();

    /** The connectivity source (a network.ConnectivityMonitor). */
    Object getNetwork();

    Probe getProbe();

    Scheduler getScheduler();

    Scheduler getObserveScheduler();

    Subject<Object> getSelected();

    List<?> availableUrls();

    static void log(String message, Object value) {
        LOGGER.info("{}: {}", message, value);
    }
}
