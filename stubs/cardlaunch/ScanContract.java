package cardlaunch;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stands in for the activity contract of Stripe's CardScanSheet (stripecardscan is not served): one
 * launch is one card scan, and its result says whether a card was read. No scanner is on the class
 * path here, so every scan answers at once, without starting an activity, that no card was read.
 */
public final class ScanContract extends ActivityResultContract<LaunchRequest, Boolean> {
    @Override
    public Intent createIntent(Context context, LaunchRequest input) {
        // Not reached: getSynchronousResult always answers.
        return new Intent();
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, LaunchRequest input) {
        return new SynchronousResult<>(Boolean.FALSE);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return Boolean.FALSE;
    }
}
