package holders

import android.app.Activity

/**
 * What the main screen keeps of its own window once the content view is set (DriverMainActivity
 * makes it in onCreate): the activity, so later work reaches the inflated screen.
 */
class LinkHolder(@JvmField val activity: Activity)
