package app.localization;

// Localized wording for transfer notices, confirmation labels, arrival prompts, card payment
// waits, time settings, payout labels, metrics disclaimers and billing plans, selected by a
// locale index.
public final class LocalizedStrings implements LocalizedText {

    // Index of the locale whose wording is returned; any unlisted index falls back to the default.
    public final int localeIndex;

    /**
     * Returns the notice that money or credit leaves the user's own account. The choice depends
     * only on localeIndex, so the same object always returns the same string.
     */
    @Override
    public final String getTransferNotice() {
        // Every getter maps the same index to the same locale, so an index must mean one locale
        // across all eight switches. A new locale needs a case in each method, or it falls to the
        // default wording in the ones left out.
        switch (localeIndex) {
            case 0: return "Kredit akan dihantar dari akaun kredit anda.";
            case 1: return "\u041a\u0440\u0435\u0434\u0438\u0442 \u0442\u0430\u043d\u044b \u043a\u0440\u0435\u0434\u0438\u0442 \u0434\u0430\u043d\u0441\u043d\u0430\u0430\u0441 \u0445\u0430\u0441\u0430\u0433\u0434\u0430\u0445 \u0431\u043e\u043b\u043d\u043e";
            case 2: return "Penger blir sendt fra din lommebok.";
            case 3: return "Money will be sent from your Wallet.";
            case 4: return "Pieni\u0105dze zostan\u0105 wys\u0142ane z Twojego Portfela.";
            case 5: return "O dinheiro ser\u00e1 enviado da sua Carteira.";
            case 6: return "O dinheiro ser\u00e1 enviado a partir da sua carteira.";
            case 7: return "Banii vor fi trimi\u0219i din portofelul dvs.";
            case 8: return "\u0414\u0435\u043d\u044c\u0433\u0438 \u0431\u0443\u0434\u0443\u0442 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u044b \u0441 \u0432\u0430\u0448\u0435\u0433\u043e \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430.";
            case 9: return "Novac c\u0301e biti poslat iz va\u0161eg nov\u010danika.";
            case 10: return "\u0d94\u0db6\u0d9c\u0dda \u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d9c\u0dd2\u0dab\u0dd4\u0db8\u0dd9\u0db1\u0dca \u0dba\u0dc0\u0db1\u0dd4 \u0dbd\u0dd0\u0db6\u0dda";
            case 11: return "Peniaze bud\u00fa odoslan\u00e9 z va\u0161ej Pe\u0148a\u017eenky.";
            case 12: return "Lacag ayaa laga soo diri doonaa Shandad lacageed.";
            case 13: return "El dinero se enviar\u00e1 desde tu Cartera.";
            case 14: return "Pengar kommer att skickas fr\u00e5n din pl\u00e5nbok.";
            case 15: return "\u0e08\u0e30\u0e2a\u0e48\u0e07\u0e40\u0e07\u0e34\u0e19\u0e08\u0e32\u0e01\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
            case 16: return "Para, C\u00fczdan\u0131n\u0131zdan g\u00f6nderilecek.";
            case 17: return "\u041a\u043e\u0448\u0442\u0438 \u0431\u0443\u0434\u0435 \u043f\u0435\u0440\u0435\u043a\u0430\u0437\u0430\u043d\u043e \u0437 \u0432\u0430\u0448\u043e\u0433\u043e \u0413\u0430\u043c\u0430\u043d\u0446\u044f.";
            case 18: return "\u0631\u0642\u0645 \u0627\u0653\u067e \u06a9\u06d2 \u0648\u0627\u0644\u06cc\u0679 \u0633\u06d2 \u0628\u06be\u06cc\u062c \u062f\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4";
            // The default arm is reached for every index outside 0 to 18, negative ones included,
            // so no index value throws here. Index 19 and index -1 both return this sentence.
            default: return "T\u00edn d\u1ee5ng s\u1ebd \u0111\u01b0\u1ee3c g\u1eedi t\u1eeb t\u00e0i kho\u1ea3n t\u00edn d\u1ee5ng c\u1ee7a b\u1ea1n";
        }
    }

