/*
 * Routes WebView navigation and page events to the screen that owns the view, choosing behaviour
 * by the integer type fixed at construction. Type 0 watches for challenge-callback URLs and blocks
 * non-data subresource loads. Type 1 passes each navigated URL, together with the owner's
 * view-model state, to a handler built for it. Type 2 lets a card 3-D Secure screen decide on
 * navigation and toggles that screen's progress display. Type 3 and any other value send tel:
 * links to the dialer and all other URLs to the owner's URL consumer. Each branch casts owner to
 * the class it expects, so a mismatched owner and type fails with a ClassCastException.
 */
package app.payment

import app.driver.GeocodeHandler
import app.init.PhoneDialer
import E.n_2
import Vf.i_2
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import androidx.activity.ComponentActivity
import java.util.Locale

class PaymentWebViewClient private constructor(
    val type: Int, var owner: Any?
) : WebViewClient() {

    /**
     * Gives type 0 with no owner, so challenge URLs are recognised but nobody is notified, while
     * non-data resource loads are still blocked.
     */
    constructor() : this(0, null)

    /**
     * The public argument order, owner then type, is the reverse of the primary constructor's.
     */
    constructor(owner: ComponentActivity, type: Int) : this(type, owner)

    fun handleChallengeUrl(uri: Uri) {
        val url: String = uri.toString()
        val lowerCasedUrl: String = url.lowercase(Locale.ENGLISH)

        if (lowerCasedUrl.startsWith("https://emv3ds/challenge")) {
            val owner = this.owner as ChallengeListener?
            owner?.apply {
                val challengeParams = uri.query ?: ""
                (this as GeocodeHandler).run {
                    (target as ChallengeView).run {
                        // The result is stored before the click callback fires so that the
                        // listener can read it.
                        this.result = challengeParams
                        clickListener?.onClick(this)
                    }
                }
            }
        }
    }

    /**
     * In this older String overload, only type 3 takes over the URL. Returning true stops the
     * WebView from loading it itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (this.type) {
            3 -> {
                val activity = this.owner as CustomIntegrationActivity
                if (url.startsWith("tel:")) {
                    // Everything after the prefix is kept as is, with no decoding; for example,
                    // tel:+15550100 dials +15550100.
                    val phoneNumber = url.substringAfter("tel:")
                    PhoneDialer(activity).dialNumber(phoneNumber)
                } else {
                    activity.urlConsumer?.accept(url)
                }
                return true
            }
            else -> {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (this.type) {
            0 -> {
                val uri = request!!.url
                handleChallengeUrl(uri)
                // Type 0 always claims top-level navigation, so the WebView never leaves its
                // current page.
                return true
            }
            1 -> {
                val activity = this.owner as FinancialConnectionsSheetLiteActivity
                // A null request or URL returns false and lets the WebView load normally.
                // Otherwise the URL is consumed and true is returned.
                request?.url?.let {
                    val viewModel = activity.Q.value as i_2
                    val uri = it.toString()
                    val stateHandler = n_2(9, uri, viewModel)
                    // When the state value is null, the failure branch runs instead and the
                    // handler is never invoked with that URL.
                    runCatching {
                        requireNotNull(viewModel.h.value)
                    }.onFailure { error ->
                        viewModel.e("State is null", error)
                    }.onSuccess { state ->
                        stateHandler.invoke(state)
                    }
                    return true
                }
                return false
            }
            2 -> {
                val url = request!!.url.toString()
                val card3DActivity = this.owner as Card3DSecureActivity
                // Without a urlHandler the result is false, so the WebView loads the URL itself.
                val result = card3DActivity.urlHandler?.apply(url) ?: false
                return result as Boolean
            }
            else -> {
                // This matches the type 3 branch of the String overload, so tel: handling works
                // the same in both overloads.
                val url = request!!.url.toString()
                val activity = this.owner as CustomIntegrationActivity
                if (url.startsWith("tel:")) {
                    val phoneNumber = url.substringAfter("tel:")
                    PhoneDialer(activity).dialNumber(phoneNumber)
                } else {
                    activity.urlConsumer?.accept(url)
                }
                return true
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView, request: WebResourceRequest
    ): WebResourceResponse? {
        when (this.type) {
            0 -> {
                val uri = request.url
                // Running the challenge check here as well catches challenge URLs requested as
                // subresources, not only as navigations.
                handleChallengeUrl(uri)
                val isDataUrl = URLUtil.isDataUrl(request.url.toString())
                if (!isDataUrl) {
                    // An empty response with no MIME type, encoding or body replaces the network
                    // load, so only data: URLs reach the default handling.
                    return WebResourceResponse(null, null, null)
                }
                return super.shouldInterceptRequest(view, request)
            }
            else -> {
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        when (this.type) {
            2 -> {
                super.onPageFinished(view, url)
                val activity = this.owner as Card3DSecureActivity
                // Page start shows the progress indicator and page finish hides it, always after
                // the default handling has run.
                activity.showProgress(false)
            }
            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (this.type) {
            2 -> {
                super.onPageStarted(view, url, favicon)
                val activity = this.owner as Card3DSecureActivity
                activity.showProgress(true)
            }
            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }
}
