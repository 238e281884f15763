/*
 * Styles one chat message row when the holder is built: it works out which side the message sits
 * on and whether it is the real user's, then colours the title, body and card for day or night
 * mode. The card gets a rounded rectangle background and a margin on the side opposite its
 * alignment. All styling happens once in init, so a recycled holder keeps the look it was built
 * with.
 */
package chat.ui

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.map.view.TextViewField
import binding.ChatItemBinder
import app.ui.holder.ViewHolderBase
import com.lanviren.taxi.driver.R
import ui.colors.ThemeConfig

class MessageViewHolder(itemView: View, messageKind: Int, millis: Int) : ViewHolderBase(itemView), ChatItemBinder {

    private val isRealUser = messageKind == 1
    /**
     * The message is left-aligned when exactly one of "millis is 0" and "real user" holds. For
     * example, kind 1 with millis 0 gives true != true, which is false, so it sits on the right.
     * Kind 1 with millis 5, or kind 0 with millis 0, sits on the left.
     */
    private val byResource = (millis == 0) != isRealUser

    /**
     * The non-null assertions throw if the layout lacks these ids. The card's parent must supply
     * FrameLayout params and the title's parent LinearLayout params, or the casts below fail.
     */
    private val cardView: LinearLayout = itemView.findViewById<LinearLayout>(R.id.chat_item_view)!!
    override val titleView: TextViewField = TextViewField(itemView.findViewById<TextView>(R.id.chat_item_title)!!)
    override val bodyView: TextViewField = TextViewField(itemView.findViewById<TextView>(R.id.chat_item_body)!!)

    init {
        val mContext = itemView.context
        (titleView.view.layoutParams as LinearLayout.LayoutParams).gravity = if (byResource) Gravity.LEFT else Gravity.RIGHT
        (titleView.view as TextView).setTextColor(ThemeConfig.getInstance(mContext).run {
            // The title colour is neutral step 2 at night and step 1 by day for the real user. For
            // others it is step 8 at night and step 1 by day.
            if (isRealUser) if (mContext.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).let { it == Configuration.UI_MODE_NIGHT_YES }) neutral.h(2) else neutral.h(1)
            else if (mContext.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).let { it == Configuration.UI_MODE_NIGHT_YES }) neutral.h(8) else neutral.h(1)
        })

        (bodyView.view as TextView).setTextColor(ThemeConfig.getInstance(mContext).run {
            // The body colour is neutral step 5 for other senders in both modes. Only the real
            // user's daytime body uses primary step 3.
            if (isRealUser) if (mContext.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).let { it == Configuration.UI_MODE_NIGHT_YES }) neutral.h(5) else primary().h(3)
            else neutral.h(5)
        })
        ThemeConfig.getInstance(mContext).run {
            (cardView.layoutParams as FrameLayout.LayoutParams).gravity = if (byResource) Gravity.LEFT else Gravity.RIGHT
            cardView.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The card fill is neutral 7 at night or primary 5 by day for the real user. For
                // others it is neutral 3 at night or neutral 7 by day.
                setColor(
                    if (isRealUser)
                        if (mContext.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).let { it == Configuration.UI_MODE_NIGHT_YES })
                            neutral.h(7)
                        else primary().h(5)
                    else if (mContext.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).let { it == Configuration.UI_MODE_NIGHT_YES })
                        neutral.h(3)
                    else neutral.h(7)
                )
                // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left. Indices 0..1 are zeroed for left-aligned cards and 2..3 for
                // right-aligned ones, while both bottom corners always round.
                val radius = mContext.resources.getDimension(R.dimen.corner_size_small)
                // the top corner on the aligned side stays square
                cornerRadii = FloatArray(8) { if (it in 0..1) (if (!byResource) radius else 0f) else if (it in 2..3) (if (byResource) radius else 0f) else if (it in 4..5 || it in 6..7) radius else 0f }
            }
            // Reassigning the params applies the new margins. A left-aligned card gets a right
            // margin of viewport_dimen and a right-aligned card a left one, leaving a gap on the
            // far side.
            cardView.layoutParams = (cardView.layoutParams as FrameLayout.LayoutParams).also {
                it.rightMargin = if (byResource) itemView.resources.getDimensionPixelOffset(R.dimen.viewport_dimen) else 0
                it.leftMargin = if (!byResource) itemView.resources.getDimensionPixelOffset(R.dimen.viewport_dimen) else 0
            }
        }
    }
}
