package app.localization;

// Localized UI texts; each getter picks its text by the locale index.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the text for every getter; read on each call, and any value outside 1..18, including
     * negatives, gets the same text as 0.
     */
    public final int localeIndex;

    @Override
    public String getDescription() {
        // Index 0 and every unlisted index share the last case, so a getter never returns null and
        // never throws for an unknown index.
        switch (localeIndex) {
            case 1:
                return "Description";
            case 2:
                return "Beskrivelse";
            case 3:
                return "Description";
            case 4:
                return "Opis";
            case 5:
                return "Descri\u00e7\u00e3o";
            case 6:
                return "Descri\u00e7\u00e3o";
            case 7:
                return "Descriere";
            case 8:
                return "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435";
            case 9:
                return "Opis";
            case 10:
                return "Description";
            case 11:
                return "Popis";
            case 12:
                return "Sharaxaad";
            case 13:
                return "Descripci\u00f3n";
            case 14:
                return "Beskrivning";
            case 15:
                return "\u0e04\u0e33\u0e2d\u0e18\u0e34\u0e1a\u0e32\u0e22";
            case 16:
                return "A\u00e7\u0131klama";
            case 17:
                return "\u041e\u043f\u0438\u0441";
            case 18:
                return "\u0648\u0636\u0627\u062d\u062a";
            // Case 0 sits on the default branch on purpose: adding a case label here without a
            // return would fall through to this text.
            case 0:
            default:
                return "Description";
        }
    }

    @Override
    public String getDriverRating() {
        // The numbering must match the other getters; a text added at a new index needs a case in
        // every getter, or that index shows the default text for the missing ones.
        switch (localeIndex) {
            // Indexes 1, 3 and 10 return the same text as the default, so removing those cases
            // changes nothing that a caller sees.
            case 1:
                return "Driver rating";
            case 2:
                return "Sj\u00e5f\u00f8rvurdering";
            case 3:
                return "Driver rating";
            case 4:
                return "Ocena kierowcy";
            case 5:
                // Indexes 5 and 6 hold two different wordings, so they are not interchangeable
                // even where one language appears to cover both.
                return "Avalia\u00e7\u00e3o do motorista";
            case 6:
                return "Classifica\u00e7\u00e3o do motorista";
            case 7:
                return "Evaluare \u0219ofer";
            case 8:
                return "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044f";
            case 9:
                return "Ocena voza\u010da";
            case 10:
                return "Driver rating";
            case 11:
                return "Hodnotenie vodi\u010da";
            case 12:
                return "Qiimaynta darawalka";
            case 13:
                return "Evaluaci\u00f3n del conductor";
            case 14:
                return "F\u00f6rarbetyg";
            case 15:
                return "\u0e04\u0e30\u0e41\u0e19\u0e19\u0e04\u0e19\u0e02\u0e31\u0e1a";
            case 16:
                return "S\u00fcr\u00fcc\u00fc puanlamas\u0131";
            case 17:
                return "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 \u0432\u043e\u0434\u0456\u044f";
            case 18:
                return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u06cc \u062f\u0631\u062c\u06c1 \u0628\u0646\u062f\u06cc";
            case 0:
            default:
                return "Driver rating";
        }
    }

    @Override
    public String getStripeAccountExistsLabel() {
        // The word Stripe stays untranslated inside every text; changing it in one case leaves the
        // other locales out of step.
        switch (localeIndex) {
            case 1:
                return "I already have a Stripe account";
            case 2:
                return "Jeg har allerede en Stripe-konto";
            case 3:
                return "I already have a Stripe account";
            case 4:
                return "Mam ju\u017c konto Stripe";
            case 5:
                return "J\u00e1 tenho uma conta do Stripe";
            case 6:
                return "J\u00e1 tenho uma conta Stripe";
            case 7:
                return "Am deja un cont Stripe";
            case 8:
                return "\u0423 \u043c\u0435\u043d\u044f \u0443\u0436\u0435 \u0435\u0441\u0442\u044c Stripe \u0430\u043a\u043a\u0430\u0443\u043d\u0442";
            case 9:
                // This text writes the accent as a base letter followed by a combining mark, so
                // its length and equality checks differ from a precomposed form of the same word.
                return "Vec\u0301 imam Stripe nalog";
            case 10:
                return "I already have a Stripe account";
            case 11:
                return "U\u017e m\u00e1m \u00fa\u010det Stripe";
            case 12:
                return "Waxaan horey u lahaa xisaab Stripe";
            case 13:
                return "Ya tengo una cuenta de Stripe";
            case 14:
                return "Jag har redan ett Stripe-konto";
            case 15:
                return "\u0e09\u0e31\u0e19\u0e21\u0e35\u0e1a\u0e31\u0e0d\u0e0a\u0e35 Stripe \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27";
            case 16:
                return "Zaten bir Stripe hesab\u0131m var";
            case 17:
                return "\u0423 \u043c\u0435\u043d\u0435 \u0432\u0436\u0435 \u0454 \u043e\u0431\u043b\u0456\u043a\u043e\u0432\u0438\u0439 \u0437\u0430\u043f\u0438\u0441 Stripe";
            case 18:
                // Right-to-left text with an embedded Latin word; the layout has to handle mixed
                // direction, which this class leaves to the caller.
                return "\u0645\u06cc\u0631\u0627 Stripe \u0627\u06a9\u0627\u0624\u0646\u0679 \u067e\u06c1\u0644\u06d2 \u0633\u06d2 \u0645\u0648\u062c\u0648\u062f \u06c1\u06d2";
            case 0:
            default:
                return "I already have a Stripe account";
        }
    }

    @Override
    public String getChangePhotoLabel() {
        switch (localeIndex) {
            case 1:
                return "Change photo";
            case 2:
                return "Endre bilde";
            case 3:
                return "Change photo";
            case 4:
                return "Zmie\u0144 zdj\u0119cie";
            case 5:
                return "Mudar foto";
            case 6:
                return "Mudar fotografia";
            case 7:
                return "Schimba\u021bi fotografia";
            case 8:
                return "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0444\u043e\u0442\u043e";
            case 9:
                return "Promeni fotografiju";
            case 10:
                return "Change photo";
            case 11:
                return "Zmeni\u0165 fotku";
            case 12:
                return "Beddel sawirka";
            case 13:
                return "Cambiar foto";
            case 14:
                return "\u00c4ndra foto";
            case 15:
                return "\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e23\u0e39\u0e1b\u0e16\u0e48\u0e32\u0e22";
            case 16:
                return "Foto\u011fraf\u0131 de\u011fi\u015ftir";
            case 17:
                return "\u0417\u043c\u0456\u043d\u0438\u0442\u0438 \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0456\u044e";
            case 18:
                return "\u062a\u0635\u0648\u06cc\u0631 \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default:
                return "Change photo";
        }
    }

    @Override
    public String getBackgroundOrdersHint() {
        // Each text is one whole sentence ending in a period, except index 15, which has no final
        // punctuation, and index 18, which ends with its own script's full stop.
        switch (localeIndex) {
            case 1:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
            case 2:
                return "For \u00e5 motta nye bestillinger mens appen er minimert, la appen kj\u00f8re i bakgrunnen.";
            case 3:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
            case 4:
                return "Aby otrzymywa\u0107 nowe zlecenia, gdy aplikacja jest zminimalizowana, pozw\u00f3l aplikacji dzia\u0142a\u0107 w tle.";
            case 5:
                return "Para receber novos pedidos enquanto o aplicativo est\u00e1 minimizado, permita que o aplicativo seja executado em segundo plano.";
            case 6:
                return "Para receber novos pedidos enquanto a app est\u00e1 minimizada, permita que a app seja executada em segundo plano.";
            case 7:
                return "Pentru a primi comenzi noi \u00een timp ce aplica\u021bia este minimizat\u0103, permite\u021bi aplica\u021biei s\u0103 ruleze \u00een fundal.";
            case 8:
                return "\u0427\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b, \u043a\u043e\u0433\u0434\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e, \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044e \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0432 \u0444\u043e\u043d\u043e\u0432\u043e\u043c \u0440\u0435\u0436\u0438\u043c\u0435.";
            case 9:
                return "Da biste primali nove narud\u017ebine dok je aplikacija minimizirana, dozvolite aplikaciji da radi u pozadini.";
            case 10:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
            case 11:
                return "Ak chcete dost\u00e1va\u0165 nov\u00e9 objedn\u00e1vky, ke\u010f je aplik\u00e1cia minimalizovan\u00e1, povo\u013ete \u010dinnos\u0165 aplik\u00e1cie na pozad\u00ed.";
            case 12:
                return "Si aad u hesho dalabaad cusub inta app-ka la yareeyay, u ogolow app-ka inuu gadaal ka socdo.";
            case 13:
                return "Para recibir nuevos pedidos mientras la aplicaci\u00f3n est\u00e1 minimizada, permita que la aplicaci\u00f3n se ejecute en segundo plano.";
            case 14:
                return "Om du vill ta emot nya best\u00e4llningar n\u00e4r appen \u00e4r minimerad ska du till\u00e5ta att appen k\u00f6rs i bakgrunden.";
            case 15:
                return "\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e46 \u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e41\u0e2d\u0e1b\u0e16\u0e39\u0e01\u0e22\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e47\u0e01\u0e25\u0e07 \u0e01\u0e47\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e43\u0e2b\u0e49\u0e41\u0e2d\u0e1b\u0e17\u0e33\u0e07\u0e32\u0e19\u0e43\u0e19\u0e40\u0e1a\u0e37\u0e49\u0e2d\u0e07\u0e2b\u0e25\u0e31\u0e07";
            case 16:
                return "Uygulama simge durumuna k\u00fc\u00e7\u00fclt\u00fcld\u00fc\u011f\u00fcnde yeni sipari\u015fler almak i\u00e7in uygulaman\u0131n arka planda \u00e7al\u0131\u015fmas\u0131na izin verin.";
            case 17:
                return "\u0429\u043e\u0431 \u043e\u0442\u0440\u0438\u043c\u0443\u0432\u0430\u0442\u0438 \u043d\u043e\u0432\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f, \u043f\u043e\u043a\u0438 \u0437\u0430\u0441\u0442\u043e\u0441\u0443\u043d\u043e\u043a \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e, \u0434\u043e\u0437\u0432\u043e\u043b\u044c\u0442\u0435 \u0437\u0430\u0441\u0442\u043e\u0441\u0443\u043d\u043a\u0443 \u043f\u0440\u0430\u0446\u044e\u0432\u0430\u0442\u0438 \u0443 \u0444\u043e\u043d\u043e\u0432\u043e\u043c\u0443 \u0440\u0435\u0436\u0438\u043c\u0456.";
            case 18:
                // The Arabic-script comma and full stop here are separate code points from the
                // Latin ones, so splitting or trimming on "," or "." will not find them.
                return "\u0627\u06cc\u067e \u06a9\u06d2 \u0645\u0646\u06cc \u0645\u0627\u0626\u0632\u0688 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0646\u0626\u06d2 \u0622\u0631\u0688\u0631\u0632 \u0645\u0648\u0635\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2\u060c \u0627\u06cc\u067e \u06a9\u0648 \u067e\u0633 \u0645\u0646\u0638\u0631 \u0645\u06cc\u06ba \u0686\u0644\u0646\u06d2 \u06a9\u06cc \u0627\u062c\u0627\u0632\u062a \u062f\u06cc\u06ba\u06d4";
            case 0:
            default:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
        }
    }
}
