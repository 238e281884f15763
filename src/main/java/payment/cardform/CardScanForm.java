package payment.cardform;

import androidx.activity.ComponentActivity;
import cardlaunch.CardLauncherHolder;
import cardlaunch.ScanContract;
import logging.Logger;

/**
 * The add-card screen's card scan: paymentCardLauncher starts one scan (ActionDispatcher kind 5).
 * It is registered when the screen is made, as activity results require. No card scanner is
 * on the class path here (cardlaunch.ScanContract), so each scan ends at once without a card, and
 * the driver types the card in.
 */
public final class CardScanForm {
    public final CardLauncherHolder paymentCardLauncher;
    public final Logger logger = Logger.forClass(CardScanForm.class);

    public CardScanForm(ComponentActivity activity) {
        this.paymentCardLauncher = new CardLauncherHolder(activity.registerForActivityResult(new ScanContract(), read -> {
            if (!Boolean.TRUE.equals(read)) {
                logger.info("Card scan ended without a card");
            }
        }));
    }
}
