package app.localization;

/**
 * Each getter maps localeIndex to one fixed string through its own switch. Index n must mean the
 * same language in every getter, so a new language needs a new case with the same number in every
 * method. Values outside 0..18, including negative ones, reach each method's default branch.
 */
public final class LocalizedStrings implements LocalizedText {

    // Index of the selected UI language; any value outside 0..18 falls back to the default text.
    public final int localeIndex;

    /**
     * The default here is the same English sentence returned for cases 0, 1, 3 and 10. An
     * out-of-range index therefore looks the same as those indexes in this prompt.
     */
    @Override
    public final String getStayOnLevelPrompt() {
        // The switch is on a primitive int, so there is no null case. Every path returns a
        // non-null literal.
        switch (localeIndex) {
            case 0: return "How to stay on this level?";
            case 1: return "How to stay on this level?";
            case 2: return "Hvordan holde seg p\u00e5 dette niv\u00e5et?";
            case 3: return "How to stay on this level?";
            case 4: return "Jak utrzyma\u0107 si\u0119 na tym poziomie?";
            case 5: return "Como se manter neste n\u00edvel?";
            case 6: return "Como manter este n\u00edvel?";
            case 7: return "Cum s\u0103 r\u0103m\u00e2ne\u021bi la acest nivel?";
            case 8: return "\u041a\u0430\u043a \u043e\u0441\u0442\u0430\u0442\u044c\u0441\u044f \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0440\u043e\u0432\u043d\u0435?";
            case 9: return "Kako ostati na ovom nivou?";
            case 10: return "How to stay on this level?";
            case 11: return "Ako zosta\u0165 na tejto \u00farovni?";
            case 12: return "Sidee loogu sii joogi karaa heerkan?";
            case 13: return "\u00bfC\u00f3mo permanecer en este nivel?";
            case 14: return "Hur stannar jag kvar p\u00e5 den h\u00e4r niv\u00e5n?";
            case 15: return "\u0e08\u0e30\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23?";
            case 16: return "Bu seviyede nas\u0131l kal\u0131r\u0131m?";
            case 17: return "\u042f\u043a \u0437\u0430\u043b\u0438\u0448\u0430\u0442\u0438\u0441\u044f \u043d\u0430 \u0446\u044c\u043e\u043c\u0443 \u0440\u0456\u0432\u043d\u0456?";
            case 18: return "\u0627\u0633 \u0644\u06cc\u0648\u0644 \u067e\u0631 \u06a9\u06cc\u0633\u06d2 \u0631\u06c1\u06cc\u06ba\u061f";
            default: return "How to stay on this level?";
        }
    }

    /**
     * In this getter, the default text differs from every numbered case. The fallback shown for an
     * out-of-range index is not the text of any listed index.
     */
    @Override
    public final String getCancelLabel() {
        // Cases 5 and 6 return the same string here and in most other getters. They are kept as
        // separate cases so either index can be changed later without affecting the other.
        switch (localeIndex) {
            case 0: return "Batal";
            case 1: return "\u0426\u0443\u0446\u043b\u0430\u0445";
            case 2: return "Kanseller";
            case 3: return "Cancel";
            case 4: return "Anuluj";
            case 5: return "Cancelar";
            case 6: return "Cancelar";
            case 7: return "Anula\u021bi";
            case 8: return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c";
            case 9: return "Otka\u017ei";
            case 10: return "\u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Zru\u0161i\u0165";
            case 12: return "Jooji";
            case 13: return "Cancelar";
            case 14: return "Annullera";
            case 15: return "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
            case 16: return "\u0130ptal";
            case 17: return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438";
            case 18: return "\u0645\u0646\u0633\u0648\u062e";
            default: return "H\u1ee7y";
        }
    }

