/*
 * Returns one binding of the select channels screen for each index: the title and subtitle fields,
 * the channels list with rows from ToggleViewHolderCreator, or the save button.
 */
package app.driver.ui

import app.animation.ViewHolderFactory2
import app.listview.ChatListView as ObjectListView
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity
import app.ui.decoration.ListDecoration
import com.lanviren.taxi.driver.R

class SelectChannelsFactory(val activity: DriverSelectChannelsActivity, val index: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        val screen = activity
        // Every index other than 0, 1 and 2, whether negative or large, yields the save button
        // field.
        return when (index) {
            0 -> TextViewField(screen, R.id.title)
            1 -> TextViewField(screen, R.id.subtitle)
            2 -> ObjectListView(
                screen,
                R.id.channels_list,
                ViewHolderFactory2(2131493152, 0, ToggleViewHolderCreator),
                decoration = ListDecoration(screen, null, null)
            )
            else -> BooleanField(screen, R.id.save_button)
        }
    }
}
