package analytics

import android.view.View
import com.facebook.FacebookSdk
import com.facebook.internal.InstallReferrerUtil

/**
 * Kind 21 stores the install referrer that the Play referrer service reports in the app-events
 * preferences, where SdkHelper.getInstallReferrer reads it; the View form is the pre-API-30 helper of a view.
 */
class LegacyHelper : InstallReferrerUtil.Callback {
    @JvmField val kind: Int
    @JvmField val view: View?

    constructor(kind: Int) {
        this.kind = kind
        this.view = null
    }

    constructor(view: View) {
        this.kind = 0
        this.view = view
    }

    override fun onReceiveReferrerUrl(s: String?) {
        if (kind != 21) return
        FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            .edit().putString("install_referrer", s).apply()
    }
}
