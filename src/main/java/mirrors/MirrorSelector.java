package mirrors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * Chooses the server mirror to use: the URLs available now (the configured ones less those that
 * failed their probe), updated when the URLs, the config or the network change. selected holds the
 * list last chosen from.
 */
public final class MirrorSelector {
    /** The config the mirrors come from: the configured URLs and their updates. */
    public static final class Config {
        public final List<String> urls = new ArrayList<>();
        public final BehaviorSubject<Object> updateSubject = BehaviorSubject.create();
        public final Observable<Object> updates = updateSubject.hide();
    }

    /** The probe of each mirror: results emits the failed URLs after each probe. */
    public static final class Probe {
        public final List<String> failed = new ArrayList<>();
        public final BehaviorSubject<Object> results = BehaviorSubject.create();
    }

    private static final Logger LOGGER = Logger.forClass(MirrorSelector.class);

    public final Config config = new Config();
    public final Probe probe = new Probe();
    public final Object network;
    public final Scheduler scheduler;
    public final Scheduler observeScheduler;
    public final Observable<Object> urlUpdates;
    public final Subject<Object> selected = BehaviorSubject.create();
    public volatile String current;

    public MirrorSelector(Object network, Observable<Object> urlUpdates, Scheduler scheduler, Scheduler observeScheduler) {
        this.network = network;
        this.urlUpdates = urlUpdates;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    public List<String> availableUrls() {
        List<String> out = new ArrayList<>(config.urls);
        synchronized (probe) {
            out.removeAll(probe.failed);
        }
        return out;
    }

    public static void log(String message, Object value) {
        LOGGER.info("{}: {}", message, value);
    }
}
