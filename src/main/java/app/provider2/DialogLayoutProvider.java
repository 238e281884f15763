/*
 * Builds a new DialogLayoutParams on every get(). It sizes the object from the current
 * DisplayMetrics fetched through metricsProvider and fills the remaining fields with fixed values
 * for the preset chosen by caseIndex. There are seven numbered presets (0 to 6) plus a default.
 * Cases 0 and 1 set identical values, and so do case 4 and the default, so any index above 6 or
 * below 0 gets the case 4 layout. Metrics are read on each call, so a rotation or resize between
 * calls gives different sizes.
 */
package app.provider2;

import dialog.DialogLayoutParams;

import modules.ProviderModule;

import android.util.DisplayMetrics;

import javax.inject.Provider;

public final class DialogLayoutProvider implements Provider {
    public final int caseIndex;
    public final DisplayMetricsProvider metricsProvider;

    public DialogLayoutProvider(final ProviderModule module, final DisplayMetricsProvider metricsProvider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                // Uses half the screen height and 90% of its width, and the int cast drops any
                // fraction. On a 720x1280 screen this gives height 640 and width 648, and a
                // 1081-pixel width gives 972.
                final DisplayMetrics displayMetrics = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams = new DialogLayoutParams();
                // dimAmount and alpha are both 0.3 here. Cases 0 and 1 are the only presets that
                // set cancelable, canceledOnTouchOutside and focusable to true.
                dialogLayoutParams.dimAmount = 0.3f;
                dialogLayoutParams.alpha = 0.3f;
                dialogLayoutParams.height = (int)(displayMetrics.heightPixels * 0.5f);
                dialogLayoutParams.width = (int)(displayMetrics.widthPixels * 0.9f);
                dialogLayoutParams.gravity = 48;
                dialogLayoutParams.flags = 65824;
                dialogLayoutParams.widthPolicy = -1;
                dialogLayoutParams.heightPolicy = -2;
                dialogLayoutParams.cancelable = true;
                dialogLayoutParams.canceledOnTouchOutside = true;
                dialogLayoutParams.focusable = true;
                return dialogLayoutParams;
            }
            // Sets the same values as case 0 in every field, so the two indices produce equal but
            // separate objects.
            case 1: {
                final DisplayMetrics displayMetrics2 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams2 = new DialogLayoutParams();
                dialogLayoutParams2.dimAmount = 0.3f;
                dialogLayoutParams2.alpha = 0.3f;
                dialogLayoutParams2.height = (int)(displayMetrics2.heightPixels * 0.5f);
                dialogLayoutParams2.width = (int)(displayMetrics2.widthPixels * 0.9f);
                dialogLayoutParams2.gravity = 48;
                dialogLayoutParams2.flags = 65824;
                dialogLayoutParams2.widthPolicy = -1;
                dialogLayoutParams2.heightPolicy = -2;
                dialogLayoutParams2.cancelable = true;
                dialogLayoutParams2.canceledOnTouchOutside = true;
                dialogLayoutParams2.focusable = true;
                return dialogLayoutParams2;
            }
            case 2: {
                // Uses the full screen width and 80% of the height. This height factor is the
                // double 0.8 rather than a float, so the product is computed in double before
                // truncation; for example, 1280 pixels tall gives 1024.
                final DisplayMetrics displayMetrics3 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams3 = new DialogLayoutParams();
                dialogLayoutParams3.height = (int)(displayMetrics3.heightPixels * 0.8);
                dialogLayoutParams3.width = displayMetrics3.widthPixels;
                dialogLayoutParams3.dimAmount = 1.0f;
                dialogLayoutParams3.alpha = 0.5f;
                // Cases 2 and 3 share one flags value, while cases 4 to 6 and the default share
                // another. From here on, cancelable, canceledOnTouchOutside and focusable are all
                // false.
                dialogLayoutParams3.gravity = 17;
                dialogLayoutParams3.flags = 327970;
                dialogLayoutParams3.widthPolicy = -2;
                dialogLayoutParams3.heightPolicy = -2;
                dialogLayoutParams3.cancelable = false;
                dialogLayoutParams3.canceledOnTouchOutside = false;
                dialogLayoutParams3.focusable = false;
                return dialogLayoutParams3;
            }
            case 3: {
                // A narrower variant of case 2 that uses 70% of the width, so 720 pixels wide
                // gives 504. It also has an alpha of 1.0 and a lighter dim of 0.6.
                final DisplayMetrics displayMetrics4 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams4 = new DialogLayoutParams();
                dialogLayoutParams4.height = (int)(displayMetrics4.heightPixels * 0.8);
                dialogLayoutParams4.width = (int)(displayMetrics4.widthPixels * 0.7f);
                dialogLayoutParams4.dimAmount = 0.6f;
                dialogLayoutParams4.alpha = 1.0f;
                dialogLayoutParams4.gravity = 17;
                dialogLayoutParams4.flags = 327970;
                dialogLayoutParams4.widthPolicy = -2;
                dialogLayoutParams4.heightPolicy = -2;
                dialogLayoutParams4.cancelable = false;
                dialogLayoutParams4.canceledOnTouchOutside = false;
                dialogLayoutParams4.focusable = false;
                return dialogLayoutParams4;
            }
            case 4: {
                // Uses 90% of both dimensions, which is 1152 by 648 on a 1280-tall, 720-wide
                // screen. A single local value keeps alpha and dimAmount equal at 0.8.
                final DisplayMetrics displayMetrics5 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams5 = new DialogLayoutParams();
                dialogLayoutParams5.height = (int)(displayMetrics5.heightPixels * 0.9f);
                dialogLayoutParams5.width = (int)(displayMetrics5.widthPixels * 0.9f);
                final float dimAmount = 0.8f;
                dialogLayoutParams5.alpha = dimAmount;
                dialogLayoutParams5.dimAmount = dimAmount;
                dialogLayoutParams5.gravity = 17;
                dialogLayoutParams5.flags = 327938;
                dialogLayoutParams5.widthPolicy = -2;
                dialogLayoutParams5.heightPolicy = -2;
                dialogLayoutParams5.cancelable = false;
                dialogLayoutParams5.canceledOnTouchOutside = false;
                dialogLayoutParams5.focusable = false;
                return dialogLayoutParams5;
            }
            case 5: {
                // Has the same size, dim and gravity as case 2, but with alpha 0.4, the later
                // flags value, and -1 for both size policies instead of -2.
                final DisplayMetrics displayMetrics6 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams6 = new DialogLayoutParams();
                dialogLayoutParams6.height = (int)(displayMetrics6.heightPixels * 0.8);
                dialogLayoutParams6.width = displayMetrics6.widthPixels;
                dialogLayoutParams6.dimAmount = 1.0f;
                dialogLayoutParams6.alpha = 0.4f;
                dialogLayoutParams6.gravity = 17;
                dialogLayoutParams6.flags = 327938;
                dialogLayoutParams6.widthPolicy = -1;
                dialogLayoutParams6.heightPolicy = -1;
                dialogLayoutParams6.cancelable = false;
                dialogLayoutParams6.canceledOnTouchOutside = false;
                dialogLayoutParams6.focusable = false;
                return dialogLayoutParams6;
            }
            case 6: {
                // Matches the size and dim of case 3, with alpha 0.9, the later flags value, a
                // width policy of -1 and a height policy of -2.
                final DisplayMetrics displayMetrics7 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams7 = new DialogLayoutParams();
                dialogLayoutParams7.height = (int)(displayMetrics7.heightPixels * 0.8);
                dialogLayoutParams7.width = (int)(displayMetrics7.widthPixels * 0.7f);
                dialogLayoutParams7.dimAmount = 0.6f;
                dialogLayoutParams7.alpha = 0.9f;
                dialogLayoutParams7.gravity = 17;
                dialogLayoutParams7.flags = 327938;
                dialogLayoutParams7.widthPolicy = -1;
                dialogLayoutParams7.heightPolicy = -2;
                dialogLayoutParams7.cancelable = false;
                dialogLayoutParams7.canceledOnTouchOutside = false;
                dialogLayoutParams7.focusable = false;
                return dialogLayoutParams7;
            }
            default: {
                // Duplicates case 4, so unknown indices still get a 90% by 90% layout.
                final DisplayMetrics displayMetrics8 = (DisplayMetrics)this.metricsProvider.get();
                final DialogLayoutParams dialogLayoutParams8 = new DialogLayoutParams();
                dialogLayoutParams8.height = (int)(displayMetrics8.heightPixels * 0.9f);
                dialogLayoutParams8.width = (int)(displayMetrics8.widthPixels * 0.9f);
                final float dimAmount2 = 0.8f;
                dialogLayoutParams8.alpha = dimAmount2;
                dialogLayoutParams8.dimAmount = dimAmount2;
                dialogLayoutParams8.gravity = 17;
                dialogLayoutParams8.flags = 327938;
                dialogLayoutParams8.widthPolicy = -2;
                dialogLayoutParams8.heightPolicy = -2;
                dialogLayoutParams8.cancelable = false;
                dialogLayoutParams8.canceledOnTouchOutside = false;
                dialogLayoutParams8.focusable = false;
                return dialogLayoutParams8;
            }
        }
    }
}
