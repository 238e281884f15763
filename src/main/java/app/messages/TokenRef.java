package app.messages;

/** A payment token reference passed through to the payment service's payOrder; no caller reads its members. */
public final class TokenRef {
}
