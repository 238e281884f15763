/*
 * Implements many small callback and parser interfaces on one class, with the `type` value
 * choosing the branch taken in parsePaymentMethod and getFlagValue, while most other overrides
 * either do fixed work or do nothing. Instance methods turn payment JSON into request models,
 * build a preference summary and a list view holder, compare local and remote versions, and build
 * an analytics connector from a component container. The companion object holds static helpers for
 * app events. These helpers share EventState's lock and fields, guard each risky step with
 * SafeGuard, and read the SDK preferences for the install referrer. scheduleDailyTask starts its
 * repeating task only on the call that creates the executor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.facebook.appevents.AccessTokenAppIdPair as AccessTokenAppId
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import appevents.EventState
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import availability.AvailabilityChecker
import availability.ValueHolder
import callbacks.ResultCallback
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3
import com.google.android.gms.internal.measurement.o3
import com.google.android.gms.internal.measurement.q3_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import compat.ModernHelper
import completion.CompletionObserver
import components.ComponentProvider
import io.reactivex.rxjava3.disposables.Disposable
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.FeatureManager
import io.reactivex.rxjava3.functions.Predicate
import analytics.FlagSupplier as FlagProvider
import app.handlers.ExecutorTask
import app.animation.ViewHolderCreator
import jsonutil.JsonHelper
import listeners.Listener
import com.facebook.internal.Logger as AppLogger
import markers.Marker
import model.ApiModel as FraudData
import ondevice.EventSendTask
import app.analytics.PurchaseEventGate
import org.json.JSONException
import org.json.JSONObject
import parsers.PaymentParser
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethodCreateParams.Card as CardDetails
import payments.ClientSecretData
import com.stripe.android.model.PaymentMethod.BillingDetails as ContactInfo
import com.stripe.android.model.CvcCheck as CountryCode
import com.stripe.android.model.PaymentMethodCreateParams as PaymentMethodResult
import com.stripe.android.model.WeChat as PaymentRequestData
import com.stripe.android.model.PaymentMethod.Type as PaymentType
import payments.PaymentWrapper
import com.stripe.android.model.Token as TokenData
import payments.HostedVoucher as VoucherData
import app.ui.holder.ViewHolderBase
import app.delegates.CancelableTask
import com.google.firebase.components.ComponentContainer
import results.ThreeStateResponse
import safety.SafeGuard
import app.screen.MethodItemViewHolder
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.Profile
import com.facebook.ProfileManager
import selection.SelectableItem
import selection.SelectionListener
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.stripe.android.model.parsers.TokenJsonParser as TokenParser
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The `type` code is fixed at construction and read only by parsePaymentMethod and getFlagValue.
 * For example, an instance built from a View gets 23, so its parsePaymentMethod takes the else
 * branch.
 */
