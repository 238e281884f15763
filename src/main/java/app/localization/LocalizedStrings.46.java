package app.localization;

import text.TextJoiner;

// Locale-indexed lookups for UI messages such as order notices, trip route formatting
// and Stripe setup text.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the row in every switch below. Values 0 to 18 have their own strings. Any other
     * value, negative ones included, falls to the default branch, so an unknown index still yields
     * text and never throws.
     */
    public final int localeIndex;

    /**
     * The default branch here is not the same text as case 3. Changing which index is the fallback
     * changes what unmapped locales see.
     */
    @Override
    public final String getTodayLabel() {
        // Cases 5 and 6 return the same text. They stay separate cases so each index can later
        // diverge without renumbering.
        switch (localeIndex) {
            case 0: return "Hari ini";
            case 1: return "\u04e8\u043d\u04e9\u04e9\u0434\u04e9\u0440";
            case 2: return "I dag";
            case 3: return "Today";
            case 4: return "Dzisiaj";
            case 5: return "Hoje";
            case 6: return "Hoje";
            case 7: return "Ast\u0103zi";
            case 8: return "\u0421\u0435\u0433\u043e\u0434\u043d\u044f";
            case 9: return "Danas";
            case 10: return "\u0d85\u0daf";
            case 11: return "Dnes";
            case 12: return "Maanta";
            case 13: return "Hoy";
            case 14: return "Idag";
            case 15: return "\u0e27\u0e31\u0e19\u0e19\u0e35\u0e49";
            case 16: return "Bug\u00fcn";
            case 17: return "\u0421\u044c\u043e\u0433\u043e\u0434\u043d\u0456";
            case 18: return "\u0627\u0653\u062c";
            default:  return "H\u00f4m nay";
        }
    }

    /**
     * The labels are ordered by localeIndex exactly like getTodayLabel. Adding a locale means
     * adding the same case number to every method in this class. Otherwise the new index silently
     * gets the default text in the methods that lack it.
     */
    @Override
    public final String getLaterLabel() {
        switch (localeIndex) {
            case 0: return "Lihat nanti";
            case 1: return "\u0414\u0430\u0440\u0430\u0430";
            case 2: return "Se senere";
            case 3: return "See later";
            case 4: return "Zobacz p\u00f3\u017aniej";
            case 5: return "Ver mais tarde";
            case 6: return "Ver mais tarde";
            case 7: return "Vede\u021bi mai t\u00e2rziu";
            case 8: return "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u043f\u043e\u0437\u0436\u0435";
            case 9: return "Vidi kasnije";
            case 10: return "\u0db4\u0dc3\u0dd4\u0dc0 \u0db6\u0dbd\u0db1\u0dca\u0db1";
            case 11: return "Zobrazi\u0165 nesk\u00f4r";
            case 12: return "Eeg hadhow";
            case 13: return "Ver luego";
            case 14: return "Se senare";
            case 15: return "\u0e44\u0e27\u0e49\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07";
            case 16: return "Daha sonra g\u00f6r";
            case 17: return "\u041f\u043e\u0434\u0438\u0432\u0438\u0442\u0438\u0441\u044c \u043f\u0456\u0437\u043d\u0456\u0448\u0435";
            case 18: return "\u0628\u0639\u062f \u0645\u06cc\u06ba \u062f\u06cc\u06a9\u06be\u0626\u06d2";
            default:  return "Xem sau";
        }
    }

    /**
     * Cases 0, 1, 3 and 10 and the default return identical text. Those indexes deliberately share
     * one string until a translation exists. Edit them together if the shared wording changes.
     */
    @Override
    public final String getMinimizedOrdersNotice() {
        switch (localeIndex) {
            case 0: return "Get orders while the app is minimized.";
            case 1: return "Get orders while the app is minimized.";
            case 2: return "Motta bestillinger mens appen er minimert.";
            case 3: return "Get orders while the app is minimized.";
            case 4: return "Otrzymuj zlecenia, gdy aplikacja jest zminimalizowana.";
            case 5: return "Receba pedidos enquanto o aplicativo est\u00e1 minimizado.";
            case 6: return "Receba pedidos enquanto a app est\u00e1 minimizada.";
            case 7: return "Primi\u021bi comenzi \u00een timp ce aplica\u021bia este minimizat\u0103.";
            case 8: return "\u041f\u043e\u043b\u0443\u0447\u0430\u0439\u0442\u0435 \u0437\u0430\u043a\u0430\u0437\u044b, \u043f\u043e\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e.";
            case 9: return "Primajte narud\u017ebine dok je aplikacija minimizirana.";
            case 10: return "Get orders while the app is minimized.";
            case 11: return "Dost\u00e1vajte objedn\u00e1vky, ke\u010f je aplik\u00e1cia minimalizovan\u00e1.";
            case 12: return "Hel dalabaadka inta app-ka la yareynayo.";
            case 13: return "Reciba pedidos mientras la aplicaci\u00f3n est\u00e1 minimizada.";
            case 14: return "F\u00e5 best\u00e4llningar n\u00e4r appen \u00e4r minimerad.";
            case 15: return "\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e41\u0e2d\u0e1b\u0e16\u0e39\u0e01\u0e22\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e47\u0e01\u0e25\u0e07";
            case 16: return "Uygulama simge durumuna k\u00fc\u00e7\u00fclt\u00fclm\u00fc\u015fken sipari\u015f al\u0131n.";
            case 17: return "\u041e\u0442\u0440\u0438\u043c\u0443\u0439\u0442\u0435 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f, \u043f\u043e\u043a\u0438 \u0437\u0430\u0441\u0442\u043e\u0441\u0443\u043d\u043e\u043a \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e.";
            case 18: return "\u0627\u06cc\u067e \u06a9\u06d2 \u0645\u0646\u06cc \u0645\u0627\u0626\u0632\u0688 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0622\u0631\u0688\u0632 \u062d\u0627\u0635\u0644 \u06a9\u0631\u06cc\u06ba\u06d4";
            default:  return "Get orders while the app is minimized.";
        }
    }


    /**
     * Builds a one-line route from four parts in a fixed order: pickup street, pickup city,
     * dropoff street, dropoff city. Most cases wrap the pickup pair in a leading word and a middle
     * word. With "Main St", "Oslo", "Dock Rd", "Bergen", case 3 gives "From Main St, Oslo to Dock
     * Rd, Bergen". The arguments are appended as given, so empty strings leave their separators in
     * place.
     */
    @Override
    public final String formatTripRoute(String pickupStreet, String pickupCity, String dropoffStreet, String dropoffCity) {
        // The first half of each route, up to the middle word, goes through startBuilder.
        // finishWith then appends the dropoff street, separator and city, so both helpers must
        // receive the parts in this order.
        switch (localeIndex) {
            case 0:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Daripada ", pickupStreet, ", ", pickupCity, " kepada "), dropoffStreet, ", ", dropoffCity);
            case 1:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u0418\u043b\u0433\u044d\u044d\u0433\u0447, ", pickupStreet, ", ", pickupCity,
                        " \u0425\u04af\u044d\u044d\u043d \u0430\u0432\u0430\u0433\u0447 "), dropoffStreet, ", ", dropoffCity);
            case 2:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Fra ", pickupStreet, ", ", pickupCity, " til "), dropoffStreet, ", ", dropoffCity);
            case 3:
                return TextJoiner.finishWith(TextJoiner.startBuilder("From ", pickupStreet, ", ", pickupCity, " to "), dropoffStreet, ", ", dropoffCity);
            case 4:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Od ", pickupStreet, ", ", pickupCity, " do "), dropoffStreet, ", ", dropoffCity);
            case 5:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De ", pickupStreet, ", ", pickupCity, " para "), dropoffStreet, ", ", dropoffCity);
            case 6:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De ", pickupStreet, ", ", pickupCity, " para "), dropoffStreet, ", ", dropoffCity);
            case 7:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De la ", pickupStreet, ", ", pickupCity, " c\u0103tre "), dropoffStreet, ", ", dropoffCity);
            case 8:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u041e\u0442 ", pickupStreet, ", ", pickupCity, " \u0434\u043b\u044f "), dropoffStreet, ", ", dropoffCity);
            case 9:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Od ", pickupStreet, ", ", pickupCity, " do "), dropoffStreet, ", ", dropoffCity);
            // This case starts with the pickup street and has no leading word. The connecting word
            // is appended before the dropoff street, and finishWithSuffix adds a trailing word
            // after the dropoff city. The builder is made by hand because startBuilder always
            // places its first argument ahead of the street.
            case 10:
                return TextJoiner.finishWithSuffix(new StringBuilder().append(pickupStreet).append(", ").append(pickupCity)
                        .append(" \u0dc0\u0dd2\u0dc3\u0dd2\u0db1\u0dca ").append(dropoffStreet), ", ", dropoffCity, " \u0dc0\u0dd9\u0dad");
            case 11:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Od ", pickupStreet, ", ", pickupCity, " pre "), dropoffStreet, ", ", dropoffCity);
            case 12:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Laga bilaabo", pickupStreet, ",", pickupCity, " ilaa"), dropoffStreet, ",", dropoffCity);
            case 13:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De ", pickupStreet, ", ", pickupCity, " a "), dropoffStreet, ", ", dropoffCity);
            case 14:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Fr\u00e5n ", pickupStreet, ",", pickupCity, " to "), dropoffStreet, ", ", dropoffCity);
            case 15:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u0e08\u0e32\u0e01 ", pickupStreet, ", ", pickupCity, " \u0e16\u0e36\u0e07 "), dropoffStreet, ", ", dropoffCity);
            case 16:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Kimden ", pickupStreet, ", ", pickupCity, " kime "), dropoffStreet, ", ", dropoffCity);
            case 17:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u0412\u0456\u0434 ", pickupStreet, ", ", pickupCity, " \u0434\u043b\u044f "), dropoffStreet, ", ", dropoffCity);
            // Like case 10, the street comes first and a suffix follows the dropoff city. Here the
            // connecting text is appended directly after the pickup city with no leading space, so
            // the city and that text touch.
            case 18:
                return TextJoiner.finishWithSuffix(new StringBuilder().append(pickupStreet).append(", ").append(pickupCity)
                        .append("\u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 ").append(dropoffStreet), ", ", dropoffCity, " \u06a9\u0648");
            // Unmapped indexes use the same two-word pattern as the numbered cases, with a leading
            // word and a middle word.
            default:
                return TextJoiner.finishWith(TextJoiner.startBuilder("T\u1eeb ", pickupStreet, ", ", pickupCity, " \u0111\u1ebfn "), dropoffStreet, ", ", dropoffCity);
        }
    }

    /**
     * Returns a fixed paragraph telling the user to wait until Stripe login data is added. The
     * button name quoted inside each translation should match the label of the button that appears
     * on this screen. If that button is renamed, every translated message needs the same update.
     */
    @Override
    public final String getStripeSetupMessage() {
        // Cases 0, 1, 3 and 10 and the default share the same English paragraph. Case 12 and the
        // others carry their own text.
        switch (localeIndex) {
            // The typographic quotes in these strings are written as Unicode escapes, so the
            // file's source encoding cannot alter them. Keep new characters outside ASCII escaped
            // the same way.
            case 0:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 1:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 2:
                return "Kontakt taxisjefen og vent til Stripe-p\u00e5loggingsinformasjonen din er lagt til i systemet. N\u00e5r den er lagt til, vil du se knappen \u00abG\u00e5 til Stripe-dashbordet\u00bb p\u00e5 denne skjermen.";
            case 3:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 4:
                return "Skontaktuj si\u0119 z mened\u017cerem taks\u00f3wki i zaczekaj, a\u017c dane logowania do Stripe zostan\u0105 dodane do systemu. Po dodaniu zobaczysz przycisk \u201ePrzejd\u017a do pulpitu nawigacyjnego Stripe\u201d na tym ekranie.";
            case 5:
                return "Entre em contato com o gestor de t\u00e1xi e aguarde at\u00e9 que suas informa\u00e7\u00f5es de login do Stripe sejam adicionadas ao sistema. Depois de adicionado, voc\u00ea ver\u00e1 o bot\u00e3o 'Acessar o painel do Stripe' nesta tela.";
            case 6:
                return "Contacte o seu gestor de t\u00e1xis e aguarde at\u00e9 que as suas informa\u00e7\u00f5es de in\u00edcio de sess\u00e3o do Stripe sejam adicionadas ao sistema. Depois de adicionadas, ver\u00e1 o bot\u00e3o \"Ir para o painel de controlo Stripe\" neste ecr\u00e3.";
            case 7:
                return "V\u0103 rug\u0103m s\u0103 contacta\u021bi managerul de taxi \u0219i a\u0219tepta\u021bi p\u00e2n\u0103 c\u00e2nd informa\u021biile de conectare la Stripe sunt ad\u0103ugate \u00een sistem. Dup\u0103 ce sunt ad\u0103ugate, ve\u021bi vedea butonul \u201eAccesa\u021bi tabloul de bord Stripe\u201d pe acest ecran.";
            case 8:
                return "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0441\u0432\u044f\u0436\u0438\u0442\u0435\u0441\u044c \u0441\u043e \u0441\u0432\u043e\u0438\u043c \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u0438 \u043e\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043f\u043e\u043a\u0430 \u0432\u0430\u0448\u0438 \u0434\u0430\u043d\u043d\u044b\u0435 \u0434\u043e\u0431\u0430\u0432\u044f\u0442 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0443. \u041a\u043e\u0433\u0434\u0430 \u0438\u0445 \u0434\u043e\u0431\u0430\u0432\u044f\u0442, \u0432\u044b \u0443\u0432\u0438\u0434\u0438\u0442\u0435 \u043a\u043d\u043e\u043f\u043a\u0443 \"\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 Stripe \u043a\u0430\u0431\u0438\u043d\u0435\u0442\".";
            case 9:
                return "Kontaktirajte svog taksi menad\u017eera i sa\u010dekajte dok se va\u0161i podaci za prijavljivanje na Stripe ne dodaju u sistem. Kada budu dodati, videc\u0301ete dugme \u201eIdi na Stripe kontrolnu tablu\u201c na ovom ekranu.";
            case 10:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 11:
                return "Kontaktujte svojho taxi mana\u017e\u00e9ra a po\u010dkajte, k\u00fdm sa do syst\u00e9mu pridaj\u00fa va\u0161e prihlasovacie \u00fadaje Stripe. Po jeho pridan\u00ed sa na tejto obrazovke zobraz\u00ed tla\u010didlo \u201ePrejs\u0165 na informa\u010dn\u00fd panel Stripe\u201c.";
            case 12:
                return "Fadlan la xidhiidh maamulaha tagaasida oo sug ilaa inta macluumaadka gelitaanka Stripe lagugu darayo nidaamka. Marka lagu daro, waxaad arki doontaa badhanka 'Go to shaashaddan Stripe.";
            case 13:
                return "Ponte en contacto con tu administrador de taxis y espera a que la informaci\u00f3n de inicio de sesi\u00f3n de Stripe se agregue al sistema. Cuando se agreguen, ver\u00e1s el bot\u00f3n \"Ir al panel de control de Stripe\" en esta pantalla.";
            case 14:
                return "Kontakta din taxichef och v\u00e4nta tills din inloggningsinformation p\u00e5 Stripe har lagts till i systemet. N\u00e4r den lagts till ser du knappen \"G\u00e5 till Stripe Dashboard\" p\u00e5 sk\u00e4rmen.";
            case 15:
                return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e23\u0e16\u0e41\u0e17\u0e47\u0e01\u0e0b\u0e35\u0e48\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e41\u0e25\u0e49\u0e27\u0e23\u0e2d\u0e08\u0e19\u0e01\u0e27\u0e48\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a Stripe \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e16\u0e39\u0e01\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e25\u0e07\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e02\u0e49\u0e32\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27 \u0e04\u0e38\u0e13\u0e08\u0e30\u0e40\u0e2b\u0e47\u0e19\u0e1b\u0e38\u0e48\u0e21 \u2018\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e41\u0e14\u0e0a\u0e1a\u0e2d\u0e23\u0e4c\u0e14 Stripe\u2019 \u0e1a\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e19\u0e35\u0e49";
            case 16:
                return "L\u00fctfen taksi y\u00f6neticinizle ileti\u015fime ge\u00e7in ve Stripe giri\u015f bilgileriniz sisteme eklenene kadar bekleyin. Eklendikten sonra bu ekranda 'Stripe paneline git' d\u00fc\u011fmesini g\u00f6receksiniz.";
            case 17:
                return "\u0417\u0432\u2019\u044f\u0436\u0456\u0442\u044c\u0441\u044f \u0437\u0456 \u0441\u0432\u043e\u0457\u043c \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u0442\u0430\u043a\u0441\u0456 \u0442\u0430 \u0434\u043e\u0447\u0435\u043a\u0430\u0439\u0442\u0435\u0441\u044f \u043d\u0430 \u0434\u043e\u0434\u0430\u0432\u0430\u043d\u043d\u044f \u043e\u0431\u043b\u0456\u043a\u043e\u0432\u0438\u0445 \u0434\u0430\u043d\u0438\u0445 Stripe \u0443 \u0441\u0438\u0441\u0442\u0435\u043c\u0443. \u041f\u0456\u0441\u043b\u044f \u0434\u043e\u0434\u0430\u0432\u0430\u043d\u043d\u044f \u043d\u0430 \u0446\u044c\u043e\u043c\u0443 \u0435\u043a\u0440\u0430\u043d\u0456 \u0437\u2019\u044f\u0432\u0438\u0442\u044c\u0441\u044f \u043a\u043d\u043e\u043f\u043a\u0430 \u00ab\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u043f\u0430\u043d\u0435\u043b\u044c Stripe\u00bb.";
            case 18:
                return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0627\u067e\u0646\u06d2 \u0679\u06cc\u06a9\u0633\u06cc \u06a9\u06d2 \u0645\u06cc\u0646\u06cc\u062c\u0631 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba \u0627\u0648\u0631 \u0627\u0633 \u0648\u0642\u062a \u062a\u06a9 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba \u062c\u0628 \u062a\u06a9 \u0622\u067e \u06a9\u06cc Stripe \u06a9\u06cc \u0644\u0627\u06af \u0627\u0646 \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0633\u0633\u0679\u0645 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u062c\u0627\u062a\u06cc\u06d4 \u0627\u0633 \u06a9\u06d2 \u0634\u0627\u0645\u0644 \u06c1\u0648 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f\u060c \u0622\u067e \u06a9\u0648 \u0627\u0633\u06a9\u0631\u06cc\u0646 \u067e\u0631 'Stripe \u0688\u06cc\u0634 \u0628\u0648\u0631\u0688 \u067e\u0631 \u062c\u0627\u0626\u06cc\u06ba' \u06a9\u0627 \u0628\u0679\u0646 \u0646\u0638\u0631 \u0622\u0626\u06d2 \u06af\u0627\u06d4";
            // The default returns the same English paragraph as case 3, so any index outside 0 to
            // 18 gets the English message here. In getTodayLabel and getLaterLabel, by contrast,
            // the default differs from case 3.
            default:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
        }
    }

}
