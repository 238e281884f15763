package com.lanviren.taxi.android.presentation.profiledeletion

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import widget.MapFieldView

/**
 * Deletes the user's profile after confirmation. Views are made on first read.
 */
class ProfileDeletionActivity : LazyViewActivity() {
    @JvmField val deletionLazy0: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.profile_deletion_title) }
    /** The code field where the driver types the code the page shows (payment2.PaymentExtractor kind 24). */
    @JvmField val deletionLazy1: Lazy<MapFieldView> = LazyDelegate { MapFieldView(findViewById(R.id.profile_deletion_value)) }
    @JvmField val deletionLazy2: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.profile_deletion_message) }
    @JvmField val deletionLazy3: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.profile_deletion_confirm) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_profile_deletion)
    }
}
