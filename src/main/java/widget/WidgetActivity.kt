package widget

import app.screen.LazyViewActivity

/**
 * A screen made of widgets that are bound to its layout on first read (LazyViewActivity's views);
 * headerWidget is its header, the title text the base binds to back_button.
 */
abstract class WidgetActivity : LazyViewActivity() {
    fun headerWidget(): Any? = titleView
}
