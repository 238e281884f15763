package app.messages;

/** Order details an operator confirms (ConfirmOrderOperatorRequest); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class SecondaryOperatorOrderDetails extends OpaqueMessage {
}
