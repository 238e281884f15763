package app.messages;

/** Parameters of a wallet trip availability check (WalletTripAvailabilityRequest.params); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class AvailabilityParams extends OpaqueMessage {
}
