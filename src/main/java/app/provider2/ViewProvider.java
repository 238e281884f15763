package app.provider2;

import dialog.DialogLayoutParams;

import views.ViewConfig;

import android.app.Application;
import android.view.LayoutInflater;

import javax.inject.Provider;

import t3.i_2;

/**
 * Hands out objects already held by the module; caseIndex selects which, and each is checked by
 * i_2.d before return.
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
                final DialogLayoutParams dialogParams = (DialogLayoutParams)this.module.dialogParams;
                i_2.d(dialogParams);
                return dialogParams;
            }
            case 1: {
                final ViewConfig layoutConfig = (ViewConfig)this.module.layoutConfig;
                i_2.d(layoutConfig);
                return layoutConfig;
            }
            // Any index other than 0 and 1 returns a LayoutInflater looked up from the module's
            // application on each call.
            default: {
                final LayoutInflater inflater = (LayoutInflater)((Application)this.module.application).getSystemService("layout_inflater");
                i_2.d(inflater);
                return inflater;
            }
        }
    }
}
