package app.download;

import io.reactivex.rxjava3.core.Completable;

/** Downloads and installs the app's new version outside the store; message is the server's text about it. */
public interface AppDownloader {
    Completable download(String message);
}
