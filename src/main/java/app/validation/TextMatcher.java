package app.validation;

import java.util.function.Supplier;

/** Checks typed text against the expected text that expected supplies (must not supply null). */
public final class TextMatcher {
    public final Supplier expected;

    public TextMatcher(Supplier expected) {
        this.expected = expected;
    }
}
