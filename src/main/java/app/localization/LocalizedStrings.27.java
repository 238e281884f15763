package app.localization;

/**
 * Every getter maps localeIndex to one fixed string literal, so a result is never null and
 * repeated calls return the same interned instance. Indexes 0 to 18 have explicit cases and every
 * other value, including negatives, falls to default. Index numbers must line up across all
 * methods: adding or reordering a locale means editing the same case in every switch, or one
 * screen will mix languages.
 */
public final class LocalizedStrings implements LocalizedText {
    // Index of the selected display language.
    public final int localeIndex;

    // Returns the message explaining insufficient wallet balance to start work.
    @Override
    public final String getInsufficientBalanceMessage() {
        // Each case returns directly, so there is no fall-through and no break is needed.
        // Out-of-range input never throws; for example, localeIndex 19, 40 or -1 all reach the
        // default branch.
        switch (localeIndex) {
            case 0:
                return "Kredit tidak mencukupi untuk mula bekerja.";
            case 1:
                return "\u0422\u0430\u043d\u044b \u043a\u0440\u0435\u0434\u0438\u0442 \u0445\u04af\u0440\u044d\u043b\u0446\u044d\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430.";
            case 2:
                return "Saldoen er for lav til \u00e5 begynne \u00e5 arbeide.";
            case 3:
                return "Wallet balance is too low to start working.";
            case 4:
                return "Saldo portfela jest zbyt ma\u0142e, aby rozpocz\u0105\u0107 prac\u0119.";
            case 5:
                return "O saldo da Carteira est\u00e1 muito baixo para come\u00e7ar a trabalhar.";
            case 6:
                return "O saldo da carteira n\u00e3o \u00e9 suficiente para iniciar o trabalho.";
            case 7:
                return "Soldul portofelului este prea sc\u0103zut pentru a \u00eencepe s\u0103 lucra\u021bi.";
            case 8:
                return "\u0411\u0430\u043b\u0430\u043d\u0441 \u041a\u043e\u0448\u0435\u043b\u044c\u043a\u0430 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043d\u0438\u0437\u043a\u0438\u0439 \u0434\u043b\u044f \u043d\u0430\u0447\u0430\u043b\u0430 \u0440\u0430\u0431\u043e\u0442\u044b.";
            case 9:
                return "Nedovoljno sredstava na va\u0161em ra\u010dunu za po\u010detak rada.";
            case 10:
                return "\u0dc0\u0dd0\u0da9 \u0d86\u0dbb\u0db8\u0dca\u0db7 \u0d9a\u0dd2\u0dbb\u0dd3\u0db8\u0da7 \u0db4\u0dca\u200d\u0dbb\u0db8\u0dcf\u0dab\u0dc0\u0dad\u0dca \u0d9a\u0dca\u200d\u0dbb\u0dd9\u0da9\u0dd2\u0da7\u0dca \u0db1\u0ddc\u0db8\u0dd0\u0dad.";
            case 11:
                return "Zostatok v Pe\u0148a\u017eenke je pr\u00edli\u0161 n\u00edzky na to, aby mohla za\u010da\u0165 fungova\u0165.";
            case 12:
                return "Hadhaaga Shandad lacageed aad buu u hooseeyaa si uu u bilaabo shaqada.";
            case 13:
                return "No tiene suficiente saldo para comenzar a trabajar.";
            case 14:
                return "Det finns f\u00f6r lite saldo i pl\u00e5nboken f\u00f6r att b\u00f6rja jobba.";
            case 15:
                return "\u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e43\u0e19\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c\u0e15\u0e48\u0e33\u0e40\u0e01\u0e34\u0e19\u0e01\u0e27\u0e48\u0e32\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19";
            case 16:
                return "C\u00fczdan bakiyesi, i\u015fe ba\u015flamak i\u00e7in \u00e7ok d\u00fc\u015f\u00fck.";
            case 17:
                return "\u0411\u0440\u0430\u043a\u0443\u0454 \u043a\u043e\u0448\u0442\u0456\u0432 \u0443 \u0413\u0430\u043c\u0430\u043d\u0446\u0456, \u0449\u043e\u0431 \u043f\u043e\u0447\u0430\u0442\u0438 \u0440\u043e\u0431\u043e\u0442\u0443.";
            case 18:
                return "\u06a9\u0627\u0645 \u0634\u0631\u0648\u0639 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0648\u0627\u0644\u06cc\u0679 \u0628\u06cc\u0644\u0646\u0633 \u0646\u0627\u06a9\u0627\u0641\u06cc \u06c1\u06d2\u06d4";
            // The default branch is a real display language, not an error marker. Any index
            // outside 0..18 shows this text, so a newly added locale without its own case silently
            // gets this message instead of failing.
            default:
                return "Kh\u00f4ng c\u00f3 \u0111\u1ee7 t\u00edn d\u1ee5ng \u0111\u1ec3 b\u1eaft \u0111\u1ea7u l\u00e0m vi\u1ec7c.";
        }
    }

