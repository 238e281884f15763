package app.messages;

/** The entry a FlagSnapshot holds for one id. */
public final class SilentWorkFlag {
}
