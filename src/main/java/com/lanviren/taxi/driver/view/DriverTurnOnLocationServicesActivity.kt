/*
 * Declares the location services prompt: six lazy fields bind the title, description, icon,
 * primary button, policy text and secondary button to this activity by view id. onCreate sets the
 * screen's layout unless the activity is already finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Asks the driver to turn location services on and opens the system location settings (its views are the
 * location page's, app.bindings.LocationScreenBinding).
 */
class DriverTurnOnLocationServicesActivity : LazyViewActivity() {
    @JvmField val locationLazy0: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.title) }
    @JvmField val locationLazy1: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.description) }
    @JvmField val locationLazy2: Lazy<BoundTextView> = LazyDelegate { BoundTextView(this, R.id.icon) }
    /**
     * Both buttons use BooleanField, unlike the three text lines, which use TextViewField.
     */
    @JvmField val locationLazy3: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.primary_button) }
    @JvmField val locationLazy4: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.policy_text) }
    @JvmField val locationLazy5: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.secondary_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            // No layout is set for an activity that is already finishing.
            return
        }
        Utils.setContentLayout(this, R.layout.activity_driver_turn_on_location_services)
    }
}
