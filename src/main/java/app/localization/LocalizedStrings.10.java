package app.localization;

/**
 * Each getter maps localeIndex to one translated string with its own switch, so all four switches
 * must keep the same index-to-language mapping; adding or renumbering a language means editing
 * every method in step, or one screen will show mixed languages.
 */
public final class LocalizedStrings implements LocalizedText {

    // Selects the language; any index without its own case falls back to Vietnamese.
    public final int localeIndex;

    /**
     * Indexes 0 through 18 have explicit cases and everything else takes the default; a new
     * language needs a case number that no switch uses yet, because an unused number is caught
     * silently by default instead of failing.
     */
    @Override
    public final String getMissingDetailsMessage() {
        // Cases 5 and 6 return the same text here, yet they differ in getAutoPayoutHelp, so the
        // two indexes must stay separate even where the wording matches.
        switch (localeIndex) {
            case 0:
                return "Beberapa butiran pembayaran telah hilang.";
            case 1:
                return "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439 \u043c\u044d\u0434\u044d\u044d\u043b\u044d\u043b \u0430\u043c\u0436\u0438\u043b\u0442\u0433\u04af\u0439 \u0431\u043e\u043b\u043b\u043e\u043e";
            case 2:
                return "Noen utbetalingsdetaljer mangler.";
            case 3:
                return "\u0628\u0631\u062e\u06cc \u0627\u0632 \u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u06af\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a.";
            case 4:
                return "Brakuje niekt\u00f3rych szczeg\u00f3\u0142\u00f3w wyp\u0142aty.";
            case 5:
                return "Faltam alguns detalhes de pagamento.";
            case 6:
                return "Faltam alguns detalhes de pagamento.";
            case 7:
                return "Unele detalii de plat\u0103 lipsesc.";
            case 8:
                return "\u041d\u0435 \u0432\u0441\u0435 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u043f\u043e\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u044b";
            case 9:
                return "Neki detalji isplate nedostaju.";
            case 10:
                return "\u0dc3\u0db8\u0dc4\u0dbb \u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dc0\u0dd2\u0dc3\u0dca\u0dad\u0dbb \u0d85\u0da9\u0dd4\u0db4\u0dcf\u0da9\u0dd4\u0dba\u0dd2";
            case 11:
                return "Niektor\u00e9 \u00fadaje platby ch\u00fdbaj\u00fa.";
            case 12:
                return "Faahfaahinta bixinta lacagta baa maqan.";
            case 13:
                return "No todos los campos han sido completados.";
            case 14:
                return "Vissa utbetalnings detaljer saknas";
            case 15:
                return "\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e32\u0e07\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e14\u0e49\u0e02\u0e32\u0e14\u0e2b\u0e32\u0e22\u0e44\u0e1b";
            case 16:
                return "Baz\u0131 \u00f6deme detaylar\u0131 eksiktir";
            case 17:
                return "\u041d\u0435 \u0432\u0441\u0456 \u043f\u043e\u043b\u044f \u0437\u0430\u043f\u043e\u0432\u043d\u0435\u043d\u0456";
            case 18:
                return "\u067e\u06cc\u0633\u06d2 \u0646\u06a9\u0627\u0644\u0646\u06d2 \u06a9\u06d2 \u0644\u0626\u06d2\u062f\u0631\u06a9\u0627\u0631 \u06a9\u0686\u06be \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba";
            // This default also serves as the Vietnamese entry, so there is no explicit case for
            // it; changing this text changes the fallback shown for every unmapped index.
            default:
                return "M\u1ed9t s\u1ed1 th\u00f4ng tin thanh to\u00e1n b\u1ecb thi\u1ebfu.";
        }
    }

    /**
     * Short label, so it has to fit wherever the in-transit status is shown; longer translations,
     * such as the default branch, may need checking against the available width.
     */
    @Override
    public final String getInTransitLabel() {
        // Same index mapping as getMissingDetailsMessage; cases 5 and 6 again share one string.
        switch (localeIndex) {
            case 0:
                return "Dalam perjalanan";
            case 1:
                return "\u0417\u0430\u043c\u0434";
            case 2:
                return "P\u00e5 en tur";
            case 3:
                return "\u062f\u0631 \u062d\u0627\u0644 \u0633\u0641\u0631";
            case 4:
                return "W drodze";
            case 5:
                return "Em curso";
            case 6:
                return "Em curso";
            case 7:
                return "\u00cen curs\u0103";
            case 8:
                return "\u0412 \u043f\u0443\u0442\u0438";
            case 9:
                return "U vo\u017enji";
            case 10:
                return "\u0d9c\u0db8\u0db1\u0d9a";
            case 11:
                return "Na ceste";
            case 12:
                return "Sii socdo";
            case 13:
                return "En camino";
            case 14:
                return "P\u00e5 en \u00e5ktur";
            case 15:
                return "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07";
            case 16:
                return "Yolda";
            case 17:
                return "\u0412 \u0434\u043e\u0440\u043e\u0437\u0456";
            case 18:
                return "\u062f\u0648\u0631\u0627\u0646 \u0633\u0641\u0631";
            default:
                return "\u0110ang tr\u00ean m\u1ed9t chuy\u1ebfn \u0111i";
        }
    }

