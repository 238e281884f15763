package app.messages;

/** A tariff's estimate (OrderPreparationData.estimations); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class TariffEstimation extends OpaqueMessage {
}
