package app.localization;

import format.StringFormatter;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

/**
 * Implements LocalizedText by switching on languageIndex in every method; each method maps indexes
 * 0 to 18 to fixed texts and sends any other value, negative or 19 and up, to the default branch.
 */
public final class LocalizedStrings implements LocalizedText {
    // Index of the language whose texts are returned
    public final int languageIndex;

    /**
     * Builds the time-zone notice by handing f_2.l a translated heading that ends in a newline
     * plus the caller's text s; every branch passes the same s, only the heading differs.
     */
    @Override
    public final String timeZoneNotice(String s) {
        // Each case passes its heading first and s second; keep that argument order when adding a
        // language so the heading stays in front of s.
        switch (languageIndex) {
            case 0:
                return f_2.l("Zon masa peranti anda\n", s);
            case 1:
                return f_2.l("\u0422\u0430\u043d\u044b \u0443\u0442\u0430\u0441\u043d\u044b \u0446\u0430\u0433\u0438\u0439\u043d \u0431\u04af\u0441\n",
                        s);
            case 2:
                return f_2.l("Enhetens tidssone\n", s);
            case 3:
                return f_2.l("\u0632\u0645\u0627\u0646 \u062f\u0642\u06cc\u0642 \u0645\u0646\u0637\u0642\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627\n",
                        s);
            case 4:
                return f_2.l("Strefa czasowa Twojego urz\u0105dzenia\n", s);
            case 5:
                return f_2.l("O fuso hor\u00e1rio do seu dispositivo\n", s);
            // Indexes 5 and 6 share the same heading here, while getStopArrivalPrompt gives them
            // different wording, so the two indexes must stay separate cases.
            case 6:
                return f_2.l("O fuso hor\u00e1rio do seu dispositivo\n", s);
            case 7:
                return f_2.l("Fusul orar al dispozitivului dvs.\n", s);
            case 8:
                return f_2.l("\u0427\u0430\u0441\u043e\u0432\u043e\u0439 \u043f\u043e\u044f\u0441 \u043d\u0430 \u0432\u0430\u0448\u0435\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435\n",
                        s);
            case 9:
                return f_2.l("Vremenska zona va\u0161eg ure\u0111aja\n", s);
            case 10:
                return f_2.l("\u0d94\u0db6\u0d9c\u0dda \u0d8b\u0db4\u0dcf\u0d82\u0d9c \u0d9a\u0dcf\u0dbd \u0d9a\u0dbd\u0dcf\u0db4\u0dba\n",
                        s);
            case 11:
                return f_2.l("\u010casov\u00e9 p\u00e1smo v\u00e1\u0161ho zariadenia\n", s);
            case 12:
                return f_2.l("Aaggaaga waqtiga aaladada\n", s);
            case 13:
                return f_2.l("La zona horaria en su dispositivo\n", s);
            case 14:
                return f_2.l("Din apparats tids zon\n", s);
            case 15:
                return f_2.l("\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e1a\u0e19\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\n",
                        s);
            case 16:
                return f_2.l("Cihaz\u0131n\u0131z\u0131n saat dilimi\n", s);
            case 17:
                return f_2.l("\u0427\u0430\u0441\u043e\u0432\u0438\u0439 \u043f\u043e\u044f\u0441 \u043d\u0430 \u043f\u0440\u0438\u0441\u0442\u0440\u043e\u0457\n",
                        s);
            case 18:
                return f_2.l("\u0627\u0653\u067e \u06a9\u06d2 \u0627\u0653\u0644\u06c1 \u06a9\u0627 \u0679\u0627\u0626\u0645 \u0632\u0648\u0646\n",
                        s);
            // Any index outside 0 to 18 lands here, so an unexpected languageIndex still yields a
            // notice rather than an exception.
            default:
                return f_2.l("M\u00fai gi\u1edd tr\u00ean thi\u1ebft b\u1ecb c\u1ee7a b\u1ea1n\n", s);
        }
    }

