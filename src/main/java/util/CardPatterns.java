package util;

import app.messages.ApiCardType;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The card number patterns by card type (digits only, whole number). The map is a HashMap,
 * so when patterns overlap which type a number gets is not fixed; the patterns are kept apart.
 */
public final class CardPatterns {
    private CardPatterns() {}

    public static final HashMap<ApiCardType, Pattern> patterns = new HashMap<>();

    static {
        patterns.put(ApiCardType.VISA, Pattern.compile("^4[0-9]{12}(?:[0-9]{3}){0,2}$"));
        patterns.put(ApiCardType.MASTER_CARD, Pattern.compile("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"));
        patterns.put(ApiCardType.AMERICAN_EXPRESS, Pattern.compile("^3[47][0-9]{13}$"));
        patterns.put(ApiCardType.DISCOVER, Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12,15}$"));
        patterns.put(ApiCardType.JCB, Pattern.compile("^35(?:2[89]|[3-8][0-9])[0-9]{12,15}$"));
        patterns.put(ApiCardType.DINERS_CLUB_INTERNATIONAL, Pattern.compile("^3(?:0[0-5]|[68][0-9])[0-9]{11,16}$"));
        patterns.put(ApiCardType.MAESTRO, Pattern.compile("^(?:5[06-8]|6[37])[0-9]{10,17}$"));
        patterns.put(ApiCardType.UNIONPAY, Pattern.compile("^62[0-9]{14,17}$"));
        patterns.put(ApiCardType.ELO, Pattern.compile("^(?:4011(?:78|79)|43(?:1274|8935)|45(?:1416|7393|763(?:1|2))|50(?:4175|6699|67[0-7][0-9]|9000)|627780|63(?:6297|6368)|650(?:03(?:[^4])|04(?:[0-9])|05(?:0|1)|4(?:[0-3][0-9]|8[5-9]|9[0-9])|5(?:[0-9][0-9]|3[0-8])|9(?:0[0-9]|1[0-9]|2[0-9]|3[0-3]))|6516(?:5[2-9]|6[0-9]|7[0-9])|6550(?:[0-1][0-9]|2[0-1]|5[0-8]))[0-9]{10}$"));
        patterns.put(ApiCardType.HIPERCARD, Pattern.compile("^(?:606282|3841)[0-9]{9,12}$"));
    }
}
