package app.socket2;

import java.util.function.Supplier;

/**
 * What a SocketConnection tells its owner (one per connection in ClientConnectionManager).
 * shouldReport is asked on each state change (event "onOpen", "onConnected", "onDisconnected",
 * "onClosed"); touch marks inbound activity; disconnect tears the connection down, its Supplier
 * giving the result of the teardown.
 */
public interface ConnectionCallbacks {
    boolean shouldReport(SocketConnection connection, String event);

    void touch(SocketConnection connection);

    Supplier disconnect();
}
