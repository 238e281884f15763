package card;

import util.StringUtil;

/** Formats card numbers and expiry dates as the driver types them. */
public final class CardFormatter {
    private CardFormatter() {}

    /** The number's digits in groups of four ("4242 4242 4242 4242"); null for null. */
    public static String formatCardNumber(String number) {
        String digits = StringUtil.sanitize(number);
        if (digits == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(digits.length() + digits.length() / 4);
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /**
     * The expiry as MM/YY: the slash follows the month once a third digit is typed; at most four
     * digits are kept. Null for null.
     */
    public static String formatExpireDate(String date) {
        String digits = StringUtil.sanitize(date);
        if (digits == null) {
            return null;
        }
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        if (digits.length() <= 2) {
            return digits;
        }
        return digits.substring(0, 2) + "/" + digits.substring(2);
    }
}
