/*
 * Rebuilds objects from an Android Parcel for a fixed set of types, and the integer kind given at
 * construction decides, in both createFromParcel and newArray, which type is read and which array
 * is allocated. Kinds 0, 1 and 26 read a header-delimited layout through ParcelReader. A header
 * gives an end position, tagged fields are read in any order until that position, and the end is
 * then checked. All other kinds read values positionally with plain Parcel calls, so each must
 * consume exactly what the matching writer wrote, in the same order. Any kind outside 0 to 27
 * falls through to ActiveOrderRegistry.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import com.google.android.gms.identity.intents.model.UserAddress
import exception.ApiException
import model.Credentials
import model.ResultBundle
import model.Route
import model.SessionInfo
import saved.SavedItem
import reader.ParcelReader
import lists.ItemList
import time.TimeRange
import trip.TripDetails
import payment.CardConfig
import payment.Failed
import payment.Idle
import payment.PaymentConfig
import payment.Ready
import payment.WalletConfig
import holder.Holder
import state.AppComponent
import state.AppInfo
import state.AuthMode
import state.AuthState
import state.Channel
import state.Contact
import state.DriverRecord
import state.DriverSession
import state.DriverStateStore
import state.Empty
import state.Notification
import state.Status
import state.Token
import state.TripManager
import state.TripRecord
import state.TripSession
import counter.Counter
import order.ActiveOrderRegistry
import app.messages.OrderState as OrderStatus
import order.OrderSummary

// One creator for many parcelable types; kind selects which type is read and allocated.
class SwitchingParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads one object of the type for kind, starting at the parcel's current position, and leaves
     * the position after the last value read. This matters when the object is read inline inside
     * another object's data.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
0 -> {
                // Locals start at their defaults, so a field id missing from the parcel leaves 0
                // or null in the result instead of failing.
                var analyticsEnabled = 0
                var crashlyticsEnabled = 0
                var consentVersion: Long? = null
                var lastConfirmedAtMillis: Long? = null
                var locationEnabled = 0

                // The value readHeader returns bounds this object's data, and the loop below stops
                // once dataPosition reaches it.
                val end = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header, and the whole header, not just the id
                    // taken from it, is passed to the reader calls. Ids that have no case are
                    // handed to skipField instead of failing.
                    val readInt = parcel.readInt()
                    // the low 16 bits of a field header hold the field id
                    when ((65535 and readInt).toChar()) {
                        '\u0001' -> analyticsEnabled = ParcelReader.readInt(parcel, readInt)
                        '\u0002' -> crashlyticsEnabled = ParcelReader.readInt(parcel, readInt)
                        '\u0003' -> consentVersion = ParcelReader.readNullableLong(parcel, readInt)
                        '\u0004' -> lastConfirmedAtMillis = ParcelReader.readNullableLong(parcel, readInt)
                        '\u0005' -> locationEnabled = ParcelReader.readInt(parcel, readInt)
                        else -> ParcelReader.skipField(parcel, readInt)
                    }
                }
                // Runs once the loop has reached end, given the same end value that readHeader
                // returned.
                ParcelReader.checkEnd(parcel, end)
                // ConsentSettings is not imported, so it resolves from this package.
                ConsentSettings(
                    analyticsEnabled = analyticsEnabled,
                    crashlyticsEnabled = crashlyticsEnabled,
                    consentVersion = consentVersion,
                    lastConfirmedAtMillis = lastConfirmedAtMillis,
                    locationEnabled = locationEnabled
                )
            }
            1 -> {
                // Field 1 is built with SavedItem.CREATOR and stays null if the parcel has no such
                // field.
                var items: ArrayList<SavedItem>? = null
                var isPrivate = false
                var name: String? = null
                var description: String? = null

                val end = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // Id 3 fills description and id 4 fills name, so the ids do not follow the
                    // order in which the locals are declared.
                    when ((65535 and readInt).toChar()) {
                        '\u0001' -> items = ParcelReader.readTypedList(parcel, readInt, SavedItem.CREATOR)
                        '\u0002' -> isPrivate = ParcelReader.readBoolean(parcel, readInt)
                        '\u0003' -> description = ParcelReader.readString(parcel, readInt)
                        '\u0004' -> name = ParcelReader.readString(parcel, readInt)
                        else -> ParcelReader.skipField(parcel, readInt)
                    }
                }
                ParcelReader.checkEnd(parcel, end)
                ItemList(
                    list = items,
                    isPrivate = isPrivate,
                    description = description,
                    name = name
                )
            }
            2 -> {
                // The start is read into a local first, which makes the order explicit: the first
                // long is the start and the second is the end.
                val readLong = parcel.readLong()
                TimeRange(
                    startMillis = readLong,
                    endMillis = parcel.readLong()
                )
            }
            3 -> {
                // This is a positional layout. Three parcelables read with this class's loader are
                // interleaved with AppInfo and ResultBundle, which are read inline through their
                // own CREATORs with no type marker. A flag, an optional int, a string and a set
                // follow. For requestType, a zero flag gives null and reads nothing more, and any
                // other flag is followed by the int value.
                TripDetails(
                    user = parcel.readParcelable(TripDetails::class.java.classLoader),
                    info = AppInfo.CREATOR.createFromParcel(parcel),
                    metadata = parcel.readParcelable(TripDetails::class.java.classLoader),
                    result = ResultBundle.CREATOR.createFromParcel(parcel),
                    shippingInfo = parcel.readParcelable(TripDetails::class.java.classLoader),
                    isAppOnly = parcel.readInt() != 0,
                    requestType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    creditCardToken = parcel.readString(),
                    redactedInstrumentNames = parcel.readInt().let { count ->
                        (0..<count).mapTo(LinkedHashSet<String?>(count)) {
                            // The set is read as a count int followed by that many strings.
                            // LinkedHashSet keeps first-seen order and drops repeats, so a count
                            // of 3 with "a", "b", "a" yields 2 entries while still consuming all
                            // three strings.
                            parcel.readString()
                        }
                    }
                )
            }
            // Reading is delegated entirely to ParcelImpl's own creator.
            4 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            5 -> {
                // The int is read and dropped so the parcel position moves past it, and Idle
                // itself carries no data.
                parcel.readInt()
                Idle
            }
            6 -> {
                Ready(
                    metadata = parcel.readParcelable(Ready::class.java.classLoader)
                )
            }
            7 -> {
                // The serialized value must come back as a non-null Throwable, or the cast throws.
                Failed(
                    cause = parcel.readSerializable() as Throwable
                )
            }
            8 -> {
                // Kinds 9 and 10 share this leading layout: two strings, a flag, a counted string
                // set and a flag. Only the fifth value differs, a parcelable here and a merchant
                // name string there. The trailing optional int uses a zero or nonzero flag before
                // the value.
                PaymentConfig(
                    publicKey = parcel.readString(),
                    shopId = parcel.readString(),
                    isProduction = parcel.readInt() != 0,
                    merchantAccountIds = parcel.readInt().let { count ->
                        (0..<count).mapTo(LinkedHashSet<String?>(count)) {
                            parcel.readString()
                        }
                    },
                    googlePayEnabled = parcel.readInt() != 0,
                    paymentData = parcel.readParcelable(PaymentConfig::class.java.classLoader),
                    requestOnlyEmailAddress = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            9 -> {
                // Kinds 9 and 10 read an identical sequence and differ only in the class
                // constructed.
                CardConfig(
                    publicKey = parcel.readString(),
                    shopId = parcel.readString(),
                    isProduction = parcel.readInt() != 0,
                    merchantAccountIds = parcel.readInt().let { count ->
                        (0..<count).mapTo(
                            LinkedHashSet<String?>(count)
                        ) { parcel.readString() }
                    },
                    googlePayEnabled = parcel.readInt() != 0,
                    merchantName = parcel.readString(),
                    requestOnlyEmailAddress = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            10 -> {
                WalletConfig(
                    publicKey = parcel.readString(),
                    shopId = parcel.readString(),
                    isProduction = parcel.readInt() != 0,
                    merchantAccountIds = parcel.readInt().let { count ->
                        (0..<count).mapTo(
                            LinkedHashSet<String?>(count)
                        ) { parcel.readString() }
                    },
                    googlePayEnabled = parcel.readInt() != 0,
                    merchantName = parcel.readString(),
                    requestOnlyEmailAddress = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            11 -> {
                // value is read after the Holder constructor returns, so anything the constructor
                // consumes comes before it. readValue reads its own type tag, and the result must
                // be an Int or null for the cast to succeed.
                Holder(parcel).apply {
                    value = parcel.readValue(Holder::class.java.classLoader) as Int?
                }
            }
            12 -> {
                // As with kind 5, the int is only consumed, and Empty is returned.
                parcel.readInt()
                Empty
            }
            13 -> {
                // mode is stored as an enum name. A null string fails at !!, and an unknown name
                // makes valueOf throw IllegalArgumentException.
                AuthState(
                    isLoading = parcel.readInt() != 0,
                    mode = AuthMode.valueOf(parcel.readString()!!),
                    requiresLogin = parcel.readInt() != 0
                )
            }
            14 -> {
                Token(token = parcel.readString())
            }
            15 -> {
                // Two optional fields are preceded by a flag int: issuedAtMillis reads a long, and
                // channel reads an enum name, only when the flag is nonzero. level has no flag and
                // must always be a valid Status name.
                Notification(
                    title = parcel.readString(),
                    level = Status.valueOf(parcel.readString()!!),
                    body = parcel.readString(),
                    requestId = parcel.readString(),
                    issuedAtMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
                    deepLink = parcel.readString(),
                    channel = if (parcel.readInt() == 0) null else Channel.valueOf(parcel.readString()!!)
                )
            }
            16 -> {
                // The DriverSession is read inline through its CREATOR, directly after the code
                // int.
                AppInfo(
                    code = parcel.readInt(),
                    visit = DriverSession.CREATOR.createFromParcel(parcel)
                )
            }
            17 -> {
                DriverSession(
                    origin = parcel.readParcelable(DriverSession::class.java.classLoader)
                )
            }
            18 -> {
                Contact(
                    displayName = parcel.readString(),
                    termsUrl = parcel.readString()
                )
            }
            19 -> {
                // Route is read inline without a type marker, so its CREATOR must consume exactly
                // what was written for it before reason is read.
                TripRecord(
                    snapshot = Route.CREATOR.createFromParcel(parcel),
                    reason = parcel.readInt(),
                    diagnosticsReport = parcel.readString()
                )
            }
            20 -> {
                // The serialized value must be a non-null ApiException for the cast to succeed.
                TripManager(
                    origin = parcel.readSerializable() as ApiException,
                    reason = parcel.readInt()
                )
            }
            21 -> {
                // Kinds 21 to 24 follow the same pattern: an inline snapshot read via its class's
                // CREATOR, then a string. Kind 24 reads an int before the string.
                TripSession(
                    snapshot = Route.CREATOR.createFromParcel(parcel),
                    failureMessage = parcel.readString()
                )
            }
            22 -> {
                DriverStateStore(
                    snapshot = Credentials.CREATOR.createFromParcel(parcel),
                    failureMessage = parcel.readString()
                )
            }
            23 -> {
                DriverRecord(
                    snapshot = SessionInfo.CREATOR.createFromParcel(parcel),
                    emailMessage = parcel.readString()
                )
            }
            24 -> {
                AppComponent(
                    snapshot = Credentials.CREATOR.createFromParcel(parcel),
                    reason = parcel.readInt(),
                    diagnosticsReport = parcel.readString()
                )
            }
            25 -> {
                // As in kind 11, value is read only after the Counter constructor has been given
                // the parcel.
                Counter(parcel).apply {
                    value = parcel.readInt()
                }
            }
            26 -> {
                // locals are named after the parcel field id they are read from
                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5: String? = null
                var field6: String? = null
                var field7: String? = null
                var field8: String? = null
                var field9: String? = null
                var field10: String? = null
                var field11: String? = null
                var field12: String? = null
                var field13: String? = null
                // field14 is the only boolean here and defaults to false. Id 1 has no case, so it
                // goes to skipField like any unknown id.
                var field14 = false
                var field15: String? = null

                var field16: String? = null
                val end = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // The escape literals '\b', '\t', '\n' and '\r' are ids 8, 9, 10 and 13,
                    // written as chars because the id is compared as a char.
                    when ((65535 and readInt).toChar()) {
                        '\u0002' -> field2 = ParcelReader.readString(parcel, readInt)
                        '\u0003' -> field3 = ParcelReader.readString(parcel, readInt)
                        '\u0004' -> field4 = ParcelReader.readString(parcel, readInt)
                        '\u0005' -> field5 = ParcelReader.readString(parcel, readInt)
                        '\u0006' -> field6 = ParcelReader.readString(parcel, readInt)
                        '\u0007' -> field7 = ParcelReader.readString(parcel, readInt)
                        '\b' -> field8 = ParcelReader.readString(parcel, readInt)
                        '\t' -> field9 = ParcelReader.readString(parcel, readInt)
                        '\n' -> field10 = ParcelReader.readString(parcel, readInt)
                        '\u000b' -> field11 = ParcelReader.readString(parcel, readInt)
                        '\u000c' -> field12 = ParcelReader.readString(parcel, readInt)
                        '\r' -> field13 = ParcelReader.readString(parcel, readInt)
                        '\u000e' -> field14 = ParcelReader.readBoolean(parcel, readInt)
                        '\u000f' -> field15 = ParcelReader.readString(parcel, readInt)
                        '\u0010' -> field16 = ParcelReader.readString(parcel, readInt)
                        else -> ParcelReader.skipField(parcel, readInt)
                    }
                }
                ParcelReader.checkEnd(parcel, end)
                // A new UserAddress is filled only after checkEnd has run, with locals for ids 2
                // to 16 assigned in id order.
                val userAddress = UserAddress()
                userAddress.a = field2
                userAddress.b = field3
                userAddress.c = field4
                userAddress.d = field5
                userAddress.e = field6
                userAddress.f = field7
                userAddress.i = field8
                userAddress.v = field9
                userAddress.w = field10
                userAddress.D = field11
                userAddress.E = field12
                userAddress.F = field13
                userAddress.G = field14
                userAddress.H = field15
                userAddress.I = field16
                userAddress

            }
            27 -> {
                OrderSummary(
                    orderId = parcel.readString(),
                    progress = parcel.readInt()
                )
            }

            else -> {
                // Reached for every kind not matched above, negative values included. status must
                // be a valid name of OrderStatus, the alias for app.messages.OrderState.
                ActiveOrderRegistry(
                    providerId = parcel.readString(),
                    reference = parcel.readString(),
                    status = OrderStatus.valueOf(parcel.readString()!!)
                )
            }
        }
    }

    /**
     * Each branch allocates an array whose runtime element type is the kind's class, then casts it
     * to Array<Any?>. JVM arrays are covariant, so the cast succeeds, but storing an object of
     * another class into the array throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The branches cover the same kinds as createFromParcel, including the else fallback to
        // ActiveOrderRegistry, so each array's element type matches the objects read for that
        // kind.
        return when (kind) {
            0 -> arrayOfNulls<ConsentSettings>(size)
            1 -> arrayOfNulls<ItemList>(size)
            2 -> arrayOfNulls<TimeRange>(size)
            3 -> arrayOfNulls<TripDetails>(size)
            4 -> arrayOfNulls<ParcelImpl>(size)
            5 -> arrayOfNulls<Idle>(size)
            6 -> arrayOfNulls<Ready>(size)
            7 -> arrayOfNulls<Failed>(size)
            8 -> arrayOfNulls<PaymentConfig>(size)
            9 -> arrayOfNulls<CardConfig>(size)
            10 -> arrayOfNulls<WalletConfig>(size)
            11 -> arrayOfNulls<Holder>(size)
            12 -> arrayOfNulls<Empty>(size)
            13 -> arrayOfNulls<AuthState>(size)
            14 -> arrayOfNulls<Token>(size)
            15 -> arrayOfNulls<Notification>(size)
            16 -> arrayOfNulls<AppInfo>(size)
            17 -> arrayOfNulls<DriverSession>(size)
            18 -> arrayOfNulls<Contact>(size)
            19 -> arrayOfNulls<TripRecord>(size)
            20 -> arrayOfNulls<TripManager>(size)
            21 -> arrayOfNulls<TripSession>(size)
            22 -> arrayOfNulls<DriverStateStore>(size)
            23 -> arrayOfNulls<DriverRecord>(size)
            24 -> arrayOfNulls<AppComponent>(size)
            25 -> arrayOfNulls<Counter>(size)
            26 -> arrayOfNulls<UserAddress>(size)
            27 -> arrayOfNulls<OrderSummary>(size)
            else -> arrayOfNulls<ActiveOrderRegistry>(size)
        } as Array<Any?>
    }
}
