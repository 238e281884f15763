package app.localization;

/**
 * Holds translated texts for one screen; every getter switches on the same localeIndex, so each
 * table must keep the same index-to-language order, and adding a language means adding a case to
 * every getter at the same number.
 */
public final class LocalizedStrings implements LocalizedText {
    // Selects which translation each getter returns
    public final int localeIndex;

    @Override
    public final String getTitle() {
        // Indexes 0 to 18 each have their own case; any other value, including a negative one,
        // falls through to default and yields the English text rather than throwing.
        switch (localeIndex) {
            // Indexes 0, 1, 3 and 10 return the same English text as default, so changing the
            // English wording means editing all five places in this getter.
            case 0: return "Why did my monthly goals and/or plan terms change?";
            case 1: return "Why did my monthly goals and/or plan terms change?";
            case 2: return "Hvorfor endret mine m\u00e5nedlige m\u00e5l og/eller planvilk\u00e5r seg?";
            case 3: return "Why did my monthly goals and/or plan terms change?";
            case 4: return "Dlaczego zmieni\u0142y si\u0119 moje miesi\u0119czne cele i/lub warunki planu?";
            case 5: return "Por que minhas metas mensais e/ou termos do plano mudaram?";
            case 6: return "Porque \u00e9 que os meus objetivos mensais e/ou termos do plano mudaram?";
            case 7: return "De ce s-au modificat obiectivele mele lunare \u0219i/sau condi\u021biile planului?";
            case 8: return "\u041f\u043e\u0447\u0435\u043c\u0443 \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0438\u0441\u044c \u043c\u043e\u0438 \u0435\u0436\u0435\u043c\u0435\u0441\u044f\u0447\u043d\u044b\u0435 \u0446\u0435\u043b\u0438 \u0438/\u0438\u043b\u0438 \u0443\u0441\u043b\u043e\u0432\u0438\u044f \u043f\u043b\u0430\u043d\u0430?";
            case 9: return "Za\u0161to su se moji mese\u010dni ciljevi i/ili uslovi plana promenili?";
            case 10: return "Why did my monthly goals and/or plan terms change?";
            case 11: return "Pre\u010do sa zmenili moje mesa\u010dn\u00e9 ciele a/alebo podmienky pl\u00e1nu?";
            case 12: return "Maxay tahay sababta hadafyadayda iyo/ama qorshaheyga bisha ay isu bedeleen?";
            case 13: return "\u00bfPor qu\u00e9 cambiaron mis objetivos mensuales y/o los t\u00e9rminos de mi plan?";
            case 14: return "Varf\u00f6r har mina m\u00e5nadsm\u00e5l och/eller planvillkor \u00e4ndrats?";
            case 15: return "\u0e40\u0e2b\u0e15\u0e38\u0e43\u0e14\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e41\u0e25\u0e30/\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1c\u0e19\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e08\u0e36\u0e07\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e44\u0e1b?";
            case 16: return "Ayl\u0131k hedeflerim ve/veya plan \u015fartlar\u0131m neden de\u011fi\u015fti?";
            case 17: return "\u0427\u043e\u043c\u0443 \u0437\u043c\u0456\u043d\u0438\u043b\u0438\u0441\u044f \u043c\u043e\u0457 \u0449\u043e\u043c\u0456\u0441\u044f\u0447\u043d\u0456 \u0446\u0456\u043b\u0456 \u0442\u0430 / \u0430\u0431\u043e \u0443\u043c\u043e\u0432\u0438 \u043f\u043b\u0430\u043d\u0443?";
            case 18: return "\u0645\u06cc\u0631\u06d2 \u0645\u0627\u06c1\u0627\u0646\u06c1 \u0627\u06c1\u062f\u0627\u0641 \u0627\u0648\u0631/\u06cc\u0627 \u067e\u0644\u0627\u0646 \u06a9\u06cc \u0634\u0631\u0627\u0626\u0637 \u062a\u0628\u062f\u06cc\u0644 \u06a9\u06cc\u0648\u06ba \u06c1\u0648\u0626\u06cc \u06c1\u06cc\u06ba\u061f";
            // Reached for any localeIndex outside 0 to 18, so a caller never gets null from this
            // getter.
            default: return "Why did my monthly goals and/or plan terms change?";
        }
    }

