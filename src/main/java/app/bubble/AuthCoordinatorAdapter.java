package app.bubble;

import app.plugins.FallbackUrlsCleanerPlugin;
import app.plugins.PerformanceAnalyticsPlugin;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Re-applies a plugin's remote-config settings on each config update (the update itself is not
 * read): kind 13 the performance analytics group, 14 the fallback url cleanup.
 */
public final class AuthCoordinatorAdapter implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public AuthCoordinatorAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object update) {
        if (kind == 13) {
            ((PerformanceAnalyticsPlugin) target).applyAnalyticsGroup();
        } else {
            ((FallbackUrlsCleanerPlugin) target).cleanFallbackUrls();
        }
    }
}
