/*
 * Implements many unrelated interfaces in one open class and chooses behavior by `type` in
 * `getFlagValue`, `parseResponse`, `toString` and `construct`. Its largest jobs are parsing a
 * settings JSON into `Settings` with defaults for missing keys, and parsing a payment JSON into
 * one of three models. Type 13 gives a mobile auth action, type 14 a redirect, and every other
 * type a full `ThreeDs2AuthResult` with optional nested `ares` and `error` objects. The SQLite
 * helper factory and the list combiners delegate or pass inputs through, while the open lifecycle
 * hooks do nothing here.
 */
package analytics

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import callback.BlockFunction
import ui.colors.ColorStateProvider
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.n3
import com.google.android.gms.internal.measurement.p3_2
import com.stripe.android.model.StripeIntent.Status
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import functional.ValueConsumer
import jsonutil.JsonUtils
import kotlin.collections.ArrayList
import kotlin.collections.LinkedHashSet
import lists.ListCombiner
import model.ApiModel
import org.json.JSONObject
import parsing.Listener
import payments.Ares
import payments.MessageExtension
import payments.MobileAuthAction
import payments.MobileAuthRedirect
import payments.ThreeDs2AuthResult
import payments.ThreeDs2Error
import com.google.gson.internal.LinkedTreeMap as DefaultContainer
import reflect.ObjectConstructor
import resource.FeatureFlagData
import sdk.RefreshTokenConfig
import session.SessionData
import settings.Settings
import settings.SettingsParser
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.util.CollectionUtils
import util.tuple.Triple
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as DatabaseConfiguration