    /**
     * Returns the label on the control that confirms the total amount. It is selected by the same
     * index as the other getters.
     */
    @Override
    public final String getConfirmTotalLabel() {
        // The cases follow the same numbering as getTransferNotice. Any text placed under a case
        // number shows for that index, whatever language it is written in.
        switch (localeIndex) {
            case 0: return "Sahkan Jumlah";
            case 1: return "\u041d\u0438\u0439\u0442 \u0434\u04af\u043d";
            case 2: return "Bekr\u00e6ft det samlede";
            case 3: return "\u062a\u0627\u0626\u06cc\u062f \u0642\u06cc\u0645\u062a \u0633\u0641\u0631";
            case 4: return "Potwierd\u017a sum\u0119";
            case 5: return "Confirmar Total";
            case 6: return "Confirmar Total";
            case 7: return "Confirma\u021bi totalul";
            case 8: return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c";
            case 9: return "Potvrdi ukupno";
            case 10: return "\u0db8\u0dd4\u0dc5\u0dd4 \u0db8\u0dd4\u0daf\u0dbd \u0dad\u0dc4\u0dc0\u0dd4\u0dbb\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Potvr\u010fte celkov\u00fa cenu";
            case 12: return "Xaqiiji isugeynta";
            case 13: return "Confirmar total";
            case 14: return "Bekr\u00e4fta total";
            case 15: return "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e22\u0e2d\u0e14\u0e23\u0e27\u0e21";
            case 16: return "Toplam\u0131 onayla";
            case 17: return "\u041f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0438 \u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u0443 \u0432\u0430\u0440\u0442\u0456\u0441\u0442\u044c";
            case 18: return "\u0679\u0648\u0679\u0644 \u06a9\u0646\u0641\u0631\u0645 \u06a9\u0631\u06cc\u06ba";
            default: return "X\u00e1c nh\u1eadn t\u1ed5ng ti\u1ec1n";
        }
    }

    /**
     * Returns the label for the swipe that marks arrival. Cases 5 and 6 differ by a single word,
     * so the two indexes need separate cases even when the wording is close.
     */
    @Override
    public final String getSwipeToArriveLabel() {
        switch (localeIndex) {
            case 0: return "Leret untuk tiba";
            case 1: return "\u0413\u04af\u0439\u043b\u0433\u044d\u044d\u0434 \u0438\u0440\u0441\u043d\u044d\u044d \u043c\u044d\u0434\u044d\u0433\u0434\u044d\u044d\u0440\u044d\u0439";
            case 2: return "Sveip for \u00e5 ankomme";
            case 3: return "Swipe to arrive";
            case 4: return "Przesu\u0144, by przyjecha\u0107";
            case 5: return "Deslize para notificar sua chegada";
            case 6: return "Deslize para notificar a sua chegada";
            case 7: return "Glisa\u021bi pentru a ajunge";
            case 8: return "\u0421\u0434\u0432\u0438\u043d\u044c\u0442\u0435, \u0435\u0441\u043b\u0438 \u043f\u0440\u0438\u0431\u044b\u043b\u0438";
            case 9: return "Prevucite za dolazak";
            case 10: return "\u0db4\u0dd0\u0db8\u0dd2\u0dab\u0dd3\u0db8\u0da7 \u0dc3\u0dca\u0dbd\u0dba\u0dd2\u0da9\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Potvrdi\u0165 pr\u00edjazd";
            case 12: return "U leexso si aad u gaartid";
            case 13: return "Avisar que estoy aqui";
            case 14: return "Svep f\u00f6r att anl\u00e4nda";
            case 15: return "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e21\u0e32\u0e16\u0e36\u0e07";
            case 16: return "Adrese var\u0131nca kayd\u0131r";
            case 17: return "\u041f\u0440\u043e\u0432\u0435\u0434\u0456\u0442\u044c, \u0449\u043e\u0431 \u043f\u0440\u0438\u0431\u0443\u0442\u0438";
            case 18: return "\u0633\u0648\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba \u062a\u0627\u06a9\u06c1 \u067e\u062a\u06c1 \u0686\u0644 \u0633\u06a9\u06d2 \u06a9\u06c1 \u0622\u067e \u067e\u06c1\u0646\u0686 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba";
            default: return "Vu\u1ed1t m\u00e0n h\u00e0nh \u0111\u1ec3 \u0111i \u0111\u1ebfn";
        }
    }

