/*
 * Measures the default display on each get(). It looks up the window manager service through the
 * Application supplied by contextProvider and fills a new DisplayMetrics, so every call returns a
 * separate object that reflects the display at that moment. The provider must yield an Application
 * or the cast throws.
 */
package app.provider2;

import modules.ProviderModule;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import javax.inject.Provider;

public final class DisplayMetricsProvider implements Provider {
    public final ProviderModule module;
    public final Provider contextProvider;

    public DisplayMetricsProvider(final ProviderModule module, final Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Context context = (Application)this.contextProvider.get();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
