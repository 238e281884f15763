package app.messages;

/** A message a code screen may check (BaseCodeController.isValid); no caller reads a member of it, so none is written. */
public final class IncomingMessage {
}
