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
 * The session endpoints (app.navigation.BaseNavigator: ConnectionManager, the session view model) are one:
 * DispatchSupplier kind 7 gets the ConnectionManager as the session whose processing state it keeps.
 * ConnectionManager's own `state` (its ConnectionState) hides `state` here; read this one through a
 * SessionManager.
 */
public class SessionManager extends app.paymentsource.PaymentSource implements sending.MessageSender {
    public final Logger logger = Logger.forClass(getClass());
    public ClockModel clockModel = new ClockModel();
    public ServerClock serverTime = new ServerClock();
    public final TimeSync timeSync = new TimeSync();
    public final PublishSubject<SystemChange> changes = PublishSubject.create();
    public final Map<Object, Connection> connections = new ConcurrentHashMap<>();
    public DeviceInfo device;
    public Connector connector;
    public Reconnector reconnector;

    /** How far the session has processed the envelopes it received (the last message id, DispatchSupplier kind 7). */
    public final connection.ProcessingState state = new connection.ProcessingState();
    /** The session's outgoing link that submit sends through; set by whoever builds the session. */
    public sending.MessageSender sender;

    public SessionManager(io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(scheduler);
    }

    /** Sends a message to the server over the session's link; completes once it is sent. */
    @Override
    public io.reactivex.rxjava3.core.Completable submit(app.protocol.Message message) {
        return sender.submit(message);
    }

    /**
     * Handles one message received in an envelope (a util.tuple.Pair2 of its id and the message);
     * this base takes none, the session endpoints (app.navigation.BaseNavigator) handle it.
     */
    public io.reactivex.rxjava3.core.Completable receive(Object idAndMessage) {
        return io.reactivex.rxjava3.core.Completable.complete();
    }

    /** The session state the driver logged in with (login); null before the first login. */
    public volatile SessionState loginState;

    /**
     * Suspend login (LoginContinuation resumes it): keeps request as the session's state and answers where
     * it resolves (a ResolvedState). Completes without suspending; a resumption answers the value it got.
     */
    public Object login(SessionState request, kotlin.coroutines.Continuation<?> completion) {
        if (completion instanceof LoginContinuation && (((LoginContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            LoginContinuation resumed = (LoginContinuation) completion;
            resumed.state -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        loginState = request;
        return request.resolveState();
    }

    /**
     * Suspend load of the account the repository is logged in as (LoadAccountContinuation resumes it): its
     * login state, or a kotlin.Result failure (IllegalStateException) before any login.
     */
    public static Object loadAccount(SessionManager repository, kotlin.coroutines.Continuation<?> completion) {
        if (completion instanceof LoadAccountContinuation && (((LoadAccountContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            LoadAccountContinuation resumed = (LoadAccountContinuation) completion;
            resumed.state -= Integer.MIN_VALUE;
            return resumed.result;
        }
        SessionState account = repository.loginState;
        return account != null ? account : kotlin.ResultKt.createFailure(new IllegalStateException("Not logged in"));
    }

    /**
     * Suspend request (FetchContinuation resumes it): sends request and answers the server's reply when the
     * session is a network.RequestExecutor (BaseNavigator), else kotlin.Unit once it is sent; timeoutSeconds
     * above 0 bounds the wait (a TimeoutException).
     */
    @SuppressWarnings("unchecked")
    public Object fetch(int timeoutSeconds, app.protocol.Message request, kotlin.coroutines.Continuation<?> completion) {
        FetchContinuation frame;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, (kotlin.coroutines.jvm.internal.ContinuationImpl) completion);
        }
        if (frame.state == 1) {
            kotlin.ResultKt.throwOnFailure(frame.input);
            return frame.input;
        }
        io.reactivex.rxjava3.core.Single<Object> reply = this instanceof network.RequestExecutor
                ? ((network.RequestExecutor) this).execute(request)
                : submit(request).toSingleDefault(kotlin.Unit.INSTANCE);
        if (timeoutSeconds > 0) {
            reply = reply.timeout(timeoutSeconds, java.util.concurrent.TimeUnit.SECONDS);
        }
        frame.state = 1;
        return SuspendAwait.await(reply, (kotlin.coroutines.Continuation<Object>) (Object) frame);
    }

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
