package gmsclient;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Play services GmsClient base for the app's binder clients; it also keeps the language code the
 * client was opened with (GmsClient itself takes no such argument).
 */
public abstract class ServiceClient extends GmsClient<IInterface> {

    public final int languageCode;

    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks connected, GoogleApiClient.OnConnectionFailedListener failed,
            int languageCode) {
        super(context, looper, serviceId, settings, connected, failed);
        this.languageCode = languageCode;
    }
}
