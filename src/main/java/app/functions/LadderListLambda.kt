package app.functions

import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.ViewHolderFactory2
import app.listview.ChatListView
import com.lanviren.taxi.driver.view.DriverLadderActivity
import ui.text.StateRestorer as ViewHolderCreator

/**
 * SwitchFunction0's kind 12 on its own: the ladder screen's level list, a horizontal ChatListView
 * (target is the DriverLadderActivity) whose rows are list sections (ViewHolderCreator kind 10).
 * kind is 12, the only one callers pass. It stands apart so that DriverLadderActivity need not
 * wait on SwitchFunction0, which can't compile (other kinds copy library internals).
 */
class LadderListLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val activity = target as DriverLadderActivity
        val layoutSpec = ViewHolderFactory2(2131492984, 0, ViewHolderCreator(10))
        return ChatListView(activity, 2131296683, layoutSpec, LinearLayoutManager(activity, 0, false), true)
    }
}
