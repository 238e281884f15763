/*
 * Builds the recent order detail screen's views by index, from the header and route texts through
 * two lists and a route map to payment styling. Each call constructs a new wrapper. Index 10 also
 * requests the map asynchronously and applies padding once it arrives. Any index outside 0 to 13
 * gives the price text field.
 */
package app.driver.ui

import app.animation.ViewHolderCreator
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ViewHolderFactory2
import app.map.view.BackgroundRow
import app.map.view.BoundTextView
import app.map.view.GoogleMapController
import app.map.view.MapPaddingCallback
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.driver.presenter.recentorder.DriverRecentOrderView
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import app.ui.decoration.ListDecoration
import app.listview.ChatListView
import app.ui.recycler.RecyclerSection
import com.lanviren.taxi.driver.R

class RecentOrderViewFactory(
    val activity: DriverRecentOrderActivity,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> TextViewField(
                activity,
                R.id.jobsTitleTextView
            )

            1 -> BoundTextView(
                activity,
                R.id.numberTextView
            )

            2 -> BackgroundRow(
                activity,
                R.id.fromTextView
            )

            // Indexes 3 and 4 both wrap toTextView, one as a background row and one as a boolean
            // field, so two callers drive the same view.
            3 -> BackgroundRow(
                activity,
                R.id.toTextView
            )

            4 -> BooleanField(
                activity,
                R.id.toTextView
            )

            5 -> TextViewField(
                activity,
                R.id.startDateTextView
            )

            6 -> TextViewField(
                activity,
                R.id.distanceTextView
            )

            7 -> TextViewField(
                activity,
                R.id.durationTextView
            )

            // The field list uses LinearLayoutManager's default orientation, and each FieldStyle
            // entry selects a holder built by activity::createFieldViewHolder.
            8 -> ChatListView(
                activity,
                listId = R.id.itemListView,
                viewHolderFactory = ViewHolderCreator(
                    DriverRecentOrderView.FieldItemView.FieldStyle.entries.toTypedArray(),
                    activity::createFieldViewHolder
                ),
                LinearLayoutManager(
                    activity,

                    ),
                decoration = ListDecoration(activity, null, null),
            )

            // The places list inflates list_detail_organisation rows and binds them through
            // VehicleInfoItemFactory, with the same list decoration as the field list.
            9 -> RecyclerSection(
                activity,
                R.id.placesListView,
                ViewHolderFactory2(
                    R.layout.list_detail_organisation,
                    1,
                    VehicleInfoItemFactory
                ),
                decoration = ListDecoration(activity, null, null),
            )

            // The controller is returned at once, while the padding is applied later in the
            // getMapAsync callback. All four sides get the same dimension, e.g. 16 px each.
            10 -> activity.findViewById<MapView>(R.id.routeView).let { mapView ->
                val routePadding = activity.resources.getDimensionPixelSize(R.dimen.offerFullDetailPadding)
                GoogleMapController(mapView).also { mapView.getMapAsync(MapPaddingCallback(routePadding, routePadding, routePadding, routePadding)) }
            }

            11 -> TextViewField(
                activity,
                R.id.currencyTextView
            )

            12 -> TextStyleColorHolder(
                activity,
                R.id.fromPaymentTextView
            )

            // Index 13 is the last explicit case; any other index returns the price text field.
            13 -> AnimatedVisibilityHolder(
                activity,
                activity.findViewById(R.id.fromToLayout)
            )

            else -> TextViewField(activity, R.id.recentOrderPriceTextView)
        }
    }
}
