package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;

/** What the session asks of the device: whether a network is up and the hour format (12 or 24) the user set. */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) { this.context = context.getApplicationContext(); }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public int timeFormat() { return DateFormat.is24HourFormat(context) ? 24 : 12; }
}
