package app.driver.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ViewHolderFactory2
import app.listview.ChatListView
import app.map.view.AddressField
import app.map.view.BackgroundRow
import app.map.view.BooleanField
import app.map.view.TextViewField
import app.sync.ObjectFactory
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.widget.SlideToActionView

/**
 * Builds the other views and helpers of the trip in progress screen, one per kind: the fields that
 * ActivityAccessor reads (0 to 3, 6 to 9 and 11 to 13), the jobs list adapter (4), the delayed
 * hide of the bottom sheet (5), the panel height (10), the title row (14), the screen's root (15),
 * the chat list (16) and the action slider (17).
 */
class DriverOnTheWayViewFactory(val activity: DriverOnTheWayActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> AddressField(activity, R.id.on_the_way_address_field)
        1 -> HiddenContentRow(activity, activity.findViewById(R.id.on_the_way_hidden_content))
        2 -> OnTheWayStatusItemA(activity)
        3 -> OnTheWayStatusItemC(activity)
        // The adapter asks the activity's model for the rows on every call.
        4 -> ScheduledJobsAdapter(ObjectFactory(activity, 6))
        // Posted to hide the sheet once a hint has been shown long enough (OnTheWayHintRow).
        5 -> OnTheWayAnimationRunnable(activity, 2)
        6 -> BooleanField(activity, R.id.on_the_way_flag)
        7 -> DriverOnTheWayBarVisibility(activity)
        8 -> TextViewField(activity, R.id.on_the_way_text)
        9 -> ImageValueBinding(activity, R.id.on_the_way_image)
        // The panels slide by the collapsed sheet height.
        10 -> activity.resources.getDimensionPixelSize(R.dimen.bottom_sheet_collapsed_height)
        11 -> BooleanField(activity, R.id.on_the_way_image_flag)
        12 -> OnTheWayProgressControl(activity)
        13 -> OnTheWayIconVisibility(activity)
        14 -> BackgroundRow(activity, R.id.on_the_way_title)
        15 -> activity.findViewById<android.view.View>(R.id.on_the_way_screen)
        16 -> ChatListView(
            activity,
            R.id.on_the_way_chat_list,
            ViewHolderFactory2(R.layout.driver_offer_list_item, 0, ::ImageTextViewHolder),
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false),
        )
        else -> activity.findViewById<SlideToActionView>(R.id.on_the_way_slider)
    }
}