    // Returns the localized label shown for order notes.
    @Override
    public final String getOrderNotesLabel() {
        // Same index mapping as getInsufficientBalanceMessage. Several cases here repeat the text
        // returned for case 3 and for default, so identical strings across indexes are expected
        // and must not be merged, because each index still needs its own case.
        switch (localeIndex) {
            case 0:
                return "Order notes";
            case 1:
                return "Order notes";
            case 2:
                return "Bestillingsnotater";
            case 3:
                return "Order notes";
            case 4:
                return "Uwagi do zam\u00f3wienia";
            case 5:
                return "Observa\u00e7\u00f5es do pedido";
            case 6:
                return "Notas do pedido";
            case 7:
                return "Note comand\u0103";
            case 8:
                return "\u0417\u0430\u043c\u0435\u0442\u043a\u0438 \u043a \u0437\u0430\u043a\u0430\u0437\u0443";
            case 9:
                return "Napomene o narud\u017ebini";
            case 10:
                return "Order notes";
            case 11:
                return "Pozn\u00e1mky k objedn\u00e1vke";
            case 12:
                return "Qoraalada dalabka";
            case 13:
                return "Notas del pedido";
            case 14:
                return "Best\u00e4llningsanteckningar";
            case 15:
                return "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07";
            case 16:
                return "Sipari\u015f notlar\u0131";
            case 17:
                return "\u041f\u0440\u0438\u043c\u0456\u0442\u043a\u0438 \u0434\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u0646\u0648\u0679\u0633";
            // Unlike getInsufficientBalanceMessage, default here returns the same text as case 3,
            // so out-of-range indexes and index 3 produce identical labels in this method only.
            default:
                return "Order notes";
        }
    }

    // Returns the localized label inviting the user to try a feature.
    @Override
    public final String getTryItLabel() {
        // Follows the same 0..18 plus default layout. Cases 5 and 6 share one string here, while
        // they differ in other methods, so each method's table has to be checked separately when
        // comparing locales.
        switch (localeIndex) {
            case 0:
                return "Try it";
            case 1:
                return "Try it";
            case 2:
                return "Pr\u00f8v det";
            case 3:
                return "Try it";
            case 4:
                return "Wypr\u00f3buj";
            case 5:
                return "Experimentar";
            case 6:
                return "Experimentar";
            case 7:
                return "\u00cencerca\u021bi";
            case 8:
                return "\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435";
            case 9:
                return "Isprobajte";
            case 10:
                return "Try it";
            case 11:
                return "Vysk\u00fa\u0161ajte to";
            case 12:
                return "Isku day";
            case 13:
                return "Pru\u00e9balo";
            case 14:
                return "Testa";
            case 15:
                return "\u0e25\u0e2d\u0e07\u0e14\u0e39";
            case 16:
                return "Deneyin";
            case 17:
                return "\u0421\u043f\u0440\u043e\u0431\u0443\u0432\u0430\u0442\u0438";
            case 18:
                return "\u0627\u0633\u06d2 \u0622\u0632\u0645\u0627\u0626\u06cc\u06ba";
            default:
                return "Try it";
        }
    }

    // Returns the localized label shown to cancel an order.
    @Override
    public final String getCancelOrderLabel() {
        // Cases 5 and 6 return the same label here. Any index outside 0..18, e.g. 19, gets the
        // default text.
        switch (localeIndex) {
            case 0:
                return "Cancel order";
            case 1:
                return "Cancel order";
            case 2:
                return "Kanseller bestilling";
            case 3:
                return "Cancel order";
            case 4:
                return "Anuluj zam\u00f3wienie";
            case 5:
                return "Cancelar pedido";
            case 6:
                return "Cancelar pedido";
            case 7:
                return "Anula\u021bi comanda";
            case 8:
                return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 9:
                return "Otka\u017ei narud\u017ebinu";
            case 10:
                return "Cancel order";
            case 11:
                return "Zru\u0161i\u0165 objedn\u00e1vku";
            case 12:
                return "Jooji dalabka";
            case 13:
                return "Cancelar orden";
            case 14:
                return "Annullera best\u00e4llning";
            case 15:
                return "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07";
            case 16:
                return "Sipari\u015fi iptal et";
            case 17:
                return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
            default:
                return "Cancel order";
        }
    }

