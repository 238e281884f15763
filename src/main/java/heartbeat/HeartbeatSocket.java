package heartbeat;

/** A connection that sends heartbeats to its listener's onHeartbeat; Socket is one. */
public interface HeartbeatSocket {
}
