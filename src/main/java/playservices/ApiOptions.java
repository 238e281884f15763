package playservices;

import com.google.android.gms.common.api.Api;

/** The Play services API's options: none. */
public final class ApiOptions implements Api.ApiOptions.NotRequiredOptions {
}
