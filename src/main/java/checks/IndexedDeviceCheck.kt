package checks

import android.content.Context
import android.content.pm.PackageManager
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Emulator probe by kind: 0 looks for an emulator vendor's apps, 1 for the emulator's qemu device
 * files. From Android 11 on only packages the manifest queries are visible to kind 0.
 */
class IndexedDeviceCheck(@JvmField val context: Context, @JvmField val kind: Int) : DeviceCheck {
    override fun run(): Single<*> = Single.fromCallable {
        if (kind == 0) anyInstalled(context, EMULATOR_PACKAGES) else QEMU_FILES.any { File(it).exists() }
    }

    companion object {
        private val EMULATOR_PACKAGES = listOf("com.bluestacks.appmart", "com.bignox.app", "com.vphone.launcher",
            "com.google.android.launcher.layouts.genymotion", "com.microvirt.launcher", "com.mumu.launcher")
        private val QEMU_FILES = listOf("/dev/socket/qemud", "/dev/qemu_pipe", "/dev/goldfish_pipe",
            "/system/bin/qemu-props", "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace")

        /** True when any of the packages is installed. */
        @JvmStatic
        fun anyInstalled(context: Context, packages: List<String>): Boolean = packages.any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
