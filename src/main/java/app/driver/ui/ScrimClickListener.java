package app.driver.ui;

import android.view.View;

import app.screen.BottomSheetActivity;

/**
 * Click on a bottom sheet's scrim (kind 5, the only kind callers pass): the sheet activity handles it
 * as a back press. Same action as ClickActionListener kind 5, without that class's library-bound kinds
 * (Material's package-private end-icon delegates, an obfuscated date picker class, a Stripe field that
 * CardBrandView no longer has).
 */
public final class ScrimClickListener implements View.OnClickListener {

    public final int kind;
    public final BottomSheetActivity target;

    public ScrimClickListener(BottomSheetActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        this.target.onBackPressed();
    }
}
