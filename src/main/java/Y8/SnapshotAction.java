package Y8;

import java.util.function.Supplier;

/**
 * A text the company page's loading sheet shows, by kind: kind 0 the page's "loading" line, from
 * its texts (an app.text.source.AppStrings, when given one). Other kinds throw.
 */
public final class SnapshotAction implements Supplier<String> {
    public final Object texts;
    public final int kind;

    public SnapshotAction(Object texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind != 0) {
            throw new IllegalStateException("SnapshotAction kind " + kind);
        }
        return texts instanceof app.text.source.AppStrings ? ((app.text.source.AppStrings) texts).loadingText() : null;
    }
}
