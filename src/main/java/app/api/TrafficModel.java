package app.api;

/** Traffic assumption of a directions request. */
public enum TrafficModel {
    BEST_GUESS(0),
    PESSIMISTIC(1),
    OPTIMISTIC(2);

    public final int number;

    TrafficModel(int number) {
        this.number = number;
    }
}
