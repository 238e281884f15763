/*
 * Turns an index into one binding for the background restrictions screen: a field wrapper, the
 * skip button, a visibility helper or the steps list. Each binding is created only when the
 * instance is invoked.
 */
package app.driver.ui

import android.view.View
import app.animation.ViewHolderFactory2 as ViewHolderFactory
import app.listview.ChatListView as ObjectListView
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity
import com.lanviren.taxi.driver.R

class BackgroundRestrictionsFactory(val activity: DriverBackgroundRestrictionsActivity, val index: Int) :
    () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> AddressField(activity, R.id.startStep)
            1 -> TextViewField(activity, R.id.step1)
            2 -> BooleanField(activity, R.id.step2)
            3 -> BooleanField(activity, R.id.step3)
            4 -> activity.findViewById<View>(R.id.skipButton)
            5 -> BackgroundRestrictionsVisibility(activity)
            else ->
                ObjectListView(
                    activity,
                    R.id.stepsList,
                    ViewHolderFactory(R.layout.background_restriction_view, 0, ViewHolderConstructor)
                )
        }
}
