package app.messages;

/** A passenger's favourite address (FoundPassenger.favoriteAddresses); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class FavoriteAddress extends OpaqueMessage {
    // Its wire id, as MessageRegistry pairs it with a factory.
    @Override
    public int getId() {
        return 217;
    }
}