    /**
     * The default branch returns the same language as the other getters' non-English defaults.
     * Only getStayOnLevelPrompt and a few others fall back to English.
     */
    @Override
    public final String getConfirmCallLabel() {
        switch (localeIndex) {
            case 0: return "Ya, panggil sekarang";
            case 1: return "\u0422\u0438\u0439\u043c, \u041e\u0434\u043e\u043e \u0437\u0430\u043b\u0433\u0430\u0445";
            case 2: return "Ja, ring n\u00e5";
            case 3: return "Yes, call now";
            case 4: return "Tak, zadzwo\u0144 teraz";
            case 5: return "Sim, telefonar agora";
            case 6: return "Sim, telefonar agora";
            case 7: return "Da, suna\u021bi acum";
            case 8: return "\u0414\u0430, \u043f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
            case 9: return "Da, nazovi sada";
            case 10: return "\u0d94\u0dc0\u0dca, \u0daf\u0dd0\u0db1\u0dca \u0d85\u0db8\u0dad\u0db1\u0dca\u0db1";
            case 11: return "\u00c1no, zavola\u0165 teraz";
            case 12: return "Haa, hadda wac";
            case 13: return "Si, llamar ahora";
            case 14: return "Ja, ring nu";
            case 15: return "\u0e43\u0e0a\u0e48 \u0e42\u0e17\u0e23\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49";
            case 16: return "Evet, \u015fimdi ara";
            case 17: return "\u0422\u0430\u043a, \u0437\u0430\u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u0440\u0430\u0437";
            case 18: return "\u06c1\u0627\u06ba\u060c \u0627\u0628\u06be\u06cc \u06a9\u0627\u0644 \u06a9\u0631\u06cc\u06ba";
            default: return "V\u00e2ng, h\u00e3y g\u1ecdi ngay";
        }
    }

    /**
     * Index 3 returns English in some getters and a different script here. A language's entry for
     * index 3 is therefore not the same across methods, and callers should not assume every index
     * is fully translated.
     */
    @Override
    public final String getReportLabel() {
        switch (localeIndex) {
            case 0: return "Laporan";
            case 1: return "\u041c\u044d\u0434\u044d\u044d\u043b\u044d\u043b";
            case 2: return "Rapporter";
            case 3: return "\u06af\u0632\u0627\u0631\u0634";
            case 4: return "Zg\u0142o\u015b";
            case 5: return "Relat\u00f3rio";
            case 6: return "Relat\u00f3rio";
            case 7: return "Raport";
            case 8: return "\u0416\u0430\u043b\u043e\u0431\u0430";
            case 9: return "Izve\u0161taj";
            case 10: return "\u0dc0\u0dcf\u0dbb\u0dca\u0dad\u0dcf\u0dc0";
            case 11: return "\u00a0Hl\u00e1senie";
            case 12: return "Warbixin";
            case 13: return "Reporte";
            case 14: return "Rapportera";
            case 15: return "\u0e41\u0e08\u0e49\u0e07\u0e1b\u0e31\u0e0d\u0e2b\u0e32";
            case 16: return "Rapor";
            case 17: return "\u0421\u043a\u0430\u0440\u0433\u0430";
            case 18: return "\u0631\u067e\u0648\u0631\u0679";
            default: return "B\u00e1o c\u00e1o";
        }
    }

