package app.messages;

/**
 * The driver's order settings under the name the working radius screen saves them by
 * (ProfileStore.radiusSettings): the session's trip config (TripConfig), whose radius the driver
 * chose. copy gives an editable copy; the kept settings stay unchanged until the copy is saved.
 */
public abstract class WorkingRadiusSettings extends model.OrdersState {
    public abstract WorkingRadiusSettings copy();
}
