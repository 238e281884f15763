package app.messages;

/** A localized text sent as a message (EstimationLeg.fixedPriceFare); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class LocalizedText extends OpaqueMessage {
}
