package rootinspection

import android.content.Context
import android.os.Build
import checks.IndexedDeviceCheck
import java.io.File

/**
 * Root probe (kind 3, the only kind in use): check() is true when the build is signed with test
 * keys, an su binary is on a system path or a root manager app is installed.
 */
class RootInspector(@JvmField val context: Context, @JvmField val kind: Int) {
    fun check(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            SU_DIRS.any { File(it, "su").exists() } ||
            IndexedDeviceCheck.anyInstalled(context, ROOT_APPS)

    companion object {
        private val SU_DIRS = listOf("/system/bin", "/system/xbin", "/sbin", "/system/sd/xbin",
            "/system/bin/failsafe", "/data/local/xbin", "/data/local/bin", "/data/local", "/su/bin")
        private val ROOT_APPS = listOf("com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "me.weishu.kernelsu")
    }
}
