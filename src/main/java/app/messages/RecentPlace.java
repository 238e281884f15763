package app.messages;

/** A passenger's recent place (PassengerRecentPlaces.places); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class RecentPlace extends OpaqueMessage {
    // Its wire id, as MessageRegistry pairs it with a factory.
    @Override
    public int getId() {
        return 314;
    }
}
