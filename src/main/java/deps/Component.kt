package deps

/** The object graph an app module builds its bindings from. */
interface Component
