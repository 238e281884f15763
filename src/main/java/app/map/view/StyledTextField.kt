package app.map.view

import android.app.Activity
import app.ui.view.Status2
import app.ui.view.StatusView

/** A text found by id whose style follows a status; subclasses apply it in setStyle. */
abstract class StyledTextField(activity: Activity, id: Int) : TextViewField(activity, id), StatusView {
    abstract fun setStyle(style: Status2)

    override fun showStatus(status: Status2) = setStyle(status)
}