class SdkHelper(@JvmField val `type`: Int) : SummaryProvider<Any?>, CompletionObserver<Any?>,
    Predicate<Any?>, ViewHolderCreator, Marker, Listener, ResultCallback<Any?>, FlagProvider,
    PaymentParser<Any?, PaymentMethodResult>, SelectionListener, ComponentProvider<Any?>, ValueHolder<Any?> {

/**
 * Creates a ModernHelper on API 30 and above and a LegacyHelper below that, passing the view to
 * each. Neither object is kept, so whatever they do happens inside their constructors.
 */
public constructor(view: View) : this(23) {
    if (Build.VERSION.SDK_INT >= 30) {
        ModernHelper(view)
    } else {
        LegacyHelper(view)
    }
}

/**
 * The preference must be a ListPreference, or the cast throws ClassCastException.
 */
override fun getSummary(preference: Preference): CharSequence? {
    val listPreference: ListPreference = preference as ListPreference
    // The placeholder summary is shown when no entry is selected
    if (TextUtils.isEmpty(listPreference.entry)) {
        // TextUtils.isEmpty treats both a null entry and an empty entry as unselected, so either
        // one falls back to the string resource.
        return listPreference.context.getString(2131820951)
    }
    return listPreference.entry
}

/**
 * A checked-state change is ignored and nothing is recorded.
 */
override fun onItemChecked(item: SelectableItem, checked: Boolean) {
}

/**
 * Disposes the given subscription right away, and keeps no reference to it.
 */
override fun release(disposable: Disposable) {
    disposable.dispose()
}

/**
 * Every item is reported as not eligible, whatever its state.
 */
override fun isEligible(item: SelectableItem): Boolean {
    return false
}

override fun onResult(result: Any?) {
}

/**
 * Inflates with attachToRoot false so that the RecyclerView, not this call, adds the row to the
 * parent.
 */
override fun createHolder(parent: ViewGroup): ViewHolderBase {
    val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
    val view: View = inflater.inflate(2131493035, parent, false)
    return MethodItemViewHolder(view)
}

/**
 * The parsed result depends only on `type`: 12 gives client secret data, 13 gives a hosted
 * voucher, and every other code, such as 23, gives a wrapped payment request.
 */
override fun parsePaymentMethod(json: JSONObject): FraudData {
    when (`type`) {
        12 -> {
            val clientSecret = JsonHelper.getString("client_secret", json)
            val id = JsonHelper.getString("id", json)
            val clientSecretData: ClientSecretData = ClientSecretData(clientSecret, id)
            return clientSecretData
        }
        13 -> {
            val voucherUrl = JsonHelper.getString("hosted_voucher_url", json)
            val voucherData: VoucherData = VoucherData(voucherUrl)
            return voucherData
        }
        else -> {
            // For a missing key, optString returns an empty string instead of null, so every field
            // passed to the request is non-null.
            val appId: String = json.optString("app_id")
            val nonce: String = json.optString("nonce_str")
            val packageValue: String = json.optString("package")
            val partnerId: String = json.optString("partner_id")
            val prepayId: String = json.optString("prepay_id")
            val timestamp: String = json.optString("timestamp")
            val sign: String = json.optString("sign")
            // The argument order differs from the order of the reads above: sign is passed before
            // timestamp, and both outer slots are null.
            val request: PaymentRequestData = PaymentRequestData(null, appId, nonce, packageValue, partnerId, prepayId, sign, timestamp, null)
            val wrapper: PaymentWrapper = PaymentWrapper(request)
            return wrapper
        }
    }
}

/**
 * Type 0 and every code other than 1 return a Boolean. Type 1 returns a Long truncated to Int, so
 * a value above Int.MAX_VALUE wraps around.
 */
override fun getFlagValue(): Any {
    return when (`type`) {
        0 -> {
            o3.b.get()
            q3_2.a.a() as Boolean
        }
        1 -> {
            c3_2.b.get()
            (e3.a.a() as Long).toInt()
        }
        else -> {
            S3_2.b.get()
            U3_2.f.a() as Boolean
        }
    }
}

/**
 * The container must provide FirebaseApp, Context and Subscriber, because each get call resolves
 * one of the three arguments passed to the connector.
 */
override fun getComponent(provider: ComponentContainer): Any? {
    return AnalyticsConnectorImpl.getInstance(provider.get(com.google.firebase.FirebaseApp::class.java), provider.get(Context::class.java), provider.get(com.google.firebase.events.Subscriber::class.java))
}

/**
 * Returns a sorted, thread-safe map. Its keys must be mutually comparable and non-null, or put
 * throws.
 */
override fun createMap(): Any {
    return ConcurrentSkipListMap<Any, Any>()
}

/**
 * getJSONObject and getString throw JSONException when paymentMethodData, tokenizationData, token
 * or info is missing. The billing address and shipping address are optional.
 */
@Throws(JSONException::class)
public fun parseGooglePayPaymentData(googlePayPaymentData: JSONObject): PaymentMethodResult {
    val paymentMethodData: JSONObject = googlePayPaymentData.getJSONObject("paymentMethodData")
    // The token is itself a JSON document held in a string, so it is parsed a second time to get
    // the token model.
    val tokenJson: String = paymentMethodData.getJSONObject("tokenizationData").getString("token")
    val tokenData: TokenData? = TokenParser().parse(JSONObject(tokenJson))
    val billingAddress: JSONObject? = paymentMethodData.getJSONObject("info").optJSONObject("billingAddress")
    val address: Address?
    if (billingAddress != null) {
        val line1 = JsonHelper.getString("address1", billingAddress)
        val line2 = JsonHelper.getString("address2", billingAddress)
        val locality = JsonHelper.getString("locality", billingAddress)
        val administrativeArea = JsonHelper.getString("administrativeArea", billingAddress)
        val countryCode = JsonHelper.getString("countryCode", billingAddress)
        val postalCode = JsonHelper.getString("postalCode", billingAddress)
        address = Address(locality, countryCode, line1, line2, postalCode, administrativeArea)
    } else {
        address = null
    }
    // Name and phone number come from the billing address object, while email comes from the top
    // level of the payment data.
    val name = JsonHelper.getString("name", billingAddress)
    val email = JsonHelper.getString("email", googlePayPaymentData)
    val phoneNumber = JsonHelper.getString("phoneNumber", billingAddress)
    val shippingAddress: JSONObject? = googlePayPaymentData.optJSONObject("shippingAddress")
    if (shippingAddress != null) {
        // Shipping fields are read but not used in the result
        JsonHelper.getString("address1", shippingAddress)
        JsonHelper.getString("address2", shippingAddress)
        JsonHelper.getString("postalCode", shippingAddress)
        JsonHelper.getString("locality", shippingAddress)
        JsonHelper.getString("administrativeArea", shippingAddress)
        JsonHelper.getString("countryCode", shippingAddress)
        JsonHelper.getString("name", shippingAddress)
        JsonHelper.getString("phoneNumber", shippingAddress)
    }
    // If the token does not parse, the id becomes an empty string, so a card is still built
    // without a token id.
    val token: String = tokenData?.id ?: ""
    val addressType: String? = tokenData?.card?.tokenizationMethod?.toString()
    // A tokenization method such as a value whose toString is "X" becomes the one-element set
    // {"X"}. A missing card or method gives an empty set.
    val addressTypes: Set<String> = if (addressType != null) setOf(addressType) else emptySet()
    val cardDetails: CardDetails = CardDetails(null, null, null, null, token, addressTypes, null)
    val contactInfo: ContactInfo = ContactInfo(address, email, name, phoneNumber)
    // Combines the card and the billing contact into a single create-params object.
    val methodResult: PaymentMethodResult = PaymentMethodResult.create(cardDetails, contactInfo)
    return methodResult
}

/**
 * Every value passes this predicate, so a filter using it keeps all items.
 */
override fun test(t: Any?): Boolean {
    return true
}

override fun onComplete() {
}

override fun onError(e: Throwable) {
}

/**
 * third is 0 when both versions are 0, -1 when local is the same or newer, and 1 when remote is
 * newer. For example, local 5 and remote 7 give 1, and local 0 and remote 3 also give 1.
 */
override fun checkAvailability(context: Context, apk: String, checker: AvailabilityChecker): ThreeStateResponse {
    val ret: ThreeStateResponse = ThreeStateResponse()
    ret.first = checker.localVersion(context, apk)
    // The remote lookup always passes true as its third argument.
    val remote: Int = checker.remoteVersion(context, apk, true)
    ret.second = remote
    val local: Int = ret.first
    if (local == 0 && remote == 0) {
        ret.third = 0
        return ret
    }
    if (local >= remote) {
        ret.third = -1
    } else {
        ret.third = 1
    }
    return ret
}

companion object {
    @JvmField
    var instance: SdkHelper? = null

    @JvmStatic
    fun logAppEvent(event: AppEvent, accessTokenAppId: AccessTokenAppId) {
        val eventName = event.name
        val isImplicit: Boolean = event.isImplicit
        // Each guarded block is skipped once its owner has been flagged as crashing
        if (!SafeGuard.isCrashing(AppEventQueue::class.java)) {
            try {
                AppEventQueue.add(accessTokenAppId, event)
            } catch (e: Throwable) {
                SafeGuard.handleThrowable(AppEventQueue::class.java, e)
            }
        }
        // The labeled run lets a failed lookup in trackedEvents leave only this block
        // through return@processing, so the activation check below still runs for the same event.
        run processing@{
            // The service path runs only when the feature flag is on and the gate allows sending
            // through the service, and both are checked before any gate state is read.
            if (FeatureManager.isEnabled(Feature.OnDevicePostInstallEventProcessing) && PurchaseEventGate.shouldSendViaService()) {
                val applicationId = accessTokenAppId.applicationId
                if (!SafeGuard.isCrashing(PurchaseEventGate::class.java)) {
                    try {
                        val gate: PurchaseEventGate = PurchaseEventGate
                        if (!SafeGuard.isCrashing(gate)) {
                            val allowed: Boolean
                            if (isImplicit) {
                                val contains: Boolean
                                try {
                                    contains = PurchaseEventGate.trackedEvents.contains(eventName)
                                } catch (e: Throwable) {
                                    SafeGuard.handleThrowable(gate, e)
                                    return@processing
                                }
                                allowed = contains
                            } else {
                                allowed = false
                            }
                            // Explicit events are always sent through the service. Implicit ones
                            // are sent only when their name is in trackedEvents.
                            if (!isImplicit || allowed) {
                                // Sending runs on the SDK executor, so this method returns before
                                // the service call finishes.
                                FacebookSdk.getExecutor().execute(EventSendTask(0, applicationId, event))
                            }
                        }
                    } catch (e: Throwable) {
                        SafeGuard.handleThrowable(PurchaseEventGate::class.java, e)
                    }
                }
            }
        }
        // Only explicit events take part in the activation check. Implicit events never set or
        // warn about activation.
        if (!isImplicit) {
            var activated: Boolean = false
            if (!SafeGuard.isCrashing(EventState::class.java)) {
                try {
                    activated = EventState.isActivated
                } catch (e: Throwable) {
                    SafeGuard.handleThrowable(EventState::class.java, e)
                }
            }
            if (!activated) {
                // The first explicit event seen while not activated decides the outcome. An
                // activate-app event marks the state as activated, and any other name logs the
                // warning and leaves the state unchanged.
                if (eventName == "fb_mobile_activate_app") {
                    if (!SafeGuard.isCrashing(EventState::class.java)) {
                        try {
                            EventState.isActivated = true
                        } catch (e: Throwable) {
                            SafeGuard.handleThrowable(EventState::class.java, e)
                        }
                    }
                } else {
                    AppLogger.log(LoggingBehavior.APP_EVENTS, "AppEvents", "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events.")
                }
            }
        }
    }

    /**
     * Returns the first entry, in declaration order, whose code equals the argument ignoring case.
     * A null code or one that matches nothing returns Unknown instead of null.
     */
    @JvmStatic
    fun findEntryByName(code: String?): CountryCode {
        val element: CountryCode? = CountryCode.entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
        if (element == null) {
            return CountryCode.Unknown
        }
        return element
    }

    @JvmStatic
    fun getFlushBehavior(): FlushBehavior? {
        var flushBehavior: FlushBehavior? = null
        synchronized(EventState.getLock()) {
            if (!SafeGuard.isCrashing(EventState::class.java)) {
                try {
                    flushBehavior = FlushBehavior.AUTO
                } catch (e: Throwable) {
                    SafeGuard.handleThrowable(EventState::class.java, e)
                }
            }
        }
        return flushBehavior
    }

    @JvmStatic
    fun getInstallReferrer(): String? {
        // The callback object is passed to the connection listener, which receives the service's
        // answer.
        val referrerCallback: LegacyHelper = LegacyHelper(21)
        // A connection is attempted only until the is_referrer_updated flag in the SDK preferences
        // is true.
        if (!FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("is_referrer_updated", false)) {
            val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build()
            val listener: CancelableTask = CancelableTask(referrerClient, referrerCallback)
            try {
                // startConnection completes asynchronously, so the value read below is the one
                // already stored. On a first call it may be null.
                referrerClient.startConnection(listener)
            } catch (e: Exception) {
                // The stored referrer is returned when the service cannot be reached
            }
        }
        // Returns null when no referrer has ever been saved.
        val referrer: String? = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("install_referrer", null)
        return referrer
    }

    @JvmStatic
    fun scheduleDailyTask() {
        synchronized(EventState.getLock()) {
            if (EventState.getExecutor() != null) {
                return
            }
            // One thread is enough because the executor runs only this single periodic task.
            val executor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
            if (!SafeGuard.isCrashing(EventState::class.java)) {
                try {
                    EventState.backgroundExecutor = executor
                } catch (e: Throwable) {
                    SafeGuard.handleThrowable(EventState::class.java, e)
                }
            }
        }
        val task: ExecutorTask = ExecutorTask(9)
        // checkNotNull throws IllegalStateException if no executor is set at this point.
        val executor: ScheduledThreadPoolExecutor = checkNotNull(EventState.getExecutor())
        // An initial delay of 0 runs the task right away, and a period of 86400 seconds repeats it
        // every 24 hours.
        executor.scheduleAtFixedRate(task, 0L, 86400L, TimeUnit.SECONDS)
    }

    @JvmStatic
    fun updateUserProfile(userProfile: JSONObject?) {
        // optString returns an empty string for a missing key, so userId is null only when
        // userProfile itself is null.
        val userId: String? = userProfile?.optString("id")
        if (userProfile == null || userId == null) {
            Log.w("w", "No user ID returned on Me request")
            return
        }
        val link: String? = userProfile.optString("link")
        // The null fallback makes a missing picture key give null, so the Uri below is also null.
        val pictureUrl: String? = userProfile.optString("profile_picture", null)
        val profile: Profile = Profile(userId, userProfile.optString("first_name"), userProfile.optString("middle_name"),
            userProfile.optString("last_name"), userProfile.optString("name"), if (link != null) Uri.parse(link) else null,
            if (pictureUrl != null) Uri.parse(pictureUrl) else null)
        // Setting the profile goes through ProfileManager, which owns the current profile.
        ProfileManager.getInstance().currentProfile = profile
    }
}
}
