package cardlaunch;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stands in for Stripe's CardScanSheet (stripecardscan is not served): holds the launcher registered for the card
 * scan screen; each launch starts one scan, whose result goes to the callback given at registration.
 */
public final class CardLauncherHolder {
    public final ActivityResultLauncher<LaunchRequest> launcher;

    public CardLauncherHolder(ActivityResultLauncher<LaunchRequest> launcher) { this.launcher = launcher; }
}
