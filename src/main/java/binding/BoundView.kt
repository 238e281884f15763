package binding

/** Marks a view (layout) that a [Binder] fills. */
interface BoundView
