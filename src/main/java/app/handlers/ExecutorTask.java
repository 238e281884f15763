package app.handlers;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettingsManager;
import java.util.HashSet;

/**
 * Background jobs of the Facebook app-events code, chosen by kind. Kind 9 (daily, from
 * SdkHelper.scheduleDailyTask): fetches afresh the app settings of every app id that has queued
 * events. Kind 16 (DiagnosticsHandler, model feature on): turns on Facebook's on-device models.
 * Both go to the real Facebook SDK (its event queue and model manager), not to copies.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;

    public ExecutorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ModelManager.enable();
            return;
        }
        HashSet<String> appIds = new HashSet<>();
        for (AccessTokenAppIdPair pair : AppEventQueue.getKeySet()) appIds.add(pair.getApplicationId());
        for (String appId : appIds) FetchedAppSettingsManager.queryAppSettings(appId, true);
    }
}
