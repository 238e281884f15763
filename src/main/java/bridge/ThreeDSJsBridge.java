/*
 * Lets page JavaScript tell the card-verification activity that its 3-D Secure request completed,
 * so the activity gets a dispatched action.
 */
package bridge;

import app.dispatch2.ActionDispatcher;

import android.webkit.JavascriptInterface;

import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;

public final class ThreeDSJsBridge
{
    public final Card3DSecureActivity activity;

    public ThreeDSJsBridge(Card3DSecureActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void on3dsRequestCompleted()
    {
        // No action is dispatched once the activity is finishing.
        if (!activity.isFinishing())
        {
            activity.dispatch(new ActionDispatcher(13));
        }
    }
}
