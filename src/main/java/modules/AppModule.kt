package modules

import deps.Component

/** Builds the bindings of the app; kind picks the binding (0 is the app settings). */
fun interface AppModule {
    fun provide(kind: Int, component: Component?): Any?
}
