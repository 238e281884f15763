package loading;

import java.util.function.Supplier;
import texts.TextSource;

/**
 * The text of a loading sheet, by kind: 1 checking a card being added. Any other kind
 * throws when read.
 */
public final class LoadingState implements Supplier<String> {
    public final TextSource texts;
    public final int kind;

    public LoadingState(TextSource texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind != 1) {
            throw new IllegalStateException("No loading text of kind " + kind);
        }
        return texts.loadingCardText();
    }
}
