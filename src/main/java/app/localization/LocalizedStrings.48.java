package app.localization;

/**
 * Each getter maps localeIndex to a fixed string with its own switch, so a locale is defined only
 * by its position: index 8 must mean the same language in every method. Adding a language means
 * adding the same case number to every getter, or that getter silently falls back to its default.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Final and set once, so a given instance always answers in one locale. Any value outside 0 to
     * 18, including negatives, is not rejected; it selects the default branch of each getter.
     */
    public final int localeIndex;

    @Override
    public final String getDefaultNavAppHint() {
        // The default branch returns English, unlike most other getters, whose default is a
        // non-English string; an out-of-range index therefore mixes languages across the screen.
        switch (localeIndex) {
            case 0:
                return "Set a default navigation app. You can change it at any time.";
            case 1:
                return "Set a default navigation app. You can change it at any time.";
            case 2:
                return "Angi en standard navigasjonsapp. Du kan endre den n\u00e5r som helst.";
            case 3:
                return "Set a default navigation app. You can change it at any time.";
            case 4:
                return "Ustaw domy\u015bln\u0105 aplikacj\u0119 do nawigacji. Mo\u017cesz j\u0105 zmieni\u0107 w dowolnym momencie.";
            case 5:
                return "Defina um aplicativo de navega\u00e7\u00e3o padr\u00e3o. Voc\u00ea pode alter\u00e1-lo a qualquer momento.";
            case 6:
                return "Defina uma aplica\u00e7\u00e3o de navega\u00e7\u00e3o predefinida. Pode alter\u00e1-la em qualquer altura.";
            case 7:
                return "Seta\u021bi o aplica\u021bie de naviga\u021bie implicit\u0103. O pute\u021bi schimba \u00een orice moment.";
            case 8:
                return "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u0438 \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e. \u0412\u044b \u0441\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u043c\u0435\u043d\u044f\u0442\u044c \u0435\u0433\u043e \u0432 \u043b\u044e\u0431\u043e\u0439 \u043c\u043e\u043c\u0435\u043d\u0442.";
            case 9:
                return "Postavite podrazumevanu aplikaciju za navigaciju. Mo\u017eete je promeniti u bilo kom trenutku.";
            case 10:
                return "Set a default navigation app. You can change it at any time.";
            case 11:
                return "Nastavte predvolen\u00fa naviga\u010dn\u00fa aplik\u00e1ciu. M\u00f4\u017eete to kedyko\u013evek zmeni\u0165.";
            case 12:
                return "Deji app-ka hagida ee caadiga ah. Waxaad beddeli kartaa xiliga aad rabto.";
            case 13:
                return "Establece una aplicaci\u00f3n de navegaci\u00f3n predeterminada. Puedes cambiarla en cualquier momento.";
            case 14:
                return "St\u00e4ll in en f\u00f6rinst\u00e4lld navigeringsapp. Du kan \u00e4ndra det n\u00e4r som helst.";
            case 15:
                return "\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e41\u0e2d\u0e1b\u0e19\u0e4d\u0e32\u0e17\u0e32\u0e07\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19 \u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e44\u0e14\u0e49\u0e15\u0e25\u0e2d\u0e14\u0e40\u0e27\u0e25\u0e32";
            case 16:
                return "Varsay\u0131lan bir navigasyon uygulamas\u0131 ayarlay\u0131n. Bunu istedi\u011finiz zaman de\u011fi\u015ftirebilirsiniz.";
            case 17:
                return "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0456\u0442\u044c \u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0434\u043b\u044f \u043d\u0430\u0432\u0456\u0433\u0430\u0446\u0456\u0457 \u0437\u0430 \u0437\u0430\u043c\u043e\u0432\u0447\u0443\u0432\u0430\u043d\u043d\u044f\u043c. \u0412\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u0431\u0443\u0434\u044c-\u043a\u043e\u043b\u0438 \u0437\u043c\u0456\u043d\u0438\u0442\u0438 \u0441\u0432\u0456\u0439 \u0432\u0438\u0431\u0456\u0440.";
            case 18:
                return "\u0688\u06cc\u0641\u0627\u0644\u0679 \u0646\u06cc\u0648\u06cc\u06af\u06cc\u0634\u0646 \u0627\u06cc\u067e \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba\u06d4 \u0622\u067e \u0627\u0633\u06d2 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0648\u0642\u062a \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4";
            default:
                return "Set a default navigation app. You can change it at any time.";
        }
    }

    @Override
    public final String getBackToActiveOrderLabel() {
        switch (localeIndex) {
            case 0:
                return "Kembali ke perjalanan";
            case 1:
                return "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430\u0440\u0443\u0443 \u0431\u0443\u0446\u0430\u0445";
            case 2:
                return "Tilbake til aktiv ordre";
            case 3:
                return "Back to active order";
            case 4:
                return "Wr\u00f3\u0107 do aktywnego zlecenia";
            case 5:
                return "Voltar a ativar pedidos";
            case 6:
                return "Voltar ao pedido ativo";
            case 7:
                return "\u00cenapoi la comanda activ\u0103";
            case 8:
                return "\u0412\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043a \u043f\u043e\u0435\u0437\u0434\u043a\u0435";
            case 9:
                return "Nazad na aktivnu narud\u017ebinu";
            case 10:
                return "\u0d86\u0db4\u0dc3\u0dd4 \u0d9c\u0db8\u0db1\u0da7";
            case 11:
                return "Sp\u00e4\u0165 na akt\u00edvnu objedn\u00e1vku";
            case 12:
                return "Ku laabo nidaamka firfircoon";
            case 13:
                return "Regresar a activar la orden";
            case 14:
                return "Tillbaka till aktiv best\u00e4llning";
            case 15:
                return "\u0e01\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48";
            case 16:
                return "Aktif sipari\u015fe geri d\u00f6n\u00fcn";
            case 17:
                return "\u041f\u043e\u0432\u0435\u0440\u043d\u0443\u0442\u0438\u0441\u044f \u0434\u043e \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0641\u0639\u0627\u0644 \u0622\u0631\u0688\u0631 \u067e\u0631 \u0648\u0627\u067e\u0633 \u062c\u0627\u0626\u06cc\u06ba";
            // This default returns non-English text, so an unknown index shows that language
            // rather than English; the English wording lives only in case 3.
            default:
                return "Tr\u1edf l\u1ea1i chuy\u1ebfn \u0111i";
        }
    }

    @Override
    public final String getScheduledOrderAddedMessage() {
        switch (localeIndex) {
            case 0:
                return "Pesanan dijadualkan berjaya diletakkan";
            case 1:
                return "\u0423\u0440\u044c\u0434\u0447\u0438\u043b\u0441\u0430\u043d \u0437\u0430\u0445\u0438\u0430\u043b\u0433\u0430 \u0430\u043c\u0436\u0438\u043b\u0442\u0442\u0430\u0439 \u043d\u044d\u043c\u044d\u0433\u0434\u043b\u044d\u044d";
            case 2:
                return "Ordren blev succesfuldt tilf\u00f8jet til ordren";
            case 3:
                return "\u0633\u0641\u0627\u0631\u0634 \u0627\u0632\u0642\u0628\u0644 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u06af\u0631\u062f\u06cc\u062f.";
            case 4:
                return "Pomy\u015blnie dodano zaplanowane zam\u00f3wienie";
            case 5:
                return "Pr\u00e9-reserva adicionada com sucesso";
            case 6:
                return "Pr\u00e9-reserva adicionada com sucesso";
            case 7:
                return "Precomanda a fost ad\u0103ugat\u0103 cu succes";
            case 8:
                return "\u041f\u0440\u0435\u0434\u0437\u0430\u043a\u0430\u0437 \u0443\u0441\u043f\u0435\u0448\u043d\u043e \u0441\u043e\u0437\u0434\u0430\u043d";
            case 9:
                return "Prednarud\u017ebina je uspe\u0161no dodata";
            case 10:
                return "\u0db4\u0dd9\u0dbb \u0d85\u0dab\u0dd4\u0dc0\u0db8 \u0dc3\u0dcf\u0dbb\u0dca\u0dae\u0d9a\u0dc0 \u0d87\u0dad\u0dd4\u0dbd\u0dad\u0dca \u0d9a\u0dbd\u0dcf";
            case 11:
                return "Predobjedn\u00e1vka \u00faspe\u0161ne pridan\u00e1";
            case 12:
                return "Sii-dalbashada si guul leh ayaa lagu daray";
            case 13:
                return "Orden programada creada satisfactoriamente";
            case 14:
                return "F\u00f6rbest\u00e4llningen lyckades bli tillagd";
            case 15:
                return "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e2d\u0e07\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27";
            case 16:
                return "Planlanan talep ba\u015far\u0131yla tamamland\u0131";
            case 17:
                return "\u041f\u0435\u0440\u0435\u0434\u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0434\u043e\u0434\u0430\u043d\u043e \u0443\u0441\u043f\u0456\u0448\u043d\u043e";
            case 18:
                return "\u0648\u06c1 \u0627\u0653\u0631\u0688\u0631 \u062c\u0633 \u06a9\u06cc\u0644\u0626\u06d2 \u067e\u06c1\u0644\u06d2 \u0633\u06d2 \u0648\u0642\u062a \u0645\u062a\u0639\u06cc\u0646 \u06a9\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 \u06a9\u0627\u0645\u06cc\u0627\u0628\u06cc \u0633\u06d2 \u062f\u0631\u062c \u06a9\u0631 \u0644\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4";
            // As in the other getters, the default covers every index above 18 and below 0 with
            // the same fallback language as getBackToActiveOrderLabel.
            default:
                return "\u0110\u01a1n h\u00e0ng theo l\u1ecbch \u0111\u00e3 \u0111\u01b0\u1ee3c th\u00eam th\u00e0nh c\u00f4ng";
        }
    }

    @Override
    public final String getSwipeToFinishLabel() {
        switch (localeIndex) {
            case 0:
                return "Leret untuk menamatkan";
            case 1:
                return "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0434\u0443\u0443\u0441\u0433\u0430\u0445";
            case 2:
                return "Sveip for \u00e5 fullf\u00f8re";
            case 3:
                return "Swipe to finish";
            case 4:
                return "Przesu\u0144, by sko\u0144czy\u0107";
            case 5:
                return "Deslize para terminar";
            case 6:
                return "Deslize para terminar";
            case 7:
                return "Glisa\u021bi pentru a finaliza";
            case 8:
                return "\u0421\u0434\u0432\u0438\u043d\u044c\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c";
            case 9:
                return "Prevucite za zavr\u0161etak";
            case 10:
                return "\u0d85\u0dc0\u0dc3\u0db1\u0dca\u0d9a\u0dd2\u0dbb\u0dd3\u0db8\u0da7 \u0dc3\u0dca\u0dbd\u0dba\u0dd2\u0da9\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11:
                return "Ukon\u010di\u0165 jazdu";
            case 12:
                return "U leexso si aad u dhammeyso";
            case 13:
                return "Deslizar para finalizar";
            case 14:
                return "Svep f\u00f6r att avsluta";
            case 15:
                return "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14";
            case 16:
                return "Yolculu\u011fu sonland\u0131rmak i\u00e7in kayd\u0131r";
            case 17:
                return "\u041f\u0440\u043e\u0432\u0435\u0434\u0456\u0442\u044c, \u0449\u043e\u0431 \u0437\u0430\u043a\u0456\u043d\u0447\u0438\u0442\u0438";
            case 18:
                return "\u0627\u062e\u062a\u062a\u0627\u0645 \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u0648\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba";
            // Shares its fallback language with the neighbouring getters, so the fallback stays
            // consistent within this group.
            default:
                return "Vu\u1ed1t m\u00e0n h\u00ecnh \u0111\u1ec3 k\u1ebft th\u00fac";
        }
    }

    @Override
    public final String getEtaLabel() {
        switch (localeIndex) {
            case 0:
                return "Estimated time of arrival, min";
            case 1:
                return "Estimated time of arrival, min";
            case 2:
                return "Beregnet ankomsttid, min.";
            case 3:
                return "Estimated time of arrival, min";
            case 4:
                return "Przewidywany czas przyjazdu, w minutach";
            case 5:
                return "Hora prevista de chegada, min";
            case 6:
                return "Hora de chegada prevista, min";
            case 7:
                return "Ora estimat\u0103 de sosire, min";
            case 8:
                return "\u041f\u0440\u0435\u0434\u043f\u043e\u043b\u0430\u0433\u0430\u0435\u043c\u043e\u0435 \u0432\u0440\u0435\u043c\u044f \u043f\u0440\u0438\u0431\u044b\u0442\u0438\u044f, \u043c\u0438\u043d";
            case 9:
                return "Procenjeno vreme dolaska, min";
            case 10:
                return "Estimated time of arrival, min";
            case 11:
                return "Predpokladan\u00fd \u010das pr\u00edchodu, min.";
            case 12:
                return "Waqtiga imaatinka ee la qiyaasay, min";
            case 13:
                return "Hora estimada de llegada, min";
            case 14:
                return "Ber\u00e4knad ankomst, min";
            case 15:
                return "\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e08\u0e30\u0e21\u0e32\u0e16\u0e36\u0e07\u0e42\u0e14\u0e22\u0e1b\u0e23\u0e30\u0e21\u0e32\u0e13, \u0e19\u0e32\u0e17\u0e35";
            case 16:
                return "Tahmin\u00ee var\u0131\u015f s\u00fcresi, dk.";
            case 17:
                return "\u041f\u0440\u0438\u0431\u043b\u0438\u0437\u043d\u0438\u0439 \u0447\u0430\u0441 \u043f\u0440\u0438\u0431\u0443\u0442\u0442\u044f, \u0445\u0432";
            case 18:
                return "\u0622\u0645\u062f \u06a9\u0627 \u062a\u062e\u0645\u06cc\u0646\u06c1 \u0634\u062f\u06c1 \u0648\u0642\u062a\u060c \u0645\u0646\u0679";
            // English fallback, unlike the neighbouring getters; keep this in mind if the fallback
            // language of the class is ever made uniform.
            default:
                return "Estimated time of arrival, min";
        }
    }

    @Override
    public final String getDispatcherCancelMessage() {
        switch (localeIndex) {
            case 0:
                return "Operator telah membatalkan pesanan";
            case 1:
                return "\u041e\u043f\u0435\u0440\u0430\u0442\u043e\u0440 \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u0433 \u0446\u0443\u0446\u0430\u043b\u043b\u0430\u0430.";
            case 2:
                return "Dispatcher har annulleret bestillingen";
            case 3:
                return "\u0627\u0632 \u0633\u0648\u06cc \u0634\u0631\u06a9\u062a \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0631\u062f";
            case 4:
                return "Dyspozytor anulowa\u0142 to zam\u00f3wienie.";
            case 5:
                return "A central cancelou o pedido";
            case 6:
                return "A central cancelou o pedido";
            case 7:
                return "Operatorul a anulat comanda";
            case 8:
                return "\u0414\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440 \u043e\u0442\u043c\u0435\u043d\u0438\u043b \u0437\u0430\u043a\u0430\u0437";
            case 9:
                return "Dispe\u010der je otkazao narud\u017ebinu.";
            case 10:
                return "\u0d9a\u0dca\u200d\u0dbb\u0dd3\u0dba\u0dcf\u0d9a\u0dbb\u0dd4 \u0dc0\u0dd2\u0dc3\u0dd2\u0db1\u0dca \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb \u0d87\u0dad";
            case 11:
                return "Dispe\u010der zru\u0161il objedn\u00e1vku";
            case 12:
                return "Howl wadeenki wuu joojiyay dalabkii";
            case 13:
                return "El Despachador ha cancelado la \u00f3rden";
            case 14:
                return "Operat\u00f6ren har annullerat best\u00e4llningen";
            case 15:
                return "\u0e1c\u0e39\u0e49\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27";
            case 16:
                return "Operat\u00f6r talebi iptal etti.";
            case 17:
                return "\u0414\u0438\u0441\u043f\u0435\u0442\u0447\u0435\u0440 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u0432 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0622\u067e\u0631\u06cc\u0679\u0631 \u0646\u06d2 \u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2";
            // Fallback uses the same non-English language as the other order-related defaults.
            default:
                return "\u0110i\u1ec1u ph\u1ed1i vi\u00ean \u0111\u00e3 h\u1ee7y \u0111\u01a1n h\u00e0ng";
        }
    }

    @Override
    public final String getNavigatorAppName() {
        switch (localeIndex) {
            case 0:
                return "Yandex Navigator";
            case 1:
                return "\u042f\u043d\u0434\u0435\u043a\u0441";
            case 2:
                return "Yandex Navigator";
            case 3:
                return "Yandex Navigator";
            case 4:
                return "Yandex Navigator";
            case 5:
                return "Yandex Navigator";
            case 6:
                return "Yandex Navigator";
            case 7:
                return "Yandex Navigator";
            case 8:
                return "\u042f\u043d\u0434\u0435\u043a\u0441.\u041d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440";
            case 9:
                return "Yandex Navigator";
            case 10:
                return "Yandex";
            case 11:
                return "Yandex Navigator";
            case 12:
                return "Yandex Navigator";
            case 13:
                return "Yandex Navigator";
            case 14:
                return "Yandex navigator";
            case 15:
                return "\u0e22\u0e32\u0e19\u0e40\u0e14\u0e01\u0e0b\u0e4c\u0e19\u0e32\u0e27\u0e34\u0e40\u0e01\u0e40\u0e15\u0e2d\u0e23\u0e4c";
            case 16:
                return "Yandex Navigator";
            case 17:
                return "\u042f\u043d\u0434\u0435\u043a\u0441.\u041d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440";
            case 18:
                return "\u06cc\u0627\u0646\u0688\u06cc\u06a9\u0633 \u0646\u06cc\u0648\u06cc\u06af\u06cc\u0679\u0631";
            // The default spelling differs from every numbered case, so an out-of-range index
            // yields a name no explicit locale produces.
            default:
                return "Yandex.Navigator";
        }
    }
}
