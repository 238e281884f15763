package units

/** Left-to-right or right-to-left layout. */
enum class LayoutDirection { Ltr, Rtl }
