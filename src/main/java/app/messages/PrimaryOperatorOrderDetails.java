package app.messages;

/** Order details an operator prepares (PrepareOrderOperatorRequest, PrepareOrderUpdateOperatorRequest); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class PrimaryOperatorOrderDetails extends OpaqueMessage {
    // Its wire id, as MessageRegistry pairs it with a factory.
    @Override
    public int getId() {
        return 1678;
    }
}
