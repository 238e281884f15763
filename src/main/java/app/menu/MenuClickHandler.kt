package app.menu

import app.viewmodel.main.DriverMainViewModel

/**
 * What a tap on a main map button does, by kind: 12 (the menu button) asks the view to open the
 * side menu (views.menuOpen becomes true; the view sets it back once the menu closes).
 * Other kinds throw.
 */
class MenuClickHandler(@JvmField val viewModel: DriverMainViewModel, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> viewModel.views.menuOpen.setValue(java.lang.Boolean.TRUE)
            else -> throw IllegalStateException("No click of kind $kind")
        }
    }
}
