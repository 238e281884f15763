/*
 * Supplies the main driver screen's views by index. Each instance is fixed to one viewIndex, and
 * invoking it returns either a raw view found in the activity or a wrapper field built around one.
 * The result type varies by index, so the caller must cast to whatever that index yields. Index 20
 * also sets up spacing and scroll snapping on the chat message strip for the current orientation.
 */
package app.driver.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.ViewHolderFactory2
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.lanviren.taxi.driver.view.DriverMainActivity
import app.listview.ChatListView
import snapping.EdgeSpacingDecoration
import snapping.SnapAlignment
import snapping.SnapScrollListener
import snapping.SnapTargetProvider
import com.lanviren.taxi.driver.R

class MainActivityViewProvider(
    val activity: DriverMainActivity,
    val viewIndex: Int
) : () -> Any? {

    /**
     * Wrapper cases build a new object on every call, while findViewById cases return the same
     * view each time.
     */
    override fun invoke(): Any? {
        return when (viewIndex) {
            0 -> TextViewField(
                activity,
                R.id.driverInfoAddressText
            )
            // Returns the bare TextView rather than a field, so callers drive it directly.
            1 -> activity.findViewById<TextView>(R.id.driverInfoNameText)
            2 -> TextViewField(activity.newPreordersView)
            // Index 3 returns the seek bar layout itself while index 4 wraps that same layout in a
            // toggle; indexes 6 and 7 pair up the same way for the seek bar.
            3 -> activity.findViewById<View>(R.id.driverMainSeekBarLayout)
            4 -> SecondaryToggleButton(
                activity
            )
            5 -> AddressField(
                activity,
                R.id.driverMainAddressField
            )
            6 -> activity.findViewById<View>(R.id.driverMainSeekBar)
            7 -> MainActivityToggleButton(
                activity
            )
            8 -> DriverMainClickHolder(
                activity
            )
            9 -> activity.findViewById<SwitchCompat>(R.id.driverMainSeekBarSwitch)
            10 -> activity.findViewById<TextView>(R.id.driverMainSeekBarProgressText)
            11 -> activity.findViewById<TextView>(R.id.driverMainStatusText)
            12 -> activity.findViewById<View>(R.id.driverMainSwitchLayout)
            // Uses the activity's switchLayout property rather than a lookup, so that property
            // must be set before this index is requested.
            13 -> DriverMainSwitchHolder(
                activity,
                activity.switchLayout
            )
            14 -> BooleanField(
                activity,
                R.id.driverMainMessageText
            )
            15 -> ValueTextHolder(
                activity
            )
            16 -> activity.findViewById<ImageViewWithIndicator>(R.id.driverInfoNameIndicatorImageView)
            17 -> BooleanField(
                activity,
                R.id.chatImageButton
            )
            18 -> ImageIndicatorVisibility(
                activity
            )
            19 -> BooleanField(
                activity,
                R.id.chatCounterTextView
            )
            // Builds a horizontal, reversed chat list whose rows are inflated from the offer list
            // item layout and bound through ImageTextViewHolder.
            20 -> activity.findViewById<RecyclerView>(R.id.chatMessageList).let {
                val listView = ChatListView(
                    it, ViewHolderFactory2(R.layout.driver_offer_list_item, 0, ::ImageTextViewHolder),
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ),

                    reverse = true,
                )

                // Landscape snaps to the nearest start with decoration argument 1; portrait snaps
                // to the nearest centre with argument 0. Each call adds another decoration and
                // listener to the same RecyclerView, so this index should be invoked once.
                if (activity.resources.configuration.orientation ==
                    android.content.res.Configuration.ORIENTATION_LANDSCAPE
                ) {
                    it.addItemDecoration(
                        EdgeSpacingDecoration(it.resources, 1)
                    )

                    it.addOnScrollListener(
                        SnapScrollListener(
                            SnapAlignment.NEAREST_START,
                            SnapTargetProvider(1, it),
                            null,
                        )
                    )
                } else {
                    it.addItemDecoration(
                        EdgeSpacingDecoration(it.resources, 0)
                    )

                    it.addOnScrollListener(
                        SnapScrollListener(
                            SnapAlignment.NEAREST_CENTER,
                            SnapTargetProvider(0, it),
                            null
                        )
                    )
                }

                // Returns the wrapper; the decoration and listener above act on the RecyclerView
                // it wraps.
                listView
            }
            21 -> TextViewField(
                activity,
                R.id.cancelRequestTextView
            )
            22 -> TextViewField(
                activity,
                R.id.priceTextView
            )
            23 -> TextViewField(
                activity,
                R.id.priceExtraTextView
            )
            24 -> TextViewField(
                activity,
                R.id.noPriceExtraTextView
            )
            // Delegates to the activity's own factory, which decides what is built.
            25 -> DriverMainActivity.createView(activity)
            // The cast throws if the fragment is missing or is of another type.
            26 -> activity.supportFragmentManager.findFragmentById(R.id.mapFragment) as BaseMapFragment
            27 -> TextViewField(
                activity,
                R.id.completeRequestTextView
            )
            // Index 28 is the last explicit case; any other index, including negatives, falls
            // through to the active title text field.
            28 -> AddressField(
                activity,
                R.id.driverMainMapDetailField
            )
            else -> TextViewField(
                activity,
                R.id.activeTitleTextView
            )
        }
    }
}
