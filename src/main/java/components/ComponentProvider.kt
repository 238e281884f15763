package components

import com.google.firebase.components.ComponentContainer

/** Builds a component from the Firebase component container. */
interface ComponentProvider<T> {
    fun getComponent(provider: ComponentContainer): T
}
