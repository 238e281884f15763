package factories

import deps.Component
import inject.ValueProvider
import modules.AppModule

/** Provides the module's binding [kind], built from the component the given provider gives; made anew on each get(). */
class ModuleProvider(private val module: AppModule?, private val component: ValueProvider, private val kind: Int) : ValueProvider {
    override fun get(): Any? = module!!.provide(kind, component.get() as Component?)
}
