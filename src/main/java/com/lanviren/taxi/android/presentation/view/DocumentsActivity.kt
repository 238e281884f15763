package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.form.field.DocumentsHost
import app.animation.ViewHolderFactory2
import widget.TextInputHolder
import app.lazy.LazyDelegate
import app.listview.ChatListView
import app.map.view.ListField
import app.map.view.ButtonField
import app.map.view.TextViewField
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * The driver's documents: what to upload next, with primary and secondary actions. Views are made
 * on first read.
 */
open class DocumentsActivity : DriverContext(), DocumentsHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.documents_title) }
    /** The page's results (document events) for its listener, kept while none is set. */
    @JvmField val resultWidget = app.screen.ResultWidget()
    @JvmField val subtitleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.documents_subtitle) }
    @JvmField val primaryButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.documents_primary) }
    @JvmField val secondaryButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.documents_secondary) }
    /**
     * The document form's fields (the form's selector binds each into its row: a text field's row,
     * TextInputHolder) and its choice list.
     */
    @JvmField val listView: Lazy<ChatListView> = LazyDelegate {
        ChatListView(this, R.id.documents_items, ViewHolderFactory2(R.layout.item_document_text_field, 0, ::TextInputHolder))
    }
    @JvmField val documentsField: Lazy<ListField> = LazyDelegate { ListField(this, R.id.documents_fields) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_documents)
    }

    /** Opens the next document to upload: its source takes the document's photo with the camera. */
    fun openNextDocument(source: app.signin.DataSource) {
        source.requestPhoto(app.signin.PhotoSource.CAMERA)
    }
}
