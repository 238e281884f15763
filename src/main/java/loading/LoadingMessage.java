package loading;

import app.localization.LocalizedText;
import java.util.function.Supplier;

/**
 * The text a form's loading sheet shows while it waits, picked by kind: 0 the driver's plain
 * loading text. Read when shown, so it follows the driver's language.
 */
public final class LoadingMessage implements Supplier<String> {
    public final LocalizedText strings;
    public final int kind;

    public LoadingMessage(LocalizedText strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        return strings.loadingText();
    }
}
