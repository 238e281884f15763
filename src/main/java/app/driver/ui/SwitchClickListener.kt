package app.driver.ui

import android.view.View

/**
 * Click on a row's switch (kind 0, the only kind): the binding stores the switch's new state. Same
 * action as ClickActionListener kind 0, without that class's library-bound kinds.
 */
class SwitchClickListener(@JvmField val binding: SwitchCheckedBinding, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = binding.handleClick()
}
