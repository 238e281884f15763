package app.localization;

/**
 * Locale-specific texts for the location error, the Stripe dashboard button and the
 * level description, each selected by the locale index.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the language of every text in this class. Indices 0 through 18 map to a translation.
     * Any other value, including a negative one, falls through to the default branch and gets the
     * English text, so an unknown index never throws. The field is final and has no initializer
     * here, so it is set once when the object is built and the three getters always agree on the
     * language.
     */
    public final int localeIndex;

    @Override
    public final String getLocationErrorMessage() {
        // Indices 0, 1, 3 and 10 return the same English sentence as the default branch. To
        // translate one of those locales, edit only its case. Changing the default alone leaves
        // those four indices on the old wording.
        switch (localeIndex) {
            case 0:
                return "The phone can't find your location and send new orders. Change your location, preferably to an open area.";
            case 1:
                return "The phone can't find your location and send new orders. Change your location, preferably to an open area.";
            case 2:
                return "Telefonen kan ikke oppdage posisjonen din for \u00e5 sende nye bestillinger. Endre posisjonen din, helst til et \u00e5pent omr\u00e5de.";
            case 3:
                return "The phone can't find your location and send new orders. Change your location, preferably to an open area.";
            case 4:
                return "Telefon nie mo\u017ce wykry\u0107 Twojej lokalizacji w celu wys\u0142ania nowych zlece\u0144. Zmie\u0144 swoj\u0105 lokalizacj\u0119, najlepiej na otwart\u0105 przestrze\u0144.";
            case 5:
                return "O celular n\u00e3o consegue detectar sua localiza\u00e7\u00e3o para enviar novos pedidos. Mude sua localiza\u00e7\u00e3o, de prefer\u00eancia para uma \u00e1rea aberta.";
            case 6:
                return "O telefone n\u00e3o consegue detetar a sua localiza\u00e7\u00e3o para o envio de novos pedidos. Mude a sua localiza\u00e7\u00e3o, de prefer\u00eancia para uma \u00e1rea aberta.";
            case 7:
                return "Telefonul nu v\u0103 poate detecta loca\u021bia pentru a trimite noi comenzi. Schimba\u021bi-v\u0103 loca\u021bia, de preferin\u021b\u0103 \u00eentr-o zon\u0103 deschis\u0103.";
            case 8:
                return "\u0422\u0435\u043b\u0435\u0444\u043e\u043d \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0443\u0437\u043d\u0430\u0442\u044c \u0432\u0430\u0448\u0435 \u043c\u0435\u0441\u0442\u043e\u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435 \u0438 \u043f\u0440\u0438\u0441\u043b\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b. \u0418\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0432\u0430\u0448\u0435 \u043c\u0435\u0441\u0442\u043e\u043d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435, \u0436\u0435\u043b\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u043d\u0430 \u043e\u0442\u043a\u0440\u044b\u0442\u0443\u044e \u043c\u0435\u0441\u0442\u043d\u043e\u0441\u0442\u044c.";
            case 9:
                return "Telefon ne mo\u017ee da otkrije va\u0161u lokaciju da bi poslao nove porud\u017ebine. Promenite svoju lokaciju, po moguc\u0301nosti na otvoreno podru\u010dje.";
            case 10:
                return "The phone can't find your location and send new orders. Change your location, preferably to an open area.";
            case 11:
                return "Telef\u00f3n nem\u00f4\u017ee zisti\u0165 va\u0161u polohu, aby mohol odosiela\u0165 nov\u00e9 objedn\u00e1vky. Zme\u0148te svoju polohu, najlep\u0161ie na otvoren\u00e9 priestranstvo.";
            case 12:
                return "Taleefanka ma ogaan karo goobtaada si loo soo diro dalabyo cusub. Beddel goobtaada, gaar ahaan meel bannaan.";
            case 13:
                return "El tel\u00e9fono no puede detectar tu ubicaci\u00f3n para enviar nuevos pedidos. Cambia tu ubicaci\u00f3n, preferiblemente a una zona abierta.";
            case 14:
                return "Telefonen kan inte hitta din plats och skicka nya best\u00e4llningar. \u00c4ndra din plats och helst i ett \u00f6ppet omr\u00e5de.";
            case 15:
                return "\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e\u0e17\u0e4c\u0e15\u0e23\u0e27\u0e08\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e42\u0e14\u0e22\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1e\u0e37\u0e49\u0e19\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e34\u0e14\u0e42\u0e25\u0e48\u0e07\u0e08\u0e30\u0e14\u0e35\u0e01\u0e27\u0e48\u0e32";
            case 16:
                return "Telefon, yeni sipari\u015fler g\u00f6ndermek i\u00e7in konumunuzu alg\u0131layamaz. Konumunuzu, tercihen a\u00e7\u0131k bir alana de\u011fi\u015ftirin.";
            case 17:
                return "\u0422\u0435\u043b\u0435\u0444\u043e\u043d\u0443 \u043d\u0435 \u0432\u0434\u0430\u043b\u043e\u0441\u044f \u0432\u0438\u0437\u043d\u0430\u0447\u0438\u0442\u0438 \u0432\u0430\u0448\u0435 \u0440\u043e\u0437\u0442\u0430\u0448\u0443\u0432\u0430\u043d\u043d\u044f \u0434\u043b\u044f \u043d\u0430\u0434\u0441\u0438\u043b\u0430\u043d\u043d\u044f \u043d\u043e\u0432\u0438\u0445 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c. \u041f\u0435\u0440\u0435\u0439\u0434\u0456\u0442\u044c \u0432 \u0456\u043d\u0448\u0435 \u0440\u043e\u0437\u0442\u0430\u0448\u0443\u0432\u0430\u043d\u043d\u044f, \u0431\u0430\u0436\u0430\u043d\u043e \u043d\u0430 \u0432\u0456\u0434\u043a\u0440\u0438\u0442\u0443 \u043c\u0456\u0441\u0446\u0435\u0432\u0456\u0441\u0442\u044c.";
            case 18:
                // This text is in a right-to-left script. It comes from the same switch as the
                // left-to-right texts, so any layout direction has to be decided by the caller
                // from the locale, not from this method.
                return "\u0646\u0626\u06d2 \u0622\u0631\u0688\u0631\u0632 \u0628\u06be\u06cc\u062c\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0641\u0648\u0646 \u0622\u067e \u06a9\u06d2 \u0645\u0642\u0627\u0645 \u06a9\u0627 \u067e\u062a\u06c1 \u0646\u06c1\u06cc\u06ba \u0644\u06af\u0627 \u0633\u06a9\u062a\u0627\u06d4 \u0627\u067e\u0646\u0627 \u0645\u0642\u0627\u0645 \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631\u06cc\u06ba\u060c \u062a\u0631\u062c\u06cc\u062d\u0627\u064b \u06a9\u0633\u06cc \u06a9\u06be\u0644\u06d2 \u0639\u0644\u0627\u0642\u06d2 \u0645\u06cc\u06ba\u06d4";
            // Any index without its own case gets this English text, so adding a locale means
            // adding a case here and in the two other getters at the same index. Otherwise the new
            // locale shows a mix of languages.
            default:
                return "The phone can't find your location and send new orders. Change your location, preferably to an open area.";
        }
    }

    @Override
    public final String getDashboardButtonLabel() {
        // The cases must use the same numbers as getLocationErrorMessage and getLevelDescription,
        // because one localeIndex drives all three. Indices 0, 1, 3 and 10, and the default, share
        // the English label, so editing one of them does not change the others.
        switch (localeIndex) {
            case 0:
                // The brand name stays untranslated in every locale, so a search for it finds each
                // label. Its position in the phrase differs by language: before the noun in some
                // texts, after it in others. Keep each translation as a whole string rather than
                // joining it from pieces.
                return "Go to Stripe Dashboard";
            case 1:
                return "Go to Stripe Dashboard";
            case 2:
                return "G\u00e5 til Stripe-dashbordet";
            case 3:
                return "Go to Stripe Dashboard";
            case 4:
                return "Przejd\u017a do pulpitu nawigacyjnego Stripe";
            case 5:
                return "Acessar o painel do Stripe";
            case 6:
                return "Aceder ao painel de controlo do Stripe";
            case 7:
                return "Accesa\u021bi tabloul de bord Stripe";
            case 8:
                return "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 Stripe \u043a\u0430\u0431\u0438\u043d\u0435\u0442";
            case 9:
                return "Idi na Stripe kontrolnu tablu";
            case 10:
                return "Go to Stripe Dashboard";
            case 11:
                return "Prejs\u0165 na ovl\u00e1dac\u00ed panel Stripe";
            case 12:
                return "Tag Shaashada Stripe";
            case 13:
                return "Ir al panel de control de Stripe";
            case 14:
                return "G\u00e5 till Stripe Dashboard";
            case 15:
                return "\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e41\u0e14\u0e0a\u0e1a\u0e2d\u0e23\u0e4c\u0e14 Stripe";
            case 16:
                return "Stripe Paneline Git";
            case 17:
                return "\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u043f\u0430\u043d\u0435\u043b\u044c Stripe";
            case 18:
                // This label is right-to-left text with the Latin brand name embedded, so the
                // visual order of the words depends on bidirectional layout in the view that shows
                // it.
                return "Stripe \u0688\u06cc\u0634 \u0628\u0648\u0631\u0688 \u067e\u0631 \u062c\u0627\u0626\u06cc\u06ba";
            default:
                return "Go to Stripe Dashboard";
        }
    }

    /**
     * Returns one fixed paragraph per locale with no placeholders, so the goals and review date
     * named in it have to be shown by separate UI. Nothing is substituted into these strings.
     */
    @Override
    public final String getLevelDescription() {
        // Same index mapping as the other two getters. Indices 0, 1, 3, 10 and the default share
        // the English paragraph, and indices 5 and 6 are two separately worded texts in one
        // language, so each case needs its own edits.
        switch (localeIndex) {
            case 0:
                return "This level offers the best terms as it was created for the most motivated and purposeful drivers. To stay on this level, achieve the following goals before the review date.";
            case 1:
                return "This level offers the best terms as it was created for the most motivated and purposeful drivers. To stay on this level, achieve the following goals before the review date.";
            case 2:
                return "Dette niv\u00e5et tilbyr de beste vilk\u00e5rene slik det ble laget for de mest motiverte og m\u00e5lrettede sj\u00e5f\u00f8rene. For \u00e5 holde deg p\u00e5 dette niv\u00e5et, oppn\u00e5 f\u00f8lgende m\u00e5l f\u00f8r gjennomgangsdatoen.";
            case 3:
                return "This level offers the best terms as it was created for the most motivated and purposeful drivers. To stay on this level, achieve the following goals before the review date.";
            case 4:
                return "Ten poziom oferuje najlepsze warunki, poniewa\u017c zosta\u0142 stworzony dla najbardziej zmotywowanych i zdecydowanych kierowc\u00f3w. Aby pozosta\u0107 na tym poziomie, przed dat\u0105 przegl\u0105du osi\u0105gnij nast\u0119puj\u0105ce cele.";
            case 5:
                return "Este n\u00edvel oferece as melhores condi\u00e7\u00f5es, pois foi criado para os motoristas mais motivados e determinados. Para permanecer nesse n\u00edvel, atinja as seguintes metas antes da data de revis\u00e3o.";
            case 6:
                return "Este n\u00edvel oferece as melhores condi\u00e7\u00f5es, pois foi criado para os motoristas mais motivados e determinados. Para permanecer neste n\u00edvel, alcance os seguintes objetivos antes da data de revis\u00e3o.";
            case 7:
                return "Acest nivel ofer\u0103 cele mai bune condi\u021bii, deoarece a fost creat pentru cei mai motiva\u021bi \u0219i angaja\u021bi \u0219oferi. Pentru a r\u0103m\u00e2ne la acest nivel, realiza\u021bi urm\u0103toarele obiective \u00eenainte de data evalu\u0103rii.";
            case 8:
                return "\u042d\u0442\u043e\u0442 \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u043f\u0440\u0435\u0434\u043b\u0430\u0433\u0430\u0435\u0442 \u043b\u0443\u0447\u0448\u0438\u0435 \u0443\u0441\u043b\u043e\u0432\u0438\u044f, \u0442\u0430\u043a \u043a\u0430\u043a \u043e\u043d \u0431\u044b\u043b \u0441\u043e\u0437\u0434\u0430\u043d \u0434\u043b\u044f \u0441\u0430\u043c\u044b\u0445 \u0446\u0435\u043b\u0435\u0443\u0441\u0442\u0440\u0435\u043c\u043b\u0435\u043d\u043d\u044b\u0445 \u0438 \u043c\u043e\u0442\u0438\u0432\u0438\u0440\u043e\u0432\u0430\u043d\u043d\u044b\u0445 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0435\u0439. \u0427\u0442\u043e\u0431\u044b \u043e\u0441\u0442\u0430\u0442\u044c\u0441\u044f \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0440\u043e\u0432\u043d\u0435, \u0434\u043e\u0441\u0442\u0438\u0433\u043d\u0438\u0442\u0435 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0445 \u0446\u0435\u043b\u0435\u0439 \u0434\u043e \u0434\u0430\u0442\u044b \u043f\u0435\u0440\u0435\u0441\u043c\u043e\u0442\u0440\u0430.";
            case 9:
                return "Ovaj nivo nudi najbolje uslove jer je kreiran za najmotivisanije i najsvrsishodnije voza\u010de. Da biste ostali na ovom nivou, ostvarite sledec\u0301e ciljeve pre datuma pregleda.";
            case 10:
                return "This level offers the best terms as it was created for the most motivated and purposeful drivers. To stay on this level, achieve the following goals before the review date.";
            case 11:
                return "T\u00e1to \u00farove\u0148 pon\u00faka najlep\u0161ie podmienky, preto\u017ee bola vytvoren\u00e1 pre najmotivovanej\u0161\u00edch a naj\u00fa\u010delnej\u0161\u00edch vodi\u010dov. Ak chcete zosta\u0165 na tejto \u00farovni, dosiahnite nasleduj\u00face ciele pred d\u00e1tumom kontroly.";
            case 12:
                return "Heerkani wuxuu bixiyaa ereyada ugu fiican sida loo abuuray darawalada ugu dhiirigelinta iyo ujeedada leh. Si aad heerkan ugu sii jirto, gaadh yoolalka soo socda ka hor taariikhda dib u eegista.";
            case 13:
                return "Este nivel ofrece las mejores condiciones, ya que fue creado para los conductores m\u00e1s motivados y decididos. Para permanecer en este nivel, consigue los siguientes objetivos antes de la fecha de revisi\u00f3n.";
            case 14:
                return "Den h\u00e4r niv\u00e5n erbjuder de b\u00e4sta villkoren eftersom den skapades f\u00f6r de mest motiverade och ambiti\u00f6sa f\u00f6rarna. Om du vill stanna kvar p\u00e5 den h\u00e4r niv\u00e5n, m\u00e5ste du uppn\u00e5 f\u00f6ljande m\u00e5l f\u00f6re granskningsdatumet.";
            case 15:
                return "\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e19\u0e35\u0e49\u0e19\u0e33\u0e40\u0e2a\u0e19\u0e2d\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e17\u0e35\u0e48\u0e14\u0e35\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14 \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e02\u0e36\u0e49\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e21\u0e35\u0e41\u0e23\u0e07\u0e08\u0e39\u0e07\u0e43\u0e08\u0e41\u0e25\u0e30\u0e21\u0e35\u0e08\u0e38\u0e14\u0e21\u0e38\u0e48\u0e07\u0e2b\u0e21\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e19\u0e35\u0e49 \u0e43\u0e2b\u0e49\u0e1a\u0e23\u0e23\u0e25\u0e38\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49\u0e01\u0e48\u0e2d\u0e19\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a";
            case 16:
                return "Motivasyonu en y\u00fcksek ve en istekli s\u00fcr\u00fcc\u00fcler i\u00e7in olu\u015fturulan bu seviye, en iyi \u015fartlar\u0131 sunar. Bu seviyede kalmak i\u00e7in inceleme tarihinden \u00f6nce a\u015fa\u011f\u0131daki hedeflere ula\u015f\u0131n.";
            case 17:
                return "\u041d\u0430 \u0446\u044c\u043e\u043c\u0443 \u0440\u0456\u0432\u043d\u0456 \u0443\u043c\u043e\u0432\u0438 \u043d\u0430\u0439\u043a\u0440\u0430\u0449\u0456, \u0430\u0434\u0436\u0435 \u0439\u043e\u0433\u043e \u0441\u0442\u0432\u043e\u0440\u0435\u043d\u043e \u0434\u043b\u044f \u043d\u0430\u0439\u043c\u043e\u0442\u0438\u0432\u043e\u0432\u0430\u043d\u0456\u0448\u0438\u0445 \u0456 \u043d\u0430\u0439\u0446\u0456\u043b\u0435\u0441\u043f\u0440\u044f\u043c\u043e\u0432\u0430\u043d\u0456\u0448\u0438\u0445 \u0432\u043e\u0434\u0456\u0457\u0432. \u0429\u043e\u0431 \u0437\u0430\u043b\u0438\u0448\u0430\u0442\u0438\u0441\u044f \u043d\u0430 \u0446\u044c\u043e\u043c\u0443 \u0440\u0456\u0432\u043d\u0456, \u0434\u043e \u0434\u0430\u0442\u0438 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u043a\u0438 \u0432\u0438\u043a\u043e\u043d\u0430\u0439\u0442\u0435 \u043d\u0430\u0432\u0435\u0434\u0435\u043d\u0456 \u0434\u0430\u043b\u0456 \u0446\u0456\u043b\u0456.";
            case 18:
                return "\u06cc\u06c1 \u0644\u06cc\u0648\u0644 \u0628\u06c1\u062a\u0631\u06cc\u0646 \u0634\u0631\u0627\u0626\u0637 \u067e\u06cc\u0634 \u06a9\u0631\u062a\u0627 \u06c1\u06d2 \u06a9\u06cc\u0648\u0646\u06a9\u06c1 \u0627\u0633\u06d2 \u0627\u0646\u062a\u06c1\u0627\u0626\u06cc \u062d\u0648\u0635\u0644\u06c1 \u0627\u0641\u0632\u0627 \u0627\u0648\u0631 \u0628\u0627\u0645\u0642\u0635\u062f \u0688\u0631\u0627\u0626\u06cc\u0648\u0631\u0648\u06ba \u06a9\u06d2 \u0644\u06cc\u06d2 \u0628\u0646\u0627\u06cc\u0627 \u06af\u06cc\u0627 \u062a\u06be\u0627\u06d4 \u0627\u0633 \u0644\u06cc\u0648\u0644 \u067e\u0631 \u0631\u06c1\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2\u060c \u062c\u0627\u0626\u0632\u06d2 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e \u0633\u06d2 \u0642\u0628\u0644 \u062f\u0631\u062c \u0630\u06cc\u0644 \u0627\u06c1\u062f\u0627\u0641 \u062d\u0627\u0635\u0644 \u06a9\u0631\u06cc\u06ba\u06d4";
            default:
                // Unknown or out-of-range indices end here with the English paragraph, never with
                // null, so callers can use the result without a null check.
                return "This level offers the best terms as it was created for the most motivated and purposeful drivers. To stay on this level, achieve the following goals before the review date.";
        }
    }
}
