/*
 * One SafetyNet API call run through Play services. doExecute sends the callbacks binder and a
 * site key string to the connected service in a single binder transaction. A failure becomes a
 * SafetyNetResult carrying only the status.
 */
package safetynet;

import com.google.android.gms.safetynet.SafetyNet;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class SafetyNetRequest extends BaseImplementation.ApiMethodImpl<Result, Api.Client> {

    public final SafetyNetCallbacks callbacks;

    public SafetyNetRequest(GoogleApiClient listener) {
        super(SafetyNet.API, listener);
        this.callbacks = new SafetyNetCallbacks(this);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // No service response exists on failure, so the response is null.
        return new SafetyNetResult(status, null);
    }

    @Override
    public final void doExecute(Api.Client client) throws RemoteException {
        SafetyNetServiceProxy service = (SafetyNetServiceProxy) (((SafetyNetClient) client).getService());

        Parcel request = Parcel.obtain();
        // The token must equal the descriptor the service checks, the same one SafetyNetClient
        // reports.
        request.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
        // static read kept from the original; the value is not used
        int flag = ParcelHelper.flag;

        if (callbacks == null) {
            request.writeStrongBinder(null);
        } else {
            request.writeStrongBinder(callbacks);
        }

        request.writeString("YOUR_RECAPTCHA_SITE_KEY");

        Parcel response = Parcel.obtain();
        try {
            // Flags 0 make the transaction synchronous. readException rethrows any exception the
            // service wrote back.
            service.asBinder().transact(6, request, response, 0);
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }
}
