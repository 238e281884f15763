/*
 * The activity sets its layout in onCreate and keeps its two views as public lazy fields. Each
 * view is built on its field's first read, from the activity and a view id, so reading a field
 * does no work until that moment.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BackgroundRow
import app.map.view.BoundTextView
import app.map.view.ObservableValue
import app.screen.LazyViewActivity
import app.ui.screen.ViewStateHolder
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Shows one image full screen with a close button. Views are made on first read.
 */
class ViewImageActivity : LazyViewActivity(), ViewStateHolder {
    /**
     * Pairs the close row with the activity's back button in one value, so both are reached
     * through a single field.
     */
    @JvmField val observableValue: Lazy<ObservableValue> = LazyDelegate { ObservableValue(BackgroundRow(this, R.id.view_image_close), backButton()) }
    @JvmField val boundTextView: Lazy<BoundTextView> = LazyDelegate { BoundTextView(this, R.id.view_image_image) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When super.onCreate has already left the activity finishing, the method returns before
        // any layout is set.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_view_image)
    }
}
