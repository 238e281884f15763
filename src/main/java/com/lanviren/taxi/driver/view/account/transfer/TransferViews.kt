package com.lanviren.taxi.driver.view.account.transfer

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.driver.R
import recipientsearch.RecipientSearchView

// The parts of the credit transfer screens (DriverRecipientSearchActivity, DriverSendCreditActivity),
// each made on first use.

/**
 * The recipient search's state. The contact picker's answer (RESULT_OK with the picked phone row's
 * address) puts that row's number in the search's input, which searches it; any other answer
 * changes nothing.
 */
class RecipientSearchViewModel(@JvmField val view: RecipientSearchView) {
    fun handleConfirmResult(result: ActivityResult) {
        val picked = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || picked == null) return
        val activity = view as Activity
        activity.contentResolver.query(picked, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            if (it.moveToFirst()) activity.findViewById<EditText>(R.id.input).setText(it.getString(0))
        }
    }
}

/** The found recipients, one text row each. */
class RecipientsAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val recipients = ArrayList<String>()

    override fun getItemCount(): Int = recipients.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = recipients[position]
    }
}

/** The list the recipients are shown in. */
class AccountListView(context: Context) : RecyclerView(context) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}

/** An amount: digits with a decimal point. */
class AmountView(context: Context) : EditText(context) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
}

/** The chosen recipient. */
class RecipientView(context: Context) : TextView(context)

/** The transfer's note, several lines. */
class AccountNoteView(context: Context) : EditText(context) {
    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }
}

/** A button filled with the given colour. */
class ColorableButton(context: Context, color: Int) : AppCompatButton(context) {
    init {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}

/** Resolves colour resources against the screen's theme. */
class ThemeResolver(private val context: Context) {
    fun resolve(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}

/** An error line in the theme's negative colour, hidden until it has a text. */
class ErrorLabelView(context: Context) : TextView(context) {
    init {
        setTextColor(ContextCompat.getColor(context, R.color.theme_negative))
        visibility = View.GONE
    }
}

/** The confirmation asked before credit is sent, built on the confirmation layout. */
class SendCreditConfirmDialog(context: Context) : AlertDialog(context) {
    init {
        setView(layoutInflater.inflate(R.layout.dialog_send_credit_confirmation, null))
    }
}
