package app.messages;

/** A wallet debt or top-up limit (ApiWalletSettings.debtLimit, topUpLimit); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class WalletLimit extends OpaqueMessage {
}
