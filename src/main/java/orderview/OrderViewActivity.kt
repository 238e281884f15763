/*
 * Holds one lazily made wrapper per widget of the order page and sets the page's layout when
 * created. Each field keeps a Kotlin Lazy whose lambda builds a wrapper from this activity and an
 * order_view id only when the field is first read, so no wrapper exists until some code asks for
 * it. onCreate runs the base set-up first and then sets activity_order_view as the content unless
 * the activity is already finishing.
 */
package orderview

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.ButtonField
import app.map.view.TextViewField
import app.util.Utils
import com.lanviren.taxi.driver.R
import widget.WidgetActivity

/**
 * An order's page: title, the rows of its details (pick-up, destination, distance, duration,
 * price, payment, comment, stops, client), the lists of options, services and extras, the map and
 * rating areas, call and chat buttons and the accept, decline, cancel and navigate actions. Each
 * widget is bound to activity_order_view on first read (app.mapper.IndexedFunction reads them).
 */
class OrderViewActivity : WidgetActivity() {
    /**
     * The options list, map, services and extras all use the same AddressField wrapper; only their
     * ids tell them apart.
     */
    @JvmField val optionsList: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.order_view_options) }
    @JvmField val titleText: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_title) }
    /**
     * The call and chat images are BooleanField wrappers rather than buttons.
     */
    @JvmField val callButtonImage: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.order_view_call) }
    @JvmField val chatButtonImage: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.order_view_chat) }
    @JvmField val mapWidget: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.order_view_map) }
    /**
     * The accept, decline, cancel and navigate actions share ButtonField and differ only by id.
     */
    @JvmField val acceptButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.order_view_accept) }
    @JvmField val declineButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.order_view_decline) }
    @JvmField val cancelButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.order_view_cancel) }
    @JvmField val navigateButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.order_view_navigate) }
    /**
     * The detail rows, stops, rating and client are TextViewField wrappers, like the title.
     */
    @JvmField val pickupRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_pickup) }
    @JvmField val destinationRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_destination) }
    @JvmField val distanceRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_distance) }
    @JvmField val durationRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_duration) }
    @JvmField val priceRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_price) }
    @JvmField val paymentRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_payment) }
    @JvmField val commentRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_comment) }
    @JvmField val serviceList: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.order_view_services) }
    @JvmField val extrasList: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.order_view_extras) }
    @JvmField val stopsRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_stops) }
    @JvmField val ratingWidget: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_rating) }
    @JvmField val clientRow: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.order_view_client) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing once the base set-up has run, it returns before
        // setting the layout, so the page is never inflated.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_order_view)
    }
}
