/*
 * Builds one chat view component for the given activity when invoked, picking it by kind: 0 gives
 * a list view, 1 a text input, and any other value a boolean field.
 */
package chat.ui

import com.lanviren.taxi.driver.R
import analytics.ChatListConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.view.BooleanField
import app.map.view.TextFieldInput
import com.lanviren.taxi.android.presentation.chat.ChatActivity
import app.listview.ChatListView
import app.ui.list.ResourceDecoration

class ChatComponentFactory(val activity: ChatActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The true third argument to LinearLayoutManager reverses the layout, so the list fills
        // from the bottom.
        0 -> ChatListView(activity, 2131296493, ChatListConfig(8), LinearLayoutManager(activity, RecyclerView.VERTICAL, true), false, ResourceDecoration(activity.resources, R.dimen.text_huge, R.dimen.viewport_dimen))
        1 -> TextFieldInput(activity, 2131296492)
        else -> BooleanField(activity, 2131296500)
    }
}