    /**
     * Returns the label for cancelling an order; several indexes (0, 1, 3, 10 and the default)
     * return the English text, so changing one of them does not change the others.
     */
    @Override
    public final String getCancelOrderLabel2() {
        switch (languageIndex) {
            case 0:
                return "Cancel order";
            case 1:
                return "Cancel order";
            case 2:
                return "Avbryt bestilling";
            case 3:
                return "Cancel order";
            case 4:
                return "Anuluj zlecenie";
            case 5:
                return "Cancelar pedido";
            case 6:
                return "Cancelar pedido";
            case 7:
                return "Anula\u021bi comanda";
            case 8:
                return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 9:
                return "Otka\u017ei porud\u017ebinu";
            case 10:
                return "Cancel order";
            case 11:
                return "Zru\u0161i\u0165 objedn\u00e1vku";
            case 12:
                return "Jooji dalabka";
            case 13:
                return "Cancelar la orden";
            case 14:
                return "Avbryt best\u00e4llning";
            case 15:
                return "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07";
            case 16:
                return "Sipari\u015fi iptal et";
            case 17:
                return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
            default:
                // Out-of-range indexes fall back to English here, while timeZoneNotice,
                // getAcceptLabel2 and getTopUpLabel2 fall back to a different text; keep that in
                // mind when relying on the default.
                return "Cancel order";
        }
    }

    /**
     * Returns the note that the order will be paid with a terminal; indexes 0, 1, 3, 10 and the
     * default share the English text.
     */
    @Override
    public final String getTerminalPaymentNote() {
        switch (languageIndex) {
            case 0:
                return "Order will be paid with terminal";
            case 1:
                return "Order will be paid with terminal";
            case 2:
                return "Bestilling vil bli betalt med terminal";
            case 3:
                return "Order will be paid with terminal";
            case 4:
                return "Zam\u00f3wienie zostanie op\u0142acone za pomoc\u0105 terminala";
            case 5:
                return "O pedido ser\u00e1 pago com terminal";
            case 6:
                return "O pedido ser\u00e1 pago com terminal";
            case 7:
                return "Comanda va fi pl\u0103tit\u0103 prin terminal";
            case 8:
                return "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u043e\u043f\u043b\u0430\u0447\u0435\u043d \u0447\u0435\u0440\u0435\u0437 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b";
            case 9:
                return "Porud\u017ebina \u0107e biti pla\u0107ena preko terminala";
            case 10:
                return "Order will be paid with terminal";
            case 11:
                return "Objedn\u00e1vka bude zaplaten\u00e1 s termin\u00e1lom";
            case 12:
                return "Dalabka waxa lagu bixin doonaa xiriiriyaha";
            case 13:
                return "El pedido se pagar\u00e1 con terminal";
            case 14:
                return "Best\u00e4llningen betalas med terminal";
            case 15:
                return "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e30\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e1c\u0e48\u0e32\u0e19\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07";
            case 16:
                return "Sipari\u015f \u00f6demesi terminal ile yap\u0131lacak";
            case 17:
                return "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0431\u0443\u0434\u0435 \u043e\u043f\u043b\u0430\u0447\u0435\u043d\u043e \u0442\u0435\u0440\u043c\u0456\u043d\u0430\u043b\u043e\u043c";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u0679\u0631\u0645\u06cc\u0646\u0644 \u0633\u06d2 \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc";
            default:
                return "Order will be paid with terminal";
        }
    }

