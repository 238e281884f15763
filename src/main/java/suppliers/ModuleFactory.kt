package suppliers

import inject.ValueProvider
import modules.AppModule

/** Provides the module's binding [kind], which needs no component; made anew on each get(). */
class ModuleFactory(private val module: AppModule?, private val kind: Int) : ValueProvider {
    override fun get(): Any? = module!!.provide(kind, null)
}