    // Returns the localized label shown to show completed orders.
    @Override
    public final String getCompletedOrdersLabel() {
        // Same index layout. Cases 5 and 6 return identical text here as well.
        switch (localeIndex) {
            case 0:
                return "Completed orders";
            case 1:
                return "Completed orders";
            case 2:
                return "Fullf\u00f8rte bestillinger";
            case 3:
                return "Completed orders";
            case 4:
                return "Zrealizowane zam\u00f3wienia";
            case 5:
                return "Pedidos completos";
            case 6:
                return "Pedidos completos";
            case 7:
                return "Comenzi finalizate";
            case 8:
                return "\u0412\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b";
            case 9:
                return "Zavr\u0161ene narud\u017ebine";
            case 10:
                return "Completed orders";
            case 11:
                return "Dokon\u010den\u00e9 objedn\u00e1vky";
            case 12:
                return "Dalabka la dhamaystiray";
            case 13:
                return "\u00d3rdenes completadas";
            case 14:
                return "Slutf\u00f6rda order";
            case 15:
                return "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e17\u0e35\u0e48\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c";
            case 16:
                return "Tamamlanan sipari\u015fler";
            case 17:
                return "\u0412\u0438\u043a\u043e\u043d\u0430\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0645\u06a9\u0645\u0644 \u0634\u062f\u06c1 \u0622\u0631\u0688\u0631\u0632";
            default:
                return "Completed orders";
        }
    }

    // Returns the localized label shown to show price multiplier.
    @Override
    public final String getPriceMultiplierLabel() {
        // Case 2 and case 14 return the same word here, so a shared string does not mean the two
        // indexes are the same locale.
        switch (localeIndex) {
            case 0:
                return "Price multiplier";
            case 1:
                return "Price multiplier";
            case 2:
                return "Prismultiplikator";
            case 3:
                return "Price multiplier";
            case 4:
                return "Mno\u017cnik ceny";
            case 5:
                return "Multiplicador de pre\u00e7o";
            case 6:
                return "Multiplicador de pre\u00e7os";
            case 7:
                return "Multiplicator de pre\u021b";
            case 8:
                return "\u041c\u0443\u043b\u044c\u0442\u0438\u043f\u043b\u0438\u043a\u0430\u0442\u043e\u0440 \u0446\u0435\u043d\u044b";
            case 9:
                return "Mno\u017eilac cena";
            case 10:
                return "Price multiplier";
            case 11:
                return "N\u00e1sobite\u013e ceny";
            case 12:
                return "Qiimaha badan";
            case 13:
                return "Multiplicador de precios";
            case 14:
                return "Prismultiplikator";
            case 15:
                return "\u0e15\u0e31\u0e27\u0e04\u0e39\u0e13\u0e23\u0e32\u0e04\u0e32";
            case 16:
                return "Fiyat \u00e7arpan\u0131";
            case 17:
                return "\u041c\u043d\u043e\u0436\u043d\u0438\u043a \u0446\u0456\u043d\u0438";
            case 18:
                return "\u0642\u06cc\u0645\u06cc\u062a \u06a9\u0627 \u0636\u0627\u0631\u0628";
            default:
                return "Price multiplier";
        }
    }

    // Returns the localized label shown to set the vehicle production year.
    @Override
    public final String getProductionYearLabel() {
        // Unlike the order labels, this table and the ones below it use distinct text for indexes
        // 0, 1, 3 and 10 and a distinct default. The default for out-of-range indexes therefore
        // differs from the case 3 text.
        switch (localeIndex) {
            case 0:
                return "Tahun pengeluaran kereta";
            case 1:
                return "\u04ae\u0439\u043b\u0434\u0432\u044d\u0440\u043b\u044d\u0441\u044d\u043d \u043e\u043d";
            case 2:
                return "Bilens produktions\u00e5r";
            case 3:
                // Case 3 in this method does not return the same script as case 3 in the
                // order-related methods, so text for one index cannot be copied from another
                // method's case 3.
                return "\u0633\u0627\u0644 \u062a\u0648\u0644\u06cc\u062f \u062e\u0648\u062f\u0631\u0648";
            case 4:
                return "Rok produkcji pojazdu";
            case 5:
                return "Ano do modelo";
            case 6:
                return "Ano do modelo";
            case 7:
                return "Anul de fabrica\u021bie";
            case 8:
                return "\u0413\u043e\u0434 \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0441\u0442\u0432\u0430";
            case 9:
                return "Godina proizvodnje";
            case 10:
                return "\u0db1\u0dd2\u0dc2\u0dca\u0db4\u0dcf\u0daf\u0dd2\u0dad \u0dc0\u0dbb\u0dca\u0dc2\u0dba";
            case 11:
                return "Rok v\u00fdroby";
            case 12:
                return "Sanadka wax soo saarka";
            case 13:
                return "A\u00f1o de fabricaci\u00f3n";
            case 14:
                return "Produktions \u00e5r";
            case 15:
                return "\u0e1b\u0e35\u0e17\u0e35\u0e48\u0e1c\u0e25\u0e34\u0e15";
            case 16:
                return "\u00dcretim Y\u0131l\u0131";
            case 17:
                return "\u0420\u0456\u043a \u0432\u0438\u0440\u043e\u0431\u043d\u0438\u0446\u0442\u0432\u0430";
            case 18:
                return "\u0628\u0646\u0646\u06d2 \u06a9\u0627 \u0633\u0627\u0644";
            default:
                return "N\u0103m s\u1ea3n xu\u1ea5t";
        }
    }