    /**
     * Same index order as getTitle: the case number picks the language, and a text placed under
     * the wrong number shows that language to the wrong users.
     */
    @Override
    public final String getWarningMessage() {
        // Out-of-range indexes fall back to English here as well, so a language added to one
        // getter but left out of another shows mixed languages on one screen.
        switch (localeIndex) {
            // Indexes 0, 1, 3 and 10 and default share this English text; all five copies have to
            // be kept identical by hand.
            case 0: return "We noticed you're canceling a lot of orders. Please note: too many cancellations will lead to temporarily moving you offline from the service. To avoid cancellations, try looking through order details before accepting it.";
            case 1: return "We noticed you're canceling a lot of orders. Please note: too many cancellations will lead to temporarily moving you offline from the service. To avoid cancellations, try looking through order details before accepting it.";
            case 2: return "Vi la merke til at du kansellerer mange bestillinger. Merk: for mange kanselleringer vil f\u00f8re til at du midlertidig blir frakoblet fra tjenesten. For \u00e5 unng\u00e5 kanselleringer, pr\u00f8v \u00e5 se gjennom bestillingsinformasjonen f\u00f8r du godtar den.";
            case 3: return "We noticed you're canceling a lot of orders. Please note: too many cancellations will lead to temporarily moving you offline from the service. To avoid cancellations, try looking through order details before accepting it.";
            case 4: return "Zauwa\u017cyli\u015bmy, \u017ce anulujesz wiele zam\u00f3wie\u0144. Zbyt wiele anulowa\u0144 spowoduje prze\u0142\u0105czenie u\u017cytkownika us\u0142ugi w tryb offline. Aby unikn\u0105\u0107 anulowania, przejrzyj szczeg\u00f3\u0142y zam\u00f3wienia przed jego zaakceptowaniem.";
            // Cases 5 and 6 are two separate Portuguese entries that differ only slightly, so each
            // index keeps its own string even when the texts are close.
            case 5: return "Repar\u00e1mos que cancelou imensos pedidos. Voc\u00ea ser\u00e1 colocado no estado offline ap\u00f3s demasiados cancelamentos em nosso servi\u00e7o. Para evitar cancelamentos, avalie os detalhes de cada pedido antes de aceitar.";
            case 6: return "Repar\u00e1mos que cancelou imensos pedidos. Voc\u00ea ser\u00e1 colocado no estado offline ap\u00f3s demasiados cancelamentos no nosso servi\u00e7o. Para evitar cancelamentos, avalie os detalhes de cada pedido antes de aceitar.";
            case 7: return "Am observat c\u0103 a\u021bi anulat multe comenzi. V\u0103 rug\u0103m s\u0103 re\u021bine\u021bi c\u0103 prea multe anul\u0103ri vor duce la deconectarea dvs. temporar\u0103 din cadrul serviciului. Pentru a evita s\u0103 v\u0103 anula\u021bi comenzile, v\u0103 rug\u0103m s\u0103 verifica\u021bi detaliile comenzii \u00eenainte de a o accepta.";
            case 8: return "\u041c\u044b \u0437\u0430\u043c\u0435\u0442\u0438\u043b\u0438, \u0447\u0442\u043e \u0432\u044b \u043e\u0442\u043c\u0435\u043d\u044f\u0435\u0442\u0435 \u043c\u043d\u043e\u0433\u043e \u0437\u0430\u043a\u0430\u0437\u043e\u0432. \u0415\u0441\u043b\u0438 \u043e\u0442\u043c\u0435\u043d \u0441\u0442\u0430\u043d\u0435\u0442 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e, \u0432\u044b \u043a\u0430\u043a\u043e\u0435-\u0442\u043e \u0432\u0440\u0435\u043c\u044f \u043d\u0435 \u0441\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u0441\u0435\u0440\u0432\u0438\u0441\u043e\u043c. \u0427\u0442\u043e\u0431\u044b \u043e\u0442\u043c\u0435\u043d\u044f\u0442\u044c \u043c\u0435\u043d\u044c\u0448\u0435 \u0437\u0430\u043a\u0430\u0437\u043e\u0432, \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0432\u043d\u0438\u043c\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u0447\u0438\u0442\u0430\u0442\u044c \u0434\u0435\u0442\u0430\u043b\u0438 \u0437\u0430\u043a\u0430\u0437\u0430, \u043f\u0440\u0435\u0436\u0434\u0435 \u0447\u0435\u043c \u043f\u0440\u0438\u043d\u044f\u0442\u044c \u0435\u0433\u043e.";
            case 9: return "Primetili smo da otkazujete puno narud\u017ebina. Imajte na umu: previ\u0161e otkazivanja \u0107e dovesti do va\u0161eg privremenog uklanjanja sa usluge. Da biste izbegli otkazivanje, probajte da pregledate detalje porud\u017ebine pre nego \u0161to je prihvatite.";
            case 10: return "We noticed you're canceling a lot of orders. Please note: too many cancellations will lead to temporarily moving you offline from the service. To avoid cancellations, try looking through order details before accepting it.";
            case 11: return "V\u0161imli sme si, \u017ee \u010dasto ru\u0161\u00edte objedn\u00e1vky. Upozor\u0148ujeme, \u017ee pr\u00edli\u0161 ve\u013ea zru\u0161enie v\u00e1s presunie do do\u010dasn\u00e9ho offline re\u017eimu. Aby ste nemuseli objedn\u00e1vky ru\u0161i\u0165, pre\u010d\u00edtajte si pred jej schv\u00e1len\u00edm podrobnosti.";
            case 12: return "Waxaan ogaanay inaad joojineyso dalabyo badan. Fadlan la soco: baajinta badan waxay kuu horseedi doonaan inaad si ku meelgaar ah kaaga wareejiso adeegga. Si looga fogaado baajinta, isku day inaad eegto faahfaahinta nidaamka ka hor intaadan aqbalin.";
            case 13: return "Hemos advertido que est\u00e1 cancelando muchas \u00f3rdenes. Tenga en cuenta que demasiadas cancelaciones lo llevar\u00e1n a una desconexi\u00f3n temporal del servicio. Para evitar cancelaciones, intente revisar los detalles de la orden antes de aceptarla.";
            case 14: return "Vi har m\u00e4rkt att du g\u00f6r m\u00e5nga avbokningar. Obs! F\u00f6r m\u00e5nga avbokningar leder till att du tillf\u00e4lligt tas offline fr\u00e5n tj\u00e4nsten. F\u00f6r att undvika avbokningar kan du titta igenom orderinformationen innan du accepterar den.";
            case 15: return "\u0e40\u0e23\u0e32\u0e1e\u0e1a\u0e27\u0e48\u0e32\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e21\u0e32\u0e01 \u0e42\u0e1b\u0e23\u0e14\u0e17\u0e23\u0e32\u0e1a\u0e27\u0e48\u0e32\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e21\u0e32\u0e01\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b\u0e08\u0e30\u0e17\u0e33\u0e43\u0e2b\u0e49\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e15\u0e31\u0e14\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e02\u0e2d\u0e07\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e49\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48\u0e08\u0e30\u0e23\u0e31\u0e1a\u0e07\u0e32\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2b\u0e25\u0e35\u0e01\u0e40\u0e25\u0e35\u0e48\u0e22\u0e07\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19";
            case 16: return "\u00c7ok say\u0131da sipari\u015fi iptal etti\u011finizi fark ettik. \u00c7ok fazla iptalin sizi hizmette ge\u00e7ici \u00e7evrimd\u0131\u015f\u0131 moduna alaca\u011f\u0131n\u0131 unutmay\u0131n. \u0130ptalleri \u00f6nlemek i\u00e7in kabul etmeden \u00f6nce sipari\u015f detaylar\u0131n\u0131 g\u00f6zden ge\u00e7irin.";
            case 17: return "\u041c\u0438 \u043f\u043e\u043c\u0456\u0442\u0438\u043b\u0438, \u0449\u043e \u0432\u0438 \u0441\u043a\u0430\u0441\u043e\u0432\u0443\u0454\u0442\u0435 \u0431\u0430\u0433\u0430\u0442\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c. \u0417\u0432\u0435\u0440\u043d\u0456\u0442\u044c \u0443\u0432\u0430\u0433\u0443: \u0446\u0435 \u043c\u043e\u0436\u0435 \u043f\u0440\u0438\u0437\u0432\u0435\u0441\u0442\u0438 \u0434\u043e \u0442\u0438\u043c\u0447\u0430\u0441\u043e\u0432\u043e\u0433\u043e \u043f\u0435\u0440\u0435\u0432\u0435\u0434\u0435\u043d\u043d\u044f \u0432\u0430\u0441 \u0443 \u0440\u0435\u0436\u0438\u043c \u00ab\u043e\u0444\u043b\u0430\u0439\u043d\u00bb. \u0429\u043e\u0431 \u0443\u043d\u0438\u043a\u043d\u0443\u0442\u0438 \u0446\u044c\u043e\u0433\u043e, \u0443\u0432\u0430\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0439\u0442\u0435 \u0432\u0441\u0456 \u0434\u0435\u0442\u0430\u043b\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f, \u043f\u0435\u0440\u0448 \u043d\u0456\u0436 \u043f\u0440\u0438\u0439\u043d\u044f\u0442\u0438 \u0439\u043e\u0433\u043e.";
            case 18: return "\u06c1\u0645 \u0646\u06d2 \u0646\u0648\u0679\u0633 \u06a9\u06cc\u0627 \u06c1\u06d2 \u06a9\u06c1 \u0622\u067e \u0628\u06c1\u062a \u0632\u06cc\u0627\u062f\u06c1 \u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u0631\u06c1\u06d2 \u06c1\u06cc\u06ba\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0646\u0648\u0679 \u06a9\u0631\u06cc\u06ba: \u0627\u062a\u0646\u06cc \u0632\u06cc\u0627\u062f\u06c1 \u0645\u0646\u0633\u0648\u062e\u06cc\u0648\u06ba \u06a9\u06cc \u0648\u062c\u06c1 \u0633\u06d2 \u0622\u067e \u06a9\u0648 \u0633\u0631\u0648\u0633 \u0633\u06d2 \u0639\u0627\u0631\u0636\u06cc \u0637\u0648\u0631 \u067e\u0631 \u0622\u0641 \u0644\u0627\u0626\u0646 \u06a9\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2\u06d4 \u0628\u06c1\u062a \u0632\u06cc\u0627\u062f\u06c1 \u0645\u0646\u0633\u0648\u062e\u06cc\u0648\u06ba \u0633\u06d2 \u0628\u0686\u0646\u06d2 \u06a9\u06cc\u0644\u0626\u06d2 \u0622\u0631\u0688\u0631 \u0642\u0628\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0633\u06d2 \u067e\u06c1\u0644\u06d2 \u0627\u0633 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u06a9\u0648 \u0627\u0686\u06be\u06cc \u0637\u0631\u062d \u0633\u06d2 \u062f\u06cc\u06a9\u06be \u0644\u06cc\u06ba\u06d4";
            // The fallback must match the English cases above, so an unknown index shows the same
            // English warning as a known English one.
            default: return "We noticed you're canceling a lot of orders. Please note: too many cancellations will lead to temporarily moving you offline from the service. To avoid cancellations, try looking through order details before accepting it.";
        }
    }

