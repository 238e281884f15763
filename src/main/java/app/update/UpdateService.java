package app.update;

import io.reactivex.rxjava3.core.Single;
import javax.inject.Provider;

/**
 * The app's update flow, as the sign-in status screen uses it: checkForUpdate runs the store update
 * at the level asked and gives where it ended; downloader gives the AppDownloader used when the app
 * must be fetched outside the store. The concrete flow (Play in-app update, see
 * app.init.AppUpdateInfoSupplier) is bound in the object graph.
 */
public abstract class UpdateService {
    public final Provider downloader;

    protected UpdateService(Provider downloader) {
        this.downloader = downloader;
    }

    public abstract Single<UpdateStatus> checkForUpdate(UpdateLevel level, String message);
}
