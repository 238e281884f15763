package bindings

import javax.inject.Provider

/**
 * Makes the binding of one in-app message layout, picked by kind (0 banner, 1 card, 2 modal,
 * 3 image): the layout's kind with the dialog layout, the view config and the inflater that its
 * views are made with, each taken from its provider when the binding is made.
 */
class BindingFactory(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val kind: Int,
) : Provider<BindingFactory.Binding> {
    class Binding(@JvmField val kind: Int, @JvmField val dialogParams: Any?, @JvmField val config: Any?, @JvmField val inflater: Any?)

    override fun get(): Binding = Binding(kind, first.get(), second.get(), third.get())
}