    // Returns the localized label shown to show current.
    @Override
    public final String getCurrentLabel() {
        // Same 0..18 plus default mapping. Cases 5 and 6 return the same word. An index of 19 or
        // more gets the default text here, not the case 3 text.
        switch (localeIndex) {
            case 0:
                return "Semasa";
            case 1:
                return "\u041e\u0434\u043e\u043e";
            case 2:
                return "Gjeldende";
            case 3:
                return "Current";
            case 4:
                return "Obecny";
            case 5:
                return "Corrente";
            case 6:
                return "Corrente";
            case 7:
                return "Curent";
            case 8:
                return "\u0422\u0435\u043a\u0443\u0449\u0430\u044f";
            case 9:
                return "Trenutno";
            case 10:
                return "\u0dc0\u0dad\u0dca\u0db8\u0db1\u0dca";
            case 11:
                return "Aktu\u00e1lne";
            case 12:
                return "Hada";
            case 13:
                return "Actual";
            case 14:
                return "Nuvarande";
            case 15:
                return "\u0e02\u0e13\u0e30\u0e19\u0e35\u0e49";
            case 16:
                return "Mevcut";
            case 17:
                return "\u041f\u043e\u0442\u043e\u0447\u043d\u0430";
            case 18:
                return "\u0645\u0648\u062c\u0648\u062f\u06c1";
            default:
                return "Hi\u1ec7n t\u1ea1i";
        }
    }

    // Returns the localized success message shown after credit is added.
    @Override
    public final String getCreditAddedMessage() {
        // Unlike the earlier methods, every index 0..18 here has its own text. Out-of-range
        // indexes still fall through to default.
        switch (localeIndex) {
            case 0:
                return "Kredit ditambah!";
            case 1:
                return "\u041d\u044d\u043c\u044d\u0433\u0434\u043b\u044d\u044d";
            case 2:
                return "Lommeboken er fylt opp";
            case 3:
                // Case 3 here is not the string that case 3 returns in
                // getInsufficientBalanceMessage, so one index can show different scripts across
                // methods. This matters when checking a single locale end to end.
                return "\u0627\u0639\u062a\u0628\u0627\u0631 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f";
            case 4:
                return "Portfel jest zasilony!";
            case 5:
                return "A carteira est\u00e1 recarregada!";
            case 6:
                return "A carteira foi recarregada!";
            case 7:
                return "Portofelul este re\u00eenc\u0103rcat!";
            case 8:
                return "\u041a\u043e\u0448\u0435\u043b\u0435\u043a \u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d!";
            case 9:
                return "Nov\u010danik je dopunjen!";
            case 10:
                return "\u0db8\u0dd4\u0daf\u0dbd \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbd\u0dcf!";
            case 11:
                return "Pe\u0148a\u017eenka bola dobit\u00e1!";
            case 12:
                return "Shandad lacageed ayaa kor loo qaaday!";
            case 13:
                return "\u00a1La cartera est\u00e1 recargada!";
            case 14:
                return "Pl\u00e5nboken har fyllts p\u00e5!";
            case 15:
                return "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19\u0e40\u0e02\u0e49\u0e32\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c\u0e41\u0e25\u0e49\u0e27!";
            case 16:
                return "C\u00fczdana y\u00fckleme yap\u0131ld\u0131!";
            case 17:
                return "\u0411\u0430\u043b\u0430\u043d\u0441 \u0433\u0430\u043c\u0430\u043d\u0446\u044f \u043f\u043e\u043f\u043e\u0432\u043d\u0435\u043d\u043e!";
            case 18:
                return "\u0648\u0627\u0644\u06cc\u0679 \u0679\u0627\u067e \u0627\u067e \u06c1\u0648 \u06af\u06cc\u0627!";
            default:
                return "\u0110\u00e3 th\u00eam t\u00edn d\u1ee5ng!";
        }
    }
}
