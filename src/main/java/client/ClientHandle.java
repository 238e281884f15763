package client;

/** A chat client's handle to its event buffer (an EventBuffer), through which results reach the message store. */
public final class ClientHandle {
    public final Object buffer;

    public ClientHandle(Object buffer) {
        this.buffer = buffer;
    }
}
