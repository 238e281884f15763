/*
 * Base activity with four views that ActivityViewFactory builds on first access, using indexes 0
 * to 3. The NONE mode means each access must stay on a single thread.
 */
package app.screen

import app.controller.ControllerView

abstract class LazyViewActivity : DriverContext(), ControllerView {
    val backButtonView by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 0))
    val titleView by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 1))
    val contentView by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 2))
    val footerView by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 3))
}
