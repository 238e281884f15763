package app.functions

import app.list.ListScreen
import app.ui.contract.ButtonConfig

/** Action without arguments by kind: 13 tells the list screen [owner] that button [arg] was clicked. */
class SwitchFunction(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val arg: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (owner as ListScreen).onButtonClick(arg as ButtonConfig)
        }
    }
}
