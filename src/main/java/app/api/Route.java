package app.api;

import app.messages.OpaqueMessage;

/** Estimated route of an extended tariff (ExtendedTariff.estimationRoute); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class Route extends OpaqueMessage {
}
