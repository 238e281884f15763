/*
 * Play services client for the SafetyNet service. It supplies the descriptor, start action and
 * minimum service version, and wraps the connected binder in SafetyNetServiceProxy. The
 * constructor passes every argument to ServiceClient unchanged.
 */
package safetynet;

import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import gmsclient.ServiceClient;

public final class SafetyNetClient extends ServiceClient {

    @Override
    public final int getMinApkVersion() {
        return 12200000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder yields null instead of a proxy.
        if (service == null) return null;

        IInterface serviceIf = service.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
        // An in-process binder that already exposes the proxy is reused; otherwise the remote
        // binder is wrapped.
        if (serviceIf instanceof SafetyNetServiceProxy) {
            return (SafetyNetServiceProxy) serviceIf;
        } else {
            return new SafetyNetServiceProxy(service);
        }
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the token SafetyNetRequest writes into each parcel, or the service's
        // interface check fails.
        return "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.safetynet.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public SafetyNetClient(Context context, Looper looper, int clientRequestCode, ClientSettings connectionHandler, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener failedListener, int languageCode) {
        super(context, looper, clientRequestCode, connectionHandler, connectedListener, failedListener, languageCode);
    }
}
