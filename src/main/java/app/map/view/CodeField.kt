package app.map.view

import com.lanviren.taxi.design.customviews.code.CodeEdit

/** Binds a code-entry widget; widget is the bound view typed as the CodeEdit. */
open class CodeField(@JvmField val widget: CodeEdit) : AddressField(widget)
