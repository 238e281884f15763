package app.messages;

/** A level of the driver ladder (DriverLadder); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class LadderLevel extends OpaqueMessage {
}
