/*
 * Serves dialog layout params, a view configuration or a LayoutInflater to a dependency graph. The
 * inflater is the fallback for any index other than 0 or 1.
 */
package app.provider2;

import dialog.DialogLayoutParams;

import views.ViewConfig;

import android.app.Application;
import android.view.LayoutInflater;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Hands out objects already held by the module; caseIndex selects which, and each is checked by
 * Preconditions.checkNotNullFromProvides before return.
 */
public final class ViewProvider implements Provider {
    public final ViewModule module;
    public final int caseIndex;

    public ViewProvider(final ViewModule module, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                // Returns whatever the module field holds at call time, so repeated calls give the
                // same instance unless that field is reassigned.
                final DialogLayoutParams dialogParams = (DialogLayoutParams)this.module.dialogParams;
                Preconditions.checkNotNullFromProvides(dialogParams);
                return dialogParams;
            }
            case 1: {
                final ViewConfig layoutConfig = (ViewConfig)this.module.layoutConfig;
                Preconditions.checkNotNullFromProvides(layoutConfig);
                return layoutConfig;
            }
            default: {
                // Looks up the inflater from the application's system services on each call. The
                // module's application field must be an Application or the cast throws.
                final LayoutInflater inflater = (LayoutInflater)((Application)this.module.application).getSystemService("layout_inflater");
                Preconditions.checkNotNullFromProvides(inflater);
                return inflater;
            }
        }
    }
}
