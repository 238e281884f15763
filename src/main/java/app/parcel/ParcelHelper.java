package app.parcel;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes a delegate transaction's arguments into its request parcel (see app.binder.BinderProxy).
 */
public final class ParcelHelper {
    /** The flags a one-way request is written with: none. */
    public static final int defaultFlags = 0;

    private ParcelHelper() {}

    /** Writes a callback binder (null for none); the delegate reads it back with readStrongBinder. */
    public static void writeBinder(Parcel data, IBinder binder) {
        data.writeStrongBinder(binder);
    }
}
