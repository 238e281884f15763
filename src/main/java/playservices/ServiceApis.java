package playservices;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The two Play services APIs the app opens clients for: the standard one and one whose callbacks
 * run on the main thread. No service backs them here, so a client built from them can be
 * made but not connected.
 */
public final class ServiceApis {
    private ServiceApis() { }

    static final class Builder extends Api.AbstractClientBuilder<Api.Client, ApiOptions> {
        @Override
        public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions options,
                GoogleApiClient.ConnectionCallbacks connected, GoogleApiClient.OnConnectionFailedListener failed) {
            throw new UnsupportedOperationException("No Play service backs " + options);
        }
    }

    public static final Api<ApiOptions> standardApi =
            new Api<>("ServiceApis.standard", new Builder(), new Api.ClientKey<>());
    public static final Api<ApiOptions> mainThreadApi =
            new Api<>("ServiceApis.mainThread", new Builder(), new Api.ClientKey<>());
}
