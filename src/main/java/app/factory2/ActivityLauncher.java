package app.factory2;

import app.driver3.RouterHost;
import app.messaging2.ScreenPresenter;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;

import java.util.function.Consumer;

/**
 * Opens the activity that hosts a flow's screen, with the screen's request code, chosen by kind:
 * 5 and 7 the payment code (Fawry, Pix), 6 the mobile money payment, 8 the 3DS page, 11 the
 * notifications list, 13 and 14 one notification (from the main map, from the notification center),
 * 18 and 27 the saved cards (18: to choose the top-up's card).
 * Any other kind throws, its host is not known.
 */
public final class ActivityLauncher implements Consumer<Integer> {
    public final int kind;
    public final ScreenPresenter presenter;

    public ActivityLauncher(ScreenPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Integer requestCode) {
        Class activity;
        switch (kind) {
            case 5:
            case 7:
                activity = PaymentWithCodeActivity.class;
                break;
            case 6:
                activity = FlocashPaymentActivity.class;
                break;
            case 8:
                activity = Card3DSecureActivity.class;
                break;
            case 11:
                activity = NotificationsActivity.class;
                break;
            // 13: a notification opened from the main map, 14: from the notification center.
            case 13:
            case 14:
                activity = NotificationDetailsActivity.class;
                break;
            // 27: the saved cards (the card list's screen style); 18: the same page to choose a card.
            case 18:
            case 27:
                activity = com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity.class;
                break;
            default:
                throw new IllegalArgumentException("No activity for launcher kind " + kind);
        }
        ((RouterHost) presenter.router).navigate(activity, requestCode, ScreenTransition.RIGHT_TO_LEFT);
    }
}
