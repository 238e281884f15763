/*
 * Base class for client event listeners whose hooks all default to doing nothing, so a subclass
 * overrides only the events it needs; CommunicationClient calls onBeforeStart, onAfterStart and
 * onStop.
 */
package app.socket2;

import app.server.ServerUrlDescription;

/**
 * Слушатель событий клиента связи
 */
public abstract class ConnectionListener {

    public void onStart() {
    }

    public void onSend(ServerUrlDescription description) {

    }

    public void onIdle() {
    }

    public void onActive() {

    }

    public void onReceive(ServerUrlDescription description) {
    }

    public void onTimeout(long timedOut) {
    }

    public void onBeforeStart() {

    }

    public void onAfterStart() {

    }

    public void onStop() {
    }

}
