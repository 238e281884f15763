package wiring

/** Names a module of the object graph (what a factory made for it is tagged with). */
class ModuleTag(@JvmField val name: String)