open class ModelFactory : FlagSupplier, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, ColorStateProvider, ListCombiner, Listener,
        ObjectConstructor, OpenHelperFactory, RefreshTokenConfig, ValueConsumer, SettingsParser {
    /**
     * Chooses branches below: flags 0, 1, 2 or the default; response 13, 14 or the default; names
     * 7 and 24; containers 17 or the default. The `BlockFunction` constructor fixes it at 21.
     */
    @JvmField
    val type: Int

    constructor(type:Int){
        this.type = type;
    }

    /**
     * The block is not stored, so this instance behaves exactly like type 21.
     */
    constructor(block: BlockFunction){
        this.type = 21;
    }

    /**
     * Uses a new framework factory per call and returns its helper for `configuration` unchanged.
     */
    override fun create(configuration: DatabaseConfiguration): OpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }
    override fun accept(o: Any?) {
    }
    /**
     * Each branch calls `get()` on one holder, then reads and casts one value. Types 0, 1 and 2
     * yield a `Boolean`, and every other type yields a `Long` narrowed to `Int`, keeping its low
     * 32 bits.
     */
    override fun getFlagValue(): Any = when (type) {
        0 -> {
            b3_2.b.get()
            d3_2.c.a() as Boolean
        }
        1 -> {
            Y3_2.b.get()
            a4_2.a.a() as Boolean
        }
        2 -> {
            n3.b.get()
            p3_2.b.a() as Boolean
        }
        else -> {
            b3_2.b.get()
            (d3_2.a0.a() as Long).toInt()
        }
    }
    /**
     * Empty open hooks: subclasses may override `reset`, `onStart` and `onStop`, and this class
     * performs no work in them.
     */
    open fun reset() {
    }

    override fun parseSettings(
            request: SettingsRequest,
            settingsJson: JSONObject
    ): Settings {
        // Each `opt*` call uses its given default when the key is absent or has the wrong type.
        // For example, no `cache_duration` means 3600 seconds, and no upload rate means 10.0 per
        // minute.
        val settingsVersion = settingsJson.optInt("settings_version", 0)
        val settingsExpiryDurationInSeconds =
                settingsJson.optInt(
                        "cache_duration",
                        3600
                )
        val onDemandUploadRatePerMinute =
                settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
                settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)

        // A missing `session` object becomes an empty one, so `max_custom_exception_events` falls
        // back to 8.
        val sessionData =
                if (settingsJson.has("session")) {
                    settingsJson.getJSONObject("session")
                } else {
                    JSONObject()
                }
        val sessionData2 =
                SessionData(
                        sessionData.optInt("max_custom_exception_events", 8),
                        false
                )

        // Unlike `session`, `features` is required: `getJSONObject` throws `JSONException` when it
        // is missing. The three booleans default to true, false and false.
        val features = settingsJson.getJSONObject("features")
        val featureFlagData = FeatureFlagData(
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false)
        )

        // An explicit `expires_at` is used as given. Otherwise the expiry is now plus the
        // duration: 3600 seconds adds 3,600,000 ms. The 1000L literal makes the multiplication run
        // in `Long`.
        val expiresAtMillis =
                if (settingsJson.has("expires_at")) {
                    settingsJson.optLong("expires_at")
                } else {
                    // compute the expiry time by adding the duration value to the current time
                    settingsExpiryDurationInSeconds * 1000L + System.currentTimeMillis()
                }

        return Settings(
                expiresAtMillis,
                sessionData2,
                featureFlagData,
                onDemandUploadRatePerMinute,
                onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds
        )
    }

    override fun create(
            first: List<Any?>,
            second: List<Any?>,
            third: List<Any?>
    ): Triple {
        // Drops `first` in favor of an empty list and passes `second` and `third` through
        // unchanged.
        return Triple(emptyList<Any?>(), second, third);
    }
    override fun merge(
            first: List<Any?>,
            second: List<Any?>,
            third: List<Any?>,
            fourth: List<Any?>
    ): ArrayList<Any?> {
        // The result comes only from `third` and `fourth` via `CollectionUtils.combine`; `first`
        // and `second` are ignored.
        return CollectionUtils.combine(third, fourth)
    }
    open fun onStart() {
    }
    override fun parseResponse(json: JSONObject): ApiModel {
        return when (type) {
            // `optString` returns an empty string rather than null when `mobile_auth_url` is
            // missing, so types 13 and 14 never fail on absent keys.
            13 -> MobileAuthAction( json.optString("mobile_auth_url") )
            14 -> MobileAuthRedirect(  json.optString("mobile_auth_url") )
            else -> {
                // These four keys are required: a missing or mistyped value throws `JSONException`
                // and aborts the whole parse. `state` is optional and is stored as `authData`.
                val id = json.getString("id")
                val created = json.getLong("created")
                val livemode = json.getBoolean("livemode")
                val sourceId = json.getString("source")
                val state = json.optString("state")
                // `ares` is null when absent. When present, `acsTransID`, `messageType` and
                // `messageVersion` are required inside it. Non-object entries of
                // `messageExtension` are dropped by `mapNotNull`. Each extension's `data` object
                // becomes a map of its keys to `getString` values, so {"a":"1","b":"2"} gives
                // {a=1, b=2}. A missing or empty `data` gives an empty map.
                val ares = json.optJSONObject("ares")?.let { ares ->
                    Ares(
                            threeDSServerTransID = JsonUtils.optString("threeDSServerTransID", ares),
                            acsChallengeMandated = JsonUtils.optString("acsChallengeMandated", ares),
                            acsSignedContent = JsonUtils.optString("acsSignedContent", ares),
                            acsTransID = ares.getString("acsTransID"),
                            acsURL = JsonUtils.optString("acsURL", ares),
                            authenticationType = JsonUtils.optString("authenticationType", ares),
                            cardholderInfo = JsonUtils.optString("cardholderInfo", ares),
                            messageExtension = ares.optJSONArray("messageExtension")?.let { it ->
                                val authLog = (0 until it.length())
                                        .mapNotNull { index ->
                                            it.optJSONObject(index)
                                        }
                                        .map { messageExtension ->
                                            MessageExtension(
                                                    name = JsonUtils.optString("name", messageExtension),
                                                    criticalityIndicator = messageExtension.optBoolean(
                                                            "criticalityIndicator"
                                                    ),
                                                    id = JsonUtils.optString("id", messageExtension),
                                                    data =
                                                    messageExtension
                                                            .optJSONObject("data")
                                                            ?.let { data ->
                                                                data.names()?.let { names ->
                                                                    (0 until names.length())
                                                                            .map { index -> names.getString(index) }
                                                                            .map { name ->
                                                                                mapOf(name to data.getString(name))
                                                                            }
                                                                            .fold(emptyMap<String, Any>()) { acc, map ->
                                                                                acc + map
                                                                            }
                                                                }
                                                                        ?: emptyMap()
                                                            }
                                                            ?: emptyMap()
                                            )
                                        }

                                // The list keeps the array order of the object entries. A missing
                                // `messageExtension` array leaves the field null rather than
                                // empty.
                                authLog
                            },
                            messageType = ares.getString("messageType"),
                            messageVersion = ares.getString("messageVersion"),
                            sdkTransID = JsonUtils.optString("sdkTransID", ares),
                            transStatus = JsonUtils.optString("transStatus", ares)
                    )
                }
                // `error` is null when absent. When present, its `getString` fields are required,
                // and only `acsTransID`, `dsTransID`, `errorMessageType` and `sdkTransID` are
                // optional.
                val error = json.optJSONObject("error")?.let { error ->
                    ThreeDs2Error(
                            threeDSServerTransID = error.getString("threeDSServerTransID"),
                            acsTransID = JsonUtils.optString("acsTransID", error),
                            dsTransID = JsonUtils.optString("dsTransID", error),
                            errorCode = error.getString("errorCode"),
                            errorComponent = error.getString("errorComponent"),
                            errorDescription = error.getString("errorDescription"),
                            errorDetail = error.getString("errorDetail"),
                            errorMessageType = JsonUtils.optString("errorMessageType", error),
                            messageType = error.getString("messageType"),
                            messageVersion = error.getString("messageVersion"),
                            sdkTransID = JsonUtils.optString("sdkTransID", error)
                    )
                }

                // Both `fallback_redirect_url` and `creq` are read through `JsonUtils.optString`,
                // so neither is required.
                val fallbackUrl = JsonUtils.optString("fallback_redirect_url", json)

                val cReq = JsonUtils.optString("creq", json)

                ThreeDs2AuthResult(
                        id = id,
                        created = created,
                        livemode = livemode,
                        sourceId = sourceId,
                        authData = state,
                        ares = ares,
                        error = error,
                        fallbackUrl = fallbackUrl,
                        cReq = cReq
                )
            }
        }
    }
    /**
     * Fixed names returned whatever `type` is.
     */
    override fun getRefreshTokenName() = "ig_refresh_token"
    override fun getRefreshAccessTokenName() = "refresh_access_token"

    companion object {
        @JvmField
        @Volatile
        var instance: ModelFactory? = null

        @JvmStatic
        fun fromValue(value: String?): Status? = Status.entries.firstOrNull { it.code == value }

    }
    override fun toString(): String {
        // Types 7 and 24 have fixed names; any other type uses the default `Object` string.
        return when (type) {
            7 -> "CompositionErrorContext"
            24 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun construct(): Any {
        // Returns a new container per call: type 17 gives an insertion-ordered `LinkedHashSet`,
        // and every other type gives a `LinkedTreeMap` built with `true`.
        return  when (type) {
            17 -> LinkedHashSet<Any>()
            else -> DefaultContainer<Any, Any>(true)
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun onStop() {
    }
}
