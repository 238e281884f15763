/*
 * Hosts the recipient search screen for a credit transfer. After onCreate sets the toolbar layout,
 * the screen's private parts (a view model, adapter, input, result list, empty label and progress
 * bar) are made on first use. The public Lazy fields bind views of that layout by id. A started
 * activity's result goes straight back to the view model.
 */
package com.lanviren.taxi.driver.view.account.transfer

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.lazy.LazyDelegate
import app.map.view.BackgroundRow
import app.map.view.BooleanField
import app.map.view.TextFieldInput
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.driver.R
import recipientsearch.RecipientSearchView
import app.util.Utils

class DriverRecipientSearchActivity : LazyViewActivity(), RecipientSearchView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setContentWithToolbar(this, R.layout.activity_driver_recipient_search)
    }

    /**
     * Built without locking and only when first read, so these must first be read on a single
     * thread.
     */
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) { RecipientSearchViewModel(this) }
    private val recipientsView by lazy(LazyThreadSafetyMode.NONE) { RecipientsAdapter(this) }
    private val searchField by lazy(LazyThreadSafetyMode.NONE) { TextInputLayout(this) }
    private val resultsView by lazy(LazyThreadSafetyMode.NONE) { AccountListView(this) }
    private val emptyView by lazy(LazyThreadSafetyMode.NONE) { TextView(this) }
    private val progressView by lazy(LazyThreadSafetyMode.NONE) { ProgressBar(this) }

    // The screen's title, search box, submit button and found recipient's row, under the names the
    // view getters (app.mapping2.ProviderMapper kinds 26-28 and its default) read.
    @JvmField val titleText: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.title) }
    @JvmField val searchInput: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.input) }
    @JvmField val submitField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.contacts_button) }
    @JvmField val resultRow: Lazy<BackgroundRow> = LazyDelegate { BackgroundRow(this, R.id.recipients_list) }
    /**
     * Registered while the activity is constructed, since the activity result API requires
     * registration before the activity starts; each returned ActivityResult goes to the view
     * model's handleConfirmResult.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { searchViewModel.handleConfirmResult(it) }

    /** Logs what the screen's actions (app.dispatch2.ActionDispatcher) can't do, e.g. no contact picker. */
    val logger: logging.Logger = logging.Logger.create(DriverRecipientSearchActivity::class.java)

}
