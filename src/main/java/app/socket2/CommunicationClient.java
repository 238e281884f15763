/*
 * Starts and stops a ClientConnectionManager built in the constructor, keeping a started flag so
 * that repeated start or stop calls do nothing, and notifying registered ConnectionListeners
 * around each transition. Starting marks the manager running, resets its retry count and schedules
 * an immediate attempt. Stopping cancels the pending connect runnable, disconnects every
 * connection and returns a Supplier built from the collected disconnect results.
 */
package app.socket2;

import app.bubble.Callback;

import app.util.Clock;

import app.config.ConfigState;

import app.storage.Credentials;

import logging.Logger;

import app.messages.MessageRegistry;

import app.reactive.PredicateFunc;

import app.session2.ConnectionManager;

import app.client.ClientStore;

import app.sync.ObjectFactory;

import com.google.android.gms.common.api.internal.t_2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class CommunicationClient {

    public final ClientConnectionManager clientManager;
    public boolean started; //  флаг запуска клиента
    public boolean suspended;
    public boolean stopping;
    public long retryDelay;
    /**
     * Copy-on-write list, so listeners may be added or removed while start or stop iterate over
     * it.
     */
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    public final Logger logger = Logger.getLogger(CommunicationClient.class);
    public final ConnectionManager heartbeatScheduler;

    public CommunicationClient(Credentials credentials,
                               ClientStore storage,
                               ClientTransport transport,
                               MessageRegistry messageRegistry,
                               ConnectionManager heartbeatScheduler,
                               ConfigState configState) {
        this.heartbeatScheduler = heartbeatScheduler;
        var stateListener = new t_2(this, 3);
        this.clientManager = new ClientConnectionManager(
                transport,
                messageRegistry,
                new ObjectFactory(heartbeatScheduler, 19),
                storage,
                credentials,
                configState,
                stateListener);
        clientManager.callback = new Callback(this, 21);
    }

    public void start(Clock networkTime) {
        if (this.started) {
            return;
        }
        logger.debug("Starting communication client...");
        // started is set before any listener runs, so a start call made from inside a listener
        // returns at once.
        this.started = true;
        var listeners = this.listeners;
        for (var listener : listeners) {
            listener.onBeforeStart();
        }
        ClientConnectionManager manager = clientManager;
        // The manager is initialised only when it is not already running; otherwise its
        // networkTime, retryCount and schedule are left untouched. The delay of 0 makes the first
        // attempt immediate.
        if (!manager.running) {
            manager.networkTime = networkTime;
            manager.running = true;
            manager.retryCount = 0;
            manager.schedule(0L);
        }
        for (var listener : listeners) {
            listener.onAfterStart();
        }
    }

    public Supplier stop() {
        if (!started) {
            // Stopping a client that was never started returns a PredicateFunc(12) and, unlike the
            // other paths, does not call onStop.
            return new PredicateFunc(12);
        }
        started = false;
        logger.debug("Stopping communication client...");
        ClientConnectionManager manager = clientManager;
        manager.logger.debug("Stop ClientConnectionManager");
        Supplier shutdownHook;
        if (manager.running) {
            manager.running = false;
            // The queued connect runnable is removed so that a scheduled attempt does not run
            // after running has been cleared.
            manager.mainHandler.removeCallbacks(manager.connectRunnable);
            ArrayList list = new ArrayList<>();
            // отключаем соединения по одному, пока они остаются в списке
            while (true) {
                // The loop ends only when the connections map is empty, so each connection's
                // disconnect() must remove that connection from the map; every disconnect result
                // is collected into list.
                ConnectionCallbacks connection = (ConnectionCallbacks) manager.connections.values().stream().findAny().orElse(null);
                if (connection == null) {
                    shutdownHook = new ObjectFactory(list, 18);
                    break;
                }
                list.add(connection.disconnect());
            }
        } else {
            // A started client whose manager is not running still notifies its listeners through
            // onStop.
            shutdownHook = new PredicateFunc(12);
        }
        for (var listener : listeners) {
            listener.onStop();
        }
        return shutdownHook;
    }

}