    /**
     * Follows the same localeIndex order as the other getters; the label is a short fixed phrase
     * and takes no number or amount, so any fee value is shown apart from it.
     */
    @Override
    public final String getFeeLabel() {
        // Indexes outside 0 to 18 return the English label from default.
        switch (localeIndex) {
            // Indexes 0, 1, 3 and 10 repeat the default English label; edit them together.
            case 0: return "Cancellation fee (paid by customer)";
            case 1: return "Cancellation fee (paid by customer)";
            case 2: return "Avbestillingsgebyr (betalt av kunden)";
            case 3: return "Cancellation fee (paid by customer)";
            case 4: return "Op\u0142ata za anulowanie (p\u0142atna przez klienta)";
            case 5: return "Taxa de cancelamento (paga pelo cliente)";
            case 6: return "Taxa de cancelamento (pago pelo cliente)";
            case 7: return "Taxa de anulare (pl\u0103tit\u0103 de client)";
            case 8: return "\u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043e\u0442\u043c\u0435\u043d\u0443 (\u043e\u043f\u043b\u0430\u0447\u0435\u043d\u043e \u043a\u043b\u0438\u0435\u043d\u0442\u043e\u043c)";
            case 9: return "Naknada za otkazivanje (pla\u0107a korisnik)";
            case 10: return "Cancellation fee (paid by customer)";
            case 11: return "Poplatok za zru\u0161enie (platen\u00fd z\u00e1kazn\u00edkom)";
            case 12: return "Kharashka burinta (waxaa bixiyay macmiilka)";
            case 13: return "Tarifa por cancelaci\u00f3n (pagado por el cliente)";
            case 14: return "Avbokningsavgift (betalas av kund)";
            case 15: return "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 (\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e42\u0e14\u0e22\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32)";
            case 16: return "\u0130ptal etme \u00fccreti (m\u00fc\u015fteri taraf\u0131ndan \u00f6denir)";
            case 17: return "\u041a\u043e\u043c\u0456\u0441\u0456\u044f \u0437\u0430 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u043d\u043d\u044f (\u043e\u043f\u043b\u0430\u0447\u0443\u0454 \u043a\u043b\u0456\u0454\u043d\u0442)";
            case 18: return "\u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633 (\u0635\u0627\u0631\u0641 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0627\u062f\u0627 \u06a9\u0631\u062f\u06c1)";
            default: return "Cancellation fee (paid by customer)";
        }
    }

