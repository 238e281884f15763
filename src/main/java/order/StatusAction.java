package order;

/** A status step the driver picks for an order on the trip screen (statusmapping.StatusActions gives its state). */
public enum StatusAction {
    ARRIVE,
    START_TRIP,
    FINISH_TRIP
}
