/*
 * Builds a PhoneResult, constructed as an Option bound to the PhoneDialer client, from either a
 * calling code plus national digits or a full international string, and dials raw numbers through
 * the same client. Missing input, input rejected by CollectionUtils.normalize, and unparseable
 * text all give null rather than an exception. International parsing uses the shared
 * PhoneNumberUtil from PaymentSettings to find the number's region, and reuses one PhoneCode per
 * region from client.phoneCodes. When several regions share a calling code, the private
 * matchesDesc extension decides between them.
 */
package app.phone

import logging.Logger

import com.google.i18n.phonenumbers.NumberParseException as NumberParseError
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as ParsedNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil as PhoneUtil

import app.init.PaymentSettings
import app.init.PhoneCode
import app.init.PhoneDialer

import payment.Option

import app.util.CollectionUtils

import loglevel.LogLevel

import java.util.logging.Level

class PhoneNumberProvider(val client: PhoneDialer) {
    init {
        Logger.forClass(PhoneNumberProvider::class.java)
    }

    /**
     * Lets callers dial with provider(number). The string goes to client.dialNumber as given,
     * without the normalization the other methods apply.
     */
    operator fun invoke(number: String) {
        client.dialNumber(number)
    }

    fun createPhoneNumber(phoneCode: PhoneCode?, nationalNumber: String?): PhoneResult? {
        // Normalization only gates the call. The Option receives the original nationalNumber
        // string, not the normalized text.
        return if (nationalNumber == null || phoneCode == null || CollectionUtils.normalize(nationalNumber) == null)
            null
        else
            Option(client, phoneCode, nationalNumber)
    }

    /** createPhoneNumber under the name the sign-in screens format numbers by. */
    fun format(phoneCode: PhoneCode?, nationalNumber: String?): PhoneResult? = createPhoneNumber(phoneCode, nationalNumber)

    /** parseInternationalNumber under the name the Pix key form reads a stored phone by. */
    fun parsePhone(internationalNumber: String?): PhoneResult? = parseInternationalNumber(internationalNumber)

    /** getDefaultCountryCode under the name the Pix key form falls back to. */
    fun getDefaultPhoneCode(): PhoneCode = getDefaultCountryCode()

    fun parseInternationalNumber(internationalNumber: String?): PhoneResult? {
        if (internationalNumber == null)
            return null

        val normalized = CollectionUtils.normalize(internationalNumber) ?: return null

        val paymentSettings = PaymentSettings.phoneNumberUtil
        val parsed: ParsedNumber
        try {
            // With a null default region, the library accepts only international form beginning
            // with +. A bare national entry such as 0612345678 throws here and ends as null.
            parsed = paymentSettings.parse(normalized, null)
        } catch (e: NumberParseError) {
            client.logger.log(LogLevel.DEBUG, e, "Number parse exception: $normalized")
            return null
        }

        val countryCode = parsed.countryCode
        val list = paymentSettings.getRegionCodesForCountryCode(countryCode).takeIf { it.isNotEmpty() }
        val regionCode =
            if (list != null) {
                if (list.size == 1) {
                    list.get(0) as String
                }
                else {
                    // Several regions share this calling code: take the first one whose metadata matches the number
                    val nationalSignificant = paymentSettings.getNationalSignificantNumber(parsed)
                    var region: String? = null
                    for (candidate in list) {
                        val metadata = com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider.getInstance().phoneNumberMetadataSource.getMetadataForRegion(candidate)
                        // A region that defines leadingDigits is decided by that pattern alone.
                        // lookingAt needs a match only at the start of the national significant
                        // number, and a miss skips the region without trying the type checks.
                        if (metadata.hasLeadingDigits()) {
                            if (java.util.regex.Pattern.compile(metadata.leadingDigits).matcher(nationalSignificant).lookingAt()) {
                                region = candidate
                                break
                            }
                        } else if (paymentSettings.matchesDesc(nationalSignificant, metadata.generalDesc) &&
                            (paymentSettings.matchesDesc(nationalSignificant, metadata.premiumRate) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.tollFree) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.sharedCost) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.voip) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.personalNumber) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.pager) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.uan) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.voicemail) ||
                                paymentSettings.matchesDesc(nationalSignificant, metadata.fixedLine) ||
                                (!metadata.sameMobileAndFixedLinePattern &&
                                    paymentSettings.matchesDesc(nationalSignificant, metadata.mobile)))) {
                            // Reached for regions without leadingDigits. The number must fit
                            // generalDesc and at least one number type. Mobile is tested only when
                            // its pattern differs from fixed-line, because otherwise the fixedLine
                            // test has already covered it.
                            region = candidate
                            break
                        }
                    }
                    // Stays null when no candidate matched, and the method then returns null
                    // below.
                    region
                }
            }
            else {
                // This goes to java.util.logging under PhoneNumberUtil's class name, not through
                // the client's logger.
                java.util.logging.Logger.getLogger(PhoneUtil::class.java.name).log(
                    Level.INFO,
                    "Missing/invalid country_code ($countryCode)"
                )
                null
            }

        if (regionCode != null) {
            // Caching by region code means every parse for the same region gets the same PhoneCode
            // instance.
            val phoneCode = client.phoneCodes.getOrPut(regionCode) { PhoneCode(regionCode) } as PhoneCode
            // nationalNumber is numeric, so leading zeros are lost and must be rebuilt from the
            // parse flags. For example, +39 06 1234 5678 gives 612345678 with isItalianLeadingZero
            // set and numberOfLeadingZeros 1, which produces "0612345678".
            return Option(
                client,
                phoneCode,
                (
            if (parsed.isItalianLeadingZero)
                "0".repeat(parsed.numberOfLeadingZeros)
            else
                ""
            ) +
                    parsed.nationalNumber
            )
        }

        return null
    }

    /**
     * A defaultPhoneCode value of any other type fails here with ClassCastException.
     */
    fun getDefaultCountryCode(): PhoneCode {
        return client.defaultPhoneCode.value as PhoneCode
    }
}

/** PhoneNumberUtil's own (non-public) check: the length must be possible, then the pattern must match. */
private fun PhoneUtil.matchesDesc(number: String, desc: com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc): Boolean =
    (desc.possibleLengthCount == 0 || number.length in desc.possibleLengthList) &&
        com.google.i18n.phonenumbers.internal.RegexBasedMatcher.create().matchNationalNumber(number, desc, false)
