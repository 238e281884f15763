package progress;

import java.util.function.Supplier;
import strings.LocalizedStrings;

/** The text of a progress sheet, by kind: 0 a payment being processed. Any other kind throws. */
public final class ProgressConfig implements Supplier<String> {
    public final LocalizedStrings strings;
    public final int kind;

    public ProgressConfig(LocalizedStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind != 0) {
            throw new IllegalStateException("No progress text of kind " + kind);
        }
        return strings.progressText();
    }
}