    /**
     * Longest strings in the class, usually shown as help text rather than a label; each is a
     * single literal with no format placeholders, so the payout threshold amount is not inserted
     * here.
     */
    @Override
    public final String getAutoPayoutHelp() {
        // Cases 5 and 6 differ only in small wording details here, which is why both indexes exist
        // even though the other getters give them identical text.
        switch (localeIndex) {
            case 0:
                return "Pembayaran dalam akaun bank anda akan dilakukan secara automatik apabila baki anda mencapai jumlah tertentu. Sekiranya anda mempunyai sebarang pertanyaan sila hubungi meja bantuan.";
            case 1:
                return "\u0422\u04e9\u043b\u0431\u04e9\u0440 \u0442\u0430\u043d\u044b \u0434\u0430\u043d\u0441\u043d\u0430\u0430\u0441 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0430\u0430\u0440 \u0445\u0430\u0441\u0430\u0433\u0434\u0430\u0445 \u0431\u043e\u043b\u043d\u043e. \u0422\u043e\u0434\u0440\u0443\u0443\u043b\u0430\u0445 \u0437\u04af\u0439\u043b \u0431\u0430\u0439\u0432\u0430\u043b \u041b\u0430\u0432\u043b\u0430\u0445 \u0442\u04e9\u0432\u0442\u044d\u0439 \u0445\u043e\u043b\u0431\u043e\u0433\u0434\u043e\u043d\u043e \u0443\u0443";
            case 2:
                return "Utbetalinger p\u00e5 bankkontoen din skjer automatisk n\u00e5r saldoen din n\u00e5r et visst bel\u00f8p. Ta kontakt med helpdesk hvis du har sp\u00f8rsm\u00e5l.";
            case 3:
                return "\u0632\u0645\u0627\u0646\u064a \u0643\u0647 \u0628\u0627\u0644\u0627\u0646\u0633 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0628\u0647 \u0645\u0642\u062f\u0627\u0631 \u0645\u0634\u062e\u0635\u064a \u0631\u0633\u064a\u062f \u0633\u064a\u0633\u062a\u0645 \u0628\u0647 \u0637\u0648\u0631 \u062e\u0648\u062f\u0643\u0627\u0631 \u0622\u0646\u0631\u0627 \u0628\u0647 \u0643\u0627\u0631\u062a \u064a\u0627 \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u0643\u064a \u0634\u0645\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0645\u064a \u0646\u0645\u0627\u064a\u062f. \u0627\u06af\u0631 \u0633\u0648\u0627\u0644\u064a \u062f\u0627\u0631\u064a\u062f \u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u064a\u0628\u0627\u0646\u064a \u062a\u0645\u0627\u0633 \u0628\u06af\u064a\u0631\u064a\u062f";
            case 4:
                return "Wyp\u0142aty na Twoje konto bankowe zostan\u0105 zrobione automatycznie, gdy saldo osi\u0105gnie okre\u015blon\u0105 kwot\u0119. W razie pyta\u0144, prosimy o kontakt z dzia\u0142em pomocy technicznej.";
            case 5:
                return "Os pagamentos efetuados para sua conta ser\u00e3o processados automaticamente, quando o saldo atingir um determinado montante. Se tiver alguma d\u00favida, entre em contato com o servi\u00e7o de apoio.";
            case 6:
                return "Os pagamentos efetuados para a sua conta ser\u00e3o processados automaticamente, quando o saldo atingir um determinado montante. Se tiver alguma d\u00favida, entre em contacto com o servi\u00e7o de apoio.";
            case 7:
                return "Pl\u0103\u021bile \u00een contul dvs. bancar se vor face automat \u00een momentul \u00een care soldul dvs. va atinge o anumit\u0103 valoare. Dac\u0103 ave\u021bi \u00eentreb\u0103ri, contacta\u021bi serviciul de asisten\u021b\u0103.";
            case 8:
                return "\u0412\u044b\u043f\u043b\u0430\u0442\u0430 \u043d\u0430 \u0432\u0430\u0448 \u0441\u0447\u0435\u0442 \u0431\u0443\u0434\u0435\u0442 \u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0430 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438, \u043a\u043e\u0433\u0434\u0430 \u0432\u0430\u0448 \u0431\u0430\u043b\u0430\u043d\u0441 \u0434\u043e\u0441\u0442\u0438\u0433\u043d\u0435\u0442 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f. \u0421\u0432\u044f\u0436\u0438\u0442\u0435\u0441\u044c \u0441 \u0442\u0435\u0445. \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u043e\u0439 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438, \u0435\u0441\u043b\u0438 \u0443 \u0432\u0430\u0441 \u0432\u043e\u0437\u043d\u0438\u043a\u043b\u0438 \u0432\u043e\u043f\u0440\u043e\u0441\u044b.";
            case 9:
                return "Isplate na va\u0161 bankovni ra\u010dun \u0107e biti izvr\u0161ene automatski kad va\u0161a zarada dode do odre\u0111enog iznosa. Ako imate bilo kakvih pitanja, molimo kontaktirajte korisni\u010dki servis.";
            case 10:
                return "\u0d94\u0db6\u0d9c\u0dda \u0dc1\u0dda\u0dc2\u0dba \u0dba\u0db8\u0dca \u0db4\u0dca\u200d\u0dbb\u0db8\u0dcf\u0dab\u0dba\u0d9a\u0da7 \u0dc5\u0d9f\u0dcf \u0dc0\u0db1 \u0dc0\u0dd2\u0da7 \u0dc3\u0dca\u0dc0\u0dba\u0d82\u0d9a\u0dca\u200d\u0dbb\u0dd3\u0dba\u0dc0 \u0d94\u0db6\u0d9c\u0dda \u0db6\u0dd0\u0d82\u0d9a\u0dd4 \u0d9c\u0dd2\u0dab\u0dd4\u0db8\u0da7 \u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dc3\u0dd2\u0daf\u0dd4 \u0d9a\u0dbb\u0db1\u0dd4 \u0dbd\u0dd0\u0db6\u0dda. \u0d94\u0db6\u0da7 \u0d9a\u0dd2\u0dc3\u0dd2\u0dba\u0db8\u0dca \u0db4\u0dca\u200d\u0dbb\u0dc1\u0dca\u0db1\u0dba\u0d9a\u0dca \u0d87\u0dad\u0dca\u0db1\u0db8\u0dca, \u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0d8b\u0db4\u0d9a\u0dcf\u0dbb\u0d9a \u0dc3\u0dda\u0dc0\u0dcf\u0dc0 \u0d85\u0db8\u0dad\u0db1\u0dca\u0db1.";
            case 11:
                return "Platba na v\u00e1\u0161 \u00fa\u010det sa uskuto\u010dn\u00ed automaticky, ke\u010f v\u00e1\u0161 zostatok dosiahne ur\u010dit\u00fa \u00farove\u0148. Ak m\u00e1te ak\u00e9ko\u013evek ot\u00e1zky, kontaktujte helpdesk.";
            case 12:
                return "Lacag bixinta koontada bangigaaga ayaa si toos ah loo samayn doonaa marka dheelitirkaagu gaaro xaddi go'an. Haddii aad wax su'aalo ah qabtid, fadlan la xiriir xarunta gargaarka degdegga ah.";
            case 13:
                return "Los pagos a su cuenta se haran automaticamente cuando el balance llegue a cierta cantidad. Si tiene alguna duda contacte con nuestro soporte.";
            case 14:
                return "Utbetalningar till ditt bankkonto kommer g\u00f6ras automatiskt n\u00e4r din balans n\u00e5tt en viss m\u00e4ngd. Om du har n\u00e5gra fr\u00e5gor, var v\u00e4nlig kontakta hj\u00e4lpdisken.";
            case 15:
                return "\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e16\u0e39\u0e01\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e22\u0e2d\u0e14\u0e40\u0e07\u0e34\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e16\u0e36\u0e07\u0e22\u0e2d\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e2b\u0e19\u0e36\u0e48\u0e07 \u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e33\u0e16\u0e32\u0e21\u0e43\u0e14 \u0e46 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e1d\u0e48\u0e32\u0e22\u0e23\u0e31\u0e1a\u0e41\u0e08\u0e49\u0e07\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07";
            case 16:
                // This Turkish string has no space after the first full stop, so two sentences run
                // together as written; any cleanup should happen only in this literal.
                return "\u00d6demeler belli bir tutara ula\u015ft\u0131\u011f\u0131nda banka hesab\u0131n\u0131za otomatik olarak yap\u0131lacakt\u0131r.Daha fazla bilgi i\u00e7in l\u00fctfen m\u00fc\u015fteri hizmetleri ile ileti\u015fime ge\u00e7in.";
            case 17:
                return "\u0412\u0438\u043f\u043b\u0430\u0442\u0438 \u043d\u0430 \u0431\u0430\u043d\u043a\u0456\u0432\u0441\u044c\u043a\u0438\u0439 \u0440\u0430\u0445\u0443\u043d\u043e\u043a \u0432\u0456\u0434\u0431\u0443\u0432\u0430\u0442\u0438\u043c\u0443\u0442\u044c\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u043d\u043e \u043f\u0440\u0438 \u0434\u043e\u0441\u044f\u0433\u043d\u0435\u043d\u043d\u0456 \u0432\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e\u0433\u043e \u043b\u0456\u043c\u0456\u0442\u0443. \u0423 \u0440\u0430\u0437\u0456 \u0432\u0438\u043d\u0438\u043a\u043d\u0435\u043d\u043d\u044f \u043f\u0438\u0442\u0430\u043d\u044c, \u0437\u0432'\u044f\u0436\u0456\u0442\u044c\u0441\u044f \u0437\u0456 \u0441\u043b\u0443\u0436\u0431\u043e\u044e \u043f\u0456\u0434\u0442\u0440\u0438\u043c\u043a\u0438.";
            case 18:
                return "\u062c\u0628 \u0627\u0653\u067e \u06a9\u0627 \u0628\u06cc\u0644\u0646\u0633 \u0627\u06cc\u06a9 \u0645\u062e\u0635\u0648\u0635 \u0645\u0642\u062f\u0627\u0631 \u062a\u06a9 \u067e\u06c1\u0646\u0686 \u062c\u0627\u0626\u06d2 \u06af\u0627 \u062a\u0648 \u0627\u0653\u067e \u06a9\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0648\u0646\u0679 \u0645\u06cc\u06ba \u062e\u0648\u062f \u0628\u062e\u0648\u062f \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06c1\u0648 \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4 \u0627\u06af\u0631 \u0627\u0653\u067e \u06a9\u0648\u0626\u06cc \u0633\u0648\u0627\u0644 \u067e\u0648\u0686\u06be\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba \u062a\u0648 \u06c1\u06cc\u0644\u067e \u0688\u06cc\u0633\u06a9 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba\u06d4";
            default:
                return "Thanh to\u00e1n tr\u00ean t\u00e0i kho\u1ea3n ng\u00e2n h\u00e0ng c\u1ee7a b\u1ea1n s\u1ebd \u0111\u01b0\u1ee3c th\u1ef1c hi\u1ec7n t\u1ef1 \u0111\u1ed9ng khi s\u1ed1 d\u01b0 c\u1ee7a b\u1ea1n \u0111\u1ea1t \u0111\u1ebfn s\u1ed1 ti\u1ec1n nh\u1ea5t \u0111\u1ecbnh. N\u1ebfu b\u1ea1n c\u00f3 c\u00e2u h\u1ecfi, vui l\u00f2ng li\u00ean h\u1ec7 v\u1edbi trung t\u00e2m h\u1ed7 tr\u1ee3.";
        }
    }

