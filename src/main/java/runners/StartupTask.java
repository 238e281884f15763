package runners;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

/**
 * A start-up job of the app's event tracking, by kind: 1 logs that the app was activated, as
 * Facebook's app events take it, for the app id.
 */
public final class StartupTask implements Runnable {
    public final String appId;
    public final int kind;

    public StartupTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("StartupTask kind " + kind);
        }
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext(), appId)
                .logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP);
    }
}
