package app.localization;

/**
 * Each instance serves one locale, fixed by localeIndex at construction, so a given instance
 * always returns the same description.
 */
public final class LocalizedStrings implements LocalizedText {

    /**
     * A locale index.
     */
    public final int localeIndex;

    /**
     * The description of the basic level, in the language picked by the locale index.
     */
    @Override
    public final String getDescription2() {

        // Declared final without a value so that every branch must assign it exactly once. A new
        // case that forgets the assignment will not compile.
        final String result;

        // Arrow cases do not fall through, so each index yields exactly the text of its own block.
        // Reordering the cases does not change any result.
        switch (this.localeIndex) {
            // Indexes 0, 1, 3 and 10 and the default all hold the same text. Editing the wording
            // in one of them leaves the others unchanged, so copies must be updated together to
            // stay in step.
            case 0 -> {
                result = "The basic level is available to all new users. This is the lowest level and you cannot be downgraded from here. To get promoted to a higher level, you need to reach its goals, and you will be automatically leveled up after the review date.";
            }
            case 1 -> {
                result = "The basic level is available to all new users. This is the lowest level and you cannot be downgraded from here. To get promoted to a higher level, you need to reach its goals, and you will be automatically leveled up after the review date.";
            }
            case 2 -> {
                result = "Det grunnleggende niv\u00e5et er tilgjengelig for alle nye brukere. Dette er det laveste niv\u00e5et, og du kan ikke nedgraderes herfra. For \u00e5 bli forfremmet til et h\u00f8yere niv\u00e5, m\u00e5 du m\u00e5lene, og du vil automatisk bli tatt til neste niv\u00e5 etter gjennomgangsdatoen.";
            }
            case 3 -> {
                result = "The basic level is available to all new users. This is the lowest level and you cannot be downgraded from here. To get promoted to a higher level, you need to reach its goals, and you will be automatically leveled up after the review date.";
            }
            case 4 -> {
                result = "Poziom podstawowy jest dost\u0119pny dla wszystkich nowych u\u017cytkownik\u00f3w. Jest to najni\u017cszy poziom i nie mo\u017cna przej\u015b\u0107 z niego na ni\u017cszy poziom. Aby awansowa\u0107 na wy\u017cszy poziom, musisz osi\u0105gn\u0105\u0107 jego cele, a po dacie przegl\u0105du automatycznie przejdziesz na wy\u017cszy poziom.";
            }
            case 5 -> {
                result = "O n\u00edvel b\u00e1sico est\u00e1 dispon\u00edvel para todos os novos usu\u00e1rios. Este \u00e9 o n\u00edvel mais baixo e voc\u00ea n\u00e3o pode ser rebaixado daqui. Para ser promovido a um n\u00edvel mais alto, voc\u00ea precisa atingir suas metas e ser\u00e1 automaticamente elevado ap\u00f3s a data de revis\u00e3o.";
            }
            case 6 -> {
                result = "O n\u00edvel b\u00e1sico est\u00e1 dispon\u00edvel para todos os novos utilizadores. Este \u00e9 o n\u00edvel mais baixo e n\u00e3o pode ser desclassificado a partir daqui. Para ser promovido a um n\u00edvel superior, \u00e9 necess\u00e1rio atingir os seus objetivos, e subir\u00e1 um n\u00edvel automaticamente ap\u00f3s a data de revis\u00e3o.";
            }
            case 7 -> {
                result = "Nivelul de baz\u0103 este disponibil pentru to\u021bi utilizatorii noi. Acesta este cel mai sc\u0103zut nivel \u0219i nu pute\u021bi fi retrogradat de aici. Pentru a fi promovat la un nivel superior, trebuie s\u0103 atinge\u021bi obiectivele acestuia \u0219i ve\u021bi fi avansat automat la nivelul superior dup\u0103 data evalu\u0103rii.";
            }
            case 8 -> {
                result = "\u0411\u0430\u0437\u043e\u0432\u044b\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0432\u0441\u0435\u043c \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f\u043c. \u042d\u0442\u043e \u043c\u0438\u043d\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c. \u0427\u0442\u043e\u0431\u044b \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u0431\u043e\u043b\u0435\u0435 \u0432\u044b\u0441\u043e\u043a\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c, \u0432\u0430\u043c \u043d\u0430\u0434\u043e \u0434\u043e\u0441\u0442\u0438\u0433\u043d\u0443\u0442\u044c \u0435\u0433\u043e \u0446\u0435\u043b\u0435\u0439 \u0438 \u0441\u0438\u0441\u0442\u0435\u043c\u0430 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u043e\u0432\u044b\u0441\u0438\u0442 \u0432\u0430\u0441 \u0434\u043e \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f \u043f\u043e\u0441\u043b\u0435 \u0434\u0430\u0442\u044b \u043f\u0435\u0440\u0435\u0441\u043c\u043e\u0442\u0440\u0430.";
            }
            case 9 -> {
                // One escape here is a combining mark that follows a plain letter, so the returned
                // string has two code points where a single accented letter might be expected.
                // Length and character comparisons will count both.
                result = "Osnovni nivo je dostupan svim novim korisnicima. Ovo je najni\u017ei nivo i odavde se ne mo\u017eete spustiti na ni\u017ei. Da biste bili unapre\u0111eni na vi\u0161i nivo, potrebno je da postignete njegove ciljeve i automatski c\u0301ete biti preba\u010deni nakon datuma pregleda.";
            }
            case 10 -> {
                result = "The basic level is available to all new users. This is the lowest level and you cannot be downgraded from here. To get promoted to a higher level, you need to reach its goals, and you will be automatically leveled up after the review date.";
            }
            case 11 -> {
                result = "Z\u00e1kladn\u00e1 \u00farove\u0148 je dostupn\u00e1 pre v\u0161etk\u00fdch nov\u00fdch pou\u017e\u00edvate\u013eov. Toto je najni\u017e\u0161ia \u00farove\u0148 a nem\u00f4\u017eete odtia\u013e prejs\u0165 na ni\u017e\u0161iu \u00farove\u0148. Ak chcete post\u00fapi\u0165 na vy\u0161\u0161iu \u00farove\u0148, mus\u00edte dosiahnu\u0165 jej ciele a po d\u00e1tume kontroly budete automaticky pov\u00fd\u0161en\u00ed.";
            }
            case 12 -> {
                result = "Heerka aasaasiga ah ayaa diyaar u ah dhammaan isticmaalayaasha cusub. Tani waa heerka ugu hooseeya oo halkan laguuma soo dejin karo. Si aad u hesho heer sare, waxaad u baahan tahay inaad gaadho yoolkeeda, oo si toos ah ayaa laguu simi doonaa ka dib taariikhda dib u eegista.";
            }
            case 13 -> {
                result = "El nivel b\u00e1sico est\u00e1 disponible para todos los nuevos usuarios. Este es el nivel m\u00e1s bajo y no se puede bajar de nivel desde aqu\u00ed. Para ascender a un nivel superior, tienes que alcanzar los objetivos correspondientes, y subir\u00e1s de nivel autom\u00e1ticamente despu\u00e9s de la fecha de revisi\u00f3n.";
            }
            case 14 -> {
                result = "Grundniv\u00e5n \u00e4r tillg\u00e4nglig f\u00f6r alla nya anv\u00e4ndare. Det h\u00e4r \u00e4r den l\u00e4gsta niv\u00e5n och du kan inte degraderas h\u00e4rifr\u00e5n. F\u00f6r att g\u00e5 upp i niv\u00e5 m\u00e5ste du uppn\u00e5 dess m\u00e5ls\u00e4ttningar och du g\u00e5r upp en niv\u00e5 automatiskt efter granskningsdatumet.";
            }
            case 15 -> {
                // This text has no sentence-ending period after its last word, unlike most of the
                // others. Code that splits or measures the description should not assume a
                // trailing period.
                result = "\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1e\u0e37\u0e49\u0e19\u0e10\u0e32\u0e19\u0e21\u0e35\u0e43\u0e2b\u0e49\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49\u0e43\u0e2b\u0e21\u0e48\u0e17\u0e38\u0e01\u0e04\u0e19 \u0e19\u0e35\u0e48\u0e04\u0e37\u0e2d\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49 \u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e43\u0e2b\u0e49\u0e2a\u0e39\u0e07\u0e02\u0e36\u0e49\u0e19 \u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e1a\u0e23\u0e23\u0e25\u0e38\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22 \u0e41\u0e25\u0e30\u0e04\u0e38\u0e13\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a";
            }
            case 16 -> {
                result = "Temel seviye t\u00fcm yeni kullan\u0131c\u0131lara a\u00e7\u0131kt\u0131r. Bu en d\u00fc\u015f\u00fck seviyedir ve buradan daha a\u015fa\u011f\u0131 d\u00fc\u015femezsiniz. Daha y\u00fcksek bir seviyeye y\u00fckselmek i\u00e7in o seviyenin hedeflerine ula\u015fman\u0131z gerekir ve inceleme tarihinden sonra otomatik olarak seviye atlars\u0131n\u0131z.";
            }
            case 17 -> {
                result = "\u0411\u0430\u0437\u043e\u0432\u0438\u0439 \u0440\u0456\u0432\u0435\u043d\u044c \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0438\u0439 \u0443\u0441\u0456\u043c \u043d\u043e\u0432\u0438\u043c \u043a\u043e\u0440\u0438\u0441\u0442\u0443\u0432\u0430\u0447\u0430\u043c. \u0426\u0435 \u043d\u0430\u0439\u043d\u0438\u0436\u0447\u0438\u0439 \u0440\u0456\u0432\u0435\u043d\u044c. \u0429\u043e\u0431 \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u0440\u0456\u0432\u0435\u043d\u044c \u0432\u0438\u0449\u0435, \u0432\u0430\u043c \u043f\u043e\u0442\u0440\u0456\u0431\u043d\u043e \u0432\u0438\u043a\u043e\u043d\u0430\u0442\u0438 \u0437\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0456 \u0434\u043b\u044f \u0446\u044c\u043e\u0433\u043e \u0432\u0438\u0449\u043e\u0433\u043e \u0440\u0456\u0432\u043d\u044f \u0446\u0456\u043b\u0456. \u0422\u043e\u0434\u0456 \u043f\u0456\u0441\u043b\u044f \u0434\u0430\u0442\u0438 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u043a\u0438 \u0432\u0438 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u043d\u043e \u043f\u0435\u0440\u0435\u0439\u0434\u0435\u0442\u0435 \u043d\u0430 \u043d\u043e\u0432\u0438\u0439 \u0440\u0456\u0432\u0435\u043d\u044c.";
            }
            case 18 -> {
                // This text is in a right-to-left script, so its display direction is left to
                // whatever renders it. The string itself is stored in logical order, like the
                // others.
                result = "\u0628\u0646\u06cc\u0627\u062f\u06cc \u0644\u06cc\u0648\u0644 \u062a\u0645\u0627\u0645 \u0646\u0626\u06d2 \u0635\u0627\u0631\u0641\u06cc\u0646 \u06a9\u06d2 \u0644\u06cc\u06d2 \u062f\u0633\u062a\u06cc\u0627\u0628 \u06c1\u06d2\u06d4 \u06cc\u06c1 \u0633\u0628 \u0633\u06d2 \u06a9\u0645 \u0644\u06cc\u0648\u0644 \u06c1\u06d2 \u0627\u0648\u0631 \u0622\u067e \u06a9\u0648 \u06cc\u06c1\u0627\u06ba \u0633\u06d2 \u0688\u0627\u0624\u0646 \u06af\u0631\u06cc\u0688 \u0646\u06c1\u06cc\u06ba \u06a9\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627\u06d4 \u0632\u0627\u0626\u062f \u0644\u06cc\u0648\u0644 \u067e\u0631 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2\u060c \u0622\u067e \u06a9\u0648 \u0627\u0633 \u06a9\u06d2 \u0627\u06c1\u062f\u0627\u0641 \u062a\u06a9 \u067e\u06c1\u0646\u0686\u0646\u06d2 \u06a9\u06cc \u0636\u0631\u0648\u0631\u062a \u06c1\u06d2\u060c \u0627\u0648\u0631 \u062c\u0627\u0626\u0632\u06c1 \u0644\u06cc\u0646\u06d2 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e \u06a9\u06d2 \u0628\u0639\u062f \u0622\u067e \u06a9\u0648 \u062e\u0648\u062f \u06a9\u0627\u0631 \u0637\u0648\u0631 \u067e\u0631 \u0644\u06cc\u0648\u0644 \u0627\u067e \u06a9\u0631 \u062f\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627\u06d4";
            }
            default -> {
                // Reached for any index without its own case, so an unknown locale still gets a
                // non-null description. Adding a locale means adding a case above; otherwise it
                // silently gets this text.
                result = "The basic level is available to all new users. This is the lowest level and you cannot be downgraded from here. To get promoted to a higher level, you need to reach its goals, and you will be automatically leveled up after the review date.";
            }
        }

        // Each branch returns a string literal, so the same index yields the same interned
        // instance on every call, and the result is never null.
        return result;
    }
}
