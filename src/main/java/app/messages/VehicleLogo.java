package app.messages;

/** A vehicle logo entry (VehicleLogoResponse.logos); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class VehicleLogo extends OpaqueMessage {
}
