/*
 * Turns a raw phone string into libphonenumber's international display form; null or blank input
 * gives null, and text that cannot be parsed comes back trimmed but otherwise unchanged.
 */
package app.phone;

import app.util.CollectionUtils;

/** Formats a phone number for display: the number in international form as given, null for none. */
public final class PhoneFormatter {
    private PhoneFormatter() {}

    public static String format(String phone) {
        if (phone == null) {
            return null;
        }
        String trimmed = phone.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        try {
            com.google.i18n.phonenumbers.PhoneNumberUtil util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
            // With a null region the parser needs a leading plus and country code, so one is added
            // when missing: "14155550123" parses as country code 1.
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber parsed = util.parse(trimmed.startsWith("+") ? trimmed : "+" + trimmed, null);
            return util.format(parsed, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            return trimmed;
        }
    }
}