    /**
     * Same index mapping as the other getters; only the English cases 0, 1, 3, 10 and default
     * share one text.
     */
    @Override
    public final String getPreviousTermsLabel() {
        // Any index without a case, including negative values, returns the English default, so the
        // result is never null.
        switch (localeIndex) {
            case 0: return "Previous terms";
            case 1: return "Previous terms";
            case 2: return "Tidligere vilk\u00e5r";
            case 3: return "Previous terms";
            case 4: return "Poprzednie warunki";
            case 5: return "Termos anteriores";
            case 6: return "Termos anteriores";
            case 7: return "Condi\u021bii anterioare";
            case 8: return "\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0435 \u0443\u0441\u043b\u043e\u0432\u0438\u044f";
            case 9: return "Prethodni uslovi";
            case 10: return "Previous terms";
            case 11: return "Predch\u00e1dzaj\u00face podmienky";
            case 12: return "Shuruudihii hore";
            case 13: return "T\u00e9rminos anteriores";
            case 14: return "F\u00f6reg\u00e5ende villkor";
            case 15: return "\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32";
            case 16: return "\u00d6nceki \u015fartlar";
            case 17: return "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456 \u0443\u043c\u043e\u0432\u0438";
            case 18: return "\u0633\u0627\u0628\u0642\u06c1 \u0634\u0631\u0627\u0626\u0637";
            default: return "Previous terms";
        }
    }
}