    /**
     * Button-style action label; the translations vary in meaning and length, so check any layout
     * that relies on a short caption against the longest entries, such as case 7.
     */
    @Override
    public final String getBidActionLabel() {
        // Same index-to-language mapping as the other getters; cases 5 and 6 share one value and
        // the default again supplies the Vietnamese text.
        switch (localeIndex) {
            case 0:
                return "Bida";
            case 1:
                return "\u0421\u0430\u043d\u0430\u043b \u04e9\u0433\u04e9\u0445";
            case 2:
                return "Bud";
            case 3:
                return "\u0642\u0628\u0648\u0644";
            case 4:
                return "Stawka";
            case 5:
                return "Proposta";
            case 6:
                return "Proposta";
            case 7:
                return "Trimite\u021bi o ofert\u0103";
            case 8:
                return "\u041f\u0440\u0435\u0434\u043b\u043e\u0436\u0438\u0442\u044c";
            case 9:
                return "Po\u0161alji ponudu";
            case 10:
                // This entry includes the bracketed Latin text (Bid) alongside the translation, so
                // it is longer than its neighbours; keep that in mind when sizing the control that
                // shows it.
                return "\u0dbd\u0d82\u0dc3\u0dd4\u0dc0 (Bid)";
            case 11:
                return "Pon\u00faka\u0165";
            case 12:
                return "Gorgor bilow";
            case 13:
                return "Aceptar";
            case 14:
                return "Bjud";
            case 15:
                return "\u0e43\u0e2b\u0e49\u0e23\u0e32\u0e04\u0e32";
            case 16:
                return "Teklif Ver";
            case 17:
                return "\u0417\u0430\u043f\u0440\u043e\u043f\u043e\u043d\u0443\u0432\u0430\u0442\u0438";
            case 18:
                return "\u0628\u0648\u0644\u06cc";
            default:
                return "Th\u1ea7u";
        }
    }
}
