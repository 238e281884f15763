package widget

/**
 * A page's edit field with a typed value. The only one the code reads (the emergency page's
 * number field, SimpleEditWidget<Int>) is app.screen.NumberEditWidget; T names the value's type
 * for the reader and is not checked.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SimpleEditWidget<T> = app.screen.NumberEditWidget
