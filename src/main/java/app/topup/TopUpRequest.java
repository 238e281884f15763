package app.topup;

/**
 * A top-up waiting to be made, as an Optional-held step of a flow gives it on (ViewFieldExtractor
 * variant 14 wraps it in a Maybe). No caller reads a member of it, so what it carries is
 * not known yet.
 */
public final class TopUpRequest {
}
