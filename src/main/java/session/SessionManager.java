package session;

import android.os.Handler;
import android.os.Looper;
import clock.ClockModel;
import connections.Connection;
import device.DeviceInfo;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import logging.Logger;
import servertime.ServerClock;
import system.SystemChange;

/**
 * The server session's shared state: its clocks, its connections, the device and the connector that (re)connects.
 * System changes (EncoderAdapter.onSystemChange) go out on changes. Fields are set by whoever builds the session.
 */
public class SessionManager {
    public final Logger logger = Logger.forClass(SessionManager.class);
    public ClockModel clockModel = new ClockModel();
    public ServerClock serverTime = new ServerClock();
    public final TimeSync timeSync = new TimeSync();
    public final PublishSubject<SystemChange> changes = PublishSubject.create();
    public final Map<Object, Connection> connections = new ConcurrentHashMap<>();
    public DeviceInfo device;
    public Connector connector;
    public Reconnector reconnector;

    public DeviceInfo device() { return device; }

    public Reconnector reconnector() { return reconnector; }

    /** Whether the server time is known to be right; false once the device clock was changed. */
    public static final class TimeSync {
        public final BehaviorSubject<Boolean> validity = BehaviorSubject.createDefault(false);
    }

    /** Connects while enabled; retry runs its attempt after a delay, pending holding the attempts not yet run. */
    public static final class Connector {
        public volatile boolean enabled;
        public final Retry retry;

        public Connector(Runnable attempt) { retry = new Retry(attempt); }
    }

    public static final class Retry {
        public final Runnable attempt;
        public final List<Runnable> pending = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Retry(Runnable attempt) { this.attempt = attempt; }

        public void schedule(long delayMs) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    pending.remove(this);
                    attempt.run();
                }
            };
            pending.add(run);
            handler.postDelayed(run, delayMs);
        }
    }

    /** Brings a lost session back once the network is up. */
    public interface Reconnector {
        void start();
    }
}
