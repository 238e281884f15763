package app.localization;

// Localized user-facing texts, chosen by the locale index.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Nothing here checks the range. Any value without a case, including negatives and values
     * above 18, falls to each method's default branch.
     */
    public final int localeIndex;
    @Override public String getChannelLabel() {
        // Java switch matching does not depend on case order, so 0, 1 and 10 sitting after 18
        // changes nothing. Every index from 0 to 18 has its own case here.
        switch (localeIndex) {
            case 2: return "Tjenester";
            case 3: return "\u06a9\u0627\u0646\u0644";
            case 4: return "Us\u0142ugi";
            case 5: return "Servi\u00e7os";
            case 6: return "Servi\u00e7os";
            case 7: return "Servicii";
            case 8: return "\u0421\u0435\u0440\u0432\u0438\u0441\u044b";
            case 9: return "Usluge";
            case 11: return "Slu\u017eby";
            case 12: return "Adeegyada";
            case 13: return "Servicios";
            case 14: return "Tj\u00e4nster";
            case 15: return "\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23";
            case 16: return "Hizmetler";
            case 17: return "\u041f\u043e\u0441\u043b\u0443\u0433\u0438";
            case 18: return "\u0633\u0631\u0648\u0633\u0632";
            case 0: return "Saluran";
            case 1: return "\u0421\u0443\u0432\u0433\u0443\u0443\u0434";
            case 10: return "\u0dc3\u0dda\u0dc0\u0dcf \u0db1\u0dcf\u0dbd\u0dd2\u0d9a\u0dcf";
            // This default is a text of its own, shared by no index. Out-of-range indices
            // therefore get a different locale here than in the methods whose default repeats the
            // index 0 text.
            default: return "K\u00eanh";
        }
    }
    @Override public String getCustomerDisplayName() {
        // Indices 0, 1, 3 and 10 fall through to one shared text, which the default repeats.
        // Splitting one of them off means giving it its own return before the shared one.
        switch (localeIndex) {
            case 0:
            case 1:
            case 3:
            // The default returns this same string, so an unknown index and these four indices
            // look the same to callers.
            case 10: return "Name displayed for customers";
            case 2: return "Navnet som vises for kundene";
            case 4: return "Nazwa wy\u015bwietlana klientom";
            case 5: return "Nome exibido para os clientes";
            case 6: return "Nome exibido para clientes";
            case 7: return "Nume afi\u0219at pentru clien\u021bi";
            case 8: return "\u0418\u043c\u044f, \u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u0432\u0438\u0434\u044f\u0442 \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0438";
            case 9: return "Ime prikazano korisnicima";
            case 11: return "Meno zobrazen\u00e9 z\u00e1kazn\u00edkom";
            case 12: return "Magaca loogu talagalay macaamiisha";
            case 13: return "Nombre que se muestra para los clientes";
            case 14: return "Namn som visas f\u00f6r kunder";
            case 15: return "\u0e0a\u0e37\u0e48\u0e2d\u0e17\u0e35\u0e48\u0e41\u0e2a\u0e14\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32";
            case 16: return "M\u00fc\u015fteriler i\u00e7in g\u00f6sterilen isim";
            case 17: return "\u0406\u043c\u2019\u044f \u0434\u043b\u044f \u043a\u043b\u0456\u0454\u043d\u0442\u0456\u0432";
            case 18: return "\u06a9\u0633\u0679\u0645\u0631\u0632 \u06a9\u06cc\u0644\u0626\u06d2 \u062f\u06a9\u06be\u0627\u06cc\u0627 \u062c\u0627\u0646\u06cc\u0648\u0627\u0644\u0627 \u0646\u0627\u0645";
            // Keep this equal to the shared text above if unknown indices should match indices 0,
            // 1, 3 and 10.
            default: return "Name displayed for customers";
        }
    }
    @Override public String getDaysActiveLabel() {
        switch (localeIndex) {
            // Same grouping as in getCustomerDisplayName. Here too the default repeats the grouped
            // text.
            case 0:
            case 1:
            case 3:
            case 10: return "Days active";
            case 2: return "Aktive dager";
            case 4: return "Dni aktywno\u015bci";
            case 5: return "Dias ativos";
            case 6: return "Dias de atividade";
            case 7: return "Zile active";
            case 8: return "\u0414\u043d\u0438 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438";
            case 9: return "Dana aktivan";
            case 11: return "Akt\u00edvne dni";
            case 12: return "Maalmo firfircoon";
            case 13: return "D\u00edas activos";
            case 14: return "Aktiva dagar";
            case 15: return "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19";
            case 16: return "G\u00fcn etkin";
            case 17: return "\u0414\u043d\u0456 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0456";
            case 18: return "\u062f\u0646 \u0641\u0639\u0627\u0644 \u06c1\u06cc\u06ba";
            default: return "Days active";
        }
    }
    @Override public String getMinimizedAppNotice() {
        // Index 1 is not in this group. It has its own case below, even though its text is
        // currently identical.
        switch (localeIndex) {
            case 0:
            case 3:
            case 10: return "If you want to receive order suggestions when the app is minimized, make sure your phone battery optimizations are off. Disabled optimizations will also improve the quality of GPS tracking during the trips.";
            // This is a separate copy of the grouped text. Editing one copy without the other
            // makes index 1 diverge from 0, 3 and 10.
            case 1: return "If you want to receive order suggestions when the app is minimized, make sure your phone battery optimizations are off. Disabled optimizations will also improve the quality of GPS tracking during the trips.";
            case 2: return "Hvis du vil motta bestillingsforslag n\u00e5r appen er minimert, m\u00e5 du s\u00f8rge for at telefonbatterioptimaliseringen er av. Deaktivert optimalisering vil ogs\u00e5 forbedre kvaliteten p\u00e5 GPS-sporingen n\u00e5r du er p\u00e5 tur.";
            case 4: return "Je\u015bli chcesz otrzymywa\u0107 sugestie dotycz\u0105ce zlece\u0144, gdy aplikacja jest zminimalizowana, wy\u0142\u0105cz optymalizacj\u0119 baterii telefonu. Wy\u0142\u0105czone optymalizacje poprawi\u0105 tak\u017ce jako\u015b\u0107 \u015bledzenia GPS podczas kurs\u00f3w.";
            case 5: return "Se voc\u00ea deseja receber sugest\u00f5es de pedidos quando o aplicativo estiver minimizado, certifique-se de desativar as otimiza\u00e7\u00f5es de bateria do seu telefone. Otimiza\u00e7\u00f5es desativadas tamb\u00e9m v\u00e3o melhorar a qualidade do acompanhamento por GPS durante as viagens.";
            case 6: return "Se quiser receber sugest\u00f5es de pedidos quando a aplica\u00e7\u00e3o for minimizada, garanta que tem as otimiza\u00e7\u00f5es da bateria do seu telefone desligadas. As otimiza\u00e7\u00f5es de acessibilidade tamb\u00e9m melhoram a qualidade do acompanhamento de GPS durante as viagens.";
            case 7: return "Dac\u0103 dori\u021bi s\u0103 primi\u021bi sugestii de comand\u0103 atunci c\u00e2nd aplica\u021bia este minimizat\u0103, asigura\u021bi-v\u0103 c\u0103 optimiz\u0103rile bateriei telefonului sunt dezactivate. Optimiz\u0103rile dezactivate vor \u00eembun\u0103t\u0103\u021bi \u0219i calitatea urm\u0103ririi GPS \u00een timpul curselor.";
            case 8: return "\u0415\u0441\u043b\u0438 \u0432\u044b \u0445\u043e\u0442\u0438\u0442\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u044c \u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0430\u0446\u0438\u0438 \u043f\u043e \u0437\u0430\u043a\u0430\u0437\u0443 \u043a\u043e\u0433\u0434\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e, \u0443\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u043e\u043f\u0442\u0438\u043c\u0438\u0437\u0430\u0446\u0438\u0438 \u0430\u043a\u043a\u0443\u043c\u0443\u043b\u044f\u0442\u043e\u0440\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u044b. \u041e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u043d\u044b\u0435 \u043e\u043f\u0442\u0438\u043c\u0438\u0437\u0430\u0446\u0438\u0438 \u0442\u0430\u043a\u0436\u0435 \u0443\u043b\u0443\u0447\u0448\u0430\u0442 \u043a\u0430\u0447\u0435\u0441\u0442\u0432\u043e GPS-\u0442\u0440\u0435\u043a\u0438\u043d\u0433\u0430 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u043f\u043e\u0435\u0437\u0434\u043e\u043a.";
            case 9: return "Ako \u017eelite da primate predlo\u017eene porud\u017ebine kada je aplikacija umanjena, uverite se da je optimizacija baterije va\u0161eg telefona isklju\u010dena. Onemoguc\u0301ene optimizacije c\u0301e tako\u0111e pobolj\u0161ati kvalitet GPS prac\u0301enja tokom vo\u017enji.";
            case 11: return "Ak chcete dost\u00e1va\u0165 n\u00e1vrhy objedn\u00e1vok, ke\u010f je aplik\u00e1cia minimalizovan\u00e1, uistite sa, \u017ee s\u00fa optimaliz\u00e1cie bat\u00e9rie telef\u00f3nu vypnut\u00e9. Vypnut\u00e1 optimaliz\u00e1cia tie\u017e zlep\u0161\u00ed kvalitu sledovania syst\u00e9mom GPS po\u010das ciest.";
            case 12: return "Haddii aad rabto inaad hesho soo jeedinta dalabka marka abka la yareeyo, hubi in hagaajinta batteriga taleefankaaga uu dansan yahay. Hagaajinta naafada waxay sidoo kale wanaajin doontaa tayada GPS-ka raadinta inta lagu jiro safarada.";
            case 13: return "Si quieres recibir sugerencias para tus pedidos cuando la aplicaci\u00f3n est\u00e9 minimizada, aseg\u00farate de que las optimizaciones de la bater\u00eda de tu tel\u00e9fono est\u00e9n desactivadas. Desactivar las optimizaciones tambi\u00e9n te ayudar\u00e1 a mejorar la calidad del seguimiento con GPS durante los viajes.";
            case 14: return "Om du vill f\u00e5 orderf\u00f6rslag n\u00e4r appen \u00e4r minimerad ska du se till att telefonens batterioptimering \u00e4r av. Inaktiverade optimeringar f\u00f6rb\u00e4ttrar \u00e4ven kvaliteten p\u00e5 GPS-sp\u00e5rning under resor.";
            case 15: return "\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e41\u0e19\u0e30\u0e19\u0e33\u0e02\u0e2d\u0e07\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e41\u0e2d\u0e1b\u0e16\u0e39\u0e01\u0e22\u0e48\u0e2d\u0e02\u0e19\u0e32\u0e14\u0e25\u0e07 \u0e01\u0e47\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e43\u0e2b\u0e49\u0e41\u0e19\u0e48\u0e43\u0e08\u0e27\u0e48\u0e32 \u0e01\u0e32\u0e23\u0e1b\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e38\u0e07\u0e1b\u0e23\u0e30\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e20\u0e32\u0e1e\u0e43\u0e2b\u0e49\u0e40\u0e2b\u0e21\u0e32\u0e30\u0e2a\u0e21\u0e02\u0e2d\u0e07\u0e41\u0e1a\u0e15\u0e40\u0e15\u0e2d\u0e23\u0e35\u0e48\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e\u0e17\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e1b\u0e34\u0e14\u0e2d\u0e22\u0e39\u0e48 \u0e01\u0e32\u0e23\u0e1b\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e38\u0e07\u0e1b\u0e23\u0e30\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e20\u0e32\u0e1e\u0e43\u0e2b\u0e49\u0e40\u0e2b\u0e21\u0e32\u0e30\u0e2a\u0e21\u0e17\u0e35\u0e48\u0e1b\u0e34\u0e14\u0e2d\u0e22\u0e39\u0e48 \u0e08\u0e30\u0e22\u0e31\u0e07\u0e1b\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e38\u0e07\u0e04\u0e38\u0e13\u0e20\u0e32\u0e1e\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21 GPS \u0e43\u0e2b\u0e49\u0e14\u0e35\u0e02\u0e36\u0e49\u0e19 \u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e2d\u0e35\u0e01\u0e14\u0e49\u0e27\u0e22";
            case 16: return "Uygulama k\u00fc\u00e7\u00fclt\u00fcld\u00fc\u011f\u00fcnde sipari\u015f \u00f6nerileri almak istiyorsan\u0131z, telefonunuzun pil optimizasyonlar\u0131n\u0131n kapal\u0131 oldu\u011funa emin olun. Devre d\u0131\u015f\u0131 b\u0131rak\u0131lan optimizasyonlar, yolculuk s\u0131ras\u0131nda GPS ile izlemenin kalitesini de art\u0131r\u0131r.";
            case 17: return "\u042f\u043a\u0449\u043e \u0432\u0438 \u0445\u043e\u0447\u0435\u0442\u0435 \u043e\u0442\u0440\u0438\u043c\u0443\u0432\u0430\u0442\u0438 \u043f\u0440\u043e\u043f\u043e\u0437\u0438\u0446\u0456\u0457 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c, \u043f\u043e\u043a\u0438 \u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e, \u0432\u0438\u043c\u043a\u043d\u0456\u0442\u044c \u043e\u043f\u0442\u0438\u043c\u0456\u0437\u0430\u0446\u0456\u044e \u0430\u043a\u0443\u043c\u0443\u043b\u044f\u0442\u043e\u0440\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430. \u0426\u0435 \u0442\u0430\u043a\u043e\u0436 \u0434\u043e\u043f\u043e\u043c\u043e\u0436\u0435 \u043e\u043f\u0442\u0438\u043c\u0456\u0437\u0443\u0432\u0430\u0442\u0438 \u044f\u043a\u0456\u0441\u0442\u044c \u0432\u0456\u0434\u0441\u0442\u0435\u0436\u0435\u043d\u043d\u044f \u0437\u0430 GPS \u043f\u0440\u043e\u0442\u044f\u0433\u043e\u043c \u043f\u043e\u0457\u0437\u0434\u043e\u043a.";
            case 18: return "\u0627\u06af\u0631 \u0622\u067e \u0627\u06cc\u067e \u06a9\u06d2 \u0645\u0646\u06cc\u0645\u0627\u0626\u0632 \u06c1\u0648\u0646\u06d2 \u06a9\u06d2 \u062f\u0648\u0631\u0627\u0646 \u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u062c\u0648\u06cc\u0632 \u0648\u0635\u0648\u0644 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u062a\u0648 \u06cc\u0642\u06cc\u0646\u06cc \u0628\u0646\u0627\u0626\u06cc\u06ba \u06a9\u06d2 \u0622\u067e \u06a9\u06d2 \u0641\u0648\u0646 \u06a9\u06cc \u0628\u06cc\u0679\u0631\u06cc \u06a9\u06cc \u0627\u062d\u0633\u0646 \u06a9\u0627\u0631\u06cc \u0622\u0641 \u06c1\u0648\u06d4 \u0627\u062d\u0633\u0646 \u06a9\u0627\u0631\u06cc\u0648\u06ba \u06a9\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644\u06cc\u062a \u0633\u0641\u0631 \u06a9\u06d2 \u062f\u0648\u0631\u0627\u0646 GPS \u0679\u0631\u06cc\u06a9\u0646\u06af \u06a9\u06d2 \u0645\u0639\u06cc\u0627\u0631 \u06a9\u0648 \u0628\u06be\u06cc \u0628\u06c1\u062a\u0631 \u0628\u0646\u0627\u0626\u06d2 \u06af\u06cc\u06d4";
            // This default repeats the grouped text exactly. As elsewhere, changing either copy
            // alone makes unknown indices differ from index 0.
            default: return "If you want to receive order suggestions when the app is minimized, make sure your phone battery optimizations are off. Disabled optimizations will also improve the quality of GPS tracking during the trips.";
        }
    }
    @Override public String getRecheckClockLabel() {
        switch (localeIndex) {
            case 0: return "Sahkan jam saya lagi";
            case 1: return "\u0410\u0432\u0442\u043e\u043c\u0430\u0442 \u0446\u0430\u0433\u0438\u0439\u043d \u0442\u043e\u0445\u0438\u0440\u0433\u043e\u043e";
            case 2: return "Bekreft klokken min igjen";
            case 3: return "\u0633\u0627\u0639\u062a \u0645\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0627\u0626\u06cc\u062f \u06a9\u0646\u06cc\u062f";
            case 4: return "Zweryfikuj m\u00f3j zegar ponownie";
            // Indices 5 and 6 return equal strings here and in getChannelLabel, but they differ in
            // the other two methods. They cannot be merged into one case in every method.
            case 5: return "Verificar novamente o meu rel\u00f3gio";
            case 6: return "Verificar novamente o meu rel\u00f3gio";
            case 7: return "Verifica\u021bi din nou ceasul meu";
            case 8: return "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0432\u0440\u0435\u043c\u044f";
            case 9: return "Ponovo potvrdite moje vreme";
            case 10: return "\u0db8\u0d9c\u0dda \u0d94\u0dbb\u0dbd\u0ddd\u0dc3\u0dd4\u0dc0 \u0dba\u0dc5\u0dd2 \u0dad\u0dc4\u0dc0\u0dd4\u0dbb\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Over \u010das znova";
            case 12: return "Xaqiiji saacadayda mar labaad";
            case 13: return "Verificar mi hora";
            case 14: return "Kontrollera min klocka igen";
            case 15: return "\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e19\u0e32\u0e2c\u0e34\u0e01\u0e32\u0e02\u0e2d\u0e07\u0e09\u0e31\u0e19\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07";
            case 16: return "Saatimi tekrar do\u011frula";
            case 17: return "\u041f\u0435\u0440\u0435\u0432\u0456\u0440\u0438\u0442\u0438 \u0447\u0430\u0441";
            case 18: return "\u0645\u06cc\u0631\u06cc \u06af\u06be\u0691\u06cc \u06a9\u06cc \u062f\u0648\u0628\u0627\u0631\u06c1 \u062a\u0635\u062f\u06cc\u0642 \u06a9\u0631\u06cc\u06ba";
            // Like getChannelLabel, this default is a text shared by no index from 0 to 18, so
            // unknown indices switch locale between getters.
            default: return "X\u00e1c \u0111\u1ecbnh l\u1ea1i \u0111\u1ed3ng h\u1ed3 c\u1ee7a t\u00f4i";
        }
    }
}
