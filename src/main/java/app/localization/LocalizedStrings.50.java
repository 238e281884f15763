package app.localization;

import format.StringFormatter;
import text.TextJoiner;

/**
 * Supplies localized interface strings chosen by a locale index.
 */
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the language for every method below. Each method maps 0 through 18 to a fixed
     * string, and any other value, including negative ones, falls to the default branch. To add a
     * locale, add the same case number to every method, or that locale will get the default text
     * from the methods that lack it.
     */
    public final int localeIndex;

    /**
     * Short label text. Some indexes return the same string, for example 0, 5, 6 and 13. Keep them
     * as separate cases anyway, because other methods give those indexes different text.
     */
    @Override
    public final String noteLabel() {
        return switch (localeIndex) {
            case 0 -> "Nota";
            case 1 -> "\u0422\u044d\u043c\u0434\u044d\u0433\u043b\u044d\u043b";
            case 2 -> "Merk";
            case 3 -> "Note";
            case 4 -> "Uwaga";
            case 5 -> "Nota";
            case 6 -> "Nota";
            case 7 -> "Not\u0103";
            case 8 -> "\u0417\u0430\u043c\u0435\u0442\u043a\u0430";
            case 9 -> "Bele\u0161ka";
            case 10 -> "\u0dc3\u0da7\u0dc4\u0db1";
            case 11 -> "Pozn\u00e1mka";
            case 12 -> "Ogeysiis";
            case 13 -> "Nota";
            case 14 -> "Anteckning";
            case 15 -> "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38";
            case 16 -> "Not";
            case 17 -> "\u0417\u0430\u043c\u0456\u0442\u043a\u0430";
            case 18 -> "\u0646\u0648\u0679";
            default -> "Ghi ch\u00fa";
        };
    }

    /**
     * Hint text for the extra-costs input. It is returned as stored, with no placeholders, so the
     * caller adds nothing to it.
     */
    @Override
    public final String extraCostsHint() {
        return switch (localeIndex) {
            case 0 -> "Masukkan tambang ekstra";
            case 1 -> "\u041d\u044d\u043c\u044d\u043b\u0442 \u0442\u04e9\u043b\u0431\u04e9\u0440";
            case 2 -> "Angi ekstra kostnader";
            case 3 -> "Enter extra costs";
            case 4 -> "Wprowad\u017a dodatkowe koszty";
            case 5 -> "Introduzir custos adicionais";
            case 6 -> "Introduzir custos adicionais";
            case 7 -> "Introduce\u021bi costurile suplimentare";
            case 8 -> "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0434\u043e\u043f. \u0446\u0435\u043d\u0443";
            case 9 -> "Unesi dodatni tro\u0161ak";
            case 10 -> "\u0d85\u0db8\u0dad\u0dbb \u0dc0\u0dd2\u0dba\u0daf\u0db8\u0dca \u0d87\u0dad\u0dd4\u0dbd\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11 -> "Zadajte extra cenu";
            case 12 -> "Gali kharashka dheeriga ah";
            case 13 -> "Ingresar costos extras";
            case 14 -> "Skriv extra kostnader";
            case 15 -> "\u0e01\u0e23\u0e2d\u0e01\u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21";
            case 16 -> "Ekstra \u00fccret girin";
            case 17 -> "\u0412\u0432\u0435\u0434\u0456\u0442\u044c \u0434\u043e\u0434. \u0446\u0456\u043d\u0443";
            case 18 -> "\u0627\u0636\u0627\u0641\u06cc \u062e\u0631\u0686\u06d2 \u06a9\u0627 \u0627\u0646\u062f\u0631\u0627\u062c \u06a9\u0631\u06cc\u06ba";
            default -> "Nh\u1eadp chi ph\u00ed ph\u1ee5 tr\u1ed9i";
        };
    }

    /**
     * Label for the entry action. Cases 3 and 14 return the same text, and so do cases 8 and 17.
     * Each case is still listed on its own, because other methods give those indexes different
     * text.
     */
    @Override
    public final String enterLabel() {
        return switch (localeIndex) {
            case 0 -> "Masukkan";
            case 1 -> "\u041e\u0440\u0443\u0443\u043b\u0430\u0445";
            case 2 -> "Tast inn";
            case 3 -> "Enter";
            case 4 -> "Wprowad\u017a";
            case 5 -> "Digitar";
            case 6 -> "Introduzir";
            case 7 -> "Introduce\u021bi";
            case 8 -> "\u0412\u0432\u0435\u0441\u0442\u0438";
            case 9 -> "Unesi";
            case 10 -> "\u0d87\u0dad\u0dd4\u0dbd\u0dca\u0dc0\u0db1\u0dca\u0db1";
            case 11 -> "Zada\u0165";
            case 12 -> "Gal";
            case 13 -> "Ingresar";
            case 14 -> "Enter";
            case 15 -> "\u0e01\u0e23\u0e2d\u0e01";
            case 16 -> "Girin";
            case 17 -> "\u0412\u0432\u0435\u0441\u0442\u0438";
            case 18 -> "\u0627\u0646\u0679\u0631";
            default -> "Nh\u1eadp";
        };
    }

    /**
     * key is placed verbatim before the suffix, and before the prefix for case 15. It is not
     * checked or formatted here, so how a null key is handled depends on the concat helpers.
     * category is expected to be a plural category name, such as "one", "few", "many" or "other".
     */
    @Override
    public final String pluralPhrase(String key, String category) {
        // A null category would make the inner string switches throw NullPointerException, so it
        // is mapped to "other" first. That value matches no named case and takes each inner
        // default branch. Any unknown category, such as "two" or "zero", likewise gets the default
        // suffix.
        if (category == null) category = "other";
        return switch (localeIndex) {
            case 0 -> {
                // Category names are matched exactly and are case-sensitive, so "One" does not
                // match "one". Locales that list only "one" send "few", "many" and "other" alike
                // to the default suffix.
                yield switch (category) {
                    // Both branches give the same text here. The category test is kept so this
                    // case has the same shape as the locales whose forms differ. For example, key
                    // "3" yields "3 new" whatever the category.
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 1 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 2 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " ny");
                    default -> TextJoiner.concat(key, " nye");
                };
            }
            case 3 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 4 -> {
                yield switch (category) {
                    // This locale separates four forms. "few", "one" and "many" each get their own
                    // suffix, and every other category, including "other" and a null one, gets the
                    // default suffix.
                    case "few" -> TextJoiner.concat(key, " nowe");
                    case "one" -> TextJoiner.concat(key, " nowa");
                    case "many" -> TextJoiner.concat(key, " nowych");
                    default -> TextJoiner.concat(key, " nowej");
                };
            }
            case 5 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " novo");
                    default -> TextJoiner.concat(key, " novos");
                };
            }
            case 6 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " novo/a");
                    default -> TextJoiner.concat(key, " novos/as");
                };
            }
            case 7 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " noi");
                    case "one" -> TextJoiner.concat(key, " nou");
                    default -> TextJoiner.concat(key, " noi");
                };
            }
            case 8 -> {
                yield switch (category) {
                    // "few", "many" and the default give the same suffix, so only "one" differs in
                    // the output. The separate branches keep the category set in line with the
                    // other locales that have four forms.
                    case "few" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0445");
                    case "one" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0439");
                    case "many" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0445");
                    default -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0445");
                };
            }
            case 9 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " nove");
                    case "one" -> TextJoiner.concat(key, " nova");
                    default -> TextJoiner.concat(key, " novih");
                };
            }
            case 10 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 11 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " nov\u00e9");
                    case "one" -> TextJoiner.concat(key, " nov\u00e1");
                    case "many" -> TextJoiner.concat(key, " nov\u00fdch");
                    default -> TextJoiner.concat(key, " nov\u00fdch");
                };
            }
            case 12 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " cusub");
                    default -> TextJoiner.concat(key, " cusub");
                };
            }
            case 13 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " nuevo");
                    default -> TextJoiner.concat(key, " nuevos");
                };
            }
            case 14 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " ny");
                    default -> TextJoiner.concat(key, " nya");
                };
            }
            // This is the only locale that ignores the category and wraps key between a prefix and
            // a suffix rather than appending to it. It uses StringFormatter.concat with three
            // parts, while the other locales use TextJoiner.concat with two. The category is still
            // normalized above but is never read on this branch.
            case 15 -> StringFormatter.concat("\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e21\u0e48 ", key,
                    " \u0e23\u0e32\u0e22\u0e01\u0e32\u0e23");
            case 16 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " yeni");
                    default -> TextJoiner.concat(key, " yeni");
                };
            }
            case 17 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u0456");
                    case "one" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u0435");
                    case "many" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u0438\u0445");
                    default -> TextJoiner.concat(key, " \u043d\u043e\u0432\u043e\u0433\u043e");
                };
            }
            case 18 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " \u0646\u06cc\u0627");
                    default -> TextJoiner.concat(key, " \u0646\u0626\u06d2");
                };
            }
            // Index 19 and every value outside 0 to 18 land here. Both branches return key
            // followed by " new". The fixed-text methods instead return a different language from
            // their own default branches, so an out-of-range index can mix languages across
            // methods.
            default -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
        };
    }

    /**
     * Confirmation text shown before payment details are changed. Each string ends in a question,
     * and the caller supplies the yes or no choice.
     */
    @Override
    public final String paymentChangeNotice() {
        return switch (localeIndex) {
            case 0 -> "Jika anda menukar butiran pembayaran, ia perlu diluluskan oleh syarikat sekali lagi. Teruskan?";
            case 1 -> "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439\u0433 \u04e9\u04e9\u0440\u0447\u0438\u043b\u0431\u04e9\u043b \u0434\u0430\u0445\u0438\u043d \u0448\u0430\u043b\u0433\u0430\u0445 \u0448\u0430\u0430\u0440\u0434\u043b\u0430\u0433\u0430\u0442\u0430\u0439 \u0431\u043e\u043b\u043d\u043e. \u04ae\u0440\u0433\u044d\u043b\u0436\u043b\u04af\u04af\u043b\u044d\u0445 \u04af\u04af";
            case 2 -> "Hvis du endrer utbetalingsdetaljer, m\u00e5 de godkjennes av selskapet p\u00e5 nytt. Fortsette?";
            // The text for case 3 here is in a different script from the Latin text case 3 returns
            // in the other methods. Editing one method's entry for an index does not change the
            // others, so each method must be checked on its own.
            case 3 -> "\u0627\u06af\u0631 \u0634\u0645\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f\u060c \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062a\u0627\u06cc\u06cc\u062f \u0634\u0631\u06a9\u062a \u0645\u06cc \u0628\u0627\u0634\u062f.\u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f\u061f";
            case 4 -> "Je\u017celi zmienisz szczeg\u00f3\u0142y wyp\u0142aty, b\u0119d\u0105 wymaga\u0142y ponownego zatwierdzenia sp\u00f3\u0142ki. Kontynuuj?";
            // Cases 5 and 6 return the same text here. In noteLabel and extraCostsHint they also
            // match, but in enterLabel and pluralPhrase they differ, so they cannot be folded into
            // one locale.
            case 5 -> "Se alterar os seus detalhes de pagamento, ser\u00e1 necess\u00e1ria nova aprova\u00e7\u00e3o do administrador. Continuar?";
            case 6 -> "Se alterar os seus detalhes de pagamento, ser\u00e1 necess\u00e1ria nova aprova\u00e7\u00e3o do administrador. Continuar?";
            case 7 -> "Dac\u0103 schimba\u021bi detaliile de plat\u0103, acestea vor trebui s\u0103 fie aprobate din nou de c\u0103tre companie. Continua\u021bi?";
            case 8 -> "\u0415\u0441\u043b\u0438 \u0432\u044b \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0434\u0435\u0442\u0430\u043b\u0438 \u0432\u044b\u043f\u043b\u0430\u0442, \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f \u0434\u043e\u043b\u0436\u043d\u0430 \u0431\u0443\u0434\u0435\u0442 \u043e\u0434\u043e\u0431\u0440\u0438\u0442\u044c \u0438\u0445 \u0441\u043d\u043e\u0432\u0430. \u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c?";
            case 9 -> "Ako promenite detalje isplate, oni moraju ponovo biti odobreni od strane kompanije. Nastavi?";
            case 10 -> "\u0d94\u0db6 \u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dad\u0ddc\u0dbb\u0dad\u0dd4\u0dbb\u0dd4 \u0dc0\u0dd9\u0db1\u0dc3\u0dca \u0d9a\u0dc5\u0dc4\u0ddc\u0dad\u0dca \u0db1\u0dd0\u0dc0\u0dad\u0dad\u0dca \u0dc3\u0db8\u0dcf\u0d9c\u0db8 \u0dc0\u0dd2\u0dc3\u0dd2\u0db1\u0dca \u0d91\u0dba \u0d85\u0db1\u0dd4\u0db8\u0dad \u0d9a\u0dc5 \u0dba\u0dd4\u0dad\u0dd4\u0dba. \u0d89\u0daf\u0dd2\u0dbb\u0dd2\u0dba\u0da7 \u0dba\u0db1\u0dca\u0db1\u0daf?";
            case 11 -> "Pokia\u013e chcete zmeni\u0165 podrobnosti platby, potrebujete znovu schv\u00e1lenie spolo\u010dnosti. Pokra\u010dova\u0165?";
            case 12 -> "Haddii aad beddesho faahfaahinta bixinta waxay u baahan doonaan inay mar labaad oggolaadaan shirkadda. Sii wad?";
            case 13 -> "Si es que cambias los detalles de pago, sera necesarios que sean aprobados nuevamente por la empresa. Continuar?";
            case 14 -> "Om du \u00e4ndrar detaljerna f\u00f6r utbetalningen beh\u00f6ver de bli godk\u00e4nda av f\u00f6retaget igen. Forts\u00e4tta?";
            case 15 -> "\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19 \u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e19\u0e31\u0e49\u0e19\u0e08\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e42\u0e14\u0e22\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07 \u0e17\u0e33\u0e15\u0e48\u0e2d?";
            case 16 -> "Eger \u00f6deme detaylar\u0131n\u0131 de\u011fistirirseniz firmadan tekrar onay alman\u0131z gereklidir. Devam etmek ister misiniz?";
            case 17 -> "\u042f\u043a\u0449\u043e \u0432\u0438 \u0437\u043c\u0456\u043d\u0438\u0442\u0435 \u043f\u043b\u0430\u0442\u0456\u0436\u043d\u0456 \u0434\u0430\u043d\u0456, \u0432\u043e\u043d\u0438 \u043f\u043e\u0432\u0438\u043d\u043d\u0456 \u0431\u0443\u0442\u0438 \u0437\u043d\u043e\u0432\u0443 \u0437\u0430\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u0456 \u043a\u043e\u043c\u043f\u0430\u043d\u0456\u0454\u044e. \u041f\u0440\u043e\u0434\u043e\u0432\u0436\u0438\u0442\u0438?";
            case 18 -> "\u0627\u06af\u0631 \u0627\u0653\u067e \u067e\u06cc\u0633\u06d2 \u0646\u06a9\u0627\u0644\u0646\u06d2 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u06cc\u06ba \u062a\u0628\u062f\u06cc\u0644\u06cc \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba \u062a\u0648 \u0627\u0633 \u062a\u0628\u062f\u06cc\u0644\u06cc \u06a9\u06cc\u0644\u0626\u06d2 \u06a9\u0645\u067e\u0646\u06cc \u06a9\u06cc \u0645\u0646\u0638\u0648\u0631\u06cc \u062f\u0631\u06a9\u0627\u0631 \u06c1\u0648\u06af\u06cc\u06d4 \u06a9\u06cc\u0627 \u062c\u0627\u0631\u06cc \u0631\u06a9\u06be\u06cc\u06ba\u061f";
            default -> "N\u1ebfu b\u1ea1n thay \u0111\u1ed5i th\u00f4ng tin thanh to\u00e1n, c\u00e1c th\u00f4ng tin \u0111\u00f3 c\u1ea7n ph\u1ea3i \u0111\u01b0\u1ee3c ch\u1ea5p thu\u1eadn b\u1edfi c\u00f4ng ty m\u1ed9t l\u1ea7n n\u1eefa. Ti\u1ebfp t\u1ee5c?";
        };
    }
}
