/*
 * Holds one scheduled job row and wraps its rating, info button, name and order details views. The
 * one-argument rating holder makes ratingBar follow activeRatingView.
 */
package app.driver.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.map.view.TextViewField
import app.settings.api.Listener
import com.lanviren.taxi.driver.R

class ScheduledJobViewHolder(view: View) : RecyclerView.ViewHolder(view), Listener {
    val ratingItem = RatingVisibilityHolder(view)
    val infoItem = LocationIconHolder(view, R.id.infoButton)
    val titleItem = TextViewField(view, R.id.nameTextView, 0)
    val subtitleItem = TextViewField(view, R.id.orderDetailsTextView, 0)
}
