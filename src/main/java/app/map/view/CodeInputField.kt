package app.map.view

import com.lanviren.taxi.design.customviews.code.CodeEdit

/** The code entry of the identity code screen: a code field (CodeField) under that screen's name. */
class CodeInputField(widget: CodeEdit) : CodeField(widget)
