package profile;

import android.content.Context;

import io.reactivex.rxjava3.core.Observable;

/** Watches the app state's updates for profile changes. */
public final class ProfileWatcher {
    public final Context context;
    public final Observable<?> updates;

    public ProfileWatcher(Context context, Observable<?> updates) {
        this.context = context;
        this.updates = updates;
    }
}
