package app.location;

/**
 * A small state holder chosen by kind. Kind 0 is a stored boolean setting (MapLayer's traffic
 * toggle): store is the key-value store, key its entry (null: neither loaded nor saved), value the
 * current setting, false until loaded. The launcher screen's holder uses owner and state instead,
 * and checkPlayServices, which its terms dialog's retry button runs.
 */
public final class LocationTracker {
    public final int kind;
    public Object store;
    public Object key;
    public Boolean value = Boolean.FALSE;
    public Object owner;
    public Object state;

    public LocationTracker(int kind) {
        this.kind = kind;
    }

    /**
     * The launcher holder's Play services check, run again: when the services are missing or out
     * of date and the user can fix that, Google's dialog for it is shown on owner (an Activity).
     */
    public void checkPlayServices() {
        android.app.Activity activity = (android.app.Activity) owner;
        com.google.android.gms.common.GoogleApiAvailability api = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(activity);
        if (status != com.google.android.gms.common.ConnectionResult.SUCCESS && api.isUserResolvableError(status)) {
            android.app.Dialog dialog = api.getErrorDialog(activity, status, 0);
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
