/*
 * Hosts the Pix payment details page for its presenter. onCreate sets the layout, and ten wrappers
 * cover the title, amount, description and date texts, the key block, the copy row, the bank
 * picker, the payer's name and document inputs and the pay button; each is made on first read from
 * a view id of that layout. The key type list below them is found with Kotlin's unsynchronized
 * lazy, so it must be first read from one thread only, after onCreate.
 */
package com.lanviren.taxi.android.presentation.pix

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.lazy.LazyDelegate
import app.map.view.AddressField
import app.map.view.BackgroundRow
import app.map.view.ButtonField
import app.map.view.TextFieldInput
import app.map.view.TextViewField
import app.recaptcha.Picker
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R
import pixdetails.PixDetailsHost

/**
 * Pix payment details: amount, key, bank and payer data, with copy and pay actions. Views are made
 * on first read.
 */
class PixDetailsActivity : DriverContext(), PixDetailsHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.pix_details_title) }
    @JvmField val keyBlock: Lazy<AddressField> = LazyDelegate { AddressField(this, R.id.pix_details_key) }
    @JvmField val payButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.pix_details_pay) }
    @JvmField val amountView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.pix_details_amount) }
    @JvmField val copyBlock: Lazy<BackgroundRow> = LazyDelegate { BackgroundRow(this, R.id.pix_details_copy) }
    @JvmField val descriptionView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.pix_details_description) }
    /**
     * The bank choice uses the Picker type from the app's recaptcha package, built like the other
     * wrappers from this screen and a view id.
     */
    @JvmField val bankPicker: Lazy<Picker> = LazyDelegate { Picker(this, R.id.pix_details_bank) }
    @JvmField val nameView: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.pix_details_name) }
    @JvmField val documentView: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.pix_details_document) }
    @JvmField val dateView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.pix_details_date) }

    /** The list the key type dropdown shows its choices in. */
    val keyTypeListView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.pix_details_key_types)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_pix_details)
    }
}
