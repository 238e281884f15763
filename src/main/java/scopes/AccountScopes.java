package scopes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The OAuth scopes of the driver's account (profile and email). */
public final class AccountScopes {
    private AccountScopes() {}

    public static final List<String> SCOPES = Collections.unmodifiableList(Arrays.asList("openid", "email", "profile"));
}
