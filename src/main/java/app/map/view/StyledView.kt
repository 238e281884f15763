package app.map.view

import android.app.Activity
import app.ui.view.Status2
import app.ui.view.StatusView

/** A text found by id whose look follows a status; subclasses colour it in applyTextStyle. */
abstract class StyledView(activity: Activity, id: Int) : TextViewField(activity, id), StatusView {
    abstract fun applyTextStyle(status: Status2)

    override fun showStatus(status: Status2) = applyTextStyle(status)
}
