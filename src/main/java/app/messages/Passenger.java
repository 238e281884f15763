package app.messages;

/** A passenger (FoundPassenger, PassengerSession, UpdateOrderDispatchMessage); only name is read (by the progress screen), and it is not on the wire (see OpaqueMessage). */
public final class Passenger extends OpaqueMessage {
    /** The name the trip screens show; no file gives its field number, so it is not read from the wire. */
    public String name;

    // Its wire id, as MessageRegistry pairs it with a factory.
    @Override
    public int getId() {
        return 232;
    }
}
