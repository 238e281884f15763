package app.mapdelegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.UiSettings;

import app.binder.BinderProxy;

/**
 * The map UI settings' delegate transactions that the map fragment's setup sends, run against the
 * public UiSettings. Codes are the Maps UI settings delegate's: 6 setTiltGesturesEnabled.
 */
public final class UiSettingsDelegate extends BinderProxy {
    public final UiSettings settings;

    public UiSettingsDelegate(UiSettings settings) {
        this.settings = settings;
    }

    @Override
    protected void onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 6) {
            settings.setTiltGesturesEnabled(data.readInt() != 0);
            return;
        }
        throw new RemoteException("Unknown UI settings transaction " + code);
    }
}