    /**
     * Returns the accept-button label; unlike the order and payment texts, every index 0 to 18 has
     * its own non-English entry here.
     */
    @Override
    public final String getAcceptLabel2() {
        switch (languageIndex) {
            case 0:
                return "Terima";
            case 1:
                return "\u0417\u04e9\u0432\u0448\u04e9\u04e9\u0440\u04e9\u0445";
            case 2:
                return "Acceptere";
            case 3:
                return "\u062a\u0627\u0626\u06cc\u062f";
            case 4:
                return "Akceptuj";
            case 5:
                return "Aceitar";
            case 6:
                return "Aceitar";
            case 7:
                return "Accepta\u021bi";
            case 8:
                return "\u041f\u0440\u0438\u043d\u044f\u0442\u044c";
            case 9:
                return "Prihvati";
            case 10:
                return "\u0db4\u0dd2\u0dc5\u0dd2\u0d9c\u0db1\u0dca\u0db1";
            case 11:
                return "Prija\u0165";
            case 12:
                return "Aqbal";
            case 13:
                return "Aceptar";
            case 14:
                return "Acceptera";
            case 15:
                return "\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a";
            case 16:
                return "Kabul Et";
            case 17:
                return "\u041f\u0440\u0438\u0439\u043d\u044f\u0442\u0438";
            case 18:
                return "\u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba";
            // The default differs from the English fallback used by getCancelOrderLabel2,
            // getTerminalPaymentNote and getCollectPaymentNote.
            default:
                return "Ch\u1ea5p nh\u1eadn";
        }
    }

    /**
     * Returns the hint that payment is collected in the following step; indexes 0, 1, 3, 10 and
     * the default return English.
     */
    @Override
    public final String getCollectPaymentNote() {
        switch (languageIndex) {
            case 0:
                return "Collect payment on the next step";
            case 1:
                return "Collect payment on the next step";
            case 2:
                return "Ta imot betaling p\u00e5 neste trinn";
            case 3:
                return "Collect payment on the next step";
            case 4:
                return "W nast\u0119pnym kroku pobierz p\u0142atno\u015b\u0107";
            case 5:
                return "Receba o pagamento na pr\u00f3xima etapa";
            case 6:
                return "Receba o pagamento na pr\u00f3xima etapa";
            case 7:
                return "Colecta\u021bi plata \u00een pasul urm\u0103tor";
            case 8:
                return "\u041e\u043f\u043b\u0430\u0442\u0430 \u0431\u0443\u0434\u0435\u0442 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u0435\u043d\u0430 \u043d\u0430 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c \u0448\u0430\u0433\u0435";
            case 9:
                return "Izvr\u0161ite naplatu u slede\u0107em koraku";
            case 10:
                return "Collect payment on the next step";
            case 11:
                return "Vyzbiera\u0165 platbu na \u010fal\u0161om kroku";
            case 12:
                return "Ururi lacag bixinta tallaabada xigta";
            case 13:
                return "Cobre el pago en el siguiente paso";
            case 14:
                return "H\u00e4mta betalningen i n\u00e4sta steg";
            case 15:
                return "\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e17\u0e35\u0e48\u0e0a\u0e33\u0e23\u0e30\u0e43\u0e19\u0e02\u0e31\u0e49\u0e19\u0e16\u0e31\u0e14\u0e44\u0e1b";
            case 16:
                return "Sonraki ad\u0131mda \u00f6demeyi tahsil edin";
            case 17:
                return "\u0417\u0431\u0435\u0440\u0456\u0442\u044c \u043f\u043b\u0430\u0442\u0456\u0436 \u043d\u0430 \u043d\u0430\u0441\u0442\u0443\u043f\u043d\u043e\u043c\u0443 \u043a\u0440\u043e\u0446\u0456";
            case 18:
                return "\u0627\u06af\u0644\u06d2 \u0645\u0631\u062d\u0644\u06d2 \u067e\u0631 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u062d\u0627\u0635\u0644 \u06a9\u0631\u06cc\u06ba";
            default:
                return "Collect payment on the next step";
        }
    }

