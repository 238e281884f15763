package app.payment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for Stripe 3DS2's challenge web view (com.stripe.android.stripe3ds2.views.ChallengeZoneWebView, whose
 * entry and click listener are not public), under the name the code uses: result is the user's entry (the
 * challenge page's submitted query), clickListener is told when the page submits it.
 */
public final class ChallengeView extends FrameLayout {
    public String result = "";
    public View.OnClickListener clickListener;

    public ChallengeView(Context context) {
        super(context);
    }
}