    /**
     * The labels come from fixed literals only. No count or number is formatted into them, so
     * callers append any value themselves.
     */
    @Override
    public final String getMaxPassengersLabel() {
        switch (localeIndex) {
            case 0: return "Bilangan maksimum penumpang";
            case 1: return "\u0421\u0443\u0443\u0434\u043b\u044b\u043d \u0442\u043e\u043e";
            case 2: return "Maximal antal passager";
            case 3: return "\u062a\u0639\u062f\u0627\u062f \u0635\u0646\u062f\u0644\u06cc \u0628\u0631\u0627\u06cc \u0645\u0633\u0627\u0641\u0631\u06cc\u0646";
            case 4: return "Liczba miejsc pasa\u017cerskich";
            case 5: return "N\u00famero de passageiros";
            case 6: return "N\u00famero de passageiros";
            case 7: return "Num\u0103rul de locuri pentru pasageri";
            case 8: return "\u041c\u0430\u043a\u0441. \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0430\u0441\u0441\u0430\u0436\u0438\u0440\u043e\u0432";
            case 9: return "Broj sedi\u0161ta";
            case 10: return "\u0db8\u0d9c\u0dd3 \u0d86\u0dc3\u0db1 \u0d9c\u0dab\u0db1";
            case 11: return "Maxim\u00e1lny po\u010det z\u00e1kazn\u00edkov";
            case 12: return "Tirada kuraasta rakaabka";
            case 13: return "N\u00famero m\u00e1ximo de pasajeros";
            case 14: return "Antal passagerars\u00e4ten";
            case 15: return "\u0e08\u0e33\u0e19\u0e27\u0e19\u0e17\u0e35\u0e48\u0e19\u0e31\u0e48\u0e07\u0e1c\u0e39\u0e49\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23";
            case 16: return "Yolcu koltu\u011fu say\u0131s\u0131";
            case 17: return "\u041a\u0456\u043b\u044c\u043a\u0456\u0441\u0442\u044c \u043c\u0456\u0441\u0446\u044c";
            case 18: return "\u0645\u0633\u0627\u0641\u0631\u0648\u06ba \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u06cc\u0679\u0648\u06ba \u06a9\u06cc \u062a\u0639\u062f\u0627\u062f";
            default: return "S\u1ed1 ch\u1ed7 cho h\u00e0nh kh\u00e1ch";
        }
    }

    /**
     * The returned strings are shared compile-time literals. Callers get the same instance on
     * every call and should not depend on identity beyond that.
     */
    @Override
    public final String getArrivedLabel() {
        switch (localeIndex) {
            case 0: return "Tiba";
            case 1: return "\u0418\u0440\u0441\u044d\u043d.";
            case 2: return "Ankommet";
            case 3: return "\u0631\u0633\u06cc\u062f\u0645";
            case 4: return "Przyby\u0142";
            case 5: return "Chegou";
            case 6: return "Chegou";
            case 7: return "Sosit";
            case 8: return "\u041d\u0430 \u043c\u0435\u0441\u0442\u0435";
            case 9: return "Stigao";
            case 10: return "\u0db4\u0dd0\u0db8\u0dd2\u0dab\u0dd2\u0dba\u0dcf";
            case 11: return "Dorazil";
            case 12: return "Gaaray";
            case 13: return "Lleg\u00f3";
            case 14: return "Anl\u00e4nde";
            case 15: return "\u0e21\u0e32\u0e16\u0e36\u0e07\u0e41\u0e25\u0e49\u0e27";
            case 16: return "Ula\u015ft\u0131";
            case 17: return "\u041d\u0430 \u043c\u0456\u0441\u0446\u0456";
            case 18: return "\u067e\u06c1\u0646\u0686 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba";
            default: return "\u0110\u00e3 \u0111\u1ebfn";
        }
    }

    /**
     * The word "Stripe" stays unchanged in the Latin script in every branch, including the
     * right-to-left and other non-Latin entries. Text layout has to handle mixed directions for
     * those indexes.
     */
    @Override
    public final String getPayoutsLabel() {
        switch (localeIndex) {
            case 0: return "Payouts via Stripe";
            case 1: return "Payouts via Stripe";
            case 2: return "Utbetalinger via Stripe";
            case 3: return "Payouts via Stripe";
            case 4: return "Wyp\u0142aty przez Stripe";
            case 5: return "Pagamentos pelo Stripe";
            case 6: return "Pagamentos via Stripe";
            case 7: return "Pl\u0103\u021bi cu Stripe";
            case 8: return "\u0412\u044b\u043f\u043b\u0430\u0442\u044b Stripe";
            case 9: return "Isplate putem Stripe-a";
            case 10: return "Payouts via Stripe";
            case 11: return "V\u00fdplaty cez Stripe";
            case 12: return "Lacag bixinta iyada oo loo marayo Stripe";
            case 13: return "Pagos mediante Stripe";
            case 14: return "Utbetalningar via Stripe";
            case 15: return "\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e1c\u0e48\u0e32\u0e19 Stripe";
            case 16: return "Stripe arac\u0131l\u0131\u011f\u0131yla \u00f6demeler";
            case 17: return "\u0412\u0438\u043f\u043b\u0430\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 Stripe";
            case 18: return "Stripe \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc\u0627\u06ba";
            default: return "Payouts via Stripe";
        }
    }