    /**
     * Returns the text shown while waiting for the customer to pay by card.
     */
    @Override
    public final String getWaitForCardPaymentText() {
        // Several cases here, and the default, return the same English sentence as case 3. An
        // index without its own wording in this method still gets readable text rather than an
        // empty string.
        switch (localeIndex) {
            case 0: return "Wait for the customer to pay by card";
            case 1: return "Wait for the customer to pay by card";
            case 2: return "Vent til kunden betaler med kort";
            case 3: return "Wait for the customer to pay by card";
            case 4: return "Zaczekaj a\u017c klient zap\u0142aci kart\u0105";
            case 5: return "Aguarde o cliente pagar com cart\u00e3o";
            case 6: return "Espere at\u00e9 que o cliente pague com cart\u00e3o";
            case 7: return "A\u0219tepta\u021bi p\u00e2n\u0103 c\u00e2nd clientul pl\u0103te\u0219te cu cardul";
            case 8: return "\u0414\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u043e\u043f\u043b\u0430\u0442\u044b \u043a\u0430\u0440\u0442\u043e\u0439 \u043a\u043b\u0438\u0435\u043d\u0442\u043e\u043c";
            case 9: return "Sa\u010dekajte da klijent plati karticom";
            case 10: return "Wait for the customer to pay by card";
            case 11: return "\u010cak\u00e1 sa, k\u00fdm z\u00e1kazn\u00edk zaplat\u00ed kartou";
            case 12: return "Sug ilaa macaamilku kaarka ku bixiyo";
            case 13: return "Espere hasta que el cliente pague con tarjeta";
            case 14: return "V\u00e4nta tills kunden betalat med kort";
            case 15: return "\u0e23\u0e2d\u0e43\u0e2b\u0e49\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e14\u0e49\u0e27\u0e22\u0e1a\u0e31\u0e15\u0e23";
            case 16: return "M\u00fc\u015fterinin, kartla \u00f6demesini bekleyin";
            case 17: return "\u0414\u043e\u0447\u0435\u043a\u0430\u0439\u0442\u0435\u0441\u044c, \u0434\u043e\u043a\u0438 \u043a\u043b\u0456\u0454\u043d\u0442 \u0441\u043f\u043b\u0430\u0442\u0438\u0442\u044c \u043a\u0430\u0440\u0442\u043a\u043e\u044e";
            case 18: return "\u06a9\u0633\u0679\u0645\u0631 \u06a9\u06cc \u06a9\u0627\u0631\u0688 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0627 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba";
            default: return "Wait for the customer to pay by card";
        }
    }

    /**
     * Returns the label for the time setting. Each case returns a fixed literal, and the text is
     * never built from other values.
     */
    @Override
    public final String getSetTimeLabel() {
        switch (localeIndex) {
            case 0: return "Tetapkan masa";
            case 1: return "\u0426\u0430\u0433 \u0442\u043e\u0445\u0438\u0440\u0443\u0443\u043b\u0430\u0445";
            case 2: return "Still inn tid";
            case 3: return "Set time";
            case 4: return "Ustaw czas";
            case 5: return "Definir hora";
            case 6: return "Definir hora";
            case 7: return "Seta\u021bi ora";
            case 8: return "\u0417\u0430\u0434\u0430\u0442\u044c \u0432\u0440\u0435\u043c\u044f";
            case 9: return "Podesite vreme";
            case 10: return "\u0d9a\u0dcf\u0dbd\u0dba \u0db1\u0dd2\u0dba\u0db8 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Nastavte \u010das";
            case 12: return "Waqti u deji";
            case 13: return "Establecer hora";
            case 14: return "Ange tid";
            case 15: return "\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e27\u0e25\u0e32";
            case 16: return "Zaman ayarlay\u0131n\u0131z";
            case 17: return "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0438 \u0447\u0430\u0441";
            case 18: return "\u0648\u0642\u062a \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba";
            default: return "C\u00e0i \u0111\u1eb7t th\u1eddi gian";
        }
    }

