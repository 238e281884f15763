package app.phone

import logging.Logger

import phonenumbers.NumberParseError
import phonenumbers.ParsedNumber
import phonenumbers.PhoneUtil

import app.init.PaymentSettings
import app.init.PhoneCode
import app.init.PhoneDialer

import payment.Option

import app.util.CollectionUtils

import loglevel.LogLevel

import java.util.logging.Level

/**
 * Wraps a dialer and turns raw text into region-tagged phone results; every result shares this
 * same client.
 */
class PhoneNumberProvider(val client: PhoneDialer) {
    init {
        Logger.forClass(PhoneNumberProvider::class.java)
    }

    operator fun invoke(number: String) {
        client.dialNumber(number)
    }

    fun createPhoneNumber(phoneCode: PhoneCode?, nationalNumber: String?): PhoneResult? {
        // A number that normalizes to null counts as absent, so blank or unusable input yields
        // null rather than a result.
        return if (nationalNumber == null || phoneCode == null || CollectionUtils.normalize(nationalNumber) == null)
            null
        else
            Option(client, phoneCode, nationalNumber)
    }

    fun parseInternationalNumber(internationalNumber: String?): PhoneResult? {
        if (internationalNumber == null)
            return null

        // Parsing always runs on the normalized text, and that same text is what the parse-failure
        // log shows.
        val normalized = CollectionUtils.normalize(internationalNumber) ?: return null

        val paymentSettings = PaymentSettings.phoneUtil()
        val parsed: ParsedNumber
        try {
            parsed = paymentSettings.parse(normalized)
        } catch (e: NumberParseError) {
            client.logger.log(LogLevel.DEBUG, e, "Number parse exception: $normalized")
            return null
        }

        val countryCode = parsed.countryCode
        val list = paymentSettings.regionsByCountryCode.get(countryCode) as List<*>?
        val regionCode =
            if (list != null) {
                // A calling code owned by a single region needs no metadata check.
                if (list.size == 1) {
                    list.get(0) as String
                }
                else {
                    // Several regions share this calling code: take the first one whose metadata matches the number
                    val nationalSignificant = PhoneUtil.getNationalSignificantNumber(parsed)
                    var region: String? = null
                    for (candidate in list) {
                        val metadata = paymentSettings.getMetadata(candidate as String)
                        // Leading-digit metadata, when present, decides alone; the number-type
                        // patterns are consulted only for regions without it.
                        if (metadata.hasLeadingDigits) {
                            if (paymentSettings.regexCache.getPattern(metadata.leadingDigits).matcher(nationalSignificant).lookingAt()) {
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
                            region = candidate
                            break
                        }
                    }
                    // Null here means no candidate region matched, and the method then returns
                    // null.
                    region
                }
            }
            else {
                PhoneUtil.logger.log(
                    Level.INFO,
                    "Missing/invalid country_code ($countryCode)"
                )
                // An unknown calling code gives no region, so the whole parse returns null.
                null
            }

        if (regionCode != null) {
            // Region codes are cached on the client, so later parses of the same region reuse one
            // PhoneCode.
            val phoneCode = client.phoneCodes.getOrPut(regionCode) { PhoneCode(regionCode) } as PhoneCode
            return Option(
                client,
                phoneCode,
                (
            if (parsed.hasLeadingZero)
                "0".repeat(parsed.leadingZeroCount)
            else
                ""
            ) +
                    parsed.nationalNumber
            )
        }

        return null
    }

    fun getDefaultCountryCode(): PhoneCode {
        return client.defaultPhoneCode.value as PhoneCode
    }
}
