package scopes;

import java.util.Collections;
import java.util.List;

/** The OAuth scope of the user's basic profile. */
public final class ProfileScopes {
    private ProfileScopes() {}

    public static final List<String> SCOPES = Collections.singletonList("https://www.googleapis.com/auth/userinfo.profile");
}