    /**
     * Returns the label for payouts made through Stripe.
     */
    @Override
    public final String getPayoutsViaStripeLabel() {
        // Stripe is kept as written in every case, including inside the sentence order of
        // languages that put it first or last. Some cases return the exact default text.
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
            case 12: return "Lacagaha lagu bixiyo Stripe";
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
     * Returns the note that the metrics cover a fixed recent period of driving.
     */
    @Override
    public final String getMetricsDisclaimer() {
        // Every case keeps the number 30 as plain digits in the sentence. If the length of the
        // period changes, each of the nineteen cases and the default must be edited, since the
        // number is not filled in from a variable.
        switch (localeIndex) {
            case 0: return "These metrics are based on your driving performance over the last 30 days.";
            case 1: return "These metrics are based on your driving performance over the last 30 days.";
            case 2: return "Disse beregningene er basert p\u00e5 kj\u00f8represtasjonene dine de siste 30 dagene.";
            case 3: return "These metrics are based on your driving performance over the last 30 days.";
            case 4: return "Dane te s\u0105 oparte na Twoich wynikach jazdy w ci\u0105gu ostatnich 30 dni.";
            case 5: return "Essas m\u00e9tricas s\u00e3o baseadas no seu desempenho ao dirigir nos \u00faltimos 30 dias.";
            case 6: return "Estas m\u00e9tricas s\u00e3o baseadas no seu desempenho de condu\u00e7\u00e3o nos \u00faltimos 30 dias.";
            case 7: return "Ace\u0219ti indicatori se bazeaz\u0103 pe performan\u021ba dvs. de conducere \u00een ultimele 30 de zile.";
            case 8: return "\u042d\u0442\u0438 \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u0435\u043b\u0438 \u043e\u0441\u043d\u043e\u0432\u0430\u043d\u044b \u043d\u0430 \u0432\u0430\u0448\u0438\u0445 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430\u0445 \u0432\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u0437\u0430 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 30 \u0434\u043d\u0435\u0439.";
            case 9: return "Ovi pokazatelji su zasnovani na va\u0161em u\u010dinku vo\u017enje tokom poslednjih 30 dana.";
            case 10: return "These metrics are based on your driving performance over the last 30 days.";
            case 11: return "Tieto metriky s\u00fa zalo\u017een\u00e9 na va\u0161ich jazd\u00e1ch za posledn\u00fdch 30 dn\u00ed.";
            case 12: return "Halbeegyadani waxay ku saleysan yihiin waxqabadkaaga wadista 30-kii maalmood ee la soo dhaafay.";
            case 13: return "Estas m\u00e9tricas se basan en tu rendimiento al volante en los \u00faltimos 30 d\u00edas.";
            case 14: return "Dessa m\u00e4tv\u00e4rden baseras p\u00e5 dina f\u00f6rarresultat de senaste 30 dagarna.";
            case 15: return "\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e0a\u0e35\u0e49\u0e27\u0e31\u0e14\u0e40\u0e2b\u0e25\u0e48\u0e32\u0e19\u0e35\u0e49\u0e2d\u0e34\u0e07\u0e15\u0e32\u0e21\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e02\u0e31\u0e1a\u0e02\u0e35\u0e48\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07 30 \u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e21\u0e32";
            case 16: return "Bu \u00f6l\u00e7\u00fcmler, son 30 g\u00fcndeki s\u00fcr\u00fc\u015f performans\u0131n\u0131za g\u00f6re yap\u0131l\u0131r.";
            case 17: return "\u0426\u0456 \u043f\u043e\u043a\u0430\u0437\u043d\u0438\u043a\u0438 \u0431\u0430\u0437\u0443\u044e\u0442\u044c\u0441\u044f \u043d\u0430 \u0432\u0430\u0448\u043e\u043c\u0443 \u0432\u043e\u0434\u0456\u043d\u043d\u0456 \u043f\u0440\u043e\u0442\u044f\u0433\u043e\u043c \u043e\u0441\u0442\u0430\u043d\u043d\u0456\u0445 30 \u0434\u043d\u0456\u0432.";
            case 18: return "\u06cc\u06c1 \u0645\u06cc\u0679\u0631\u06a9\u0633 \u067e\u0686\u06be\u0644\u06d2 30 \u062f\u0646\u0648\u06ba \u0645\u06cc\u06ba \u0622\u067e \u06a9\u06cc \u0688\u0631\u0627\u0626\u06cc\u0648\u0646\u06af \u06a9\u06cc \u06a9\u0627\u0631\u06a9\u0631\u062f\u06af\u06cc \u067e\u0631 \u0645\u0628\u0646\u06cc \u06c1\u06cc\u06ba\u06d4";
            default: return "These metrics are based on your driving performance over the last 30 days.";
        }
    }

    /**
     * Returns the label for the billing plan screen. Case 16 starts with a lowercase letter, and
     * the string is returned exactly as written.
     */
    @Override
    public final String getBillingPlanLabel() {
        // Cases 5 and 6 return different wording even where other methods give those two indexes
        // the same label. The wording is chosen per case and does not have to follow a
        // neighbouring index.
        switch (localeIndex) {
            case 0: return "Pelan pengebilan";
            case 1: return "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0445\u0443\u0432\u0430\u0430\u0440\u044c";
            case 2: return "Faktureringsplan";
            case 3: return "Billing plan";
            case 4: return "Plan abonamentu";
            case 5: return "Sua Tarifa";
            case 6: return "Plano de fatura\u00e7\u00e3o";
            case 7: return "Plan de facturare";
            case 8: return "\u0422\u0430\u0440\u0438\u0444\u043d\u044b\u0439 \u043f\u043b\u0430\u043d";
            case 9: return "Plan naplate";
            case 10: return "\u0db6\u0dd2\u0dbd\u0dca\u0db4\u0dad\u0dca \u0dc3\u0dd0\u0dbd\u0dd0\u0dc3\u0dca\u0db8";
            case 11: return "Pl\u00e1n faktur\u00e1cie";
            case 12: return "Qorshaha biilka";
            case 13: return "Plan de facturaci\u00f3n";
            case 14: return "Fakturerings plan";
            case 15: return "\u0e41\u0e1c\u0e19\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e04\u0e48\u0e32\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23";
            case 16: return "fatura plan\u0131";
            case 17: return "\u0422\u0430\u0440\u0438\u0444\u043d\u0438\u0439 \u043f\u043b\u0430\u043d";
            case 18: return "\u0628\u0644\u0646\u06af \u067e\u0644\u0627\u0646";
            default: return "G\u00f3i thanh to\u00e1n";
        }
    }
}
