package app.messages;

/** A passenger (FoundPassenger, PassengerSession, UpdateOrderDispatchMessage); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class Passenger extends OpaqueMessage {
    // Its wire id, as MessageRegistry pairs it with a factory.
    @Override
    public int getId() {
        return 232;
    }
}
