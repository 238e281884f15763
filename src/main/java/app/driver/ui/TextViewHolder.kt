/*
 * A restriction step row holding titleTextView as a text field. The !! makes a layout without that
 * id throw when the holder is built.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.map.view.TextViewField
import restrictions.RestrictionStepItem

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    RestrictionStepItem {
    val textItem = TextViewField(itemView.findViewById<TextView>(R.id.titleTextView)!!)
}