    /**
     * The default text differs from every numbered case, the same as in getCancelLabel.
     */
    @Override
    public final String getAddCreditLabel() {
        switch (localeIndex) {
            case 0: return "Tambah kredit";
            case 1: return "\u041a\u0440\u0435\u0434\u0438\u0442 \u043d\u044d\u043c\u044d\u0445";
            case 2: return "Tilf\u00f8j kredit";
            case 3: return "\u0627\u0641\u0632\u0648\u062f \u0627\u0639\u062a\u0628\u0627\u0631";
            case 4: return "Dodaj kredyt";
            case 5: return "Adicionar cr\u00e9dito";
            case 6: return "Adicionar cr\u00e9dito";
            case 7: return "Ad\u0103uga\u021bi credit";
            case 8: return "\u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u041a\u043e\u0448\u0435\u043b\u0435\u043a";
            case 9: return "Dodajte uplatu";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d91\u0d9a\u0dca\u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Prida\u0165 kredit";
            case 12: return "Ku dar deyn";
            case 13: return "Recargar cuenta";
            case 14: return "L\u00e4gg till kredit";
            case 15: return "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15";
            case 16: return "Kredi ekle";
            case 17: return "\u041f\u043e\u043f\u043e\u0432\u043d\u0438\u0442\u0438 \u0440\u0430\u0445\u0443\u043d\u043e\u043a";
            case 18: return "\u0679\u0627\u067e \u0627\u067e";
            default: return "Th\u00eam t\u00edn d\u1ee5ng";
        }
    }

    /**
     * These messages are full sentences, not short button labels. Some entries are much longer
     * than others, so layouts using them need to allow for the longest branch.
     */
    @Override
    public final String getNoPreordersMessage() {
        switch (localeIndex) {
            case 0: return "Anda tidak mempunyai pekerjaan berjadual";
            case 1: return "\u0422\u0430\u043d\u0434 \u0443\u0440\u044c\u0434\u0447\u0438\u043b\u0441\u0430\u043d \u0437\u0430\u0445\u0438\u0430\u043b\u0433\u0430 \u0431\u0430\u0439\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430.";
            case 2: return "Du har ingen forh\u00e5ndsbestillinger";
            case 3: return "You don't have any preorders";
            case 4: return "Nie masz \u017cadnych zaplanowanych podr\u00f3\u017cy";
            case 5: return "N\u00e3o tem nenhuma pr\u00e9-reserva";
            case 6: return "N\u00e3o tem nenhuma pr\u00e9-reserva";
            case 7: return "Nu ave\u021bi nicio precomand\u0103";
            case 8: return "\u0417\u0430\u043f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0435 \u043f\u043e\u0435\u0437\u0434\u043a\u0438 \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u044e\u0442";
            case 9: return "Nemate prednarud\u017ebina";
            case 10: return "\u0d94\u0db6\u0da7 \u0db4\u0dd9\u0dbb \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca \u0db1\u0ddc\u0db8\u0dd0\u0dad";
            case 11: return "Nem\u00e1te \u017eiadne predobjedn\u00e1vky";
            case 12: return "Ma lihid wax sii-dalbasho ah";
            case 13: return "No tiene ning\u00fan trabajo programado";
            case 14: return "Du har inga f\u00f6rbest\u00e4llningar";
            case 15: return "\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e2d\u0e07\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32\u0e43\u0e14\u0e46";
            case 16: return "Planlanm\u0131\u015f bir i\u015finiz bulunmuyor";
            case 17: return "\u0423 \u0432\u0430\u0441 \u043d\u0435\u043c\u0430 \u043f\u0435\u0440\u0435\u0434\u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c";
            case 18: return "\u0627\u0653\u067e \u06a9\u06d2 \u067e\u0627\u0633 \u06a9\u0648\u0626\u06cc \u0637\u06d2 \u0634\u062f\u06c1 \u06a9\u0627\u0645 \u0646\u06c1\u06cc\u06ba \u06c1\u06d2";
            default: return "B\u1ea1n kh\u00f4ng c\u00f3 b\u1ea5t k\u1ef3 c\u00f4ng vi\u1ec7c theo l\u1ecbch tr\u00ecnh n\u00e0o";
        }
    }

