package connectivity;

/** A screen that follows the connection's state (the map screen, which shows what it is given). */
public interface ConnectivityObserver {
}
