package app.localization;

import text.StringFormatter;

/**
 * Localized UI text chosen by the locale index: the vehicle hint, the top label, the photo
 * requirements title, the how-it-works title, and several cancellation, fee and navigation
 * messages.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects every string in this class. Only 0 through 18 have their own case, and any other
     * value, including negatives, falls through to each switch's default branch without an error.
     * Both methods that take an argument use the same index.
     */
    public final int localeIndex;

    @Override
    public String getVehicleHint() {
        // Each getter in this class uses the same case numbering, so a locale keeps the same
        // position in every method. Adding a language means adding the same case number to every
        // switch. Otherwise the new index gets default text in the methods that lack that case.
        switch (localeIndex) {
            case 0:  return "Sila masukkan model kereta anda";
            case 1:  return "\u041c\u0430\u0448\u0438\u043d\u044b \u0437\u0430\u0433\u0432\u0430\u0440\u0430\u0430 \u043e\u0440\u0443\u0443\u043b\u043d\u0430 \u0443\u0443";
            case 2:  return "Skriv inn bilens merke og modell, f.eks. Toyota Prius";
            case 3:  return "\u0644\u0637\u0641\u0627\u064b \u0645\u062f\u0644 \u062e\u0648\u062f\u0631\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.";
            case 4:  return "Podaj model i mark\u0119 swojego samochodu, np. Toyota Prius";
            case 5:  return "Digite a marca e o modelo do seu ve\u00edculo, por exemplo, Toyota Prius";
            case 6:  return "Insira a marca e o modelo do seu ve\u00edculo, por exemplo, Toyota Prius";
            case 7:  return "Introduce\u021bi marca \u0219i modelul vehiculului, de ex. Toyota Prius";
            case 8:  return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0431\u0440\u0435\u043d\u0434 \u0438 \u043c\u043e\u0434\u0435\u043b\u044c \u0432\u0430\u0448\u0435\u0433\u043e \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044f, \u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, Toyota Prius";
            case 9:  return "Unesite marku i model va\u0161eg vozila, npr. Toyota Prius";
            case 10: return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0d94\u0db6\u0dda \u0dc0\u0dcf\u0dc4\u0db1 \u0dc0\u0dbb\u0dca\u0d9c\u0dba \u0d87\u0dad\u0dd4\u0dbd\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Zadajte zna\u010dku a model vozidla, napr. Toyota Prius";
            case 12: return "Fadlan gali nooca gaarigaaga iyo modeelka, tusaale Toyota Prius";
            case 13: return "Introduce la marca y el modelo de tu veh\u00edculo, por ejemplo, Toyota Prius";
            case 14: return "Ange bilm\u00e4rke och bilmodell, t.ex. Toyota Prius";
            case 15: return "\u0e43\u0e2a\u0e48\u0e22\u0e35\u0e48\u0e2b\u0e49\u0e2d\u0e41\u0e25\u0e30\u0e23\u0e38\u0e48\u0e19\u0e23\u0e16\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e40\u0e0a\u0e48\u0e19 Toyota Prius";
            case 16: return "Arac\u0131n\u0131z\u0131n markas\u0131n\u0131 ve modelini girin, \u00f6r. Toyota Prius";
            case 17: return "\u0423\u043a\u0430\u0436\u0456\u0442\u044c \u043c\u0430\u0440\u043a\u0443 \u0439 \u043c\u043e\u0434\u0435\u043b\u044c \u0441\u0432\u043e\u0433\u043e \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0456\u043b\u044f, \u043d\u0430\u043f\u0440\u0438\u043a\u043b\u0430\u0434 Toyota Prius";
            case 18: return "\u0627\u067e\u0646\u06cc \u06af\u0627\u0691\u06cc \u06a9\u0627 \u0628\u0631\u0627\u0646\u0688 \u0627\u0648\u0631 \u0645\u0627\u0688\u0644 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba\u060c \u0645\u062b\u0644\u0627\u064b Toyota Prius";
            // This default is reached for every index without its own case. It is the only text
            // those indices get for the vehicle hint.
            default: return "Vui l\u00f2ng \u0111i\u1ec1n d\u00f2ng xe c\u1ee7a b\u1ea1n";
        }
    }

    @Override
    public String getTopLabel() {
        // Several cases return the same "Top" as the default. Cases 0, 1, 3 and 10 share the
        // English wording, so matching output does not mean the index fell through to the default.
        switch (localeIndex) {
            case 0:  return "Top";
            case 1:  return "Top";
            case 2:  return "Topp";
            case 3:  return "Top";
            case 4:  return "Najwy\u017cszy";
            case 5:  return "M\u00e1ximo";
            case 6:  return "Topo";
            case 7:  return "Cel mai \u00eenalt";
            case 8:  return "\u0422\u043e\u043f\u043e\u0432\u044b\u0439";
            case 9:  return "Najvi\u0161i";
            case 10: return "Top";
            case 11: return "Najvy\u0161\u0161ia";
            case 12: return "Sare";
            case 13: return "Superior";
            case 14: return "Topp";
            case 15: return "\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14";
            case 16: return "En y\u00fcksek";
            case 17: return "\u041d\u0430\u0439\u0432\u0438\u0449\u0438\u0439";
            case 18: return "\u0645\u0642\u0628\u0648\u0644";
            // This default is also the value returned for unknown indices. It matches the text of
            // several explicit cases.
            default: return "Top";
        }
    }

    @Override
    public String getPhotoRequirementsTitle() {
        // Cases 0, 1, 3 and 10 return the same English title as the default branch, while the
        // other cases have their own wording.
        switch (localeIndex) {
            case 0:  return "Profile photo requirements";
            case 1:  return "Profile photo requirements";
            case 2:  return "Profilbildekrav";
            case 3:  return "Profile photo requirements";
            case 4:  return "Wymagania dotycz\u0105ce zdj\u0119cia profilowego";
            case 5:  return "Requisitos para foto de perfil";
            case 6:  return "Requisitos para a fotografia de perfil";
            case 7:  return "Cerin\u021be fotografie din profil";
            case 8:  return "\u0422\u0440\u0435\u0431\u043e\u0432\u0430\u043d\u0438\u044f \u043a \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0438 \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
            case 9:  return "Zahtevi za profilnu fotografiju";
            case 10: return "Profile photo requirements";
            case 11: return "Po\u017eiadavky na profilov\u00fa fotografiu";
            case 12: return "Shuruudaha astaanta sawirka";
            case 13: return "Requisitos de la foto de perfil";
            case 14: return "Krav f\u00f6r profilfoto";
            case 15: return "\u0e02\u0e49\u0e2d\u0e01\u0e4d\u0e32\u0e2b\u0e19\u0e14\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e23\u0e39\u0e1b\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c";
            case 16: return "Profil foto\u011fraf\u0131 gereksinimleri";
            case 17: return "\u0412\u0438\u043c\u043e\u0433\u0438 \u0434\u043e \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0456\u043b\u044e";
            case 18: return "\u067e\u0631\u0648\u0641\u0627\u0626\u0644 \u06a9\u06cc \u062a\u0635\u0648\u06cc\u0631 \u06a9\u06d2 \u062a\u0642\u0627\u0636\u06d2";
            default: return "Profile photo requirements";
        }
    }

    @Override
    public String getHowItWorksTitle() {
        // Cases 0, 1, 3 and 10 return the same English title as the default branch. Cases 5 and 6
        // also return the same string as each other.
        switch (localeIndex) {
            case 0:  return "How it works";
            case 1:  return "How it works";
            case 2:  return "Slik fungerer det";
            case 3:  return "How it works";
            case 4:  return "Jak to dzia\u0142a";
            case 5:  return "Como funciona";
            case 6:  return "Como funciona";
            case 7:  return "Cum func\u021bioneaz\u0103";
            case 8:  return "\u041a\u0430\u043a \u044d\u0442\u043e \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442";
            case 9:  return "Kako to funkcioni\u0161e";
            case 10: return "How it works";
            case 11: return "Ako to funguje";
            case 12: return "Sida ay u shaqeyso";
            case 13: return "C\u00f3mo funciona";
            case 14: return "S\u00e5 h\u00e4r fungerar det";
            case 15: return "\u0e27\u0e34\u0e18\u0e35\u0e01\u0e32\u0e23\u0e17\u0e4d\u0e32\u0e07\u0e32\u0e19";
            case 16: return "Nas\u0131l \u00e7al\u0131\u015f\u0131r";
            case 17: return "\u042f\u043a \u0446\u0435 \u043f\u0440\u0430\u0446\u044e\u0454";
            case 18: return "\u06cc\u06c1 \u06a9\u06cc\u0633\u06d2 \u06a9\u0627\u0645 \u06a9\u0631\u062a\u0627 \u06c1\u06d2";
            default: return "How it works";
        }
    }

    /**
     * The fee text is inserted unchanged between a fixed prefix and suffix for the chosen locale.
     * This class adds no currency symbol, rounding or digit grouping, so the caller must pass it
     * already formatted. The text around the fee differs between locales. Some wrap the fee in
     * parentheses, such as the "(" and ")" in cases 5, 6 and 13. Others put it after a sentence or
     * before a fee noun, so it should not be assumed to appear in a fixed position.
     */
    @Override
    public String getCancellationMessage(String feeFormatted) {
        switch (localeIndex) {
            // The fee is always the middle argument of a three-part concatenation. With a fee of
            // "5.00", case 3 yields "Client has cancelled the trip:( 5.00 cancellation fee is
            // going to your account."
            case 0:  return StringFormatter.concat("Pelanggan telah membatalkan perjalanan: yuran pembatalan (", feeFormatted, " akan masuk ke akaun anda.");
            case 1:  return StringFormatter.concat("\u0417\u043e\u0440\u0447\u0438\u0433\u0447 \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u0433 \u0446\u0443\u0446\u0430\u043b\u043b\u0430\u0430. ", feeFormatted, " \u0442\u0430\u043d\u044b \u0434\u0430\u043d\u0441\u0430\u043d\u0434 \u043e\u0440\u043e\u0445 \u0431\u043e\u043b\u043d\u043e.");
            case 2:  return StringFormatter.concat("Kunden har kansellert reisen:( ", feeFormatted, " avbestillingsgebyr g\u00e5r til kontoen din.");
            case 3:  return StringFormatter.concat("Client has cancelled the trip:( ", feeFormatted, " cancellation fee is going to your account.");
            case 4:  return StringFormatter.concat("Klient anulowa\u0142 podr\u00f3\u017c :( ", feeFormatted, " op\u0142ata za anulowanie trafi na twoje konto.");
            case 5:  return StringFormatter.concat("O cliente cancelou o pedido. A taxa de cancelamento (", feeFormatted, ") cobrada ao passageiro ser\u00e1 transferida para a sua conta.");
            case 6:  return StringFormatter.concat("O cliente cancelou o pedido. A taxa de cancelamento (", feeFormatted, ") cobrada ao passageiro ser\u00e1 transferida para a sua conta.");
            case 7:  return StringFormatter.concat("Clientul a anulat cursa :( ", feeFormatted, " taxa de anulare va merge \u00een contul dvs.");
            case 8:  return StringFormatter.concat("\u041a\u043b\u0438\u0435\u043d\u0442 \u043e\u0442\u043c\u0435\u043d\u0438\u043b \u0437\u0430\u043a\u0430\u0437:( \u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043e\u0442\u043c\u0435\u043d\u0443 \u0437\u0430\u043a\u0430\u0437\u0430 (", feeFormatted, ") \u0431\u0443\u0434\u0435\u0442 \u0437\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0430 \u043d\u0430 \u0432\u0430\u0448 \u0441\u0447\u0435\u0442.");
            case 9:  return StringFormatter.concat("Klijent je otkazao vo\u017enju :( ", feeFormatted, " naknada za otkazivanje ide na va\u0161 ra\u010dun.");
            case 10: return StringFormatter.concat("\u0dc3\u0dda\u0dc0\u0dcf\u0dbd\u0dcf\u0db7\u0dd2\u0dba\u0dcf \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb \u0d87\u0dad. \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dd2\u0dbb\u0dd3\u0db8\u0dda \u0d9c\u0dcf\u0dc3\u0dca\u0dad\u0dd4\u0dc0 (", feeFormatted, ") \u0d94\u0db6\u0da7 \u0dbd\u0dd0\u0db6\u0dd9\u0db1\u0dd4 \u0d87\u0dad.");
            case 11: return StringFormatter.concat("Z\u00e1kazn\u00edk zru\u0161il objedn\u00e1vku. Poplatok za zru\u0161enie objedn\u00e1vky z\u00e1kazn\u00edkom (", feeFormatted, ") bude preveden\u00fd na v\u00e1\u0161 \u00fa\u010det.");
            case 12: return StringFormatter.concat("Macmiilku wuu baajiyay safarka:( ", feeFormatted, " kharashka baajinta waxay ku dhacaysaa akoonkaaga.");
            case 13: return StringFormatter.concat("El cliente ha cancelado la orden. La tarifa por cancelaci\u00f3n del pasajero (", feeFormatted, ") ser\u00e1 transferida a tu cuenta.");
            case 14: return StringFormatter.concat("Klienten har annullerat resan :( ", feeFormatted, " Annulleringsavgiften kommer till ditt konto.");
            case 15: return StringFormatter.concat("\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23 (", feeFormatted, ") \u0e08\u0e30\u0e16\u0e39\u0e01\u0e42\u0e2d\u0e19\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
            case 16: return StringFormatter.concat("M\u00fc\u015fteri yolculu\u011fu iptal etti. ", feeFormatted, " iptal \u00fccreti hesab\u0131n\u0131za gidiyor.");
            case 17: return StringFormatter.concat("\u041a\u043b\u0456\u0454\u043d\u0442 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u0432 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f:( \u041f\u043b\u0430\u0442\u0430 \u0437\u0430 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u043d\u043d\u044f \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f (", feeFormatted, ") \u0431\u0443\u0434\u0435 \u0437\u0430\u0440\u0430\u0445\u043e\u0432\u0430\u043d\u0430 \u043d\u0430 \u0432\u0430\u0448 \u0440\u0430\u0445\u0443\u043d\u043e\u043a.");
            case 18: return StringFormatter.concat("\u06af\u0627\u06c1\u06a9 \u0646\u06d2 \u0679\u0631\u067e \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2: \u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633 \u0645\u0628\u0644\u063a ", feeFormatted, " \u0627\u0653\u067e \u06a9\u06d2 \u0627\u06a9\u0627\u0648\u0646\u0679 \u0645\u06cc\u06ba \u0648\u0627\u067e\u0633 \u06a9\u06cc \u062c\u0627\u0631 \u06c1\u06cc \u06c1\u06d2\u06d4");
            // This default is used for any index outside 0 to 18, not only for one specific
            // locale. Changing it therefore changes the message for every unmatched index.
            default: return StringFormatter.concat("Kh\u00e1ch h\u00e0ng \u0111\u00e3 h\u1ee7y chuy\u1ebfn \u0111i: (", feeFormatted, ") ph\u00ed h\u1ee7y b\u1ecf s\u1ebd \u0111\u01b0\u1ee3c t\u00ednh v\u00e0o t\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n.");
        }
    }

    @Override
    public String getSubscriptionFeeLabel() {
        // Every label ends with a colon, so the caller appends the amount after it. Cases 5 and 6
        // return the same text.
        switch (localeIndex) {
            case 0:  return "Yuran langganan:";
            case 1:  return "\u0425\u0443\u0440\u0430\u0430\u043c\u0436:";
            case 2:  return "Abonnementsavgift:";
            case 3:  return "Subscription fee:";
            case 4:  return "Op\u0142ata za subskrybcj\u0119:";
            case 5:  return "Taxa de subscri\u00e7\u00e3o:";
            case 6:  return "Taxa de subscri\u00e7\u00e3o:";
            case 7:  return "Taxa de abonament:";
            case 8:  return "\u0410\u0431\u043e\u043d\u0435\u043d\u0442\u0441\u043a\u0430\u044f \u043f\u043b\u0430\u0442\u0430:";
            case 9:  return "Pretplata:";
            case 10: return "\u0dc3\u0dcf\u0db8\u0dcf\u0da2\u0dd2\u0d9a \u0d9c\u0dcf\u0dc3\u0dca\u0dad\u0dd4\u0dc0:";
            case 11: return "Poplatok za odbery:";
            case 12: return "Lacagta rukunka:";
            case 13: return "Tarifa de suscripci\u00f3n:";
            case 14: return "Prenumerations avgift:";
            case 15: return "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e2a\u0e21\u0e32\u0e0a\u0e34\u0e01:";
            case 16: return "Abonelik \u00dccreti:";
            case 17: return "\u0410\u0431\u043e\u043d\u0435\u043d\u0442\u0441\u044c\u043a\u0430 \u043f\u043b\u0430\u0442\u0430:";
            case 18: return "\u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u06a9\u06cc \u0641\u06cc\u0633:";
            default: return "Ph\u00ed \u0111\u0103ng k\u00fd:";
        }
    }

    @Override
    public String getPreviousLabel() {
        // Cases 0, 1, 3 and 10 return the same English text as the default branch. Cases 5, 6, 7
        // and 13 all return "Anterior".
        switch (localeIndex) {
            case 0:  return "Previous";
            case 1:  return "Previous";
            case 2:  return "Forrige";
            case 3:  return "Previous";
            case 4:  return "Poprzedni";
            case 5:  return "Anterior";
            case 6:  return "Anterior";
            case 7:  return "Anterior";
            case 8:  return "\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0439";
            case 9:  return "Prethodni";
            case 10: return "Previous";
            case 11: return "Predo\u0161l\u00e1";
            case 12: return "Hore";
            case 13: return "Anterior";
            case 14: return "F\u00f6reg\u00e5ende";
            case 15: return "\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32";
            case 16: return "\u00d6nceki";
            case 17: return "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456\u0439";
            case 18: return "\u0633\u0627\u0628\u0642\u06c1";
            default: return "Previous";
        }
    }

    @Override
    public String getOrderCancelledTitle() {
        // Each case returns a title without any placeholder, so this method needs no argument.
        // Unlike the other getters, cases 0, 1 and 3 return their own non-English titles here.
        switch (localeIndex) {
            case 0:  return "Pesanan dibatalkan";
            case 1:  return "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0446\u0443\u0446\u043b\u0430\u0433\u0434\u0441\u0430\u043d";
            case 2:  return "Bestillingen er avvist";
            case 3:  return "\u0633\u0641\u0627\u0631\u0634 \u0644\u063a\u0648 \u0634\u062f";
            case 4:  return "Zam\u00f3wienie jest anulowane";
            case 5:  return "Pedido foi cancelado";
            case 6:  return "O pedido foi cancelado";
            case 7:  return "Comanda a fost anulat\u0103";
            case 8:  return "\u0417\u0430\u043a\u0430\u0437 \u043e\u0442\u043c\u0435\u043d\u0435\u043d";
            case 9:  return "Narud\u017ebina je otkazana";
            case 10: return "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0dc0\u0dda";
            case 11: return "Objedn\u00e1vka je zru\u0161ena";
            case 12: return "Dalabkaaga waa la joojiyay";
            case 13: return "Solicitud cancelada";
            case 14: return "Best\u00e4llningen \u00e4r annullerad";
            case 15: return "\u0e07\u0e32\u0e19\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
            case 16: return "Sipari\u015f iptal edildi";
            case 17: return "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0441\u043a\u0430\u0441\u043e\u0432\u0430\u043d\u043e";
            case 18: return "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2";
            // This default is returned for any index that has no case above. Its wording is not a
            // translation of a specific numbered case.
            default: return "\u0110\u01a1n h\u00e0ng b\u1ecb t\u1eeb ch\u1ed1i";
        }
    }
}
