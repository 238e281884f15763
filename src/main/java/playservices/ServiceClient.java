package playservices;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** A Play services client of one of the app's APIs (ServiceApis); activity is the one it was opened for (null: the application). */
public final class ServiceClient extends GoogleApi<ApiOptions> {
    public final Activity activity;

    public ServiceClient(Context context, Activity activity, Api<ApiOptions> api, ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
        this.activity = activity;
    }
}
