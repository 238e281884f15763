package app.init

import factories.InstanceFactory
import phone.CountryCode
import app.util.CollectionUtils
import java.util.Locale

class PhoneCode(val regionCode: String) {

    val flag: IdKey

    init {
        CountryCode.instance = CollectionUtils.getOrCreate(CountryCode.instance, InstanceFactory(5))
        // Throws NullPointerException for a region with no flag resource, so construction fails
        // for such codes.
        flag = IdKey(CountryCode.instance.countryFlagResources[regionCode]!!)
    }

    // A region unknown to the phone util logs a warning and yields 0, so callingCodeText becomes
    // "+0"; a known region with no metadata throws instead.
    val callingCode: Int
        get() = PaymentSettings.phoneNumberUtil.getCountryCodeForRegion(regionCode)

    val callingCodeText: String
        get() = "+$callingCode"

    /** The region code under the name the phone code pickers key a code by. */
    @JvmField
    val id: String = regionCode

    /** The calling code text ("+44") as a field, for the Java forms that read it so. */
    @JvmField
    val dialCode: String = callingCodeText

    /** The calling code text under the name the sign-up analytics read it by. */
    @JvmField
    val code: String = callingCodeText

    /** The country's flag, for the Java forms that ask for it by call. */
    fun flag(): IdKey = flag

    /** The region and its calling code, as a region selector shows them ("GB +44"). */
    fun formattedCode(): String = "$regionCode $callingCodeText"

    /** The country's name in the default locale. */
    fun countryName(): String = displayName

    /**
     * Country name in the default locale; the cache is dropped whenever the locale changes.
     */
    val displayName: String
        get() {
            CountryCode.instance = CollectionUtils.getOrCreate(CountryCode.instance, InstanceFactory(5))
            val cache = CountryCode.countriesMap
            val locale = Locale.getDefault()
            return when {
                // On a locale change the whole cache is cleared and only this region is refilled.
                // Other regions are recomputed on their next lookup.
                locale != CountryCode.cacheLocale -> {
                    CountryCode.cacheLocale = locale
                    val displayName = Locale("", regionCode).getDisplayCountry(locale)
                    cache.clear()
                    cache[regionCode] = displayName
                    displayName
                }
                else -> cache[regionCode]
                    ?: Locale("", regionCode).getDisplayCountry(locale)
                        .also { cache[regionCode] = it }
            }
        }

    override fun toString(): String = "AndroidPhoneCode(" +
        "region='$regionCode'" +
        ")"

}
