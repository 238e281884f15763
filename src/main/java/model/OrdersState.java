package model;

/**
 * The driver's order settings under the name the working radius' first value is read by
 * (ResultUtils.initialRadius): the session's trip config (app.messages.TripConfig, message 408),
 * with the working radius the driver chose (meters; null: none chosen).
 */
public abstract class OrdersState implements app.protocol.Message {
    public Long radius;
}