    /**
     * Cases 0, 1, 3, 10 and the default all return the same English text. Only the other indexes
     * change the visible label.
     */
    @Override
    public final String getConfirmExtraFeeLabel() {
        switch (localeIndex) {
            case 0: return "Confirm extra fee";
            case 1: return "Confirm extra fee";
            case 2: return "Bekreft ekstra avgift";
            case 3: return "Confirm extra fee";
            case 4: return "Potwierd\u017a dodatkow\u0105 op\u0142at\u0119";
            case 5: return "Confirmar taxa extra";
            case 6: return "Confirme a taxa extra";
            case 7: return "Confirmare comision suplimentar";
            case 8: return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0434\u043e\u043f. \u043a\u043e\u043c\u0438\u0441\u0441\u0438\u044e";
            case 9: return "Potvrdi dodatnu naknadu";
            case 10: return "Confirm extra fee";
            case 11: return "Potvr\u010fte pr\u00edplatok";
            case 12: return "Xaqiiji khidmad dheeraad ah";
            case 13: return "Confirmar tarifa adicional";
            case 14: return "Bekr\u00e4fta extra avgift";
            case 15: return "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21";
            case 16: return "Ekstra \u00fccreti onaylay\u0131n";
            case 17: return "\u041f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0438 \u0434\u043e\u0434\u0430\u0442\u043a\u043e\u0432\u0443 \u043a\u043e\u043c\u0456\u0441\u0456\u044e";
            case 18: return "\u0627\u0636\u0627\u0641\u06cc \u0641\u06cc\u0633 \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u06a9\u0631\u06cc\u06ba";
            default: return "Confirm extra fee";
        }
    }

    /**
     * Cases 0, 1, 3, 10 and the default return identical English text here as well. Adding a
     * translation for one of those indexes changes only that case, not the fallback.
     */
    @Override
    public final String getSetTotalLabel() {
        switch (localeIndex) {
            case 0: return "Set total";
            case 1: return "Set total";
            case 2: return "Angi total";
            case 3: return "Set total";
            case 4: return "Ustaw sum\u0119";
            case 5: return "Definir total";
            case 6: return "Definir total";
            case 7: return "Setare total";
            case 8: return "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0446\u0435\u043d\u0443";
            case 9: return "Postavi ukupni iznos";
            case 10: return "Set total";
            case 11: return "Nastavi\u0165 celkom";
            case 12: return "Isku dar guud ahaan";
            case 13: return "Establecer total";
            case 14: return "Ange totalsumma";
            case 15: return "\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e22\u0e2d\u0e14\u0e23\u0e27\u0e21";
            case 16: return "Toplam\u0131 belirle";
            case 17: return "\u0412\u043a\u0430\u0437\u0430\u0442\u0438 \u0437\u0430\u0433\u0430\u043b\u044c\u043d\u0443 \u0441\u0443\u043c\u0443";
            case 18: return "\u06a9\u0644 \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba";
            default: return "Set total";
        }
    }
}
