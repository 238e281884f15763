/*
 * Each instance gets its own ApiClientState created with 0. On class load, the account, drive and
 * profile scope sets are merged into one insertion-ordered set, with duplicates dropped.
 */
package security2;

import com.google.android.gms.common.api.internal.ApiClientState;

import scopes.AccountScopes;
import scopes.DriveScopes;
import scopes.ProfileScopes;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SecurityChecks {
	public final ApiClientState apiClient = new ApiClientState(0);

	static {
		Set scopes;

		scopes = new LinkedHashSet();
		scopes.addAll(AccountScopes.SCOPES);
		scopes.addAll(DriveScopes.SCOPES);
		scopes.addAll(ProfileScopes.SCOPES);
		// the combined set is built but not kept
		Collections.unmodifiableSet(scopes);
	}
}
