package app.localization;

import com.appsflyer.internal.f_2;
import text.PassengerFormatter;

// Supplies localized UI strings, each selected by the locale index.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Chooses which translation every getter returns; each switch handles 0 through 18, and any
     * other value, negative included, falls to the default branch.
     */
    public final int localeIndex;

    /**
     * Returns the prompt asking for the maximum number of passengers, picked by localeIndex.
     */
    @Override public String getPassengerCountPrompt() {
        // Indices 5 and 6 return the same text here, so changing one Portuguese entry does not
        // change the other.
        switch (localeIndex) {
            case 0: return "Sila masukkan bilangan maksimum penumpang yang anda boleh dapatkan";
            case 1: return "\u0421\u0443\u0443\u0434\u043b\u044b\u043d \u0442\u043e\u043e";
            case 2: return "Indtast den maximale antal passager, som du kan tage";
            case 3: return "\u0644\u0637\u0641\u0627\u064b \u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062a\u0639\u062f\u0627\u062f \u0645\u0633\u0627\u0641\u0631\u06cc\u0646 \u0631\u0627 \u06a9\u0647 \u062e\u0648\u062f\u0631\u0648\u06cc \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0633\u0648\u0627\u0631 \u06a9\u0646\u062f \u060c \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.";
            case 4: return "Prosz\u0119, podaj maksymaln\u0105 liczb\u0119 pasa\u017cer\u00f3w";
            case 5: return "Por favor, introduza o n\u00famero m\u00e1ximo de passageiros que pode transportar";
            case 6: return "Por favor, introduza o n\u00famero m\u00e1ximo de passageiros que pode transportar";
            case 7: return "V\u0103 rug\u0103m s\u0103 introduce\u021bi num\u0103rul maxim de locuri pentru pasageri pe care \u00eel ave\u021bi";
            case 8: return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0430\u0441\u0441\u0430\u0436\u0438\u0440\u043e\u0432";
            case 9: return "Molimo unesite maksimalan broj putnika koje mo\u017eete primiti";
            case 10: return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0d94\u0db6 \u0dc3\u0dad\u0dd4\u0dc0 \u0d87\u0dad\u0dd2 \u0d8b\u0db4\u0dbb\u0dd2\u0db8 \u0db8\u0d9c\u0dd3 \u0d86\u0dc3\u0db1 \u0d9c\u0dab\u0db1 \u0d87\u0dad\u0dd4\u0dc5\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Zadajte max. po\u010det z\u00e1kazn\u00edkov, ktor\u00e9 m\u00f4\u017eete prepravi\u0165";
            case 12: return "Fadlan geli ugu badnaan tirada kuraasta rakaabka aad leedahay";
            case 13: return "Por favor, ingrese el m\u00e1ximo n\u00famero de pasajeros";
            case 14: return "Var v\u00e4nlig ange maximalt antal passagers\u00e4ten.";
            case 15: return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19\u0e17\u0e35\u0e48\u0e19\u0e31\u0e48\u0e07\u0e1c\u0e39\u0e49\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e21\u0e35";
            case 16: return "L\u00fctfen arac\u0131n\u0131zdaki koltuk say\u0131s\u0131n\u0131 giriniz";
            case 17: return "\u0412\u043a\u0430\u0436\u0456\u0442\u044c \u043a\u0456\u043b\u044c\u043a\u0456\u0441\u0442\u044c \u043f\u0430\u0441\u0430\u0436\u0438\u0440\u0441\u044c\u043a\u0438\u0445 \u043c\u0456\u0441\u0446\u044c";
            case 18: return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0627\u067e\u0646\u06cc \u06af\u0627\u0691\u06cc \u0645\u06cc\u06ba \u0645\u0633\u0627\u0641\u0631\u0648\u06ba \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u06cc\u0679\u0648\u06ba \u06a9\u06cc \u0632\u06cc\u0627\u062f\u06c1 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            // Any index outside 0 to 18 ends up here, so this string also serves as the fallback
            // for unknown locales.
            default: return "Vui l\u00f2ng \u0111i\u1ec1n s\u1ed1 ch\u1ed7 t\u1ed1i \u0111a cho h\u00e0nh kh\u00e1ch";
        }
    }

    /**
     * Returns the message shown while payment details are under review.
     */
    @Override public String getPaymentReviewMessage() {
        switch (localeIndex) {
            case 0: return "butiran pembayaran sedang disemak\u2026";
            case 1: return "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439\u0433 \u0448\u0430\u043b\u0433\u0430\u0436 \u0431\u0430\u0439\u043d\u0430";
            case 2: return "Utbetalingsdetaljer blir gjennomg\u00e5tt\u2026";
            case 3: return "\u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u062f\u0633\u062a \u0628\u0631\u0631\u0633\u06cc \u0647\u0633\u062a\u0646\u062f \u2026";
            case 4: return "Szczeg\u00f3\u0142y wyp\u0142aty s\u0105 weryfikowane\u2026";
            case 5: return "Os detalhes de pagamento est\u00e3o sendo analisados\u2026";
            case 6: return "Os detalhes de pagamento est\u00e3o a ser analisados\u2026";
            case 7: return "Detaliile de plat\u0103 sunt \u00een curs de examinare\u2026";
            case 8: return "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043b\u044f \u0432\u044b\u043f\u043b\u0430\u0442\u2026";
            case 9: return "Detalji isplate su na proveri\u2026";
            case 10: return "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dc0\u0dd2\u0dc3\u0dca\u0dad\u0dbb \u0dc3\u0db8\u0dcf\u0dbd\u0ddd\u0da0\u0db1\u0dba\u0da7 \u0db7\u0dcf\u0da2\u0db1\u0dba \u0dc0\u0dda";
            case 11: return "Podrobnosti platby sa overuj\u00fa";
            case 12: return "Faahfaahinta bixinta lacagta ayaa dib loo eegayaa\u2026";
            case 13: return "Los detalles de pagos est\u00e1n en revisi\u00f3n\u2026";
            case 14: return "Utbetalnings detaljer \u00e4r under granskning";
            case 15: return "\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u2026";
            case 16: return "\u00d6deme ayr\u0131nt\u0131lar\u0131 inceleniyor\u2026";
            case 17: return "\u041f\u043b\u0430\u0442\u0456\u0436\u043d\u0456 \u0434\u0430\u043d\u0456 \u043e\u043f\u0440\u0430\u0446\u044c\u043e\u0432\u0443\u044e\u0442\u044c\u0441\u044f\u2026";
            case 18: return "\u067e\u06cc\u0633\u06d2 \u0646\u06a9\u0627\u0644\u0646\u06d2 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u06a9\u0627 \u062c\u0627\u0626\u0632\u06c1 \u0644\u06cc\u0627 \u062c\u0627 \u0631\u06c1\u0627 \u06c1\u06d2";
            // This fallback is not English, so an unmapped index shows this text instead of an
            // English one.
            default: return "\u0110ang xem x\u00e9t th\u00f4ng tin thanh to\u00e1n\u2026";
        }
    }

    /**
     * Builds the "distance (time) away" label; both arguments are inserted unchanged, so the
     * caller must format distance and time before passing them in.
     */
    @Override public String formatAwayLabel(String distance, String time) {
        // Most branches put distance first and the suffix last. Keep each locale's word order when
        // adding cases, because some branches below put the words first.
        switch (localeIndex) {
            case 0: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 1: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 2: return PassengerFormatter.concat(distance, " (", time, ") unna");
            case 3: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 4: return PassengerFormatter.concat(distance, " (", time, ") od celu");
            case 5: return PassengerFormatter.concat(distance, " (", time, ") distante");
            // This branch puts spaces inside the parentheses, giving "5 km ( 3 min ) de distância"
            // where the others give "5 km (3 min)".
            case 6: return PassengerFormatter.concat(distance, " ( ", time, " ) de dist\u00e2ncia");
            // The text comes before the distance here, so this branch goes through f_2.m with five
            // pieces instead of the usual four-part PassengerFormatter.concat.
            case 7: return f_2.m("La ", distance, " (", time, ") distan\u021b\u0103");
            case 8: return PassengerFormatter.concat(distance, " (", time, ") \u043e\u0442 \u0432\u0430\u0441");
            case 9: return PassengerFormatter.concat(distance, " (", time, ") udaljeno");
            case 10: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 11: return PassengerFormatter.concat(distance, " (", time, ") vzdialen\u00e9");
            case 12: return PassengerFormatter.concat(distance, " (", time, ") ka fog");
            // There is no suffix word after the parenthesis here; the result is just "distance
            // (time)".
            case 13: return PassengerFormatter.concat(distance, " (", time, ")");
            case 14: return PassengerFormatter.concat(distance, " (", time, ") bort");
            // Like index 7, the text comes first, so this branch also calls f_2.m.
            case 15: return f_2.m("\u0e2b\u0e48\u0e32\u0e07\u0e2d\u0e2d\u0e01\u0e44\u0e1b ", distance, " (", time, ")");
            case 16: return PassengerFormatter.concat(distance, " (", time, ") uzakta");
            case 17: return PassengerFormatter.concat(distance, " (", time, ") \u0432\u0456\u0434 \u0432\u0430\u0441");
            case 18: return PassengerFormatter.concat(distance, " (", time, ") \u062f\u0648\u0631 \u06c1\u06d2");
            // The fallback uses the English suffix, unlike the fallbacks of the plain-text getters
            // in this class.
            default: return PassengerFormatter.concat(distance, " (", time, ") away");
        }
    }

    /**
     * Returns the label of the control that ends the current trip.
     */
    @Override public String getFinishTripLabel() {
        // Some entries say "swipe to finish" and others "finish current trip", so the meaning
        // differs by locale; check the control's gesture before changing one.
        switch (localeIndex) {
            case 0: return "Selesaikan perjalanan semasa";
            case 1: return "\u0414\u0443\u0443\u0441\u0433\u0430\u0445";
            case 2: return "Avslutt gjeldende reise";
            case 3: return "Swipe to finish";
            case 4: return "Zako\u0144cz bie\u017c\u0105c\u0105 podr\u00f3\u017c";
            case 5: return "Terminar viagem atual";
            case 6: return "Terminar viagem atual";
            case 7: return "Glisa\u021bi pentru a finaliza";
            case 8: return "\u0421\u0434\u0432\u0438\u043d\u044c\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c";
            case 9: return "Zavr\u0161i trenutnu vo\u017enju";
            case 10: return "\u0dc0\u0dad\u0dca\u0db8\u0db1\u0dca \u0da0\u0dcf\u0dbb\u0dd2\u0d9a\u0dcf\u0dc0 \u0d85\u0dc0\u0dc3\u0db1\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Dokon\u010di\u0165 aktu\u00e1lnu cestu";
            case 12: return "Dhamee safar hada socda";
            case 13: return "Finalizar viaje actual";
            case 14: return "Avsluta nuvarande resa";
            case 15: return "\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19";
            case 16: return "Mevcut yolculu\u011fu bitir";
            case 17: return "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0438 \u043f\u043e\u0442\u043e\u0447\u043d\u0443 \u043f\u043e\u0457\u0437\u0434\u043a\u0443";
            case 18: return "\u062e\u062a\u0645 \u06a9\u0631\u0646\u06d2 \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u0648\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba";
            default: return "K\u1ebft th\u00fac chuy\u1ebfn \u0111i hi\u1ec7n t\u1ea1i";
        }
    }

    /**
     * Returns the label of the option that declines and finishes the order instead.
     */
    @Override public String getNegativeFinishLabel() {
        // Several indices, and the fallback, return the same English text, so the language does
        // not change with the index for those entries.
        switch (localeIndex) {
            case 0: return "No, finish the order";
            case 1: return "No, finish the order";
            case 2: return "Nei, fullf\u00f8r bestillingen";
            case 3: return "No, finish the order";
            case 4: return "Nie, zako\u0144cz zlecenie";
            case 5: return "N\u00e3o, termine o pedido";
            case 6: return "N\u00e3o, concluir o pedido";
            case 7: return "Nu, finaliza\u021bi comanda";
            case 8: return "\u041d\u0435\u0442, \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 9: return "Ne, zavr\u0161i narud\u017ebinu";
            case 10: return "No, finish the order";
            case 11: return "Nie, dokon\u010di\u0165 objedn\u00e1vku";
            case 12: return "Maya, dhame dalabka";
            case 13: return "No, finalizar el pedido";
            case 14: return "Nej, slutf\u00f6r best\u00e4llningen";
            case 15: return "\u0e44\u0e21\u0e48 \u0e17\u0e33\u0e43\u0e2b\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e25\u0e22";
            case 16: return "Hay\u0131r, sipari\u015fi tamamla";
            case 17: return "\u041d\u0456, \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18: return "\u0646\u06c1\u06cc\u06ba\u060c \u0622\u0631\u0688\u0631 \u0645\u06a9\u0645\u0644 \u06a9\u0631\u06cc\u06ba";
            default: return "No, finish the order";
        }
    }

    /**
     * Returns the display name of the maps app; most indices return the same name, and only a few
     * return a translated form.
     */
    @Override public String getMapsAppName() {
        switch (localeIndex) {
            case 0: return "Google Maps";
            case 1: return "Google Maps";
            case 2: return "Google Maps";
            case 3: return "Google Maps";
            case 4: return "Google Maps";
            case 5: return "Google Maps";
            case 6: return "Google Maps";
            case 7: return "Google Maps";
            case 8: return "Google \u041a\u0430\u0440\u0442\u044b";
            case 9: return "Google Maps";
            case 10: return "Google Maps";
            case 11: return "Google Maps";
            case 12: return "Google Maps";
            case 13: return "Google Maps";
            case 14: return "Google Maps";
            case 15: return "Google \u0e41\u0e1c\u0e19\u0e17\u0e35\u0e48";
            case 16: return "Google Haritalar";
            case 17: return "Google Maps";
            case 18: return "\u06af\u0648\u06af\u0644 \u0645\u06cc\u067e\u0633";
            default: return "Google Maps";
        }
    }

    /**
     * Returns the caption shown before the free-order count. Callers append the number, so the
     * colon stays part of the string.
     */
    @Override public String getFreeOrdersLabel() {
        switch (localeIndex) {
            case 0: return "Pesanan percuma:";
            case 1: return "\u04ae\u043d\u044d\u0433\u04af\u0439 \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0443\u0443\u0434:";
            case 2: return "Gratis bestillinger:";
            case 3: return "Free orders:";
            case 4: return "Bezp\u0142atne zam\u00f3wienia:";
            case 5: return "Pedidos gr\u00e1tis:";
            case 6: return "Pedidos gr\u00e1tis:";
            case 7: return "Comenzi gratuite:";
            case 8: return "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b:";
            case 9: return "Besplatne narud\u017ebine:";
            case 10: return "\u0db8\u0dd2\u0dbd \u0db1\u0ddc\u0dc0\u0db1 \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca:";
            case 11: return "Bezplatn\u00e9 objedn\u00e1vky:";
            case 12: return "Dalabada bilaashka ah:";
            case 13: return "Ordenes gratis:";
            case 14: return "Fria best\u00e4llningar:";
            case 15: return "\u0e07\u0e32\u0e19\u0e1f\u0e23\u0e35:";
            // This entry has no trailing colon, unlike the others, so text joined after it will
            // look different for this index.
            case 16: return "\u00dccretsiz talepler";
            case 17: return "\u0411\u0435\u0437\u043a\u043e\u0448\u0442\u043e\u0432\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f:";
            case 18: return "\u0645\u0641\u062a \u0627\u0653\u0631\u0688\u0631\u0632:";
            default: return "\u0110\u01a1n h\u00e0ng mi\u1ec5n ph\u00ed:";
        }
    }

    /**
     * Returns the heading for the cancellation fee.
     */
    @Override public String getCancellationFeeLabel() {
        // Indices 0, 1, 3 and 10, and the fallback, share the English text here.
        switch (localeIndex) {
            case 0: return "Cancellation fee";
            case 1: return "Cancellation fee";
            case 2: return "Avbestillingsgebyr";
            case 3: return "Cancellation fee";
            case 4: return "Op\u0142ata za anulowanie";
            case 5: return "Taxa de cancelamento";
            case 6: return "Taxa de cancelamento";
            case 7: return "Taxa de anulare";
            case 8: return "\u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043e\u0442\u043c\u0435\u043d\u0443";
            case 9: return "Naknada za otkazivanje";
            case 10: return "Cancellation fee";
            case 11: return "Poplatok za zru\u0161enie";
            case 12: return "Lacagta burinta";
            case 13: return "Tarifa por cancelaci\u00f3n";
            case 14: return "Avbokningsavgift";
            case 15: return "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
            case 16: return "\u0130ptal etme \u00fccreti";
            case 17: return "\u041a\u043e\u043c\u0456\u0441\u0456\u044f \u0437\u0430 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u043d\u043d\u044f";
            case 18: return "\u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633";
            default: return "Cancellation fee";
        }
    }

}
