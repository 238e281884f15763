package app.localization;

import text.StringFormatter;

/*
 * Returns locale-specific UI strings: the level-up hint, trip-end confirmation, preorder label,
 * call wait hint and overlay permission label. Each one picks its text by the locale index field.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the text in every method below. Valid values are 0 to 18; any other value, including
     * a negative one, falls to each method's default branch instead of failing.
     */
    public final int localeIndex;

    /**
     * The index is stored without a range check, so an out-of-range value is accepted here and
     * only shows up later as default text.
     */
    public LocalizedStrings(int localeIndex) { this.localeIndex = localeIndex; }

    /**
     * Several indices, such as 0, 1, 3 and 10, return the same text as the default branch, so for
     * those an unknown index cannot be told apart from a known one by this method's output.
     */
    @Override
    public final String levelUpHint() {
        // A switch with no shared lookup keeps each language's string next to its index; adding a
        // locale means adding a case with the same number to all five methods.
        switch (localeIndex) {
            case 0: return "How to level up?";
            case 1: return "How to level up?";
            case 2: return "Hvordan n\u00e5 neste niv\u00e5?";
            case 3: return "How to level up?";
            case 4: return "Jak awansowa\u0107 na wy\u017cszy poziom?";
            case 5: return "Como subir de n\u00edvel?";
            case 6: return "Como subir de n\u00edvel?";
            case 7: return "Cum pot avansa la nivelul superior?";
            case 8: return "\u041a\u0430\u043a \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u044d\u0442\u043e\u0442 \u0443\u0440\u043e\u0432\u0435\u043d\u044c?";
            case 9: return "Kako pre\u0107i na vi\u0161i nivo?";
            case 10: return "How to level up?";
            case 11: return "Ako zv\u00fd\u0161i\u0165 \u00farove\u0148?";
            case 12: return "Sidee kor loogu qaadi karaa?";
            case 13: return "\u00bfC\u00f3mo subir de nivel?";
            case 14: return "Hur g\u00e5r jag upp i niv\u00e5?";
            case 15: return "\u0e08\u0e30\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e40\u0e25\u0e40\u0e27\u0e25\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e44\u0e23?";
            case 16: return "Nas\u0131l seviye atlan\u0131r?";
            case 17: return "\u042f\u043a \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u0440\u0456\u0432\u0435\u043d\u044c \u0432\u0438\u0449\u0435?";
            case 18: return "\u0644\u06cc\u0648\u0644 \u06a9\u06cc\u0633\u06d2 \u0628\u0691\u06be\u0627\u0626\u06cc\u06ba\u061f";
            default: return "How to level up?";
        }
    }

    /**
     * Each case holds one full confirmation sentence in one language, so the same index must keep
     * meaning the same language across all five methods; reordering cases in one method alone
     * would mix languages on one screen.
     */
    @Override
    public final String tripEndConfirmation() {
        switch (localeIndex) {
            case 0: return "Perjalanan baru sahaja bermula. Jika anda selesai di sini, kos tidak akan dikira lagi. Selesaikan?";
            case 1: return "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430\u0430 \u0446\u0443\u0446\u043b\u0430\u0445 \u0443\u0443?";
            case 2: return "Reisen har nettopp startet. Hvis du er ferdig her, blir prisen ikke beregnet videre. Fullf\u00f8re?";
            case 3: return "\u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u0628\u0647 \u0645\u0642\u0635\u062f \u0646\u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f.\u0627\u06af\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0628\u0647 \u0633\u0641\u0631 \u062e\u0648\u062f \u062e\u0627\u062a\u0645\u0647 \u0628\u062f\u0647\u06cc\u062f \u060c \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0647 \u0628\u0639\u062f \u06a9\u0631\u0627\u06cc\u0647 \u0627\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0645\u0646\u0638\u0648\u0631 \u0646\u062e\u0648\u0627\u0647\u062f \u0634\u062f . \u0622\u06cc\u0627 \u062e\u0627\u062a\u0645\u0647 \u0645\u06cc\u062f\u0647\u06cc\u062f\u061f";
            case 4: return "Podr\u00f3\u017c dopiero si\u0119 zacz\u0119\u0142a. Je\u017celi sko\u0144czysz tu, koszt nie b\u0119dzie dalej obliczany. Sko\u0144czy\u0107?";
            case 5: return "A viagem acabou de ser iniciada. Se terminar aqui, o custo deixar\u00e1 de ser calculado. Terminar mesmo assim?";
            case 6: return "A viagem acabou de ser iniciada. Se terminar aqui, o custo deixar\u00e1 de ser calculado. Terminar mesmo assim?";
            case 7: return "Cursa tocmai a \u00eenceput. Dac\u0103 dori\u021bi s\u0103 o \u00eencheia\u021bi acum, costul nu va mai fi calculat. \u00cencheia\u021bi oricum?";
            case 8: return "\u041f\u043e\u0435\u0437\u0434\u043a\u0430 \u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u043e \u043d\u0430\u0447\u0430\u043b\u0430\u0441\u044c. \u0415\u0441\u043b\u0438 \u0432\u044b \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0435 \u043f\u043e\u0435\u0437\u0434\u043a\u0443, \u0442\u043e \u0440\u0430\u0441\u0447\u0435\u0442 \u0441\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u0438 \u0431\u0443\u0434\u0435\u0442 \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d. \u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c?";
            case 9: return "Vo\u017enja je tek po\u010dela. Ako zavr\u0161ite ovde tro\u0161kovi ne\u0107e vi\u0161e biti uve\u0107avani. Zavr\u0161iti vo\u017enju?";
            case 10: return "\u0db8\u0dd9\u0db8 \u0da0\u0dcf\u0dbb\u0dd2\u0d9a\u0dcf\u0dc0 \u0daf\u0dd0\u0db1\u0dca \u0d86\u0dbb\u0db8\u0dca\u0db7 \u0d9a\u0dbb \u0d87\u0dad. \u0d94\u0db6 \u0db8\u0dd9\u0dc4\u0dd2 \u0d9c\u0db8\u0db1 \u0d85\u0dc0\u0dc3\u0db1\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1\u0dda \u0db1\u0db8\u0dca, \u0dc0\u0dd2\u0dba\u0daf\u0db8 \u0dad\u0dc0\u0daf\u0dd4\u0dbb\u0da7\u0dad\u0dca \u0d9c\u0dab\u0db1\u0dba \u0d9a\u0dbb\u0db1\u0dd4 \u0db1\u0ddc\u0dbd\u0dd0\u0db6\u0dda. \u0d85\u0dc0\u0dc3\u0db1\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1?";
            case 11: return "Jazda sa len pr\u00e1ve za\u010dala. Ak ukon\u010d\u00edte jazdu tu, cestovn\u00e9 sa nebude \u010falej po\u010d\u00edta\u0165. Ukon\u010di\u0165 jazdu?";
            case 12: return "Safarka ayaa hadda la bilaabay. Haddaad halkan ku dhammayso kharashka sii kordhayaa lama xisaabin doono. Dhamaad?";
            case 13: return "El viaje acaba de iniciar. Si usted lo finaliza ahora, el costo no ser\u00e1 calculado m\u00e1s adelante. Finalizar?";
            case 14: return "Resan har just startat. Om du stannar h\u00e4r kommer kostnaden inte \u00f6ka. Avsluta?";
            case 15: return "\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e40\u0e1e\u0e34\u0e48\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19 \u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e35\u0e48\u0e15\u0e23\u0e07\u0e19\u0e35\u0e49 \u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22\u0e08\u0e30\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e19\u0e33\u0e21\u0e32\u0e04\u0e33\u0e19\u0e27\u0e13\u0e15\u0e48\u0e2d \u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14?";
            case 16: return "Yolculuk yeni ba\u015flam\u0131\u015ft\u0131r.Eger seyahatinizi burada sonland\u0131r\u0131rsan\u0131z daha fazla \u00fccret hesaplanmayacakt\u0131r.Sonland\u0131r\u0131ls\u0131n m\u0131?";
            case 17: return "\u041f\u043e\u0457\u0437\u0434\u043a\u0430 \u0449\u043e\u0439\u043d\u043e \u0440\u043e\u0437\u043f\u043e\u0447\u0430\u043b\u0430\u0441\u044c. \u042f\u043a\u0449\u043e \u0432\u0438 \u0437\u0443\u043f\u0438\u043d\u0438\u0442\u0435\u0441\u044c \u0442\u0443\u0442, \u0440\u043e\u0437\u0440\u0430\u0437\u0443\u043d\u043e\u043a \u0432\u0430\u0440\u0442\u043e\u0441\u0442\u0456 \u043f\u0440\u0438\u043f\u0438\u043d\u0438\u0442\u044c\u0441\u044f. \u0417\u0443\u043f\u0438\u043d\u0438\u0442\u0438\u0441\u044c?";
            case 18: return "\u0633\u0641\u0631 \u0627\u0628\u06be\u06cc \u0627\u0628\u06be\u06cc \u0634\u0631\u0648\u0639 \u06c1\u0648\u0627 \u06c1\u06d2\u06d4 \u0627\u06af\u0631 \u0627\u0653\u067e \u06cc\u06c1\u0627\u06ba \u062e\u062a\u0645 \u06a9\u0631\u062a\u06d2 \u06c1\u06cc\u06ba \u062a\u0648 \u0645\u0632\u06cc\u062f \u062e\u0631\u0686\u06c1 \u062d\u0633\u0627\u0628 \u0646\u06c1\u06cc\u06ba \u06c1\u0648\u06af\u0627\u06d4 \u06a9\u06cc\u0627 \u062e\u062a\u0645 \u06a9\u06cc\u0627 \u062c\u0627\u0626\u06d2\u061f";
            // The default branch here is not the English text the other methods fall back to, so
            // an unknown index yields a different language for this message than for the level-up
            // hint or overlay label.
            default: return "Chuy\u1ebfn \u0111i \u0111\u00e3 b\u1eaft \u0111\u1ea7u. N\u1ebfu b\u1ea1n d\u1eebng t\u1ea1i \u0111\u00e2y, gi\u00e1 ti\u1ec1n s\u1ebd kh\u00f4ng \u0111\u01b0\u1ee3c t\u00ednh ti\u1ebfp. D\u1eebng t\u1ea1i \u0111\u00e2y?";
        }
    }

    /**
     * The count is passed in already formatted as text and placed between the parentheses
     * unchanged, so digit grouping or localized digits are the caller's choice. For example, with
     * count "3" case 0 gives "Preorders (3)".
     */
    @Override
    public final String preorderLabel(String count) {
        switch (localeIndex) {
            // Every case keeps the same shape, a label then " (" + count + ")", so only the label
            // part differs by index; a new locale should follow that shape so the count stays in
            // the same place.
            case 0: return StringFormatter.concat("Preorders (", count, ")");
            case 1: return StringFormatter.concat("Preorders (", count, ")");
            case 2: return StringFormatter.concat("Forh\u00e5ndsbestillinger (", count, ")");
            case 3: return StringFormatter.concat("Preorders (", count, ")");
            case 4: return StringFormatter.concat("Zaplanowane przejazdy (", count, ")");
            // Cases 5 and 6 use different labels here, while they return identical text in the
            // level-up, trip-end and call-wait methods; the two indices must stay separate because
            // this method and the overlay label tell them apart.
            case 5: return StringFormatter.concat("Pr\u00e9-reservas (", count, ")");
            case 6: return StringFormatter.concat("Pr\u00e9-pedidos (", count, ")");
            case 7: return StringFormatter.concat("Precomenzi (", count, ")");
            case 8: return StringFormatter.concat("\u041f\u0440\u0435\u0434\u0437\u0430\u043a\u0430\u0437\u044b (", count, ")");
            case 9: return StringFormatter.concat("Prednarud\u017ebine (", count, ")");
            case 10: return StringFormatter.concat("Preorders (", count, ")");
            case 11: return StringFormatter.concat("Predobjedn\u00e1vky (", count, ")");
            case 12: return StringFormatter.concat("Dalabka hore (", count, ")");
            case 13: return StringFormatter.concat("Pedidos anticipados (", count, ")");
            case 14: return StringFormatter.concat("F\u00f6rbest\u00e4llningar (", count, ")");
            case 15: return StringFormatter.concat("\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e2d\u0e07\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32 (", count, ")");
            case 16: return StringFormatter.concat("\u00d6n sipari\u015fler (", count, ")");
            case 17: return StringFormatter.concat("\u041f\u0435\u0440\u0435\u0434\u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f (", count, ")");
            case 18: return StringFormatter.concat("\u067e\u06cc\u0634\u06af\u06cc \u0622\u0631\u0688\u0631\u0632 (", count, ")");
            default: return StringFormatter.concat("Preorders (", count, ")");
        }
    }

    /**
     * The five-minute wait is written into each string itself, not passed in, so changing the wait
     * time means editing every case, including the default.
     */
    @Override
    public final String callWaitHint() {
        switch (localeIndex) {
            case 0: return "Tunggu 5 min sebelum memanggil";
            case 1: return "5 \u043c\u0438\u043d\u0443\u0442 \u0445\u04af\u043b\u044d\u044d\u043d\u044d \u04af\u04af";
            // This case spells the number as a word rather than the digit 5 used by the others, so
            // a search for "5" across the cases will not find it.
            case 2: return "Vent fem minutter f\u00f8r du ringer";
            case 3: return "Wait 5 min before making a call";
            case 4: return "Zaczekaj 5 minut przedtem jak zadzwoni\u0107";
            case 5: return "Aguarde 5 minutos antes de telefonar";
            case 6: return "Aguarde 5 minutos antes de telefonar";
            case 7: return "A\u0219tepta\u021bi 5 minute \u00eenainte de a efectua un apel";
            case 8: return "\u041f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 5 \u043c\u0438\u043d\u0443\u0442 \u043f\u0440\u0435\u0436\u0434\u0435 \u0447\u0435\u043c \u043f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c";
            case 9: return "\u010cekaj 5 minuta pre pozivanja";
            case 10: return "\u0d87\u0db8\u0dad\u0dd4\u0db8\u0d9a\u0dca \u0d9c\u0dd0\u0db1\u0dd3\u0db8\u0da7 \u0db4\u0dd9\u0dbb \u0dc0\u0dd2\u0db1\u0dcf\u0da9\u0dd2 5 \u0d9a\u0dca \u0d89\u0db1\u0dca\u0db1";
            case 11: return "Po\u010dka\u0165 5 min\u00fat pred zavolan\u00edm";
            case 12: return "Sug 5 daqiiqo kahor wicitaanka";
            case 13: return "Aguardar 5 minutos antes de llamar";
            case 14: return "V\u00e4nta 5 min innan du ringer";
            case 15: return "\u0e23\u0e2d 5 \u0e19\u0e32\u0e17\u0e35\u0e01\u0e48\u0e2d\u0e19\u0e08\u0e30\u0e42\u0e17\u0e23";
            case 16: return "Aramadan \u00f6nce 5 dk. bekleyin.";
            case 17: return "\u0417\u0430\u0447\u0435\u043a\u0430\u0439\u0442\u0435 \u0449\u043e\u043d\u0430\u0439\u043c\u0435\u043d\u0448\u0435 5 \u0445\u0432\u0438\u043b\u0438\u043d \u043f\u0435\u0440\u0435\u0434 \u0442\u0438\u043c, \u044f\u043a \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443\u0432\u0430\u0442\u0438.";
            case 18: return "\u06a9\u0627\u0644 \u06a9\u0631\u0646\u06d2 \u0633\u06d2 \u067e\u06c1\u0644\u06d2 5 \u0645\u0646\u0679 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba";
            // As with the trip-end confirmation, the fallback is not English, unlike the defaults
            // of the level-up hint, preorder label and overlay label.
            default: return "\u0110\u1ee3i 5 ph\u00fat tr\u01b0\u1edbc khi g\u1ecdi";
        }
    }

    /**
     * Cases 5 and 6 return different wording here, as in the preorder label, so the two indices
     * are not interchangeable.
     */
    @Override
    public final String overlayPermissionLabel() {
        switch (localeIndex) {
            case 0: return "Enable screen overlay";
            case 1: return "Enable screen overlay";
            case 2: return "Aktiver skjermoverlegg";
            case 3: return "Enable screen overlay";
            case 4: return "W\u0142\u0105cz nak\u0142adk\u0119 ekranow\u0105";
            case 5: return "Ativar bot\u00e3o flutuante";
            case 6: return "Ativar ecr\u00e3 flutuante";
            case 7: return "Activa\u021bi suprapunerea ecranului";
            case 8: return "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u043d\u0430\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u044d\u043a\u0440\u0430\u043d\u0430";
            case 9: return "Omogu\u0107i prekrivanje ekrana";
            case 10: return "Enable screen overlay";
            case 11: return "Povoli\u0165 prekrytie obrazovky";
            case 12: return "Daar badhanka sabaynaya";
            case 13: return "Habilitar la superposici\u00f3n de pantalla";
            case 14: return "Aktivera sk\u00e4rm\u00f6verl\u00e4gg";
            case 15: return "\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e42\u0e2d\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e40\u0e25\u0e22\u0e4c\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d";
            case 16: return "Ekran kaplamas\u0131n\u0131 etkinle\u015ftir";
            case 17: return "\u0423\u0432\u0456\u043c\u043a\u043d\u0443\u0442\u0438 \u043d\u0430\u043a\u043b\u0430\u0434\u0435\u043d\u043d\u044f \u0435\u043a\u0440\u0430\u043d\u0430";
            case 18: return "\u0627\u0633\u06a9\u0631\u06cc\u0646 \u0627\u0648\u0648\u0631\u0644\u06d2 \u06a9\u0648 \u0641\u0639\u0627\u0644 \u06a9\u0631\u06cc\u06ba";
            default: return "Enable screen overlay";
        }
    }

}
