package app.localization;

import format.StringFormatter;

import text.TextJoiner;

// Localized UI strings; localeIndex selects the language.
public final class LocalizedStrings implements LocalizedText {
    public final int localeIndex;

    // form is a plural category such as "one", "few", "many" or "other"; null counts as "other"
    @Override
    public final String pluralize(String count, String form) {
        // Null is mapped to "other" first so the equals calls and string switches below never run
        // on a null form.
        if (form == null) {
            form = "other";
        }
        // Values outside 0 to 18, negative ones included, reach the default branch rather than
        // failing.
        switch (localeIndex) {
            case 0:
                // Only the exact lowercase "one" picks the singular text. Any other category,
                // including unknown or differently cased values, gets the plural text.
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 1:
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 2:
                return form.equals("one") ? TextJoiner.concat(count, " reise") : TextJoiner.concat(count, " reiser");
            case 3:
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 4:
                // This language tells "one" and "few" apart from everything else. "many", "other"
                // and unrecognised forms all share the default text.
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " podr\u00f3\u017ce");
                    case "one":
                        return TextJoiner.concat(count, " podr\u00f3\u017c");
                    default:
                        return TextJoiner.concat(count, " podr\u00f3\u017cy");
                }
            case 5:
                return form.equals("one") ? TextJoiner.concat(count, " viagem") : TextJoiner.concat(count, " viagens");
            case 6:
                return form.equals("one") ? TextJoiner.concat(count, " viagem") : TextJoiner.concat(count, " viagens");
            case 7:
                // The ternaries test "few" before "one", and anything else falls to the last text.
                // The order does not matter, because the two tests can never both match.
                return form.equals("few") ? TextJoiner.concat(count, " c\u0103l\u0103torii")
                        : form.equals("one") ? TextJoiner.concat(count, " c\u0103l\u0103torie")
                        : TextJoiner.concat(count, " de c\u0103l\u0103torii");
            case 8:
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " \u043f\u043e\u0435\u0437\u0434\u043a\u0438");
                    case "one":
                        return TextJoiner.concat(count, " \u043f\u043e\u0435\u0437\u0434\u043a\u0430");
                    default:
                        return TextJoiner.concat(count, " \u043f\u043e\u0435\u0437\u0434\u043e\u043a");
                }
            case 9:
                return form.equals("few") ? TextJoiner.concat(count, " Vo\u017enje")
                        : form.equals("one") ? TextJoiner.concat(count, " Vo\u017enja")
                        : TextJoiner.concat(count, " Vo\u017enji");
            case 10:
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 11:
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " jazdy");
                    case "one":
                        return TextJoiner.concat(count, " jazda");
                    default:
                        return TextJoiner.concat(count, " j\u00e1zd");
                }
            case 12:
                return form.equals("one") ? TextJoiner.concat(count, " Safar") : TextJoiner.concat(count, " Safaro");
            case 13:
                return form.equals("one") ? TextJoiner.concat(count, " viaje") : TextJoiner.concat(count, " viajes");
            case 14:
                return form.equals("one") ? TextJoiner.concat(count, " resa") : TextJoiner.concat(count, " resor");
            case 15:
                // This branch ignores the form completely and places the count between two fixed
                // pieces, not at the start. It uses StringFormatter rather than TextJoiner because
                // three pieces are joined.
                return StringFormatter.concat("\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07 ", count,
                        " \u0e40\u0e17\u0e35\u0e48\u0e22\u0e27");
            case 16:
                return form.equals("one") ? TextJoiner.concat(count, " yolculuk") : TextJoiner.concat(count, " yolculuk");
            case 17:
                // This is the only language that gives "many" its own case. "other" and unknown
                // forms go to the default, whose text is the same as the "few" text.
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043a\u0438");
                    case "one":
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043a\u0430");
                    case "many":
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043e\u043a");
                    default:
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043a\u0438");
                }
            case 18:
                return form.equals("one") ? TextJoiner.concat(count, " \u0679\u0631\u067e")
                        : TextJoiner.concat(count, " \u0679\u0631\u067e\u0633");
            default:
                // Any locale index without its own case gets the plain "one" versus everything
                // else rule.
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
        }
    }

    @Override
    public final String getPlateHint() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Label atau nombor";
            case 1: return "\u0414\u0443\u0433\u0430\u0430\u0440";
            case 2: return "Label eller nummer";
            case 3: return "\u0628\u0631\u0686\u0633\u0628 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647";
            case 4: return "Etykieta lub numer";
            case 5: return "Identifica\u00e7\u00e3o ou n\u00famero";
            case 6: return "Identifica\u00e7\u00e3o ou n\u00famero";
            case 7: return "Etichet\u0103 sau num\u0103r";
            case 8: return "\u0411\u043e\u0440\u0442\u043e\u0432\u043e\u0439 \u043d\u043e\u043c\u0435\u0440 \u0438\u043b\u0438 \u043b\u043e\u0433\u043e\u0442\u0438\u043f";
            case 9: return "Oznaka ili broj";
            case 10: return "\u0dbd\u0dda\u0db6\u0dbd\u0dba \u0dc4\u0ddd \u0d85\u0d82\u0d9a\u0dba";
            case 11: return "Eviden\u010dn\u00e9 \u010d\u00edslo";
            case 12: return "Lambarka looxa";
            case 13: return "N\u00famero de auto";
            case 14: return "M\u00e4rke eller nr";
            case 15: return "\u0e1b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02";
            case 16: return "Etiketi ya da numaras\u0131";
            case 17: return "\u0411\u043e\u0440\u0442\u043e\u0432\u0438\u0439 \u043d\u043e\u043c\u0435\u0440 \u0447\u0438 \u043b\u043e\u0433\u043e\u0442\u0438\u043f";
            case 18: return "\u0628\u0648\u0631\u0688 \u0646\u0645\u0628\u0631";
            default: return "Nh\u00e3 hi\u1ec7u ho\u1eb7c s\u1ed1";
        }
    }

    @Override
    public final String getCurrentUntilText(String until) {
        // The until value is placed wherever the language's word order needs it, so it is not
        // always inside the same parentheses position. It is inserted as given, so its formatting
        // is set by the caller.
        switch (localeIndex) {
            case 0: return StringFormatter.concat("Current (until ", until, ")");
            case 1: return StringFormatter.concat("Current (until ", until, ")");
            case 2: return StringFormatter.concat("Gjeldende (til ", until, ")");
            case 3: return StringFormatter.concat("Current (until ", until, ")");
            case 4: return StringFormatter.concat("Bie\u017c\u0105cy (do ", until, ")");
            case 5: return StringFormatter.concat("Atual (at\u00e9 ", until, ")");
            case 6: return StringFormatter.concat("Actual (at\u00e9 ", until, ")");
            case 7: return StringFormatter.concat("Curent (p\u00e2n\u0103 la ", until, ")");
            case 8: return StringFormatter.concat("\u0422\u0435\u043a\u0443\u0449\u0438\u0439 (\u0434\u043e ", until, ")");
            case 9: return StringFormatter.concat("Trenutni (do ", until, ")");
            case 10: return StringFormatter.concat("Current (until ", until, ")");
            case 11: return StringFormatter.concat("Aktu\u00e1lne (do ", until, ")");
            case 12: return StringFormatter.concat("Hadda (laga bilaabo ", until, " )");
            case 13: return StringFormatter.concat("Actual (hasta ", until, ")");
            case 14: return StringFormatter.concat("Nuvarande (till ", until, ")");
            case 15: return StringFormatter.concat("\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19 (\u0e08\u0e19\u0e16\u0e36\u0e07 ", until, ")");
            // Here the date comes right after the opening parenthesis, and the fixed words follow
            // it.
            case 16: return StringFormatter.concat("Mevcut (", until, " tarihine kadar)");
            case 17: return StringFormatter.concat("\u041f\u043e\u0442\u043e\u0447\u043d\u0438\u0439 (\u0434\u043e ", until, ")");
            // Like the case above, the date comes before the closing words, matching that
            // language's word order.
            case 18: return StringFormatter.concat("\u0645\u0648\u062c\u0648\u062f\u06c1 (", until, " \u062a\u06a9)");
            default: return StringFormatter.concat("Current (until ", until, ")");
        }
    }

    @Override
    public final String getAddPhotoPrompt() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Sila tambah gambar";
            case 1: return "\u0417\u0443\u0440\u0430\u0433 \u043d\u044d\u043c\u043d\u044d \u04af\u04af";
            case 2: return "Legg til bilde";
            case 3: return "\u0644\u0637\u0641\u0627\u064b \u0639\u06a9\u0633 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f";
            case 4: return "Prosz\u0119, dodaj zdj\u0119cie";
            case 5: return "Por favor, adicione uma foto";
            case 6: return "Por favor, adicione uma fotografia";
            case 7: return "V\u0103 rug\u0103m s\u0103 ad\u0103uga\u021bi o fotografie";
            case 8: return "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0444\u043e\u0442\u043e";
            case 9: return "Molimo dodajte fotografiju";
            case 10: return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0da1\u0dcf\u0dba\u0dcf\u0dbb\u0dd6\u0db4\u0dba\u0d9a\u0dca \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Pridajte fotku";
            case 12: return "Fadlan ku dar sawir";
            case 13: return "Por favor agregar foto";
            case 14: return "Var v\u00e4nlig l\u00e4gg till foto";
            case 15: return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e23\u0e39\u0e1b\u0e20\u0e32\u0e1e";
            case 16: return "L\u00fctfen foto\u011fraf ekleyiniz";
            case 17: return "\u0411\u0443\u0434\u044c \u043b\u0430\u0441\u043a\u0430, \u0434\u043e\u0434\u0430\u0439\u0442\u0435 \u0432\u0430\u0448\u0435 \u0444\u043e\u0442\u043e";
            case 18: return "\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0634\u0627\u0645\u0644 \u06a9\u06cc\u062c\u0626\u06d2";
            default: return "Vui l\u00f2ng th\u00eam \u1ea3nh";
        }
    }

    @Override
    public final String getLocationErrorMessage2() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Maaf, terdapat masalah dengan pengesanan lokasi anda";
            case 1: return "\u0423\u0443\u0447\u043b\u0430\u0430\u0440\u0430\u0439, \u0422\u0430\u043d\u044b \u0431\u0430\u0439\u0440\u0448\u0438\u043b \u043e\u043b\u0434\u043e\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430";
            case 2: return "Beklager, det er noen problemer med \u00e5 oppdage posisjonen din";
            case 3: return "Sorry, there are some problems with detecting your location";
            case 4: return "Niestety, s\u0105 pewne problemy z wykryciem Twojej lokalizacji";
            case 5: return "Lamentamos, mas existem alguns problemas com a dete\u00e7\u00e3o da sua localiza\u00e7\u00e3o";
            case 6: return "Lamentamos, mas existem alguns problemas com a dete\u00e7\u00e3o da sua localiza\u00e7\u00e3o";
            case 7: return "Ne pare r\u0103u, exist\u0103 unele probleme cu detectarea loca\u021biei dvs.";
            case 8: return "\u0418\u0437\u0432\u0438\u043d\u0438\u0442\u0435, \u0432\u043e\u0437\u043d\u0438\u043a\u043b\u0438 \u043f\u0440\u043e\u0431\u043b\u0435\u043c\u044b \u0441 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u0438\u0435\u043c \u0432\u0430\u0448\u0435\u0433\u043e \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u044f";
            case 9: return "Dogodio se problem s odre\u0111ivanjem va\u0161e lokacije";
            case 10: return "\u0d9a\u0dab\u0d9c\u0dcf\u0da7\u0dd4\u0dba\u0dd2, \u0d94\u0db6\u0dda \u0dc3\u0dca\u0dae\u0dcf\u0db1\u0dba \u0dc4\u0db3\u0dd4\u0db1\u0dcf \u0d9c\u0dd0\u0db1\u0dd3\u0db8\u0da7 \u0d87\u0dad\u0dd2 \u0d9c\u0dd0\u0da7\u0dc5\u0dd4 \u0d9a\u0dd2\u0dc4\u0dd2\u0db4\u0dba\u0d9a\u0dca \u0dad\u0dd2\u0db6\u0dda";
            case 11: return "Je n\u00e1m \u013e\u00fato, vyskytli sa probl\u00e9my s detekciou va\u0161ej lok\u00e1cie";
            case 12: return "Waan ka xunnahay, waxaa jira dhibaatooyin ah ogaanshaha goobtaada";
            case 13: return "Lo sentimos, hay algunos problemas con la detecci\u00f3n de su ubicaci\u00f3n";
            case 14: return "Ledsen, vi har lite problem att uppt\u00e4cka din plats";
            case 15: return "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e30\u0e1a\u0e38\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
            case 16: return "\u00dczg\u00fcn\u00fcz. Konumunuzu belirlemede baz\u0131 sorunlar ya\u015f\u0131yoruz.";
            case 17: return "\u041f\u0435\u0440\u0435\u043f\u0440\u043e\u0448\u0443\u0454\u043c\u043e, \u043f\u0440\u0438 \u0432\u0438\u0437\u043d\u0430\u0447\u0435\u043d\u043d\u0456 \u0432\u0430\u0448\u043e\u0433\u043e \u043c\u0456\u0441\u0446\u044f \u0440\u043e\u0437\u0442\u0430\u0448\u0443\u0432\u0430\u043d\u043d\u044f \u0432\u0438\u043d\u0438\u043a\u043b\u0430 \u043f\u043e\u043c\u0438\u043b\u043a\u0430";
            case 18: return "\u0645\u0639\u0630\u0631\u062a\u060c \u0653\u067e \u06a9\u06d2 \u0645\u0642\u0627\u0645 \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u0646\u06d2 \u0645\u06cc\u06ba \u06a9\u0686\u06be \u062f\u0634\u0648\u0627\u0631\u06cc \u06c1\u06d2";
            default: return "R\u1ea5t ti\u1ebfc, c\u00f3 m\u1ed9t s\u1ed1 s\u1ef1 c\u1ed1 v\u1edbi x\u00e1c \u0111\u1ecbnh v\u1ecb tr\u00ed c\u1ee7a b\u1ea1n";
        }
    }

    @Override
    public final String getOtherBidWonMessage() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Tawaran lain dimenangi";
            case 1: return "\u04e8\u04e9\u0440 \u0441\u0430\u043d\u0430\u043b \u044f\u043b\u0441\u0430\u043d";
            case 2: return "En anden bid vandt";
            case 3: return "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u062f\u06cc\u06af\u0631 \u06af\u0631\u0641\u062a\u0647 \u0634\u062f";
            case 4: return "Wygra\u0142a inna stawka";
            case 5: return "Ganhou outra proposta";
            case 6: return "Ganhou outra proposta";
            case 7: return "Alt\u0103 ofert\u0103 a c\u00e2\u0219tigat";
            case 8: return "\u041f\u0440\u0438\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u0438\u043c \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0435\u043c";
            case 9: return "Jo\u0161 jedna ponuda prihva\u0107ena";
            case 10: return "\u0dad\u0dc0\u0dad\u0dca \u0dbd\u0d82\u0dc3\u0dd4\u0dc0\u0d9a\u0dca (Bid) \u0daf\u0dd2\u0db1\u0dcf \u0d9c\u0dad\u0dca\u0dad\u0dcf";
            case 11: return "Prijat\u00e9 in\u00fdm vodi\u010dom";
            case 12: return "Tartan kale ayaa guuleystay";
            case 13: return "Aceptado por otro conductor";
            case 14: return "Ett till vunnet bud";
            case 15: return "\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e23\u0e32\u0e04\u0e32\u0e02\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e1d\u0e48\u0e32\u0e22\u0e0a\u0e19\u0e30";
            case 16: return "Ba\u015fka bir teklif kazand\u0131";
            case 17: return "\u041f\u0440\u0438\u0439\u043d\u044f\u0442\u043e \u0456\u043d\u0448\u0438\u043c \u0432\u043e\u0434\u0456\u0454\u043c";
            case 18: return "\u062f\u0648\u0633\u0631\u0627 \u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u062c\u06cc\u062a \u06af\u06cc\u0627";
            default: return "\u0110\u00e3 th\u1eafng th\u1ea7u m\u1ed9t \u0111\u01a1n h\u00e0ng kh\u00e1c";
        }
    }

}
