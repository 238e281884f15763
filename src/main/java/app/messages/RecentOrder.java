package app.messages;

/** A passenger's recent order (PassengerRecentOrdersResponse.orders); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class RecentOrder extends OpaqueMessage {
    // Its wire id, as MessageRegistry pairs it with a factory.
    @Override
    public int getId() {
        return 304;
    }
}
