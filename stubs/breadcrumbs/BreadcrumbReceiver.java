package breadcrumbs;

import android.os.Bundle;
import android.util.Log;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import crashevents.EventReceiver;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver (firebase-crashlytics is not served): each
 * event becomes the breadcrumb "$A$:" + {"name": ..., "parameters": {...}} in the Crashlytics log.
 */
public final class BreadcrumbReceiver implements EventReceiver {
    @Override
    public void onEvent(Bundle params, String name) {
        try {
            JSONObject values = new JSONObject();
            for (String key : params.keySet()) values.put(key, params.get(key));
            FirebaseCrashlytics.getInstance().log("$A$:" + new JSONObject().put("name", name).put("parameters", values));
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.");
        }
    }
}
