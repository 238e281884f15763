package scopes;

import java.util.Collections;
import java.util.List;

/** The OAuth scope of the app's own data storage (the app data folder). */
public final class DriveScopes {
    private DriveScopes() {}

    public static final List<String> SCOPES = Collections.singletonList("https://www.googleapis.com/auth/drive.appdata");
}
