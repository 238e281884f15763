package app.driver.ui

import com.lanviren.taxi.driver.widget.SlideToActionView

// The slider's colours in the call form the map screens use; they set the animated properties.

fun SlideToActionView.setColor(value: Int) {
    color = value
}

fun SlideToActionView.setContentColor(value: Int) {
    contentColor = value
}
