/*
 * Starts another screen from the held host activity, passing a bundle of extras and a request code
 * so the result can come back to that host.
 */
package app.ui4

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity as HostActivity

class ActivityLauncher(
    val activity: HostActivity,
    val code: Int?
) {

    val host: HostActivity = activity

    fun launchActivity(cls: Class<*>, extras: Bundle, requestCode: Int) {
        val intent = Intent(activity, cls).putExtras(extras)
        activity.startActivityForResult(intent, requestCode)
    }
}
