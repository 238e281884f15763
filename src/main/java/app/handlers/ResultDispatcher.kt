/*
 * Receives each value a flow emits and routes it by kind to one target. Depending on the kind, it
 * updates a progress float or session reference, captures the first value and aborts collection,
 * drives Stripe activities from sheet, bank account, Google Pay and confirmation results, or
 * toggles card and web view state. Every branch casts target and value without checks, so the kind
 * and target must match. Kinds 3 and 8 may finish their activity with result -1 and an extras
 * bundle under a contract key, and throw UnknownStateException(0) for an effect they do not
 * handle. Kinds 6 and 7 and any kind above 8 skip null values.
 */
package app.handlers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.view.View
import app.bankaccount.BankAccountEffect
import app.bankaccount.BankAccountResultEffect
import app.bankaccount.OpenConnectionsEffect
import app.bankresult.BankAccountResult
import app.confirmation.ConfirmationResult
import app.connectionconfig.ConnectionsConfiguration
import app.errors.UnknownStateException
import app.flow.ValueCollector
import app.flowcontrol.FlowAbortedSignal
import app.googlepay.LauncherResult
import app.googlepay.PaymentMethodResult
import app.session.Session
import app.session.SessionHost
import app.sheet.LoadUrlEffect
import app.sheet.OpenExternalEffect
import app.sheet.SheetEffect
import app.sheet.ViewModelEvent
import app.ui.TabIntentBuilder
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.jvm.internal.C_2

/** Collects emitted values and dispatches them to the handler for its kind */
class ResultDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Any Number is narrowed to Float, so a Double progress loses precision.
            0 -> (target as ProgressHolder).state.setFloat((value as Number).toFloat())
            1 -> (target as SessionHost).sessionRef.set(value as Session)
            // The value is stored in a before the signal is thrown, so it is kept even though
            // collection aborts. The signal carries this collector.
            2 -> {
                (target as C_2).a = value
                // Stops the collection after the first value
                throw FlowAbortedSignal(this)
            }
            3 -> {
                val result = value as SheetEffect
                val activity = target as FinancialConnectionsSheetLiteActivity
                when (result) {
                    is LoadUrlEffect -> activity.webView.loadUrl(result.url)
                    is ViewModelEvent -> {
                        // An extras bundle built from the single pair is attached to an empty
                        // intent before result -1 (Activity.RESULT_OK) is set and the activity
                        // finishes.
                        val intent = Intent()
                        val pairs = arrayOf<Pair<String, Any?>>(
                            Pair(
                                "com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result",
                                result.result,
                            )
                        )
                        activity.setResult(-1, intent.putExtras(a_2.c(*pairs)))
                        activity.finish()
                    }
                    is OpenExternalEffect -> {
                        // The extras go straight onto the builder's intent, one before
                        // applyDefaults and one after. The built intent then gets the parsed URL
                        // as its data and launches with the start animation bundle, which may be
                        // null.
                        val builder = TabIntentBuilder()
                        val builderIntent = builder.intent as Intent
                        builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.applyDefaults()
                        builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                        val tabIntent = builder.build()
                        val url = Uri.parse(result.url)
                        val launchIntent = tabIntent.intent as Intent
                        launchIntent.setData(url)
                        activity.startActivity(launchIntent, tabIntent.startAnimationBundle as Bundle?)
                    }
                    else -> throw UnknownStateException(0)
                }
            }
            4 -> (target as CardMultilineWidget).cardBrandView.setCbcEligible(value as Boolean)
            // Only true hides the progress bar; false leaves its visibility unchanged.
            5 -> if (value as Boolean) {
                (target as PaymentAuthWebViewActivity).B().progressBar.visibility =
                    View.GONE
            }
            // A null result is skipped and a non-null one is passed to z. Kind 7 and the default
            // branch follow the same rule for their own result types.
            6 -> (value as LauncherResult?)?.let { (target as GooglePayLauncherActivity).z(it) }
            7 -> (value as PaymentMethodResult?)?.let {
                (target as GooglePayPaymentMethodLauncherActivity).z(it)
            }

            8 -> {
                val e = value as BankAccountEffect
                val activity = target as CollectBankAccountActivity
                // OpenConnectionsEffect presents the launcher with the client secret, publishable
                // key and account id, plus the elements context. BankAccountResultEffect wraps its
                // result in BankAccountResult and finishes the activity the same way kind 3 does.
                when (e) {
                    is OpenConnectionsEffect -> activity.financialConnectionsLauncher.present(
                        ConnectionsConfiguration(e.clientSecret, e.publishableKey, e.accountId),
                        e.elementsContext
                    )

                    is BankAccountResultEffect -> {
                        val intent = Intent()
                        val pairs = arrayOf<Pair<String, Any?>>(
                            Pair(
                                "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                                BankAccountResult(e.result),
                            )
                        )
                        activity.setResult(-1, intent.putExtras(a_2.c(*pairs)))
                        activity.finish()
                    }

                    else -> throw UnknownStateException(0)
                }
            }
            else -> (value as ConfirmationResult?)
                ?.let { (target as PaymentLauncherConfirmationActivity).z(it) }
        }
    }
}
