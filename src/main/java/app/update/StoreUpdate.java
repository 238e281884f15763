package app.update;

import app.init.StoreLinkHandler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The app's update flow as this build runs it: the store's in-app update cannot run (Play's in-app update is not on
 * the class path, see app.init.AppUpdateInfoSupplier), so the store page is opened in its place, as the update flow
 * does when it fails (AppUpdater.UPDATE_FAILED): the link the caller gives (the server's, for an outdated app), or
 * this app's store page when the caller gives none (the side menu's entry gives its source tag), on the activity in
 * the foreground (app.init.StoreLinkHandler). It gives UPDATING once the store page is opened: the update goes on
 * there. The downloader (an app fetched outside the store) is not known.
 */
public final class StoreUpdate extends UpdateService {
    public final String packageName;
    public final StoreLinkHandler storeLinks = new StoreLinkHandler();

    public StoreUpdate(String packageName, Observable<?> foregroundActivities) {
        super(() -> null);
        this.packageName = packageName;
        storeLinks.foregroundActivityObservable = foregroundActivities;
    }

    @Override
    public Single<UpdateStatus> checkForUpdate(UpdateLevel level, String message) {
        String link = message != null && (message.startsWith("https://") || message.startsWith("market://")) ? message
                : "https://play.google.com/store/apps/details?id=" + packageName;
        return storeLinks.openStoreOnForeground(link).toSingleDefault(UpdateStatus.UPDATING);
    }
}
