package app.api;

import app.messages.OpaqueMessage;

/** Restriction sent with a successful sign-in (AuthSucceededResponse field 14); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class Restriction extends OpaqueMessage {
}
