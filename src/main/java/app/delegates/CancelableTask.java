package app.delegates;

import android.content.Context;
import android.os.RemoteException;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.FacebookSdk;
import com.facebook.internal.InstallReferrerUtil;

/**
 * Install referrer listener of SdkHelper.getInstallReferrer: once the Play referrer service
 * answers, a referrer naming "fb" or "facebook" goes to the callback, and is_referrer_updated is
 * set so the service is not asked again (also when the feature is not supported). An
 * unavailable service leaves the flag unset, so a later start asks again.
 */
public final class CancelableTask implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final InstallReferrerUtil.Callback callback;

    public CancelableTask(InstallReferrerClient client, InstallReferrerUtil.Callback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            ReferrerDetails details;
            try {
                details = client.getInstallReferrer();
            } catch (RemoteException e) {
                try {
                    client.endConnection();
                } catch (Exception ignored) {
                    // the connection may already be gone
                }
                return;
            }
            String referrer = details.getInstallReferrer();
            if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                callback.onReceiveReferrerUrl(referrer);
            }
            markUpdated();
        } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            markUpdated();
        }
        try {
            client.endConnection();
        } catch (Exception ignored) {
            // the connection may already be gone
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    private static void markUpdated() {
        FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_referrer_updated", true).apply();
    }
}
