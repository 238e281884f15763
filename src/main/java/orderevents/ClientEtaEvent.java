package orderevents;

import app.messages.ClientEtaMessage;

/** State change telling that the server sent the client's estimated arrival (the message as received). */
public final class ClientEtaEvent {
    public final ClientEtaMessage message;

    public ClientEtaEvent(ClientEtaMessage message) {
        this.message = message;
    }
}
