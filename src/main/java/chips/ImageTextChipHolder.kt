package chips

import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.design.customviews.chip.ImageTextChip

/** List holder of an ImageTextChip; what binds it is not known from its callers, so it adds no members. */
class ImageTextChipHolder(itemView: ImageTextChip) : RecyclerView.ViewHolder(itemView)