    /**
     * Combines the count text s with a translated phrase; word order differs by language, so the
     * helper used varies per case and must not be unified.
     */
    @Override
    public final String formatIncludedOrders(String s) {
        // Most cases use TextJoiner.join(s, suffix), which places s before a suffix that begins
        // with a space, giving for example s = "3" -> "3 ordrer inkluderet" for index 2.
        switch (languageIndex) {
            case 0:
                return TextJoiner.join(s, " pesanan termasuk");
            case 1:
                return TextJoiner.join(s,
                        " \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0431\u0430\u0433\u0442\u0441\u0430\u043d");
            case 2:
                return TextJoiner.join(s, " ordrer inkluderet");
            case 3:
                return TextJoiner.join(s, " \u0633\u0641\u0627\u0631\u0634 \u0634\u0627\u0645\u0644 \u0627\u0633\u062a");
            // Index 4 goes through f_2.l with the phrase first and s second, the same call shape
            // as timeZoneNotice, so the count follows the label.
            case 4:
                return f_2.l("w tym zam\u00f3wie\u0144: ", s);
            case 5:
                return TextJoiner.join(s, " pedidos inclu\u00eddos");
            case 6:
                return TextJoiner.join(s, " pedidos inclu\u00eddos");
            case 7:
                return TextJoiner.join(s, " comenzi incluse");
            case 8:
                return TextJoiner.join(s,
                        " \u0437\u0430\u043a\u0430\u0437\u043e\u0432 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e");
            case 9:
                return TextJoiner.join(s, " vo\u017enje uklju\u010dene");
            // Index 10 wraps s between a prefix and a suffix, both with their own space at the
            // boundary, via StringFormatter.concat in that argument order.
            case 10:
                return StringFormatter.concat("\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca ", s,
                        " \u0d87\u0dad\u0dd4\u0dc5\u0dad\u0dca \u0dc0\u0dd2\u0dba");
            case 11:
                return TextJoiner.join(s, " zahrnut\u00e9 objedn\u00e1vky");
            case 12:
                return TextJoiner.join(s, " dalabaadka lagu soo daray");
            case 13:
                return TextJoiner.join(s, " ordenes incluidas");
            case 14:
                return TextJoiner.join(s, " best\u00e4llningar inkluderade");
            // Index 15 also wraps s on both sides; the prefix ends in a space and the suffix
            // starts with one, so s needs no padding of its own.
            case 15:
                return StringFormatter.concat("\u0e23\u0e27\u0e21\u0e07\u0e32\u0e19 ", s, " \u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
            // Index 16 puts the phrase, ending in a space, before s through f_2.l rather than
            // using a suffix.
            case 16:
                return f_2.l("talepler dahil ", s);
            case 17:
                return TextJoiner.join(s,
                        " \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e");
            case 18:
                return TextJoiner.join(s, " \u0627\u0653\u0631\u0688\u0631 \u0634\u0627\u0645\u0644 \u06c1\u06cc\u06ba");
            // The default case puts s between "Bao g" text and a suffix, so out-of-range indexes
            // get this wrapped form rather than a suffix-only form.
            default:
                return StringFormatter.concat("Bao g\u1ed3m ", s, " l\u1ec7nh \u0111\u1eb7t xe");
        }
    }

    /**
     * Returns the confirmation asked when a stop is reported right after moving began; indexes 0,
     * 1, 3, 10 and the default return English.
     */
    @Override
    public final String getStopArrivalPrompt() {
        switch (languageIndex) {
            case 0:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 1:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 2:
                return "Du har akkurat begynt \u00e5 bevege deg! Er du sikker p\u00e5 at du har n\u00e5dd stoppet?";
            case 3:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 4:
                return "Zacz\u0119to si\u0119 dopiero przemieszcza\u0107! Czy osi\u0105gni\u0119to punkt zatrzymania?";
            case 5:
                return "Voc\u00ea acabou de come\u00e7ar a se mover! Tem certeza de que voc\u00ea chegou \u00e0 parada?";
            // Index 6 has its own wording distinct from index 5, so the two cases cannot be merged
            // in this method.
            case 6:
                return "Acabou de entrar em movimento! Tem a certeza que chegou \u00e0 paragem?";
            case 7:
                return "Tocmai a\u021bi \u00eenceput s\u0103 v\u0103 deplasa\u021bi! Sigur a\u021bi ajuns la oprire?";
            // This text for index 8 asks about stopping now rather than reaching the stop; it is
            // returned as it stands.
            case 8:
                return "\u0412\u044b \u0432\u0435\u0434\u044c \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430\u0447\u0430\u043b\u0438 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435. \u0423\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u043d\u0443\u0436\u043d\u043e \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c\u0441\u044f \u0441\u0435\u0439\u0447\u0430\u0441?";
            case 9:
                return "Upravo ste krenuli! Jeste li sigurni da ste stigli na odredi\u0161te?";
            case 10:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 11:
                return "Pr\u00e1ve ste sa za\u010dali pohybova\u0165! Ur\u010dite ste dosiahli zast\u00e1vku?";
            case 12:
                return "Hadda uun baad dhaqaaqday! Ma hubtaa inaad gaadhay halka joogsiga?";
            case 13:
                return "\u00a1Acaba de empezar a moverse! \u00bfSeguro que ha llegado a la parada?";
            case 14:
                return "Du har precis b\u00f6rjat r\u00f6ra p\u00e5 dig! Har du verkligen n\u00e5tt stoppet?";
            case 15:
                return "\u0e04\u0e38\u0e13\u0e40\u0e1e\u0e34\u0e48\u0e07\u0e40\u0e23\u0e34\u0e48\u0e21\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48! \u0e41\u0e19\u0e48\u0e43\u0e08\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e27\u0e48\u0e32\u0e04\u0e38\u0e13\u0e44\u0e1b\u0e16\u0e36\u0e07\u0e08\u0e38\u0e14\u0e2b\u0e22\u0e38\u0e14\u0e41\u0e27\u0e30\u0e41\u0e25\u0e49\u0e27?";
            case 16:
                return "Hareket etmeye yeni ba\u015flad\u0131n\u0131z! Durma noktas\u0131na geldi\u011finizden emin misiniz?";
            case 17:
                return "\u0412\u0438 \u0449\u043e\u0439\u043d\u043e \u043f\u043e\u0447\u0430\u043b\u0438 \u0440\u0443\u0445! \u0423\u043f\u0435\u0432\u043d\u0435\u043d\u0456, \u0449\u043e \u043f\u043e\u0442\u0440\u0456\u0431\u043d\u043e \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0438 \u043f\u043e\u0457\u0437\u0434\u043a\u0443?";
            case 18:
                return "\u0622\u067e \u0646\u06d2 \u0627\u0628\u06be\u06cc \u062d\u0631\u06a9\u062a \u06a9\u0631\u0646\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0631\u062f\u06cc \u06c1\u06d2! \u06cc\u0642\u06cc\u0646 \u06c1\u06d2 \u06a9\u06c1 \u0622\u067e \u0627\u0633\u0679\u0627\u067e \u067e\u0631 \u067e\u06c1\u0646\u0686 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba\u061f";
            default:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
        }
    }

    /**
     * Returns the label for topping up credit; every index 0 to 18 has its own entry and the
     * default is not English.
     */
    @Override
    public final String getTopUpLabel2() {
        switch (languageIndex) {
            case 0:
                return "Tambah kredit";
            case 1:
                return "\u041a\u0440\u0435\u0434\u0438\u0442 \u043d\u044d\u043c\u044d\u0445";
            case 2:
                return "Fyll opp";
            case 3:
                return "\u0627\u0641\u0632\u0648\u062f\u0646 \u0627\u0639\u062a\u0628\u0627\u0631";
            case 4:
                return "Zasil";
            case 5:
                return "Recarregar";
            case 6:
                return "Recarregar";
            case 7:
                return "Re\u00eenc\u0103rca\u021bi";
            case 8:
                return "\u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u041a\u043e\u0448\u0435\u043b\u0435\u043a";
            case 9:
                return "Dopuni ra\u010dun";
            case 10:
                return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11:
                return "Dobitie";
            case 12:
                return "Kor-u-qaad";
            case 13:
                return "Recargar";
            case 14:
                return "Fyll p\u00e5";
            case 15:
                return "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19";
            case 16:
                return "Y\u00fckleme";
            case 17:
                return "\u041f\u043e\u043f\u043e\u0432\u043d\u0438\u0442\u0438";
            case 18:
                return "\u0679\u0627\u067e \u0627\u067e";
            default:
                return "Th\u00eam t\u00edn d\u1ee5ng";
        }
    }
}
