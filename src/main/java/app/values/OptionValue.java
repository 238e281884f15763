package app.values;

/**
 * An option a styled text sheet shows (the phone verification's cancel sheet takes it through
 * ViewFieldExtractor variant 10). No caller reads a member of it, so what it carries is not
 * known yet.
 */
public final class OptionValue {
}
