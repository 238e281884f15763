package app.messages;

/** An image at one resolution (ResolutionImageEntry.image); no code reads its fields, so it carries none (see OpaqueMessage). */
public final class ResolutionImage extends OpaqueMessage {
}
