package markers;

import java.io.File;

/** Stands in for Firebase Crashlytics' FileStore (not served): the folder that holds its marker files. */
public final class MarkerFiles {
    public final File rootDir;

    public MarkerFiles(File rootDir) { this.rootDir = rootDir; }
}
