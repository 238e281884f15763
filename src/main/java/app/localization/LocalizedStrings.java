package app.localization;

import app.strings.StringFormatter;
import app.text.PassengerFormatter;
import app.util.TextJoiner;
import com.appsflyer.internal.f_2;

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

    @Override
    public String getDescription() {
        // Index 0 and every unlisted index share the last case, so a getter never returns null and
        // never throws for an unknown index.
        switch (localeIndex) {
            case 1:
                return "Description";
            case 2:
                return "Beskrivelse";
            case 3:
                return "Description";
            case 4:
                return "Opis";
            case 5:
                return "Descri\u00e7\u00e3o";
            case 6:
                return "Descri\u00e7\u00e3o";
            case 7:
                return "Descriere";
            case 8:
                return "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435";
            case 9:
                return "Opis";
            case 10:
                return "Description";
            case 11:
                return "Popis";
            case 12:
                return "Sharaxaad";
            case 13:
                return "Descripci\u00f3n";
            case 14:
                return "Beskrivning";
            case 15:
                return "\u0e04\u0e33\u0e2d\u0e18\u0e34\u0e1a\u0e32\u0e22";
            case 16:
                return "A\u00e7\u0131klama";
            case 17:
                return "\u041e\u043f\u0438\u0441";
            case 18:
                return "\u0648\u0636\u0627\u062d\u062a";
            // Case 0 sits on the default branch on purpose: adding a case label here without a
            // return would fall through to this text.
            case 0:
            default:
                return "Description";
        }
    }

    @Override
    public String getDriverRating() {
        // The numbering must match the other getters; a text added at a new index needs a case in
        // every getter, or that index shows the default text for the missing ones.
        switch (localeIndex) {
            // Indexes 1, 3 and 10 return the same text as the default, so removing those cases
            // changes nothing that a caller sees.
            case 1:
                return "Driver rating";
            case 2:
                return "Sj\u00e5f\u00f8rvurdering";
            case 3:
                return "Driver rating";
            case 4:
                return "Ocena kierowcy";
            case 5:
                // Indexes 5 and 6 hold two different wordings, so they are not interchangeable
                // even where one language appears to cover both.
                return "Avalia\u00e7\u00e3o do motorista";
            case 6:
                return "Classifica\u00e7\u00e3o do motorista";
            case 7:
                return "Evaluare \u0219ofer";
            case 8:
                return "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044f";
            case 9:
                return "Ocena voza\u010da";
            case 10:
                return "Driver rating";
            case 11:
                return "Hodnotenie vodi\u010da";
            case 12:
                return "Qiimaynta darawalka";
            case 13:
                return "Evaluaci\u00f3n del conductor";
            case 14:
                return "F\u00f6rarbetyg";
            case 15:
                return "\u0e04\u0e30\u0e41\u0e19\u0e19\u0e04\u0e19\u0e02\u0e31\u0e1a";
            case 16:
                return "S\u00fcr\u00fcc\u00fc puanlamas\u0131";
            case 17:
                return "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 \u0432\u043e\u0434\u0456\u044f";
            case 18:
                return "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u06cc \u062f\u0631\u062c\u06c1 \u0628\u0646\u062f\u06cc";
            case 0:
            default:
                return "Driver rating";
        }
    }

    @Override
    public String getStripeAccountExistsLabel() {
        // The word Stripe stays untranslated inside every text; changing it in one case leaves the
        // other locales out of step.
        switch (localeIndex) {
            case 1:
                return "I already have a Stripe account";
            case 2:
                return "Jeg har allerede en Stripe-konto";
            case 3:
                return "I already have a Stripe account";
            case 4:
                return "Mam ju\u017c konto Stripe";
            case 5:
                return "J\u00e1 tenho uma conta do Stripe";
            case 6:
                return "J\u00e1 tenho uma conta Stripe";
            case 7:
                return "Am deja un cont Stripe";
            case 8:
                return "\u0423 \u043c\u0435\u043d\u044f \u0443\u0436\u0435 \u0435\u0441\u0442\u044c Stripe \u0430\u043a\u043a\u0430\u0443\u043d\u0442";
            case 9:
                // This text writes the accent as a base letter followed by a combining mark, so
                // its length and equality checks differ from a precomposed form of the same word.
                return "Vec\u0301 imam Stripe nalog";
            case 10:
                return "I already have a Stripe account";
            case 11:
                return "U\u017e m\u00e1m \u00fa\u010det Stripe";
            case 12:
                return "Waxaan horey u lahaa xisaab Stripe";
            case 13:
                return "Ya tengo una cuenta de Stripe";
            case 14:
                return "Jag har redan ett Stripe-konto";
            case 15:
                return "\u0e09\u0e31\u0e19\u0e21\u0e35\u0e1a\u0e31\u0e0d\u0e0a\u0e35 Stripe \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27";
            case 16:
                return "Zaten bir Stripe hesab\u0131m var";
            case 17:
                return "\u0423 \u043c\u0435\u043d\u0435 \u0432\u0436\u0435 \u0454 \u043e\u0431\u043b\u0456\u043a\u043e\u0432\u0438\u0439 \u0437\u0430\u043f\u0438\u0441 Stripe";
            case 18:
                // Right-to-left text with an embedded Latin word; the layout has to handle mixed
                // direction, which this class leaves to the caller.
                return "\u0645\u06cc\u0631\u0627 Stripe \u0627\u06a9\u0627\u0624\u0646\u0679 \u067e\u06c1\u0644\u06d2 \u0633\u06d2 \u0645\u0648\u062c\u0648\u062f \u06c1\u06d2";
            case 0:
            default:
                return "I already have a Stripe account";
        }
    }

    @Override
    public String getChangePhotoLabel() {
        switch (localeIndex) {
            case 1:
                return "Change photo";
            case 2:
                return "Endre bilde";
            case 3:
                return "Change photo";
            case 4:
                return "Zmie\u0144 zdj\u0119cie";
            case 5:
                return "Mudar foto";
            case 6:
                return "Mudar fotografia";
            case 7:
                return "Schimba\u021bi fotografia";
            case 8:
                return "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0444\u043e\u0442\u043e";
            case 9:
                return "Promeni fotografiju";
            case 10:
                return "Change photo";
            case 11:
                return "Zmeni\u0165 fotku";
            case 12:
                return "Beddel sawirka";
            case 13:
                return "Cambiar foto";
            case 14:
                return "\u00c4ndra foto";
            case 15:
                return "\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e23\u0e39\u0e1b\u0e16\u0e48\u0e32\u0e22";
            case 16:
                return "Foto\u011fraf\u0131 de\u011fi\u015ftir";
            case 17:
                return "\u0417\u043c\u0456\u043d\u0438\u0442\u0438 \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0456\u044e";
            case 18:
                return "\u062a\u0635\u0648\u06cc\u0631 \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default:
                return "Change photo";
        }
    }

    @Override
    public String getBackgroundOrdersHint() {
        // Each text is one whole sentence ending in a period, except index 15, which has no final
        // punctuation, and index 18, which ends with its own script's full stop.
        switch (localeIndex) {
            case 1:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
            case 2:
                return "For \u00e5 motta nye bestillinger mens appen er minimert, la appen kj\u00f8re i bakgrunnen.";
            case 3:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
            case 4:
                return "Aby otrzymywa\u0107 nowe zlecenia, gdy aplikacja jest zminimalizowana, pozw\u00f3l aplikacji dzia\u0142a\u0107 w tle.";
            case 5:
                return "Para receber novos pedidos enquanto o aplicativo est\u00e1 minimizado, permita que o aplicativo seja executado em segundo plano.";
            case 6:
                return "Para receber novos pedidos enquanto a app est\u00e1 minimizada, permita que a app seja executada em segundo plano.";
            case 7:
                return "Pentru a primi comenzi noi \u00een timp ce aplica\u021bia este minimizat\u0103, permite\u021bi aplica\u021biei s\u0103 ruleze \u00een fundal.";
            case 8:
                return "\u0427\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b, \u043a\u043e\u0433\u0434\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e, \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044e \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0432 \u0444\u043e\u043d\u043e\u0432\u043e\u043c \u0440\u0435\u0436\u0438\u043c\u0435.";
            case 9:
                return "Da biste primali nove narud\u017ebine dok je aplikacija minimizirana, dozvolite aplikaciji da radi u pozadini.";
            case 10:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
            case 11:
                return "Ak chcete dost\u00e1va\u0165 nov\u00e9 objedn\u00e1vky, ke\u010f je aplik\u00e1cia minimalizovan\u00e1, povo\u013ete \u010dinnos\u0165 aplik\u00e1cie na pozad\u00ed.";
            case 12:
                return "Si aad u hesho dalabaad cusub inta app-ka la yareeyay, u ogolow app-ka inuu gadaal ka socdo.";
            case 13:
                return "Para recibir nuevos pedidos mientras la aplicaci\u00f3n est\u00e1 minimizada, permita que la aplicaci\u00f3n se ejecute en segundo plano.";
            case 14:
                return "Om du vill ta emot nya best\u00e4llningar n\u00e4r appen \u00e4r minimerad ska du till\u00e5ta att appen k\u00f6rs i bakgrunden.";
            case 15:
                return "\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e46 \u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e41\u0e2d\u0e1b\u0e16\u0e39\u0e01\u0e22\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e47\u0e01\u0e25\u0e07 \u0e01\u0e47\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e43\u0e2b\u0e49\u0e41\u0e2d\u0e1b\u0e17\u0e33\u0e07\u0e32\u0e19\u0e43\u0e19\u0e40\u0e1a\u0e37\u0e49\u0e2d\u0e07\u0e2b\u0e25\u0e31\u0e07";
            case 16:
                return "Uygulama simge durumuna k\u00fc\u00e7\u00fclt\u00fcld\u00fc\u011f\u00fcnde yeni sipari\u015fler almak i\u00e7in uygulaman\u0131n arka planda \u00e7al\u0131\u015fmas\u0131na izin verin.";
            case 17:
                return "\u0429\u043e\u0431 \u043e\u0442\u0440\u0438\u043c\u0443\u0432\u0430\u0442\u0438 \u043d\u043e\u0432\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f, \u043f\u043e\u043a\u0438 \u0437\u0430\u0441\u0442\u043e\u0441\u0443\u043d\u043e\u043a \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e, \u0434\u043e\u0437\u0432\u043e\u043b\u044c\u0442\u0435 \u0437\u0430\u0441\u0442\u043e\u0441\u0443\u043d\u043a\u0443 \u043f\u0440\u0430\u0446\u044e\u0432\u0430\u0442\u0438 \u0443 \u0444\u043e\u043d\u043e\u0432\u043e\u043c\u0443 \u0440\u0435\u0436\u0438\u043c\u0456.";
            case 18:
                // The Arabic-script comma and full stop here are separate code points from the
                // Latin ones, so splitting or trimming on "," or "." will not find them.
                return "\u0627\u06cc\u067e \u06a9\u06d2 \u0645\u0646\u06cc \u0645\u0627\u0626\u0632\u0688 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0646\u0626\u06d2 \u0622\u0631\u0688\u0631\u0632 \u0645\u0648\u0635\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2\u060c \u0627\u06cc\u067e \u06a9\u0648 \u067e\u0633 \u0645\u0646\u0638\u0631 \u0645\u06cc\u06ba \u0686\u0644\u0646\u06d2 \u06a9\u06cc \u0627\u062c\u0627\u0632\u062a \u062f\u06cc\u06ba\u06d4";
            case 0:
            default:
                return "To receive new orders while the app is minimized, allow the app to run in the background.";
        }
    }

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

  @Override
  public final String floatingOverlayHint() {
    // Indexes 0, 1, 3 and 10 return the same English sentence as the default, so these locales
    // show English for this hint while their other strings are translated.
    switch (localeIndex) {
      case 0:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 1:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 2:
        return "For å gjøre dette, aktiver Flytende-knappen i appinnstillingene. Nye bestillinger vil vises over andre apper, selv når appen din er minimert.";
      case 3:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 4:
        return "Aby to zrobić, włącz przycisk przestawny w ustawieniach aplikacji, a nowe zamówienia będą wyświetlane na wierzchu innych aplikacji, nawet gdy Twoja aplikacja jest zminimalizowana.";
      case 5:
        return "Para fazer isso, ative o botão Flutuante nas configurações do aplicativo e os novos pedidos serão exibidos acima de outros aplicativos, mesmo quando seu aplicativo estiver minimizado.";
      case 6:
        return "Para tal, ative o botão flutuante nas definições da aplicação, e as novas encomendas serão apresentadas por cima de outras aplicações, mesmo quando a aplicação está minimizada.";
      case 7:
        return "Pentru a face acest lucru, activa\u021bi butonul Flotant din set\u0103rile aplica\u021biei \u0219i noile comenzi vor fi afi\u0219ate deasupra altor aplica\u021bii, chiar \u0219i atunci c\u00e2nd aplica\u021bia este minimizat\u0103.";
      case 8:
        return "Для этого включите плавающую кнопку в настройках приложения. Новые заказы будут отображаться поверх других приложений даже если ваше приложение свернуто.";
      case 9:
        // The escapes here combine a base letter with U+0301, a combining acute accent, so the
        // visible letter is two code points long. Length checks or truncation on this text count
        // two chars for that letter.
        return "Da biste to uradili, omoguc\u0301ite plutajuc\u0301e dugme u pode\u0161avanjima aplikacije i nove narud\u017ebine c\u0301e se prikazivati iznad drugih aplikacija, \u010dak i kada je va\u0161a aplikacija minimizirana.";
      case 10:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 11:
        return "Ak to chcete urobiť, povoľte v nastaveniach aplikácie Plávajúce tlačidlo a nové objednávky sa budú zobrazovať nad ostatnými aplikáciami, aj keď je vaša aplikácia minimalizovaná.";
      case 12:
        return "Si aad u sameeyso tan, dhaqaaji badhannka Laalada ee kujira dejinta app-ka, waxaana dalabaadka cusub lagu soo bandhigi doonaa xaga kore ee app-ka kale, xitaa marka app-kaaga uu qarsanyahay.";
      case 13:
        return "Para hacer esto, habilita el botón Flotante en la configuración de la aplicación y las nuevas solicitudes se mostrarán sobre otras aplicaciones, incluso cuando tu aplicación esté minimizada.";
      case 14:
        return "Du gör det genom att aktivera den flytande knappen i appinställningarna. Nya beställningar visas ovanför andra appar, även när appen är minimerad.";
      case 15:
        return "ในการทำเช่นนี้ ให้เปิดใช้งานปุ่มลอยในการตั้งค่าแอป แล้วค\u0e4d\u0e32สั่งใหม่จะแสดงที่ด้านบนของแอปอื่นๆ แม้ว่าแอปของคุณจะถูกย่อขนาดลงก็ตาม";
      case 16:
        return "Bunu yapmak için uygulama ayarlarından Kayan düğmeyi etkinleştirin. Böylece uygulamanız küçültülmüş olsa da yeni siparişler, diğer uygulamaların üzerinde görüntülenir.";
      case 17:
        // Uses U+2019, a typographic apostrophe, not the ASCII quote, so literal matching on this
        // string must use the same code point.
        return "Для цього ввімкніть плаваючу кнопку в налаштуваннях додатка, і нові замовлення з\u2019являтимуться поверх інших додатків, навіть коли цей додаток згорнуто.";
      case 18:
        // Right-to-left text. Its display direction depends on the bidi handling of the view that
        // shows it, not on this string.
        return "یہ کرنے کے لیے، ایپ کی ترتیبات میں فلوٹنگ بٹن کو فعال کریں اور نئے آرڈرز دیگر ایپس کے اوپر ڈسپلے ہو جائیں گے، چاہے آپ کی ایپ منیمائز ہی کیوں نہ ہوئی ہو۔";
      default:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
    }
  }

  @Override
  public final String manufactureYearPrompt() {
    // Unlike floatingOverlayHint, the default here is not English. Any index outside 0 to 18 gets
    // this non-English prompt, so adding a locale without a case gives that user text in a
    // different language.
    switch (localeIndex) {
      case 0:
        return "Sila masukkan tahun pengeluaran kereta anda";
      case 1:
        return "Үйлдвэрлэсэн он";
      case 2:
        return "Angi bilens produksjonsår";
      case 3:
        return "لطفاً سال تولید خودروی خود را وارد نمائید.";
      case 4:
        return "Proszę, podaj rok produkcji Twojego samochodu";
      // Indexes 5 and 6 return identical text for this prompt, although they differ in the other
      // methods.
      case 5:
        return "Por favor, introduza o ano do modelo do seu veículo";
      case 6:
        return "Por favor, introduza o ano do modelo do seu veículo";
      case 7:
        return "V\u0103 rug\u0103m s\u0103 introduce\u021bi anul de fabrica\u021bie al vehiculului dvs.";
      case 8:
        return "Введите год производства";
      case 9:
        return "Unesite godinu proizvodnje va\u0161eg automobila";
      case 10:
        return "කරුණාකර ඔබගේ වාහනයේ නිෂ්පාදන වර්ෂය ඇතුලත් කරන්න";
      case 11:
        return "Zadajte rok výroby vášho auta";
      case 12:
        return "Fadlan gali sanadka wax soo saarka ee gaarigaaga";
      case 13:
        return "Por favor ingrese el año de producción de su auto";
      case 14:
        return "Var vänlig ange produktionsåret för din bil";
      case 15:
        return "กรุณากรอกปีการผลิตของรถยนต์ของคุณ";
      case 16:
        return "Lütfen aracınızın üretim yılını giriniz";
      case 17:
        return "Вкажіть рік виготовлення автомобіля";
      case 18:
        return "براہِ مہربانی اپنے گاڑی کے بننے کا سال درج کریں";
      default:
        return "Vui lòng điền năm sản xuất của xe";
    }
  }

  @Override
  public final String targetTerms() {
    // Several indexes (0, 1, 3, 10) and the default return the same English label.
    switch (localeIndex) {
      case 0:
        return "Target terms";
      case 1:
        return "Target terms";
      case 2:
        return "Målvilkår";
      case 3:
        return "Target terms";
      case 4:
        return "Warunki docelowe";
      case 5:
        return "Termos visados";
      case 6:
        return "Termos alvo";
      case 7:
        return "Condi\u021bii \u021bint\u0103";
      case 8:
        return "Целевые условия";
      case 9:
        return "Ciljni uslovi";
      case 10:
        return "Target terms";
      case 11:
        return "Cieľové podmienky";
      case 12:
        return "Shuruudaha bartilmaameedka ah";
      case 13:
        return "Términos del objetivo";
      case 14:
        return "Målvillkor";
      case 15:
        return "เงื่อนไขเป้าหมาย";
      case 16:
        return "Hedef şartlar";
      case 17:
        return "Цільові умови";
      case 18:
        return "ہدف کی شرائط";
      default:
        return "Target terms";
    }
  }

  @Override
  public final String transferFailedMessage() {
    // As in manufactureYearPrompt, the default branch returns a non-English message, so an
    // unmapped index shows that text rather than English.
    switch (localeIndex) {
      case 0:
        return "Penghantaran kredit gagal";
      case 1:
        return "Кредит илгээлт амжилтгүй";
      case 2:
        return "Kunne ikke overføre penger";
      // This failure message covers the money transfer as a whole and gives no reason or amount,
      // so callers that need details must show them separately.
      case 3:
        return "Failed to transfer money";
      case 4:
        return "Przelanie pieniędzy nie powiodło się";
      case 5:
        return "Falha na transferência de dinheiro";
      case 6:
        return "Falha de transferência de dinheiro";
      case 7:
        return "Transferul banilor a e\u0219uat";
      case 8:
        return "Ошибка при переводе денег";
      case 9:
        return "Neuspešno slanje sredstava";
      case 10:
        return "අරමුදල් යැවීමට නොහැකිවිය";
      case 11:
        return "Peniaze sa nepodarilo previesť";
      case 12:
        return "Ku guuldareystay in la xawilo lacagta";
      case 13:
        return "Error al transferir dinero";
      case 14:
        return "Det gick inte att överföra pengar";
      case 15:
        return "โอนเงินไม่สำเร็จ";
      case 16:
        return "Para transferi başarısız oldu";
      case 17:
        return "Не вдалося переказати кошти";
      case 18:
        return "رقم منتقل کرنے میں ناکامی ہوئی";
      default:
        return "Gửi tín dụng không thành công";
    }
  }

    @Override
    public String getTimeZoneErrorMessage() {
        // Indices 0 to 18 each select one language, and any other value takes the default text. A
        // new language has to get the same index in every method of this class, because the
        // methods share one numbering.
        switch(localeIndex) {
            case 0: return "Peranti anda mempunyai zon masa yang salah. Sila aktifkan \"Tetapkan masa secara automatik\" dalam Tetapan.";
            case 1: return "Таны утасны цаг буруу байна. Цагаа тохируулна уу";
            case 2: return "Enheten din har feil tidssone. Slå på «Still tid automatisk» i Innstillinger.";
            case 3: return "\u0632\u0645\u0627\u0646 \u062f\u0631 \u062a\u0644\u0641\u0646 \u0634\u0645\u0627 \u062f\u0631\u0633\u062a \u062a\u0646\u0638\u06cc\u0645 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0632\u0645\u0627\u0646\" \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc\u062f.";
            case 4: return "Twoje urządzenie ma niepoprawną strefę czasową. Proszę, włącz \"Ustaw czas automatycznie\" w Ustawieniach.";
            case 5: return "O seu dispositivo está com o fuso horário incorreto. Por favor, ative a opção \"Definir hora automaticamente \" em Configurações.";
            case 6: return "O seu dispositivo está com o fuso horário incorreto. Por favor, ative a opção \"Definir hora automaticamente \" nas Definições.";
            case 7: return "Dispozitivul dvs. are un fus orar incorect. V\u0103 rug\u0103m s\u0103 activa\u021bi \u201eSeta\u021bi ora automat\u201d din Set\u0103ri.";
            case 8: return "В вашем устройстве задан неправильный часовой пояс. Пожалуйста, включите автоматическую установку времени в настройках.";
            case 9: return "Vaš uređaj ima neispravno vreme ili vremensku zonu. Molimo u podešavanjima izaberite \"Postavi vreme automatski\".";
            case 10: return "\u0d94\u0db6\u0d9c\u0dda \u0d8b\u0db4\u0dcf\u0d82\u0d9c\u0dba \u0dc3\u0dcf\u0dc0\u0daf\u0dca\u0dba \u0d9a\u0dcf\u0dbd \u0dc4\u0ddd \u0dc0\u0dda\u0dbd\u0dcf \u0d9a\u0dbd\u0dcf\u0db4\u0dba\u0d9a \u0d87\u0dad. \u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0dc3\u0dd0\u0d9a\u0dc3\u0dd3\u0db8\u0dca \u0dad\u0dd4\u0dc5 \"\u0dc3\u0dca\u0dc0\u0dba\u0d82\u0d9a\u0dca\u200d\u0dbb\u0dd3\u0dba\u0dc0 \u0d9a\u0dcf\u0dbd\u0dba\" \u0dc3\u0d9a\u0dc3\u0db1\u0dca\u0db1.";
            case 11: return "Vaše zariadenie má nastavený zlý čas alebo zlú zónu. Prosím zapnite \"Automatické nastavenie času\" v Nastaveniach.";
            case 12: return "Aaladdaadu waxay leedahay waqti aan habooneyn. Fadlan daar \"Waqtiga u dejiyaha si toos ah\" ee Dejinta ah.";
            case 13: return "Su dispositivo tiene la zona horaria incorrecta. Por favor ir a configuraciones y seleccionar \"Establecer hora automaticamente\"";
            case 14: return "Din apparat har felaktig tidszon. Var vänlig sätt igång \"Ställ in tid automatiskt\" under inställningar.";//for swensk people
            case 15: return "\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e1a\u0e19\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1b\u0e34\u0e14 \"\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\" \u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32";
            case 16: return "Cihazınız yanlış zaman dilimindedir.Lütfen zaman ayarlarından otomatik ayarlamayı seçiniz";
            case 17: return "На вашому пристрої хибна часова зона. Увімкніть, будь ласка, у налаштуваннях \"Визначати час автоматично\".";
            case 18: return "\u0627\u0653\u067e \u06a9\u06cc \u0688\u06cc\u0648\u0627\u0626\u0633 \u067e\u0631 \u0648\u0642\u062a \u06a9\u0627 \u0632\u0648\u0646 \u063a\u0644\u0637 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0633\u06cc\u0679\u0646\u06af\u0632 \u0645\u06cc\u06ba \"\u0648\u0642\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba\" \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba\u06d4";
            // Any index outside 0 to 18 ends up here, so this text is what an unknown or newly
            // added index shows until it gets its own case.
            default: return "Thiết bị của bạn hiển thị múi giờ sai. Vui lòng bật \"Cài đặt giờ tự động\" (Set time automatically) trong \"Cài đặt\" (Settings).";
        }
    }

    @Override
    public String appendFeesSuffix(String required) {
        // Most cases append a suffix to the given text, but 16 and 18 put a phrase in front of it
        // instead. Word order therefore differs by locale, and callers must not assume the result
        // starts with the given text.
        switch(localeIndex) {
            // Several indices (0, 1, 3, 10 and the default) return the English suffix, so those
            // locales show English here even where their other texts are translated.
            case 0: return required.concat(" with fees");
            case 1: return required.concat(" with fees");
            case 2: return required.concat(" med gebyrer");
            case 3: return required.concat(" with fees");
            case 4: return required.concat(" z opłatami");
            case 5: return required.concat(" com taxas");
            case 6: return required.concat(" com taxas");
            case 7: return required.concat(" cu taxe");
            case 8: return required.concat(" с комиссиями");
            case 9: return required.concat(" sa naknadama");
            case 10: return required.concat(" with fees");
            case 11: return required.concat(" s poplatkami");
            case 12: return required.concat(" leh khidmad");
            case 13: return required.concat(" con comisiones");
            case 14: return required.concat(" med avgifter");
            case 15: return required.concat(" \u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21");
            // With the text "100", this returns "Ücretlerle 100", because the translation comes
            // before the amount for this locale.
            case 16: return "Ücretlerle ".concat(required);
            case 17: return required.concat(" з комісіями");
            // The phrase is placed before the given text here too. In a right-to-left script the
            // combined string is displayed with the amount at its visual end.
            case 18: return "\u0641\u06cc\u0633 \u06a9\u06d2 \u0633\u0627\u062a\u06be ".concat(required);
            // String.concat throws a NullPointerException when its argument is null, so a null for
            // required fails on every case except 16 and 18. In those two the given text is the
            // argument, not the receiver, yet concat still throws on it, so null fails in every
            // branch.
            default: return required.concat(" with fees");
        }
    }

    @Override
    public String getApprovalWaitMessage() {
        // Indices 0, 1, 3, 10 and the default share the English text. A translation for one of
        // those locales has to replace only its own case.
        switch(localeIndex) {
            // The "1-4 working days" and SMS wording are fixed text. If the stated duration or
            // channel changes, every case has to be edited to match.
            case 0: return "Please wait until we approve your request. It usually takes 1-4 working days. We will notify you via SMS once the request is approved.";
            case 1: return "Please wait until we approve your request. It usually takes 1-4 working days. We will notify you via SMS once the request is approved.";
            case 2: return "Vent til vi godkjenner forespørselen din. Det tar vanligvis 1-4 virkedager. Vi vil varsle deg via SMS når forespørselen er godkjent.";
            case 3: return "Please wait until we approve your request. It usually takes 1-4 working days. We will notify you via SMS once the request is approved.";
            case 4: return "Zaczekaj, aż zatwierdzimy Twój wniosek. Zwykle trwa to od 1 do 4 dni roboczych. Po zatwierdzeniu wniosku powiadomimy Cię za pomocą wiadomości SMS.";
            case 5: return "Por favor, aguarde a aprovação da sua solicitação. Geralmente leva de 1 a 4 dias úteis. Notificaremos você por SMS assim que a solicitação for aprovada.";
            case 6: return "Aguarde até que aprovemos o seu pedido. Normalmente demora entre 1 a 4 dias úteis. Iremos notificar via SMS assim que o pedido for aprovado.";
            case 7: return "A\u0219tepta\u021bi p\u00e2n\u0103 c\u00e2nd v\u0103 aprob\u0103m cererea. Acest lucru dureaz\u0103 de obicei 1-4 zile lucr\u0103toare. V\u0103 vom \u00een\u0219tiin\u021ba prin SMS dup\u0103 ce solicitarea este aprobat\u0103.";
            case 8: return "Пожалуйста, подождите, пока мы одобрим ваш запрос. Обычно это занимает 1-4 рабочих дня. Мы уведомим вас по SMS, когда запрос будет одобрен.";
            case 9: return "Sačekajte dok ne odobrimo vaš zahtev. Obično je potrebno 1-4 radna dana. Obavestićemo vas putem SMS-a kada zahtev bude odobren.";
            case 10: return "Please wait until we approve your request. It usually takes 1-4 working days. We will notify you via SMS once the request is approved.";
            case 11: return "Počkajte, kým vašu žiadosť schválime. Zvyčajne to trvá 1 až 4 pracovné dni. Po schválení žiadosti vás budeme informovať prostredníctvom SMS.";
            case 12: return "Fadlan sug ilaa aan ka oggolaano codsigaaga. Caadiyan waxay qaadataa 1-4 maalmood oo shaqo. Waxaan kugu ogeysiin doonaa SMS marka codsiga la oggolaado.";
            case 13: return "Espere a que aprobemos su solicitud. Generalmente transcurren entre 1 y 4 días hábiles. Le notificaremos por SMS una vez que la solicitud haya sido aprobada.";
            // This case and case 17 write the range with an en dash escape rather than a hyphen,
            // so a plain search for "1-4" misses them.
            case 14: return "Vänta tills vi godkänner din begäran. Det tar vanligtvis 1\u20134 arbetsdagar. Vi meddelar dig via SMS när din begäran har godkänts.";
            case 15: return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e23\u0e2d\u0e08\u0e19\u0e01\u0e27\u0e48\u0e32\u0e40\u0e23\u0e32\u0e08\u0e30\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e04\u0e33\u0e02\u0e2d\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e0b\u0e36\u0e48\u0e07\u0e1b\u0e01\u0e15\u0e34\u0e41\u0e25\u0e49\u0e27\u0e08\u0e30\u0e43\u0e0a\u0e49\u0e40\u0e27\u0e25\u0e32 1-4 \u0e27\u0e31\u0e19\u0e17\u0e33\u0e01\u0e32\u0e23 \u0e40\u0e23\u0e32\u0e08\u0e30\u0e41\u0e08\u0e49\u0e07\u0e43\u0e2b\u0e49\u0e04\u0e38\u0e13\u0e17\u0e23\u0e32\u0e1a\u0e17\u0e32\u0e07 SMS \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e04\u0e33\u0e02\u0e2d\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34";
            case 16: return "Biz talebinizi onaylayana kadar lütfen bekleyin. Genellikle 1-4 iş günü sürer. Talep onaylandığında sizi SMS yoluyla bilgilendireceğiz.";
            case 17: return "Зачекайте, доки ми схвалимо ваш запит. Зазвичай на це потрібно 1\u20134 робочих дні. Коли запит буде схвалено, ми сповістимо вас за допомогою SMS.";
            case 18: return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u062c\u0628 \u062a\u06a9 \u06c1\u0645 \u0622\u067e \u06a9\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0646\u0638\u0648\u0631 \u0646\u06c1\u06cc\u06ba \u06a9\u0631 \u0644\u06cc\u062a\u06d2 \u0627\u0633 \u0648\u0642\u062a \u062a\u06a9 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba\u06d4 \u0627\u0633 \u0645\u06cc\u06ba \u0639\u0645\u0648\u0645\u0627\u064b 1-4 \u06a9\u0627\u0631\u0648\u0628\u0627\u0631\u06cc \u062f\u0646 \u0644\u06af\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u0646\u0638\u0648\u0631 \u06c1\u0648 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u06c1\u0645 \u0622\u067e \u06a9\u0648 \u0628\u0630\u0631\u06cc\u0639\u06c1 SMS \u0645\u0637\u0644\u0639 \u06a9\u0631\u06cc\u06ba \u06af\u06d2\u06d4";
            default: return "Please wait until we approve your request. It usually takes 1-4 working days. We will notify you via SMS once the request is approved.";
        }
    }

    @Override
    public String getOrderPriceLabel() {
        // Same index numbering as the other methods. Indices 0, 1, 3, 10 and the default fall back
        // to English.
        switch(localeIndex) {
            case 0: return "Order price";
            case 1: return "Order price";
            case 2: return "Bestillingspris";
            case 3: return "Order price";
            case 4: return "Cena zlecenia";
            case 5: return "Preço do pedido";
            case 6: return "Preço do pedido";
            case 7: return "Pre\u021bul comenzii";
            case 8: return "Стоимость заказа";
            case 9: return "Cena narudžbine";
            case 10: return "Order price";
            case 11: return "Cena objednávky";
            case 12: return "Qiimaha dalbka";
            case 13: return "Precio de la solicitud";
            case 14: return "Orderpris";
            case 15: return "\u0e23\u0e32\u0e04\u0e32\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07";
            case 16: return "Sipariş ücreti";
            case 17: return "Вартість замовлення";
            case 18: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u0642\u06cc\u0645\u062a";
            default: return "Order price";
        }
    }

    /**
     * Validation prompt shown when the production year entered for the vehicle is not accepted.
     * The texts do not all say the same thing: slot 1 only says the year itself, and slot 16 asks
     * for the production date without saying "valid".
     */
    public @Override String getYearPrompt() {
        return switch(localeIndex) {
            case 0 -> "Sila masukkan tahun pengeluaran kereta yang sah";
            case 1 -> "Үйлдвэрлэсэн он";
            case 2 -> "Angi et gyldig produksjonsår for bilen din";
            case 3 -> "Please enter a valid production year of your vehicle";
            case 4 -> "Wprowadź prawidłowy rok produkcji swojego samochodu";
            case 5 -> "Por favor, introduza um ano válido para o modelo do seu veículo";
            case 6 -> "Por favor, introduza um ano válido para o modelo do seu veículo";
            case 7 -> "Vă rugăm să introduceți un an de fabricație valid al vehiculului dvs.";
            case 8 -> "Введите корректный год производства транспорта";
            case 9 -> "Unesite valjanu godinu proizvodnje vašeg automobila";
            case 10 -> "කරුණාකර ඔබගේ වාහනයේ වලංගු නිෂ්පාදන වර්ෂය ඇතුලත් කරන්න";
            case 11 -> "Prosím zadajte platný rok výroby vášho auta";
            case 12 -> "Fadlan gali sanad wax soo saar oo ansax ah gaarigaaga";
            case 13 -> "Por favor ingrese un año válido de producción de su auto";
            case 14 -> "Var vänlig ange ett korrekt produktionsår för din bil";
            case 15 -> "กรุณากรอกปีการผลิตที่ถูกต้องของรถยนต์ของคุณ";
            case 16 -> "Lütfen aracınızın üretim tarihini giriniz.";
            case 17 -> "Вкажіть справжній рік виготовлення автомобіля";
            // Written as escape sequences, unlike the other slots, but the result is an ordinary
            // right-to-left string. Slot 18 in the other getters uses the same script in literal
            // form.
            case 18 -> "\u0628\u0631\u0627\u06c1\u0650 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0627\u067e\u0646\u06d2 \u06af\u0627\u0691\u06cc \u06a9\u06d2 \u0628\u0646\u0646\u06d2 \u06a9\u0627 \u0635\u062d\u06cc\u062d \u0633\u0627\u0644 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            default -> "Vui lòng nhập năm sản xuất hợp lệ xe ô tô của bạn";
        }
        ;
    }

    /**
     * Slot 3 returns text in a different script from the English that slot 3 uses in every other
     * getter. A caller that picks slot 3 gets mixed languages across screens.
     */
    public @Override String getOrderCancelledMessage() {
        return switch(localeIndex) {
            case 0 -> "Pesanan baru sahaja dibatalkan.";
            case 1 -> "Цуцлагдсан";
            case 2 -> "Ordren er lige blevet avvist.";
            case 3 -> "سفارش لغو شد";
            case 4 -> "Zamówienie zostało właśnie anulowane";
            case 5 -> "O pedido foi cancelado.";
            case 6 -> "O pedido foi cancelado.";
            case 7 -> "Comanda tocmai a fost anulată.";
            case 8 -> "Заказ отменен.";
            case 9 -> "Narudžbina je upravo otkazana.";
            case 10 -> "ඇණවුම අවලංගු කර ඇත.";
            case 11 -> "Objednávka bola práve zrušená.";
            case 12 -> "Dalabka ayaa hadda la joojiyay.";
            case 13 -> "Orden cancelada";
            case 14 -> "Beställningen blev nyss annullerad.";
            case 15 -> "งานเพิ่งถูกยกเลิก";
            case 16 -> "Talep iptal edildi";
            case 17 -> "Замовлення було скасовано.";
            case 18 -> "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4";
            default -> "Đơn hàng đã bị hủy.";
        }
        ;
    }

    /**
     * Slot 15 says "press" rather than "swipe", so its wording does not match the gesture the
     * other slots describe.
     */
    public @Override String getSwipeHint() {
        return switch(localeIndex) {
            case 0 -> "Leret untuk gerak ke titik seterusnya";
            case 1 -> "Гүйлгээд дараагийн байршилруу";
            case 2 -> "Sveip for å gå til neste punkt";
            case 3 -> "Swipe to move to the next point";
            case 4 -> "Przesuń, aby przejść do następnego punktu";
            case 5 -> "Deslize para acessar o próximo ponto";
            case 6 -> "Deslize para aceder ao próximo ponto";
            case 7 -> "Glisați pentru a trece la punctul următor";
            case 8 -> "Сдвиньте, чтобы поехать дальше";
            case 9 -> "Prevucite da krenete na sledeću tačku";
            case 10 -> "මීළඟ ස්ථානයට යෑමට ස්ලයිඩ් කරන්න";
            case 11 -> "Prejdite pre presun na ďalší bod";
            case 12 -> "U wareeg si aad ugu dhaqaaqd qodobka xiga";
            case 13 -> "Deslizar para mover al siguiente punto";
            case 14 -> "Svep för att fortsätta till nästa punkt.";
            case 15 -> "กดเพื่อเคลื่อนที่ไปยังจุดถัดไป";
            case 16 -> "Bir sonraki noktaya geçmek için kaydırın";
            case 17 -> "Проведіть, щоб перейти до наступної точки";
            case 18 -> "اگلے پوائنٹ تک جانے کیلئے سوائپ کریں۔";
            default -> "Vuốt để chuyển đến điểm tiếp theo";
        }
        ;
    }

    /**
     * Builds the level caption by putting a localized prefix, which ends in a space, in front of
     * level. level is inserted exactly as given, with no formatting. With level "3", slot 4 yields
     * "Poziom 3" and slot 8 yields "Уровень 3".
     */
    public @Override String getLevelLabel(final String level) {
        return switch(localeIndex) {
            case 0 -> f_2.l("Level ", level);
            case 1 -> f_2.l("Level ", level);
            case 2 -> f_2.l("Nivå ", level);
            case 3 -> f_2.l("Level ", level);
            case 4 -> f_2.l("Poziom ", level);
            case 5 -> f_2.l("Nível ", level);
            case 6 -> f_2.l("Nível ", level);
            case 7 -> f_2.l("Nivelul ", level);
            case 8 -> f_2.l("Уровень ", level);
            case 9 -> f_2.l("Nivo ", level);
            case 10 -> f_2.l("Level ", level);
            case 11 -> f_2.l("Úroveň ", level);
            case 12 -> f_2.l("Heerka ", level);
            case 13 -> f_2.l("Nivel ", level);
            case 14 -> f_2.l("Nivå ", level);
            case 15 -> f_2.l("ระดับ ", level);
            // Turkish puts the number before the word
            case 16 -> TextJoiner.concat(level, ". Seviye");
            case 17 -> f_2.l("Рівень ", level);
            case 18 -> f_2.l("لیول ", level);
            default -> f_2.l("Level ", level);
        }
        ;
    }

    /**
     * Several slots (0, 1, 10 and default) fall back to the English text instead of a translation.
     * Slots 4 and 17 say the order is paid by card rather than through the app.
     */
    public @Override String getPaymentNote() {
        return switch(localeIndex) {
            case 0 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 1 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 2 -> "Kunden vil betale via betaling i app. Du får ytterligere instruksjoner hvis betalingen mislykkes.";
            case 3 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 4 -> "Zamówienie zostanie opłacone kartą. W przypadku niepowodzenia płatności otrzymasz dalsze instrukcje.";
            case 5 -> "O cliente pagará pelo aplicativo. Você receberá mais instruções se o pagamento falhar.";
            case 6 -> "O cliente vai fazer o pagamento via in-app. Receberá mais instruções se o pagamento falhar.";
            case 7 -> "Clientul va plăti prin plata în aplicație. Veți primi instrucțiuni suplimentare dacă plata nu reușește.";
            case 8 -> "Клиент заплатит через приложение. Если оплата не пройдет, вы получите дальнейшие инструкции.";
            // Mixes precomposed letters with a plain "c" followed by a combining acute accent.
            // This looks the same on screen, but the string will not compare equal to the fully
            // precomposed spelling.
            case 9 -> "Klijent c\u0301e platiti putem plac\u0301anja u aplikaciji. U slu\u010daju da pla\u0107anje bude neuspe\u0161no, dobi\u0107ete dalja uputstva.";
            case 10 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 11 -> "Zákazník zaplatí v aplikácii. Ak platba zlyhá, dostanete ďalšie pokyny.";
            case 12 -> "Macmiilku waxa uu wax ku bixinayaa lacag bixinta app-ka. Waxaad heli doontaa tilmaamo dheeraad ah haddii lacag-bixintu ku guuldareysato.";
            case 13 -> "El cliente pagará mediante pago en la aplicación. Recibirá más instrucciones si se produce algún error en el pago.";
            case 14 -> "Kunden betalar i appen. Du får ytterligare anvisningar om betalningen misslyckas.";
            case 15 -> "ลูกค้าจะชำระเงินผ่านการชำระเงินในแอป คุณจะได้รับขั้นตอนเพิ่มเติม หากการชำระเงินล้มเหลว";
            case 16 -> "Müşteri, uygulama içi ödeme yoluyla ödeme yapacak. Ödeme başarısız olursa ek talimatlar alacaksınız.";
            case 17 -> "Клієнт оплатить карткою. Якщо здійснити платіж не вдасться, ви отримаєте подальші інструкції.";
            case 18 -> "\u06a9\u0633\u0679\u0645\u0631 \u0628\u0630\u0631\u06cc\u0639\u06c1 \u062f\u0631\u0648\u0646 \u0627\u06cc\u067e \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0631\u06d2 \u06af\u0627\u06d4 \u0627\u06af\u0631 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u0646\u0627\u06a9\u0627\u0645 \u06c1\u0648 \u062c\u0627\u062a\u06cc \u06c1\u06d2 \u062a\u0648 \u0622\u067e \u06a9\u0648 \u0645\u0632\u06cc\u062f \u06c1\u062f\u0627\u06cc\u062a \u0645\u0648\u0635\u0648\u0644 \u06c1\u0648 \u06af\u06cc\u06d4";
            default -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
        }
        ;
    }

    /**
     * Slots 0, 1, 10 and default return English. This matches the fallback pattern in
     * getPaymentNote, so use these slots when checking which locales still need a translation.
     */
    public @Override String getHowItWorksLabel() {
        return switch(localeIndex) {
            case 0 -> "How does it work?";
            case 1 -> "How does it work?";
            case 2 -> "Hvordan fungerer det?";
            case 3 -> "How does it work?";
            case 4 -> "Jak to działa?";
            case 5 -> "Como funciona?";
            case 6 -> "Como funciona?";
            case 7 -> "Cum funcționează?";
            case 8 -> "Как это работает?";
            case 9 -> "Kako to funkcioniše?";
            case 10 -> "How does it work?";
            case 11 -> "Ako to funguje?";
            case 12 -> "Sidee u shaqeysaa?";
            case 13 -> "¿Cómo funciona?";
            case 14 -> "Hur fungerar det?";
            case 15 -> "สิ่งนี้ทำงานอย่างไร?";
            case 16 -> "Nasıl çalışır?";
            case 17 -> "Як це працює?";
            case 18 -> "یہ کیسے کام کرتا ہے؟";
            default -> "How does it work?";
        }
        ;
    }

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

    @Override
    public final String getOrderFeeLabel() {
        // Cases 5 and 6 are separate indices that return the same fee text here but differ in
        // other methods, such as the arrival question and photo guideline. Do not merge the two
        // cases.
        switch (localeIndex) {
            case 0:
                return "Yuran pesanan:";
            case 1:
                return "Дуудлагын хураамж:";
            case 2:
                return "Bestillingsgebyr:";
            case 3:
                return "Order fee:";
            case 4:
                return "Opłata za zamówienie:";
            case 5:
                return "Taxa do pedido:";
            case 6:
                return "Taxa do pedido:";
            case 7:
                return "Taxa pe comandă:";
            case 8:
                return "Комиссия за заказ:";
            case 9:
                return "Naknada narudžbine:";
            case 10:
                return "ඇණවුම් ගාස්තු:";
            case 11:
                return "Poplatok za objednávku:";
            case 12:
                return "Lacagta dalbashada:";
            case 13:
                return "Tarifa de la orden:";
            case 14:
                return "beställningsavgift:";
            case 15:
                return "ค่าธรรมเนียมของงาน:";
            case 16:
                return "Talep ücreti:";
            case 17:
                return "Плата за замовлення:";
            case 18:
                // Written as Unicode escapes. The same index returns unescaped Arabic-script text
                // in other methods, so edits here must keep the escape sequence intact.
                return "\u0627\u0653\u0631\u0688\u0631 \u06a9\u06cc \u0641\u06cc\u0633:";
            default:
                return "Phí đơn hàng:";
        }
    }

    @Override
    public final String getArrivalQuestion() {
        // Several indices (0, 1, 3, 10 and default) share the same English text. A new translation
        // for one of them must change only that case.
        switch (localeIndex) {
            case 0:
                return "When will you arrive?";
            case 1:
                return "When will you arrive?";
            case 2:
                return "Når ankommer du?";
            case 3:
                return "When will you arrive?";
            case 4:
                return "Kiedy przyjedziesz?";
            case 5:
                return "Quando você vai chegar?";
            case 6:
                return "Quando irá chegar?";
            case 7:
                return "C\u00e2nd ve\u021bi sosi?";
            case 8:
                return "Когда вы приедете?";
            case 9:
                return "Kada ćete stići?";
            case 10:
                return "When will you arrive?";
            case 11:
                return "Kedy prídete?";
            case 12:
                return "Goormaad imaan doontaa?";
            case 13:
                return "¿Cuándo vas a llegar?";
            case 14:
                return "När kommer du att anlända?";
            case 15:
                return "คุณจะมาถึงเมื่อไหร่?";
            case 16:
                return "Ne zaman varacaksınız?";
            case 17:
                return "Коли ви прибудете?";
            case 18:
                return "آپ کب تک آئیں گے؟";
            default:
                return "When will you arrive?";
        }
    }

    @Override
    public final String getPhotoGuideline() {
        // Trailing punctuation is not uniform across languages. Case 7 ends with a comma, cases 8
        // and 15 have no closing mark, and case 18 ends with the Urdu full stop. Callers get the
        // text exactly as written.
        switch (localeIndex) {
            case 0:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 1:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 2:
                return "Fullt synlig kjøretøy, sett forfra, synlige farger, skiltnummer, ingen skygger.";
            case 3:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 4:
                return "W pełni widoczny pojazd, widok z przodu, widoczny kolor, numer rejestracyjny, bez cieni.";
            case 5:
                return "Veículo totalmente visível, vista frontal, cor visível, número da placa, sem sombras.";
            case 6:
                return "Veículo totalmente visível, vista frontal, cor visível, número da matrícula, sem sombras.";
            case 7:
                return "Vehicul complet vizibil, vizualizare frontală, culoare vizibilă, număr de înmatriculare, fără umbre,";
            case 8:
                return "Полностью видимый автомобиль, вид спереди, четкий цвет, номерной знак, без теней";
            case 9:
                return "Potpuno vidljivo vozilo, pogled spreda, vidljiva boja, broj tablica, bez senki.";
            case 10:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 11:
                return "Celé auto viditeľné, pohľad spredu, viditeľná farba, poznávacia značka, žiadne tiene.";
            case 12:
                return "Gaariga si buuxda loo arko, muuqaalka hore, midabka muuqda, lambarka taarikada muuqda, hoosna ma jira.";
            case 13:
                return "Vehículo totalmente visible, vista frontal, color visible, número de placa, sin sombras.";
            case 14:
                return "Fullt synligt fordon, framsidan, synlig färg, registreringsskylt, inga skuggor.";
            case 15:
                // Written as Unicode escapes rather than literal characters. An edit must keep
                // each escape complete, or the method will return different characters.
                return "\u0e21\u0e2d\u0e07\u0e40\u0e2b\u0e47\u0e19\u0e22\u0e32\u0e19\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e17\u0e31\u0e49\u0e07\u0e04\u0e31\u0e19 \u0e40\u0e2b\u0e47\u0e19\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e14\u0e49\u0e32\u0e19\u0e2b\u0e19\u0e49\u0e32 \u0e40\u0e2b\u0e47\u0e19\u0e2a\u0e35\u0e22\u0e32\u0e19\u0e1e\u0e32\u0e2b\u0e19\u0e30 \u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19 \u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e07\u0e32";
            case 16:
                return "Araç tamamen görünür, önden görünüm, gözle görülür renk, plaka, gölge yok.";
            case 17:
                return "Видно весь автомобіль, його передню частину, колір і номерний знак. Без відблисків і тіней.";
            case 18:
                return "گاڑی مکمل طور پر نظر آ رہی ہو، سامنے کا ویو ہو، رنگ، پلیٹ نمبر نظر آ رہی ہو، کوئی عکس موجود نہ ہوں۔";
            default:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
        }
    }

    @Override
    public final String getTripLabel() {
        switch (localeIndex) {
            case 0:
                return "Perjalanan";
            case 1:
                return "Дуудлага";
            case 2:
                return "Reise";
            case 3:
                return "Trip";
            case 4:
                return "Podróż";
            case 5:
                return "Viagem";
            case 6:
                return "Viagem";
            case 7:
                return "Cursă";
            case 8:
                return "Поездка";
            case 9:
                return "Vožnja";
            case 10:
                return "ගමන";
            case 11:
                return "Podrobnosti";
            case 12:
                return "Safar";
            case 13:
                return "Viaje";
            case 14:
                return "Resa";
            case 15:
                return "การเดินทาง";
            case 16:
                return "Yolculuk";
            case 17:
                return "Поїздка";
            case 18:
                return "سفر";
            default:
                return "Chuyến đi";
        }
    }

    /**
     * The start date is spliced into a sentence whose word order depends on the language. Most
     * cases put it at the end before a full stop. Cases 11, 16, 17 and 18 put it mid-sentence, so
     * a translation change must move the argument as well as the text. With startDate "1 May",
     * case 3 ends "...starting from 1 May.", and case 16 reads "... 1 May tarihinden itibaren
     * ...".
     */
    @Override
    public final String getReviewUpgradeMessage(String startDate) {
        switch (localeIndex) {
            case 0:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 1:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 2:
                // This keeps a space before the final full stop. It gives "... fra og med 1 May ."
                // and differs from every other case.
                return StringFormatter.concat("Hvis du når følgende mål før gjennomgangsdatoen, blir du automatisk oppgradert til dette nivået fra og med ",
                        startDate, " .");
            case 3:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 4:
                return StringFormatter.concat("Jeśli osiągniesz następujące cele przed datą przeglądu, automatycznie przejdziesz na ten poziom począwszy od ",
                        startDate, ".");
            case 5:
                return StringFormatter.concat("Se você atingir as seguintes metas antes da data de revisão, será elevado automaticamente para este nível a partir de ",
                        startDate, ".");
            case 6:
                return StringFormatter.concat("Se atingir os seguintes objetivos antes da data de revisão, será automaticamente feito o upgrade para este nível a partir de ",
                        startDate, ".");
            case 7:
                return StringFormatter.concat("Dacă atingeți următoarele obiective înainte de data evaluării, veți avansa automat la acest nivel începând cu ",
                        startDate, ".");
            case 8:
                return StringFormatter.concat("Если все цели из списка ниже будут выполнены до даты пересмотра, вы будете автоматически повышены до этого уровня начиная с ",
                        startDate, ".");
            case 9:
                // Escapes combining accents after "c" rather than using precomposed letters.
                // String equality checks against this text would differ from a precomposed
                // spelling.
                return StringFormatter.concat("Ako postignete sledec\u0301e ciljeve pre datuma pregleda, automatski c\u0301ete biti nadogra\u0111eni na ovaj nivo po\u010dev\u0161i od ",
                        startDate, ".");
            case 10:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 11:
                return StringFormatter.concat("Ak pred dátumom kontroly dosiahnete nasledujúce ciele, odo dňa ", startDate,
                        " vás automaticky povýšime na túto úroveň.");
            case 12:
                return StringFormatter.concat("Haddii aad gaarto yoolalka soo socda ka hor taariikhda dib u eegista, si toos ah ayaa laguu cusboonaysiin doonaa ilaa heerkan laga bilaabo ",
                        startDate, ".");
            case 13:
                return StringFormatter.concat("Si alcanzas los siguientes objetivos antes de la fecha de revisión, ascenderás automáticamente a este nivel a partir de ",
                        startDate, ".");
            case 14:
                return StringFormatter.concat("Om du uppnår följande mål innan granskningsdatumet, uppgraderas du automatiskt till den här nivån från ",
                        startDate, ".");
            case 15:
                // Unlike the other cases, this one is built with f_2.l and no closing full stop is
                // appended.
                return f_2.l("หากคุณบรรลุเป้าหมายต่อไปนี้ก่อนวันที่ตรวจสอบ คุณจะได้รับการอัปเกรดเป็นระดับนี้โดยอัตโนมัติ โดยเริ่มตั้งแต่ ",
                        startDate);
            case 16:
                return StringFormatter.concat("Aşağıdaki hedeflere inceleme tarihinden önce ulaşırsanız ",
                        startDate, " tarihinden itibaren otomatik olarak bu seviyeye yükseltilirsiniz.");
            case 17:
                return StringFormatter.concat("Якщо наведені далі цілі досягнено до дати перевірки, ",
                        startDate,
                        " вас буде автоматично переведено на цей рівень.");
            case 18:
                return StringFormatter.concat("اگر آپ جائزے کی تاریخ سے قبل درج ذیل اہداف تک پہنچ جاتے ہیں، تو آپ کو خود کار طور پر ",
                        startDate,
                        " سے شروع ہونے والے لیول پر اپ گریڈ کر دیا جائے گا۔");
            default:
                // The fallback is English text, unlike the Vietnamese fallback in
                // getOrderFeeLabel, getTripLabel and formatDays.
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
        }
    }

    /**
     * Appends a localized unit to an already formatted count, so dayCount is used as given and not
     * parsed. The suffix is the same whatever the count, with no singular or plural form. For
     * example, "1" becomes "1 days" in case 3 and "3" becomes "3 dni" in case 4.
     */
    @Override
    public final String formatDays(String dayCount) {
        switch (localeIndex) {
            case 0:
                return TextJoiner.join(dayCount, " hari");
            case 1:
                return TextJoiner.join(dayCount, " өдөр");
            case 2:
                return TextJoiner.join(dayCount, " dager");
            case 3:
                return TextJoiner.join(dayCount, " days");
            case 4:
                return TextJoiner.join(dayCount, " dni");
            case 5:
                return TextJoiner.join(dayCount, " dias");
            case 6:
                return TextJoiner.join(dayCount, " dias");
            case 7:
                return TextJoiner.join(dayCount, " zile");
            case 8:
                return TextJoiner.join(dayCount, " дней");
            case 9:
                return TextJoiner.join(dayCount, " dana");
            case 10:
                // The unit comes before the number here, via f_2.l, where every other case appends
                // it after. A "5" gives "දින " followed by 5, assuming f_2.l joins its arguments
                // in order.
                return f_2.l("දින ", dayCount);
            case 11:
                return TextJoiner.join(dayCount, " dni");
            case 12:
                // Case 12 uses the English suffix while its other strings are not English.
                // Changing this would alter the shown day text for that index only.
                return TextJoiner.join(dayCount, " days");
            case 13:
                return TextJoiner.join(dayCount, " días");
            case 14:
                return TextJoiner.join(dayCount, " dagar");
            case 15:
                return TextJoiner.join(dayCount, " วัน");
            case 16:
                return TextJoiner.join(dayCount, " gün");
            case 17:
                return TextJoiner.join(dayCount, " днів");
            case 18:
                return TextJoiner.join(dayCount, " دن");
            default:
                return TextJoiner.join(dayCount, " ngày");
        }
    }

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

    /**
     * Indexes 0, 1, 3 and 10 and every unknown index share the English label, so those locales
     * show English here even though their time zone hints are translated.
     */
    @Override public final String getCustomerPaysLabel() {
        switch (localeIndex) {
            case 0: return "Customer should pay";
            case 1: return "Customer should pay";
            case 2: return "Kunden må betale";
            case 3: return "Customer should pay";
            case 4: return "Klient ma zapłacić";
            // Indexes 5 and 6 return identical text here and in the company-pays label; they
            // differ only in the time zone hint, where 6 says "Definições" instead of
            // "Configurações".
            case 5: return "O cliente deve pagar";
            case 6: return "O cliente deve pagar";
            case 7: return "Clientul ar trebui să plătească";
            case 8: return "К оплате клиентом";
            case 9: return "Klijent treba da plati";
            case 10: return "Customer should pay";
            case 11: return "Klient musí zaplatiť";
            case 12: return "Macmiilku waa inuu bixiyaa";
            case 13: return "El cliente debe pagar";
            case 14: return "Kunden ska betala";
            case 15: return "\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e04\u0e27\u0e23\u0e15\u0e49\u0e2d\u0e07\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19";
            case 16: return "Müşterinin ödemesi gereken";
            case 17: return "Клієнт має оплатити";
            case 18: return "\u06a9\u0633\u0679\u0645\u0631 \u06a9\u0648 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0631\u0646\u06cc \u0686\u0627\u06c1\u06cc\u0626\u06d2";
            // Reached for every index outside 0 to 18, so this string is also what a bad or unset
            // index shows.
            default: return "Customer should pay";
        }
    }

    /**
     * Uses the same index-to-language pattern as the customer-pays label: English at 0, 1, 3, 10
     * and in the default, and the same language as that label for every other index.
     */
    @Override public final String getCompanyPaysLabel() {
        switch (localeIndex) {
            case 0: return "The company will pay for this order";
            case 1: return "The company will pay for this order";
            case 2: return "Selskapet betaler denne bestillingen";
            case 3: return "The company will pay for this order";
            case 4: return "Zamówienie zostanie opłacone przez firmę";
            case 5: return "O pedido será pago pela empresa";
            case 6: return "O pedido será pago pela empresa";
            case 7: return "Comanda va fi plătită de companie";
            case 8: return "Заказ будет оплачен компанией";
            case 9: return "Narudžbu će platiti kompanija";
            case 10: return "The company will pay for this order";
            case 11: return "Objednávka bude uhradená spoločnosťou";
            case 12: return "Dalabka waxaa bixin doona shirkadda";
            case 13: return "El pedido lo pagará la empresa";
            case 14: return "Företaget kommer att betala för den här beställningen";
            case 15: return "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e33\u0e23\u0e30\u0e42\u0e14\u0e22\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17";
            case 16: return "Sipariş şirket tarafından ödenecek";
            case 17: return "Замовлення буде сплачено компанією";
            case 18: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u06a9\u0645\u067e\u0646\u06cc \u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc";
            default: return "The company will pay for this order";
        }
    }

    /**
     * The languages of this switch do not line up with the two label switches for the same index:
     * here index 0 is Malay, 1 is Mongolian, 3 is Persian, 10 is Sinhala and the default is
     * Vietnamese, while the labels use English at 0, 1, 3, 10 and default. Adding or moving a
     * locale means checking each switch on its own.
     */
    @Override public final String getWrongTimeZoneHint() {
        switch (localeIndex) {
            // Several hints quote the wording of a device setting, so their quotes are escaped in
            // the Java string; changing one quoted name does not change the others.
            case 0: return "Peranti anda mempunyai masa atau zon masa yang salah. Sila aktifkan \"Tetapkan masa secara automatik\" dalam Tetapan.";
            case 1: return "Таны утасны цаг буруу байна. Цагаа тохируулна уу";
            case 2: return "Enheten din har feil tid eller tidssone. Slå på «Still tid automatisk» i Innstillinger.";
            case 3: return "\u0632\u0645\u0627\u0646 \u062f\u0631 \u062a\u0644\u0641\u0646 \u0634\u0645\u0627 \u062f\u0631\u0633\u062a \u062a\u0646\u0638\u06cc\u0645 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0632\u0645\u0627\u0646\" \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc\u062f.";
            case 4: return "Twoje urządzenie ma niepoprawny czas albo strefę czasową. Proszę, włącz \"Ustaw czas automatycznie\" w Ustawieniach.";
            case 5: return "Seu dispositivo está com a hora ou o fuso horário incorreto. Por favor, ative a opção \"Definir hora automaticamente \" em Configurações.";
            case 6: return "O seu dispositivo está com a hora ou o fuso horário incorreto. Por favor, ative a opção \"Definir hora automaticamente \" nas Definições.";
            case 7: return "Dispozitivul dvs. are o or\u0103 sau un fus orar incorect. V\u0103 rug\u0103m s\u0103 activa\u021bi \u201eSeta\u021bi automat ora\u201d din Set\u0103ri.";
            case 8: return "В вашем устройстве неправильно задано время, либо часовой пояс. Пожалуйста, включите автоматическую установку времени в настройках.";
            case 9: return "Vaš uređaj ima neispravno vreme ili vremensku zonu. Molimo u podešavanjima izaberite \"Postavi vreme automatski\".";
            case 10: return "\u0d94\u0db6\u0d9c\u0dda \u0d8b\u0db4\u0dcf\u0d82\u0d9c\u0dba \u0dc3\u0dcf\u0dc0\u0daf\u0dca\u0dba \u0d9a\u0dcf\u0dbd \u0dc4\u0ddd \u0dc0\u0dda\u0dbd\u0dcf \u0d9a\u0dbd\u0dcf\u0db4\u0dba\u0d9a \u0d87\u0dad. \u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0dc3\u0dd0\u0d9a\u0dc3\u0dd3\u0db8\u0dca \u0dad\u0dd4\u0dc5 \"\u0dc3\u0dca\u0dc0\u0dba\u0d82\u0d9a\u0dca\u200d\u0dbb\u0dd3\u0dba\u0dc0 \u0d9a\u0dcf\u0dbd\u0dba\" \u0dc3\u0d9a\u0dc3\u0db1\u0dca\u0db1.";
            case 11: return "Vaše zariadenie má nastavený zlý čas alebo časové pásmo. Prosím zapnite \"Automatické nastavenie času\" v Nastaveniach.";
            case 12: return "Aaladdaadu waxay leedahay waqti ama saacad qaldan. Fadlan daar \"Waqtiga u dejiyaha si toos ah\" ee Dejinta ah.";
            case 13: return "Su dispositivo tiene la hora o zona de hora incorrecta. Por favor ir a configuraciones y seleccionar \"Establecer hora automaticamente\"";
            case 14: return "Din apparat har felaktig tid eller tidszon. Var vänlig sätt igång \"Ställ in tid automatiskt\" under inställningar.";
            case 15: return "\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e1a\u0e19\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1b\u0e34\u0e14 \"\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\" \u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32";
            case 16: return "Cihazınız yanlış zamana ayarlı veya yanlış zaman dilimindedir.Lütfen ayarlardan dogru zamanı ya da otomatik butonunu seçiniz";
            case 17: return "На вашому пристрої хибний час або часова зона. Увімкніть, будь ласка, у налаштуваннях \"Визначати час автоматично\".";
            case 18: return "\u0627\u0653\u067e \u06a9\u06cc \u0688\u06cc\u0648\u0627\u0626\u0633 \u067e\u0631 \u0648\u0642\u062a \u06cc\u0627 \u0648\u0642\u062a \u06a9\u0627 \u0632\u0648\u0646 \u063a\u0644\u0637 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0633\u06cc\u0679\u0646\u06af\u0632 \u0645\u06cc\u06ba \"\u0648\u0642\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba\" \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba\u06d4";
            // The default also covers every index past 18 and negative indexes, so an unknown
            // locale gets this hint rather than an English one, unlike the two label getters.
            default: return "Thi\u1ebft b\u1ecb c\u1ee7a b\u1ea1n hi\u1ec3n th\u1ecb gi\u1edd ho\u1eb7c m\u00fai gi\u1edd sai. Vui l\u00f2ng b\u1eadt \"C\u00e0i \u0111\u1eb7t gi\u1edd t\u1ef1 \u0111\u1ed9ng\" (Set time automatically) trong \"C\u00e0i \u0111\u1eb7t\" (Settings).";
        }
    }

    /**
     * Returns a two-line message: the text before the embedded newline and the text after it.
     * Callers that lay it out should expect that line break.
     */
    @Override
    public final String getNegativeBalanceMessage() {
        // Cases run from 0 to 18. Any other value, including a negative one, falls to the default
        // branch rather than failing, so a bad index still yields text.
        switch (localeIndex) {
            case 0:
                return  "Anda tidak akan dapat menerima pekerjaan keraba kredit anda adalah negatif.\n" +
                        "Sila tambah kredit untuk meneruskan kerja. Anda boleh menghubungi pentadbir syarikat jika anda mempunyai sebarang soalan.";
            case 1:
                return "Кредит хүрэлцэхгүй байна.\n" +
                        "Лавлах төвтэй холбогдоно уу";
            case 2:
                return  "Du vil ikke kunne godta jobber fordi lommeboksaldoen din er negativ.\n" +
                        "Fyll opp din lommebok for å fortsette å jobbe. Du kan kontakte bedriftsadministratoren hvis du lurer på noe.";
            case 3:
                // Written as Unicode escapes, so the literal doesn't depend on the source file's
                // encoding. Edit it as escapes, or the characters can be mangled when the file is
                // compiled under another encoding.
                return  "\u062a\u0627 \u0632\u0645\u0627\u0646\u06cc\u06a9\u0647 \u0627\u0639\u062a\u0628\u0627\u0631 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u0628\u0627\u0634\u062f\u060c \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0633\u0641\u0627\u0631\u0634 \u0628\u06af\u0631\u06cc\u062f.\n" +
                        "\u0644\u0637\u0641\u0627\u064b \u0628\u0647 \u0627\u0639\u062a\u0628\u0627\u0631 \u062e\u0648\u062f \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0642\u0627\u062f\u0631 \u0628\u0647 \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u06af\u0631\u062f\u06cc\u062f. \u0627\u06af\u0631 \u0633\u0648\u0627\u0644\u06cc \u062f\u0627\u0631\u06cc\u062f\u060c \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0645\u0633\u0626\u0648\u0644\u06cc\u0646 \u0634\u0631\u06a9\u062a \u0628\u0647 \u062a\u0645\u0627\u0633 \u0634\u0648\u06cc\u062f.";
            case 4:
                return  "Nie będziesz w stanie przyjmować ofert pracy, ponieważ saldo Twojego Portfela jest ujemne.\n" +
                        " Aby kontynuować pracę, zasil swój portfel. Jeśli masz pytania, możesz skontaktować się z administratorem firmy.";
            case 5:
                return  "Você não poderá aceitar trabalhos pois o saldo da sua Carteira está negativo.\n" +
                        "Recarregue sua carteira para continuar trabalhando. Você pode entrar em contato com o administrador da empresa se tiver dúvidas.";
            case 6:
                return  "Não será capaz de aceitar trabalhos enquanto o saldo da sua carteira estiver negativo.\n" +
                        "Carregue a sua carteira para continuar a trabalhar. Pode contactar o administrador da empresa caso tenha qualquer dúvida.";
            case 7:
                return  "Nu ve\u021bi putea accepta oferte deoarece soldul portofelului dvs. este negativ.\n" +
                        "V\u0103 rug\u0103m s\u0103 re\u00eenc\u0103rca\u021bi portofelul pentru a continua s\u0103 lucra\u021bi. Pute\u021bi contacta administratorul companiei dac\u0103 ave\u021bi \u00eentreb\u0103ri.";
            case 8:
                return  "Вы не сможете принимать заказы пока ваш баланс Кошелька отрицательный.\n" +
                        "Для продолжения работы пополните Кошелек. По возникшим вопросам обратитесь к администратору компании.";
            case 9:
                return  "Nećete biti u mogućnosti da primate vožnje, jer na vašem računu nema sredstava.\n" +
                        "Uplatite sredstva na vaš račun kako biste mogli da nastavite sa radom. Možete da kontaktirate administratora kompanije ako imate dodatnih pitanja.";
            case 10:
                return "ඔබගේ අරමුදල් ඍණාත්මක වීමෙන් ඇනවුම් ලබාගත නොහැක.\n" +
                        "වැඩ දිගටම කරගෙන යාම සඳහා අරමුදල් එකතු කරන්න. ඔබට කිසියම් ප්\u200dරශ්නයක් තිබේනම් පරිපාලකගෙන් විමසන්න.";
            case 11:
                return  "Nebudete môcť prijať úlohu, pretože zostatok vo vašej Peňaženke je záporný.\n" +
                        "Dobite si svoju Peňaženku, aby ste mohli pokračovať v práci. V prípade akýchkoľvek otázok sa môžete obrátiť na správcu spoločnosti.";
            case 12:
                return  "Ma awoodi doontid inaad aqbasho shaqooyinka maadaama hadhaaga Shandad lacageed yahay mid xun. \n " +
                        "Fadlan ku shub jeebkaga si aad u sii shaqeyso. Waxaad la xiriiri kartaa maamulaha shirkadda haddii aad wax su'aalo ah qabtid.";
            case 13:
                return "Usted no podrá recibir viajes mientras su saldo sea negativo.\n" +
                        "Recargue su cuenta para seguir trabajando. Puede ponerse en contacto con el administrador si tiene alguna duda.";
            case 14:
                return  "Du kan inte acceptera jobb eftersom saldot är negativt på din plånbok.\n" +
                        "Fyll på plånboken för att fortsätta jobba. Du kan kontakta företagets administratör om du har några frågor.";
            case 15:
                return "คุณจะไม่สามารถรับงานได้ เนื่องจากยอดเงินในกระเป๋าสตางค์ของคุณติดลบ\n" +
                        "กรุณาเติมเงินเข้ากระเป๋าสตางค์ของคุณเพื่อทำงานต่อ คุณสามารถติดต่อผู้ดูแลของบริษัทได้ หากมีคำถามใดๆ";
            case 16:
                return  "Cüzdan bakiyeniz eksilerde olduğu için işleri kabul edemezsiniz.\n" +
                        "Çalışmaya devam etmek için lütfen Cüzdanınıza yükleme yapın. Herhangi bir sorunuz varsa lütfen şirket yönetimiyle iletişime geçin.";
            case 17:
                return "Ви не зможете приймати замовлення, поки баланс вашого Гаманця від'ємний.\n" +
                        "Поповніть баланс Гаманця, щоб продовжити роботу. Якщо виникнуть питання, зверніться до адміністратора компанії.";
            case 18:
                return "\u0686\u0648\u0646\u06a9\u06c1 \u0627\u0653\u067e \u06a9\u0627 \u0648\u0627\u0644\u06cc\u0679 \u0628\u06cc\u0644\u0646\u0633 \u0645\u0646\u0641\u06cc \u06c1\u06d2 \u0627\u0633 \u0644\u0626\u06d2 \u0627\u0653\u067e \u06a9\u0627\u0645 \u0642\u0628\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0633\u06d2 \u0642\u0627\u0635\u0631 \u06c1\u0648\u06ba \u06af\u06d2\u06d4\n" +
                        "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u06a9\u0627\u0645 \u062c\u0627\u0631\u06cc \u0631\u06a9\u06be\u0646\u06d2 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u067e\u0646\u0627 \u0648\u0627\u0644\u06cc\u0679 \u0679\u0627\u067e \u0627\u067e \u06a9\u0631\u06cc\u06ba\u06d4 \u0627\u06af\u0631 \u0627\u0653\u067e \u06a9\u06d2\u06a9\u0648\u0626\u06cc \u0633\u0648\u0627\u0644\u0627\u062a \u06c1\u0648\u06ba \u062a\u0648 \u0622\u067e \u06a9\u0645\u067e\u0646\u06cc \u0627\u06cc\u0688\u0645\u0646\u0633\u0679\u0631\u06cc\u0679\u0631 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4";
            // The default is the only text here not tied to an index. Adding a locale therefore
            // needs a new case in each method; an index without one shows this text.
            default:
                return "Bạn sẽ không thể nhận công việc vì bạn có tín dụng âm.\n" +
                        "Vui lòng thêm tín dụng để tiếp tục công việc. Bạn có thể liên hệ quản trị công ty nếu bạn có thắc mắc.";
        }
    }

    /**
     * Label for the screen overlay setting. Several cases return the same untranslated text as the
     * default, so those locales show it in that form.
     */
    @Override
    public final String getScreenOverlayLabel() {
        // This switch must keep the same case numbering as the other methods, or one locale would
        // mix languages between labels.
        switch (localeIndex) {
            case 0:
                return "Screen overlay";
            case 1:
                return "Screen overlay";
            case 2:
                return "Skjermoverlegg";
            case 3:
                return "Screen overlay";
            case 4:
                return "Nakładka ekranowa";
            case 5:
                return "Botão flutuante";
            case 6:
                return "Ecrã flutuante";
            case 7:
                return "Suprapunere ecran";
            case 8:
                return "Наложение экрана";
            case 9:
                return "Prekrivanje ekrana";
            case 10:
                return "Screen overlay";
            case 11:
                return "Prekrytie obrazovky";
            case 12:
                return "badhanka sabeynaya";
            case 13:
                return "Superposición de pantalla";
            case 14:
                return "Skärmöverlägg";
            case 15:
                return "โอเวอร์เลย์หน้าจอ";
            case 16:
                return "Ekran kaplaması";
            case 17:
                return "Накладення екрана";
            case 18:
                // Escaped for the same reason as the other escaped literals: the source stays
                // independent of the file encoding.
                return "\u0627\u0633\u06a9\u0631\u06cc\u0646 \u0627\u0648\u0648\u0631\u0644\u06d2";
            default:
                return "Screen overlay";
        }
    }

    /**
     * Label for the action that takes the user offline. As with the overlay label, several cases
     * reuse the default text unchanged.
     */
    @Override
    public final String getGoOfflineLabel() {
        // Same index-to-locale mapping as the other switches. An index above 18 or below 0 returns
        // the default label.
        switch (localeIndex) {
            case 0:
                return "Go offline";
            case 1:
                return "Go offline";
            case 2:
                return "Koble fra";
            case 3:
                return "Go offline";
            case 4:
                return "Włącz tryb offline";
            case 5:
                return "Ficar offline";
            case 6:
                return "Ficar offline";
            case 7:
                return "Go offline";
            case 8:
                return "Перейти в офлайн";
            case 9:
                return "Pređite na vanmrežni režim";
            case 10:
                return "Go offline";
            case 11:
                return "Prejsť do režimu offline";
            case 12:
                return "Aad khad la'aanta";
            case 13:
                return "Desconectarse";
            case 14:
                return "Gå offline";
            case 15:
                return "ออฟไลน์";
            case 16:
                return "Çevrimdışı ol";
            case 17:
                return "Go offline";
            case 18:
                // Kept as Unicode escapes, like the other escaped entries, so the literal survives
                // any source encoding.
                return "\u0622\u0641 \u0644\u0627\u0626\u0646 \u06c1\u0648 \u062c\u0627\u0626\u06cc\u06ba";
            default:
                return "Go offline";
        }
    }

  @Override
  public final String getDowngradeMessage(String date) {
    return switch (localeIndex) {
      // Cases 0, 1, 3 and 10 hold the same English sentence as the default branch, so those
      // indexes show English here.
      case 0 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      case 1 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      case 2 -> f_2.l("Hvis du ikke n\u00e5r de n\u00e5v\u00e6rende niv\u00e5m\u00e5lene dine f\u00f8r gjennomgangsdatoen, blir du automatisk nedgradert til dette niv\u00e5et fra og med ", date);
      case 3 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      case 4 -> f_2.l("Je\u015bli nie uda Ci si\u0119 osi\u0105gn\u0105\u0107 cel\u00f3w bie\u017c\u0105cego poziomu przed dat\u0105 przegl\u0105du, Tw\u00f3j poziom zostanie automatycznie obni\u017cony do tego poziomu pocz\u0105wszy od ", date);
      case 5 -> f_2.l("Se voc\u00ea n\u00e3o atingir suas metas do n\u00edvel atual antes da data de revis\u00e3o, ser\u00e1 automaticamente rebaixado para este n\u00edvel a partir de ", date);
      // Unlike the f_2.l cases, this one appends a trailing period after the date.
      case 6 -> StringFormatter.concat("Se n\u00e3o conseguir atingir os objetivos do n\u00edvel actual antes da data de revis\u00e3o, ser\u00e1 feito automaticamente o downgrade para este n\u00edvel a partir de ", date, ".");
      case 7 -> f_2.l("Dac\u0103 nu reu\u0219i\u021bi s\u0103 atinge\u021bi obiectivele de nivel \u00eenainte de data evalu\u0103rii, ve\u021bi fi retrogradat automat la acest nivel \u00eencep\u00e2nd cu ", date);
      case 8 -> StringFormatter.concat("\u0415\u0441\u043b\u0438 \u0446\u0435\u043b\u0438 \u043d\u0435 \u0431\u0443\u0434\u0443\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u044b \u0434\u043e \u0434\u0430\u0442\u044b \u043f\u0435\u0440\u0435\u0441\u043c\u043e\u0442\u0440\u0430, \u0432\u044b \u0431\u0443\u0434\u0435\u0442\u0435 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u043e\u043d\u0438\u0436\u0435\u043d\u044b \u0434\u043e \u044d\u0442\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f \u043d\u0430\u0447\u0438\u043d\u0430\u044f \u0441 ", date, ".");
      case 9 -> f_2.l("Ako ne uspete da ispunite svoje trenutne ciljeve nivoa pre datuma pregleda, automatski c\u0301ete biti vrac\u0301eni na ovaj nivo po\u010dev\u0161i od ", date);
      case 10 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      // The date sits in the middle of the sentence, between "od" and the verb, which is why the
      // text is split around it.
      case 11 -> StringFormatter.concat("Ak nedosiahnete ciele svojej aktu\u00e1lnej \u00farovne pred d\u00e1tumom kontroly, od ", date, " v\u00e1s automaticky zn\u00ed\u017eia na t\u00fato \u00farove\u0148");
      case 12 -> f_2.l("Haddii aad ku guul dareysato inaad gaarto yoolalkaaga heerka hadda ka hor taariikhda dib u eegista, si toos ah ayaa hoos loogu dhigi doonaa heerkan laga bilaabo ", date);
      case 13 -> f_2.l("Si no cumples los objetivos de tu nivel actual antes de la fecha de revisi\u00f3n, descender\u00e1s autom\u00e1ticamente a este nivel a partir de ", date);
      case 14 -> f_2.l("Om du inte uppfyller m\u00e5len p\u00e5 nuvarande niv\u00e5 f\u00f6re granskningsdatumet, degraderas du automatiskt till den h\u00e4r niv\u00e5n fr\u00e5n och med ", date);
      case 15 -> f_2.l("\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e23\u0e23\u0e25\u0e38\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e01\u0e48\u0e2d\u0e19\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a \u0e04\u0e38\u0e13\u0e08\u0e30\u0e16\u0e39\u0e01\u0e1b\u0e23\u0e31\u0e1a\u0e25\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e19\u0e35\u0e49\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34 \u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 ", date);
      // The date comes before "tarihinden itibaren", so it has to be placed mid-sentence rather
      // than appended.
      case 16 -> StringFormatter.concat("\u0130nceleme tarihinden \u00f6nce mevcut seviye hedeflerinize ula\u015famazsan\u0131z ", date, " tarihinden itibaren otomatik olarak bu seviyeye d\u00fc\u015f\u00fcr\u00fcl\u00fcrs\u00fcn\u00fcz.");
      case 17 -> StringFormatter.concat("\u042f\u043a\u0449\u043e \u0434\u043e \u0434\u0430\u0442\u0438 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u043a\u0438 \u0446\u0456\u043b\u0435\u0439 \u043d\u0435 \u0434\u043e\u0441\u044f\u0433\u043d\u0435\u043d\u043e, ", date, " \u0432\u0430\u0441 \u0431\u0443\u0434\u0435 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u043d\u043e \u043f\u0435\u0440\u0435\u0432\u0435\u0434\u0435\u043d\u043e \u043d\u0430 \u0446\u0435\u0439 \u0440\u0456\u0432\u0435\u043d\u044c.");
      // This right-to-left sentence has the date in the middle. Its last part has no closing
      // period, unlike cases 16 and 17.
      case 18 -> StringFormatter.concat("\u0627\u06af\u0631 \u0622\u067e \u062c\u0627\u0626\u0632\u06d2 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e \u0633\u06d2 \u0642\u0628\u0644 \u0627\u067e\u0646\u06d2 \u0645\u0648\u062c\u0648\u062f\u06c1 \u0644\u06cc\u0648\u0644 \u06a9\u06d2 \u0627\u06c1\u062f\u0627\u0641 \u06a9\u06cc \u062a\u06a9\u0645\u06cc\u0644 \u0645\u06cc\u06ba \u0646\u0627\u06a9\u0627\u0645 \u06c1\u0648 \u062c\u0627\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u062a\u0648 \u0622\u067e \u06a9\u0648 \u062e\u0648\u062f \u06a9\u0627\u0631 \u0637\u0648\u0631 \u067e\u0631 ", date, " \u0633\u06d2 \u0634\u0631\u0648\u0639 \u06c1\u0648\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u0627\u0633 \u0644\u06cc\u0648\u0644 \u067e\u0631 \u0688\u0627\u0624\u0646 \u06af\u0631\u06cc\u0688 \u06a9\u0631 \u062f\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627");
      // Any index outside 0 to 18 falls back to the English sentence.
      default -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
    };
  }

  @Override
  public final String getPerOrderSuffix(String amount) {
    return switch (localeIndex) {
      case 0 -> TextJoiner.concat(amount, " setiap pesanan");
      // The phrase comes before the amount and ends in a space, so the amount follows directly.
      case 1 -> f_2.l("\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0431\u04af\u0440\u0434 ", amount);
      case 2 -> TextJoiner.concat(amount, " pr. ordre");
      case 3 -> TextJoiner.concat(amount, " \u0628\u0631 \u0627\u0633\u0627\u0633 \u0633\u0641\u0627\u0631\u0634");
      case 4 -> TextJoiner.concat(amount, " za zam\u00f3wienie");
      case 5 -> TextJoiner.concat(amount, " por pedido");
      case 6 -> TextJoiner.concat(amount, " por pedido");
      case 7 -> TextJoiner.concat(amount, " pe comand\u0103");
      case 8 -> TextJoiner.concat(amount, " \u0437\u0430 \u0437\u0430\u043a\u0430\u0437");
      case 9 -> TextJoiner.concat(amount, " po narud\u017ebini");
      case 10 -> f_2.l("\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0d9a \u0d9c\u0dcf\u0dc3\u0dca\u0dad\u0dd4\u0dc0 ", amount);
      case 11 -> TextJoiner.concat(amount, " za objedn\u00e1vku");
      case 12 -> TextJoiner.concat(amount, " dalabkiiba");
      case 13 -> TextJoiner.concat(amount, " por pedido");
      case 14 -> TextJoiner.concat(amount, " per best\u00e4llning");
      case 15 -> TextJoiner.concat(amount, " \u0e15\u0e48\u0e2d\u0e07\u0e32\u0e19");
      case 16 -> f_2.l("her talepte ", amount);
      case 17 -> TextJoiner.concat(amount, " \u0437\u0430 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f");
      // This suffix has no leading space, unlike the others, so it joins the amount with nothing
      // in between.
      case 18 -> TextJoiner.concat(amount, "\u0641\u06cc \u0627\u0653\u0631\u0688\u0631");
      // The default text is not the English used elsewhere, so an unknown index here gets a
      // different language than getSettingsLabel's default.
      default -> TextJoiner.concat(amount, " l\u1ea7n m\u1ed7i l\u1ec7nh \u0111\u1eb7t xe");
    };
  }

  @Override
  public final String getSettingsLabel() {
    return switch (localeIndex) {
      case 0 -> "Settings";
      case 1 -> "Settings";
      case 2 -> "Innstillinger";
      case 3 -> "Settings";
      case 4 -> "Ustawienia";
      case 5 -> "Configura\u00e7\u00f5es";
      case 6 -> "Defini\u00e7\u00f5es";
      case 7 -> "Set\u0103ri";
      case 8 -> "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
      case 9 -> "Pode\u0161avanja";
      case 10 -> "Settings";
      case 11 -> "Nastavenie";
      case 12 -> "Dejinta";
      case 13 -> "Configuraci\u00f3n";
      case 14 -> "Inst\u00e4llningar";
      case 15 -> "\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32";
      case 16 -> "Ayarlar";
      case 17 -> "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0438";
      case 18 -> "\u062a\u0631\u062a\u06cc\u0628\u0627\u062a";
      default -> "Settings";
    };
  }

  @Override
  public final String getAppleMapsLabel() {
    return switch (localeIndex) {
      case 0 -> "Apple Maps";
      case 1 -> "Apple Maps";
      case 2 -> "Apple Maps";
      case 3 -> "Apple Maps";
      case 4 -> "Apple Maps";
      case 5 -> "Apple Maps";
      case 6 -> "Apple Maps";
      case 7 -> "Apple Maps";
      case 8 -> "Apple \u041a\u0430\u0440\u0442\u044b";
      case 9 -> "Apple Maps";
      case 10 -> "Apple Maps";
      case 11 -> "Apple Maps";
      case 12 -> "Apple Maps";
      case 13 -> "Apple Maps";
      case 14 -> "Apple Maps";
      case 15 -> "\u0e41\u0e1c\u0e19\u0e17\u0e35\u0e48\u0e41\u0e2d\u0e1b\u0e40\u0e1b\u0e34\u0e49\u0e25";
      case 16 -> "Apple Haritalar";
      case 17 -> "Apple Maps";
      case 18 -> "\u0627\u06cc\u067e\u0644 \u0645\u06cc\u067e\u0633";
      default -> "Apple Maps";
    };
  }

  @Override
  public final String getLicenseNumberLabel() {
    return switch (localeIndex) {
      case 0 -> "Lesen pemandu";
      case 1 -> "\u0416\u043e\u043b\u043e\u043e\u043d\u044b \u04af\u043d\u044d\u043c\u043b\u044d\u0445\u0438\u0439\u043d \u0434\u0443\u0433\u0430\u0430\u0440";
      case 2 -> "F\u00f8rerkortnummer";
      case 3 -> "\u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc";
      case 4 -> "Numer prawa jazdy";
      case 5 -> "N\u00famero da carteira de motorista";
      case 6 -> "N\u00famero da carta de condu\u00e7\u00e3o";
      case 7 -> "Num\u0103rul permisului de conducere";
      case 8 -> "\u041d\u043e\u043c\u0435\u0440 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0433\u043e \u0443\u0434\u043e\u0441\u0442\u043e\u0432\u0435\u0440\u0435\u043d\u0438\u044f";
      case 9 -> "Broj voza\u010dke dozvole";
      case 10 -> "\u0dbb\u0dd2\u0dba\u0daf\u0dd4\u0dbb\u0dd4 \u0db6\u0dbd\u0db4\u0dad\u0dca\u200d\u0dbb\u0dba";
      case 11 -> "\u010c\u00edslo licencie vodi\u010da";
      case 12 -> "Lambarka shatiga darawalnimada";
      case 13 -> "N\u00famero de licencia del conductor";
      case 14 -> "F\u00f6rarens registreringsnummer";
      case 15 -> "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e43\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e02\u0e31\u0e1a\u0e02\u0e35\u0e48";
      case 16 -> "S\u00fcr\u00fcc\u00fc belgesi numaras\u0131";
      case 17 -> "\u041d\u043e\u043c\u0435\u0440 \u0432\u043e\u0434\u0456\u0439\u0441\u044c\u043a\u043e\u0433\u043e \u043f\u043e\u0441\u0432\u0456\u0434\u0447\u0435\u043d\u043d\u044f";
      case 18 -> "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0627 \u0644\u0627\u0626\u0633\u0646\u0633 \u0646\u0645\u0628\u0631";
      default -> "G\u1ea5y ph\u00e9p l\u00e1i xe";
    };
  }

  @Override
  public final String getTimeZoneHint(String timeZoneName) {
    return switch (localeIndex) {
      case 0 -> f_2.l("Zon masa anda yang tepat\n", timeZoneName);
      case 1 -> f_2.l("\u0422\u0430\u043d\u044b \u0437\u04e9\u0432 \u0446\u0430\u0433\u0438\u0439\u043d \u0431\u04af\u0441\n", timeZoneName);
      case 2 -> f_2.l("Din riktige tidssone\n", timeZoneName);
      case 3 -> f_2.l("\u0632\u0645\u0627\u0646 \u062f\u0642\u06cc\u0642 \u0645\u0646\u0637\u0642\u0647 \u0634\u0645\u0627\n", timeZoneName);
      case 4 -> f_2.l("Twoja prawid\u0142owa strefa czasowa\n", timeZoneName);
      case 5 -> f_2.l("Seu fuso hor\u00e1rio correto\n", timeZoneName);
      case 6 -> f_2.l("O seu fuso hor\u00e1rio correto\n", timeZoneName);
      case 7 -> f_2.l("Fusul orar corect al zonei dvs.\n", timeZoneName);
      case 8 -> f_2.l("\u0412\u0430\u0448 \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0447\u0430\u0441\u043e\u0432\u043e\u0439 \u043f\u043e\u044f\u0441\n", timeZoneName);
      case 9 -> f_2.l("Va\u0161a vremenska zona\n", timeZoneName);
      case 10 -> f_2.l("\u0d94\u0db6\u0d9c\u0dda \u0db1\u0dd2\u0dc0\u0dd0\u0dbb\u0daf\u0dd2 \u0d9a\u0dcf\u0dbd \u0d9a\u0dbd\u0dcf\u0db4\u0dba\n", timeZoneName);
      case 11 -> f_2.l("Va\u0161e spr\u00e1vne \u010dasov\u00e9 p\u00e1smo\n", timeZoneName);
      case 12 -> f_2.l("Waqtigaaga saxda ah\n", timeZoneName);
      case 13 -> f_2.l("Su zona horaria correcta\n", timeZoneName);
      case 14 -> f_2.l("Din korrekta tids zon\n", timeZoneName);
      case 15 -> f_2.l("\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\n", timeZoneName);
      case 16 -> f_2.l("Saat diliminiz\n", timeZoneName);
      case 17 -> f_2.l("\u0412\u0430\u0448 \u0447\u0430\u0441\u043e\u0432\u0438\u0439 \u043f\u043e\u044f\u0441\n", timeZoneName);
      case 18 -> f_2.l("\u0627\u0653\u067e \u06a9\u0627 \u0645\u0648\u062c\u0648\u062f\u06c1 \u0648\u0642\u062a \u06a9\u0627 \u0632\u0648\u0646\n", timeZoneName);
      // As in getPerOrderSuffix and getLicenseNumberLabel, the default here is not English.
      default -> f_2.l("M\u00fai gi\u1edd ch\u00ednh x\u00e1c c\u1ee7a b\u1ea1n\n", timeZoneName);
    };
  }

  @Override
  public final String getChangeAmountHint() {
    return switch (localeIndex) {
      case 0 -> "Enter the amount of change";
      case 1 -> "Enter the amount of change";
      case 2 -> "Angi vekslingsbel\u00f8pet";
      case 3 -> "Enter the amount of change";
      case 4 -> "Wprowad\u017a kwot\u0119 reszty";
      case 5 -> "Digite o valor do troco";
      case 6 -> "Introduzir o valor do troco";
      case 7 -> "Introduce\u021bi suma restului";
      case 8 -> "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0443\u043c\u043c\u0443 \u0441\u0434\u0430\u0447\u0438";
      case 9 -> "Unesite iznos kusura";
      case 10 -> "Enter the amount of change";
      case 11 -> "Zadajte sumu v\u00fddavku";
      case 12 -> "Geli qadarka isbeddelka";
      case 13 -> "Introduce la cantidad de cambio";
      case 14 -> "Ange v\u00e4xelbelopp";
      case 15 -> "\u0e43\u0e2a\u0e48\u0e08\u0e4d\u0e32\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e17\u0e2d\u0e19";
      case 16 -> "Para \u00fcst\u00fc miktar\u0131n\u0131 girin";
      case 17 -> "\u0412\u0432\u0435\u0434\u0456\u0442\u044c \u0441\u0443\u043c\u0443 \u0440\u0435\u0448\u0442\u0438";
      case 18 -> "\u0686\u06cc\u0646\u062c \u06a9\u06cc \u0631\u0642\u0645 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
      default -> "Enter the amount of change";
    };
  }

    /**
     * Every getter is a switch over localeIndex with one case per index 0 to 18 plus a default, so
     * a new locale means a case in each of the five methods. If a method lacks it, that method
     * quietly returns its default text.
     */
    @Override
    public String getChannelsDisabledMessage() {
        switch (localeIndex) {
            case 1:
                return "Лавлах төвтэй холбогдоно уу";
            case 16:
                return "Görünüşe göre şirket tüm hizmetlerinizi devre dışı bırakmış. Lütfen şirket yöneticisiyle iletişime geçin.";
            case 6:
                return "Parece que a empresa desativou todos os seus serviços. Contacte o administrador da empresa.";
            case 5:
                return "Parece que a empresa desativou todos os seus serviços. Entre em contato com o administrador da empresa.";
            case 14:
                return "Det verkar som om företaget har inaktiverat alla dina tjänster. Kontakta företagets administratör.";
            case 15:
                return "ดูเหมือนว่า บริษัทได้ปิดใช้งานบริการทั้งหมดของคุณแล้ว กรุณาติดต่อผู้ดูแลระบบของบริษัท";
            case 8:
                return "Похоже, компания деактивировала ваши сервисы. Свяжитесь с администратором компании.";
            case 11:
                return "Vyzerá to, že spoločnosť deaktivovala všetky vaše služby. Obráťte sa na správcu spoločnosti.";
            case 13:
                return "Parece que la empresa desactivó todos tus servicios. Ponte en contacto con el administrador de la empresa.";
            case 3:
                return "اوه. به نظر می رسد تمام کانال های این شرکت غیر فعال است . لطفا با پشتیبانی شرکت تماس بگیرید.";
            // The Urdu and Sinhala texts in these switches are written as Unicode escapes and the
            // others as literal characters; both compile to the same kind of String, so either
            // form may be used when an entry is edited.
            case 18:
                return "\u0627\u06cc\u0633\u0627 \u0644\u06af\u062a\u0627 \u06c1\u06d2 \u06a9\u06c1 \u06a9\u0645\u067e\u0646\u06cc \u0646\u06d2 \u0622\u067e \u06a9\u06cc \u062a\u0645\u0627\u0645 \u0633\u0631\u0648\u0633\u0632 \u06a9\u0648 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u06a9\u0645\u067e\u0646\u06cc \u06a9\u06d2 \u0645\u0646\u062a\u0638\u0645 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba\u06d4";
            case 2:
                return "Det ser ut til at selskapet har deaktivert alle tjenestene dine. Kontakt bedriftsadministratoren.";
            case 4:
                return "Wygląda na to, że firma dezaktywowała wszystkie Twoje usługi. Skontaktuj się z administratorem firmy.";
            case 9:
                return "Izgleda da je kompanija deaktivirala sve vaše usluge. Obratite se administratoru kompanije.";
            case 17:
                return "Схоже, компанія вимкнула всі ваші послуги. Зв’яжіться з адміністратором компанії.";
            case 12:
                return "Waxay umuuqataa in shirkadu ay baabi'isay dhamaan addeegyadada. Fadlan la xiriir maamulaha shirkadda.";
            case 10:
                return "\u0d85\u0db4\u0ddc\u0dba\u0dd2. \u0db4\u0dd9\u0db1\u0dd9\u0db1 \u0dc0\u0dd2\u0daf\u0dd2\u0dc4\u0da7 \u0dc3\u0db8\u0dcf\u0d9c\u0db8 \u0d94\u0db6\u0dda \u0dc3\u0dd2\u0dba\u0dbd\u0dd4 \u0dc3\u0dda\u0dc0\u0dcf \u0db1\u0dcf\u0dbd\u0dd2\u0d9a\u0dcf \u0d85\u0d9a\u0dca\u200d\u0dbb\u0dd2\u0dba \u0d9a\u0dbb\u0dbd\u0dcf \u0dc0\u0d9c\u0dda. \u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0dc3\u0db8\u0dcf\u0d9c\u0db8\u0dda \u0db4\u0dbb\u0dd2\u0db4\u0dcf\u0dbd\u0d9a\u0dba\u0dcf \u0d85\u0db8\u0dad\u0db1\u0dca\u0db1.";
            case 7:
                return "Din câte se pare, compania v-a dezactivat toate serviciile. Contactați administratorul companiei.";
            case 0:
                return "Nampaknya syarikat telah menyahaktifkan semua saluran anda. Sila hubungi pentadbir syarikat.";
            default:
                return "Rất tiếc! Có vẻ như công ty đã vô hiệu hóa tất cả các kênh của bạn. Vui lòng liên hệ với quản trị công ty.";
        }
    }

    /**
     * Indices 5 and 6 return the same text here, as they also do in getReceiptLabel and
     * prefixWithCurrentTime, while getChannelsDisabledMessage and getPlanRestrictionMessage give
     * them different texts.
     */
    @Override
    public String getOrderTypeLabel() {
        switch (localeIndex) {
            case 1:
                return "Урьдчилсан захиалга";
            case 16:
                return "Planlanmış Talepler";
            case 6:
                return "Pré-reservas";
            case 5:
                return "Pré-reservas";
            case 14:
                return "Förbeställningar";
            case 15:
                return "คำสั่งจองล่วงหน้า";
            case 8:
                return "Предзаказы";
            case 11:
                return "Predobjednávky";
            case 13:
                return "Trabajos programados";
            case 3:
                return "Preorders";
            case 18:
                return "پیشگی آرڈرز";
            case 2:
                return "Forhåndsbestillinger";
            case 4:
                return "Zaplanowane zamówienie";
            case 9:
                return "Raspoređeni poslovi";
            case 17:
                return "Попередні замовлення";
            case 12:
                return "Sii-dalabashooyin";
            case 10:
                return "නියමිත චාරිකා";
            case 7:
                return "Precomenzi";
            case 0:
                return "Kerja berjadual";
            default:
                return "Công việc theo lịch";
        }
    }

    /**
     * Indices 0, 1, 3 and 10 return the same text as the default, so only the other indices need a
     * change when this message is translated for a new locale.
     */
    @Override
    public String getPlanRestrictionMessage() {
        switch (localeIndex) {
            case 16:
                return "Aylık hedefleriniz ve plan şartlarınız sadece şirket yöneticileriniz tarafından değiştirilebilir. Bu sorularınızı onlara yöneltebilirsiniz.";
            case 6:
                return "Os seus objetivos mensais e termos do plano só podem ser alterados pelos gestores da sua empresa. Por favor, coloque-lhes as suas perguntas.";
            case 5:
                return "Suas metas mensais e termos do plano só podem ser alterados pelos gestores da sua empresa. Direcione suas perguntas a eles.";
            case 14:
                return "Dina månadsmål och planvillkor kan bara ändras av företagschefer. Ställ dina frågor till dem.";
            case 15:
                return "เป้าหมายรายเดือนและเงื่อนไขแผนของคุณ ถูกเปลี่ยนแปลงได้โดยผู้จัดการบริษัทของคุณเท่านั้น กรุณาส่งคำถามของคุณไปยังพวกเขาโดยตรง";
            case 1:
                return "Your monthly goals and plan terms can only be changed by your company managers. Please direct your questions to them.";
            case 8:
                return "Ежемесячные цели и/или условия плана могут быть изменены только на уровне компании. Пожалуйста, уточните у менеджеров компании.";
            case 11:
                return "Vaše mesačné ciele a podmienky plánu môžu zmeniť iba manažéri vašej spoločnosti. Svoje otázky smerujte na nich.";
            case 13:
                return "Los objetivos mensuales y los términos del plan sólo pueden ser modificados por los administradores de tu empresa. Dirige tus preguntas a ellos.";
            case 3:
                return "Your monthly goals and plan terms can only be changed by your company managers. Please direct your questions to them.";
            case 18:
                return "\u0622\u067e \u06a9\u06d2 \u0645\u0627\u06c1\u0627\u0646\u06c1 \u0627\u06c1\u062f\u0627\u0641 \u0627\u0648\u0631 \u067e\u0644\u0627\u0646 \u06a9\u06cc \u0634\u0631\u0627\u0626\u0637 \u0635\u0631\u0641 \u0622\u067e \u06a9\u06cc \u06a9\u0645\u067e\u0646\u06cc \u06a9\u06d2 \u0645\u06cc\u0646\u062c\u0631\u0632 \u06c1\u06cc \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0627\u067e\u0646\u06d2 \u0633\u0648\u0627\u0644\u0627\u062a \u0627\u0646 \u062a\u06a9 \u067e\u06c1\u0646\u0686\u0627\u0626\u06cc\u06ba\u06d4";
            case 2:
                return "Dine månedlige mål og planvilkår kan bare endres av bedriftslederne dine. Rett spørsmålene dine til dem.";
            case 4:
                return "Twoje miesięczne cele i warunki planu mogą zmienić tylko menedżerowie z Twojej firmy. Pytania kieruj do nich.";
            case 9:
                return "Vaše mesečne ciljeve i uslove plana mogu da menjaju samo menadžeri vaše kompanije. Molimo vas da sva svoja pitanja uputite njima.";
            case 17:
                return "Ваші щомісячні цілі та умови плану можуть змінювати лише керівники компанії. Зверніться із запитаннями до них.";
            case 12:
                return "Hadafyadaada billaha ah iyo shuruudaha qorshaha waxaa bedeli kara kaliya maamulayaasha shirkaddaada. Fadlan su'aalahaaga u hagaaji.";
            case 10:
                return "Your monthly goals and plan terms can only be changed by your company managers. Please direct your questions to them.";
            case 7:
                return "Obiectivele dvs. lunare și condițiile planului pot fi modificate doar de către managerii companiei. Adresați-vă întrebările către aceștia.";
            case 0:
                return "Your monthly goals and plan terms can only be changed by your company managers. Please direct your questions to them.";
            default:
                return "Your monthly goals and plan terms can only be changed by your company managers. Please direct your questions to them.";
        }
    }

    /**
     * Each case returns at once, so no branch falls through into the one after it even though the
     * cases are out of order.
     */
    @Override
    public String getReceiptLabel() {
        switch (localeIndex) {
            case 16:
                return "Dekont";
            case 6:
                return "Fatura";
            case 5:
                return "Fatura";
            case 14:
                return "Kvitto";
            case 15:
                return "ใบเสร็จรับเงิน";
            case 1:
                return "Баримт";
            case 8:
                return "Чек";
            case 11:
                return "Doklad";
            case 13:
                return "Recibo";
            case 3:
                return "رسید پرداخت";
            case 18:
                return "موصول کنندہ";
            case 2:
                return "Kvittering";
            case 0:
                return "Resit";
            // The default is not last here, so the order of the cases does not matter: a switch
            // only reaches default when no case matches, and indices 4, 9, 17, 12, 10 and 7 still
            // get their own labels.
            default:
                return "Người nhận";
            case 4:
                return "Paragon";
            case 9:
                return "Račun";
            case 17:
                return "чек";
            case 12:
                return "Rasiid";
            case 10:
                return "\u0dbb\u0dd2\u0dc3\u0dd2\u0da7\u0dca\u0db4\u0dad";
            case 7:
                return "Chitanță";
        }
    }

    /**
     * Every locale, the default included, passes its label and the caller's text to f_2.l in that
     * order, with the label ending in a newline, so the label sits on its own line above str. A
     * null str is handed through unchanged; what it turns into depends on f_2.l.
     */
    @Override
    public String prefixWithCurrentTime(String str) {
        switch (localeIndex) {
            case 16:
                return f_2.l("Şuanki zaman\n", str);
            case 6:
                return f_2.l("Hora atual\n", str);
            case 5:
                return f_2.l("Hora atual\n", str);
            case 14:
                return f_2.l("Nuvarande tid\n", str);
            case 15:
                return f_2.l("เวลาปัจจุบัน\n", str);
            case 1:
                return f_2.l("Цаг яг одоо\n", str);
            case 8:
                return f_2.l("Текущее время\n", str);
            case 11:
                return f_2.l("Aktuálny čas\n", str);
            case 13:
                return f_2.l("Hora actual\n", str);
            case 3:
                return f_2.l("زمان فعلی\n", str);
            case 18:
                return f_2.l("موجودہ وقت\n", str);
            case 2:
                return f_2.l("Nåværende tid\n", str);
            case 4:
                return f_2.l("Obecny czas\n", str);
            case 9:
                return f_2.l("Trenutno vreme\n", str);
            case 17:
                return f_2.l("Поточний час\n", str);
            case 12:
                return f_2.l("Waqtiga xaadirka ah\n", str);
            case 10:
                return f_2.l("වත්මන් වේලාව\n", str);
            case 7:
                return f_2.l("Ora curentă\n", str);
            case 0:
                return f_2.l("Masa semasa\n", str);
            default:
                return f_2.l("Giờ hiện tại\n", str);
        }
    }

    /**
     * Every getter follows the same layout: one case per index from 0 to 18, plus a default.
     * Adding a locale means adding the same case number to every getter. Otherwise that index
     * silently falls through to the default in the getters that lack it.
     */
    @Override
    public String getNewbieLabel() {
        // Several indices map to the same text (for example 0, 1, 3 and 10). Each case is still
        // listed separately so a translation can later be given to one index without affecting the
        // others.
        return switch (localeIndex) {
            case 0 -> "Newbie";
            case 1 -> "Newbie";
            case 2 -> "Nybegynner";
            case 3 -> "Newbie";
            case 4 -> "Nowicjusz";
            case 5 -> "Iniciante";
            case 6 -> "Novato";
            case 7 -> "Începător";
            case 8 -> "Новичок";
            case 9 -> "Novi korisnik";
            case 10 -> "Newbie";
            case 11 -> "Nováčik";
            case 12 -> "Qofka cusub";
            case 13 -> "Novato";
            case 14 -> "Nybörjare";
            case 15 -> "มือใหม่";
            case 16 -> "Yeni Kullanıcı";
            case 17 -> "Новачок";
            case 18 -> "نووارد";
            default -> "Newbie";
        };
    }

    @Override
    public String getRecipientPhoneLabel() {
        // Cases 5 and 6 are identical here, while other getters give them different text. Keep
        // them as separate cases, because the shared wording is specific to this label.
        return switch (localeIndex) {
            case 0 -> "Nombor telefon penerima";
            case 1 -> "Хүлээн авагчийн утасны дугаар";
            case 2 -> "Mottakerens telefonnummer";
            case 3 -> "Recipient’s phone number";
            case 4 -> "Numer telefonu odbiorcy";
            case 5 -> "Número de telefone do destinatário";
            case 6 -> "Número de telefone do destinatário";
            case 7 -> "Numărul de telefon al destinatarului";
            case 8 -> "Номер телефона получателя";
            case 9 -> "Broj telefona primaoca";
            case 10 -> "ලබන්නාගේ දුරකථන අංකය";
            case 11 -> "Telefónne číslo príjemcu";
            case 12 -> "Qaataha lambarkiisa telefanka";
            case 13 -> "Número de teléfono del beneficiario";
            case 14 -> "Mottagarens telefonnummer";
            case 15 -> "หมายเลขโทรศัพท์ของผู้รับ";
            case 16 -> "Sürücü telefon numarası";
            case 17 -> "Номер телефону отримувача";
            case 18 -> "وصول کرنے والے کا فون نمبر";
            // The default here is not the same string as case 3, so an index outside 0 to 18 gives
            // text that differs from what the in-range entries give. Check every getter's default
            // before relying on out-of-range behaviour.
            default -> "Số điện thoại của người nhận";
        };
    }

    @Override
    public String getFindRecipientLabel() {
        return switch (localeIndex) {
            case 0 -> "Find recipient";
            case 1 -> "Find recipient";
            case 2 -> "Finn mottaker";
            case 3 -> "Find recipient";
            case 4 -> "Znajdź odbiorcę";
            case 5 -> "Encontrar destinatário";
            case 6 -> "Encontrar destinatário";
            case 7 -> "Găsire destinatar";
            case 8 -> "Найти получателя";
            case 9 -> "Traži primaoca";
            case 10 -> "Find recipient";
            case 11 -> "Nájsť príjemcu";
            case 12 -> "Soo hel qaataha";
            case 13 -> "Buscar destinatario";
            case 14 -> "Sök efter mottagare";
            case 15 -> "ค้นหาผู้รับ";
            case 16 -> "Alıcı bul";
            case 17 -> "Знайти одержувача";
            case 18 -> "وصول کنندہ تلاش کریں";
            default -> "Find recipient";
        };
    }

    @Override
    public String getNavigationAppLabel() {
        return switch (localeIndex) {
            case 0 -> "Navigation app";
            case 1 -> "Navigation app";
            case 2 -> "Navigasjonsapp";
            case 3 -> "Navigation app";
            case 4 -> "Aplikacja do nawigacji";
            case 5 -> "Aplicativo de navegação";
            case 6 -> "Aplicação de navegação";
            case 7 -> "Aplicație de navigație";
            case 8 -> "Приложение навигации";
            case 9 -> "Aplikacija za navigaciju";
            case 10 -> "Navigation app";
            case 11 -> "Navigačná aplikácia";
            case 12 -> "Hagidda app-ka";
            case 13 -> "Aplicación de navegación";
            case 14 -> "Navigeringsapp";
            // This entry is written as Unicode escapes, unlike the literal text in the
            // neighbouring cases. Both forms compile to ordinary string literals, so either can be
            // used when editing.
            case 15 -> "\u0e41\u0e2d\u0e1b\u0e19\u0e33\u0e17\u0e32\u0e07";
            case 16 -> "Navigasyon uygulaması";
            case 17 -> "Додаток для навігації";
            case 18 -> "نیویگیشن ایپ";
            default -> "Navigation app";
        };
    }

    @Override
    public String getChangePriceLabel() {
        return switch (localeIndex) {
            case 0 -> "Change price";
            case 1 -> "Change price";
            case 2 -> "Endre pris";
            case 3 -> "Change price";
            case 4 -> "Zmień koszt";
            case 5 -> "Alterar custo";
            case 6 -> "Alterar custo";
            case 7 -> "Modificare cost";
            case 8 -> "Изменить цену";
            case 9 -> "Promeni cenu";
            case 10 -> "Change price";
            case 11 -> "Zmena nákladov";
            case 12 -> "Kordhin qiimaha";
            case 13 -> "Cambiar coste";
            case 14 -> "Ändra pris";
            case 15 -> "เปลี่ยนราคา";
            case 16 -> "Maliyeti değiştir";
            case 17 -> "Змінити вартість";
            case 18 -> "لاگت تبدیل کریں";
            default -> "Change price";
        };
    }

    @Override
    public String getPaymentApprovedMessage() {
        return switch (localeIndex) {
            case 0 -> "Butiran pembayaran diluluskan";
            case 1 -> "Төлбөрийн дэлгэрэнгүй мэдээлэл амжилттай.";
            case 2 -> "Utbetalingsdetaljer er godkjent";
            // Case 3 holds text in a different script from case 3 in the other getters. Entries
            // are matched purely by index position, so editing one getter's table does not change
            // the others.
            case 3 -> "تایید جزئیات پرداخت";
            case 4 -> "Szczegóły wypłaty zostały zatwierdzone.";
            case 5 -> "Os detalhes de pagamento foram aprovados.";
            case 6 -> "Os detalhes de pagamento foram aprovados.";
            case 7 -> "Detaliile de plată au fost aprobate.";
            case 8 -> "Данные для выплат приняты.";
            case 9 -> "Detalji isplate su prihvaćeni.";
            case 10 -> "ගෙවීම් විස්තර අනුමතයි";
            case 11 -> "Podrobnosti platby sú schválené.";
            case 12 -> "Faahfaahinta bixinta lacagta ayaa la oggolaaday";
            case 13 -> "Detalles de pago han sido aprobados.";
            case 14 -> "Utbetalnings detaljer är godkända.";
            case 15 -> "รายละเอียดการจ่ายเงินได้รับการอนุมัติแล้ว";
            case 16 -> "Ödeme ayrıntıları onaylandı";
            case 17 -> "Платіжні дані прийнято.";
            case 18 -> "پیسے نکالنے کی تفصیلات منظور کر لی گئی ہیں";
            // This default is a full translated sentence rather than the plain text used as the
            // default in most other getters. Callers with an out-of-range index therefore get
            // mixed languages across labels.
            default -> "Đã chấp thuận thông tin thanh toán";
        };
    }

    @Override
    public String getBonusFromCustomerLabel() {
        return switch (localeIndex) {
            case 0 -> "Bonus from customer";
            case 1 -> "Bonus from customer";
            case 2 -> "Bonus fra kunde";
            case 3 -> "Bonus from customer";
            case 4 -> "Premia od klienta";
            case 5 -> "Bônus do cliente";
            case 6 -> "Bónus do cliente";
            case 7 -> "Bonus de la client";
            case 8 -> "Бонус от клиента";
            case 9 -> "Bonus od klijenta";
            case 10 -> "Bonus from customer";
            case 11 -> "Bonus od zákazníka";
            case 12 -> "Gunnada macmiilka";
            case 13 -> "Incentivo del cliente";
            case 14 -> "Bonus från kund";
            case 15 -> "โบนัสจากลูกค้า";
            case 16 -> "Müşteriden gelen bonus";
            case 17 -> "Бонус від клієнта";
            case 18 -> "کسٹمر کی جانب سے بونس";
            default -> "Bonus from customer";
        };
    }

    @Override
    public final String getDowngradeNotice() {
        // Cases 0, 1, 3 and 10 return the same English sentence as the default, so those indices
        // and any index outside 0 to 18 give identical output.
        switch (localeIndex) {
            case 0:  return "You'll be downgraded to a previous level. If you are at the basic level, you\u2019ll stay on it for another billing period of your driver plan.";
            case 1:  return "You'll be downgraded to a previous level. If you are at the basic level, you\u2019ll stay on it for another billing period of your driver plan.";
            case 2:  return "Du vil bli nedgradert til et tidligere niv\u00e5. Hvis du er p\u00e5 det grunnleggende niv\u00e5et, forblir du p\u00e5 det i en faktureringsperiode til for sj\u00e5f\u00f8rabonnementet.";
            case 3:  return "You'll be downgraded to a previous level. If you are at the basic level, you\u2019ll stay on it for another billing period of your driver plan.";
            case 4:  return "Przejdziesz do ni\u017cszego poziomu. Je\u015bli jeste\u015b na poziomie podstawowym, pozostaniesz na nim przez kolejny okres rozliczeniowy swojego planu kierowcy.";
            case 5:  return "Voc\u00ea ser\u00e1 rebaixado para o n\u00edvel anterior. Se estiver no n\u00edvel b\u00e1sico, permanecer\u00e1 nele por mais um per\u00edodo de cobran\u00e7a do seu plano de motorista.";
            case 6:  return "Ser\u00e1 feito o downgrade para um n\u00edvel anterior. Se estiver no n\u00edvel b\u00e1sico, manter-se-\u00e1 nesse n\u00edvel durante outro per\u00edodo de fatura\u00e7\u00e3o do seu plano de motorista.";
            case 7:  return "Ve\u021bi fi retrogradat la un nivel anterior. Dac\u0103 sunte\u021bi la nivelul de baz\u0103, ve\u021bi r\u0103m\u00e2ne aici \u00eenc\u0103 o perioad\u0103 de facturare din planul dvs. de \u0219ofer.";
            case 8:  return "\u0412\u044b \u0431\u0443\u0434\u0435\u0442\u0435 \u043f\u043e\u043d\u0438\u0436\u0435\u043d\u044b \u0434\u043e \u043f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0435\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f. \u0415\u0441\u043b\u0438 \u0432\u044b \u043d\u0430\u0445\u043e\u0434\u0438\u0442\u0435\u0441\u044c \u043d\u0430 \u0431\u0430\u0437\u043e\u0432\u043e\u043c \u0443\u0440\u043e\u0432\u043d\u0435, \u0432\u044b \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0435\u0441\u044c \u043d\u0430 \u043d\u0435\u043c \u043f\u043e\u043a\u0430 \u043d\u0435 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f \u0441\u0440\u043e\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0432\u0430\u0448\u0435\u0433\u043e \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e \u043f\u043b\u0430\u043d\u0430.";
            case 9:  return "Bi\u0107ete vra\u0107eni prethodni nivo. Ako ste na osnovnom nivou, ostac\u0301ete na njemu tokom jo\u0161 jednog obra\u010dunskog perioda va\u0161eg plana voza\u010da.";
            case 10: return "You'll be downgraded to a previous level. If you are at the basic level, you\u2019ll stay on it for another billing period of your driver plan.";
            case 11: return "Budete preraden\u00ed na predch\u00e1dzaj\u00facu \u00farove\u0148. Ak ste na z\u00e1kladnej \u00farovni, zostanete na nej po\u010das \u010fal\u0161ieho faktura\u010dn\u00e9ho obdobia v\u00e1\u0161ho pl\u00e1nu vodi\u010da.";
            case 12: return "Waxaa hoos lagu celin doonaa heerkii hore. Haddii aad ku jirto heerka aasaasiga ah, waxaad sii ahaan doontaa heerkaas muddada kale ee biil-bixinta qorshahaaga darawalnimo.";
            case 13: return "Se te bajar\u00e1 a un nivel anterior. Si est\u00e1s en el nivel b\u00e1sico, permanecer\u00e1s en \u00e9l durante otro periodo de facturaci\u00f3n de tu plan para conductores.";
            case 14: return "Du degraderas till f\u00f6reg\u00e5ende niv\u00e5. Om du \u00e4r p\u00e5 grundniv\u00e5, stannar du kvar p\u00e5 den under ytterligare en faktureringsperiod f\u00f6r din f\u00f6rarplan.";
            case 15: return "\u0e04\u0e38\u0e13\u0e08\u0e30\u0e16\u0e39\u0e01\u0e25\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1e\u0e37\u0e49\u0e19\u0e10\u0e32\u0e19 \u0e04\u0e38\u0e13\u0e08\u0e30\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e19\u0e31\u0e49\u0e19\u0e2d\u0e35\u0e01\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e23\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e02\u0e2d\u0e07\u0e41\u0e1c\u0e19\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
            case 16: return "\u00d6nceki seviyelerden birine d\u00fc\u015f\u00fcr\u00fcl\u00fcrs\u00fcn\u00fcz. Temel seviyedeyseniz s\u00fcr\u00fcc\u00fc plan\u0131n\u0131z\u0131n bir fatura d\u00f6nemi daha bu seviyede kal\u0131rs\u0131n\u0131z.";
            case 17: return "\u0412\u0438 \u043f\u0435\u0440\u0435\u0439\u0434\u0435\u0442\u0435 \u043d\u0430 \u0440\u0456\u0432\u0435\u043d\u044c \u043d\u0438\u0436\u0447\u0435. \u042f\u043a\u0449\u043e \u0432\u0438 \u0437\u0430\u0440\u0430\u0437 \u043d\u0430 \u0431\u0430\u0437\u043e\u0432\u043e\u043c\u0443 \u0440\u0456\u0432\u043d\u0456, \u0442\u043e \u043f\u0435\u0440\u0435\u0431\u0443\u0432\u0430\u0442\u0438\u043c\u0435\u0442\u0435 \u043d\u0430 \u043d\u044c\u043e\u043c\u0443 \u0449\u0435 \u043e\u0434\u0438\u043d \u0440\u043e\u0437\u0440\u0430\u0445\u0443\u043d\u043a\u043e\u0432\u0438\u0439 \u043f\u0435\u0440\u0456\u043e\u0434 \u0432\u0430\u0448\u043e\u0433\u043e \u043f\u043b\u0430\u043d\u0443 \u0432\u043e\u0434\u0456\u044f.";
            case 18: return "\u0622\u067e \u06a9\u0648 \u0633\u0627\u0628\u0642\u06c1 \u0644\u06cc\u0648\u0644 \u067e\u0631 \u0688\u0627\u0624\u0646 \u06af\u0631\u06cc\u0688 \u06a9\u0631 \u062f\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627\u06d4 \u0627\u06af\u0631 \u0622\u067e \u0628\u0646\u06cc\u0627\u062f\u06cc \u0644\u06cc\u0648\u0644 \u067e\u0631 \u06c1\u06cc\u06ba\u060c \u062a\u0648 \u0622\u067e \u06a9\u0648 \u0627\u06cc\u06a9 \u0627\u0648\u0631 \u0628\u0644\u0646\u06af \u06a9\u06cc \u0645\u062f\u062a \u062a\u06a9 \u0627\u0633 \u067e\u0631 \u0631\u06c1\u0646\u0627 \u06c1\u0648 \u06af\u0627\u06d4";
            // The fallback repeats the English text exactly, so an unknown index still shows a
            // readable notice.
            default: return "You'll be downgraded to a previous level. If you are at the basic level, you\u2019ll stay on it for another billing period of your driver plan.";
        }
    }

    @Override
    public final String getSwipeToStartHint() {
        // The strings differ by language in meaning, not only wording: some tell the user to swipe
        // to start, others to swipe to go to the pickup, so a caller should not rely on a single
        // meaning across indices.
        switch (localeIndex) {
            case 0:  return "Swipe to start";
            case 1:  return "Swipe to start";
            case 2:  return "Sveip for \u00e5 g\u00e5 for \u00e5 hente";
            case 3:  return "Swipe to start";
            case 4:  return "Przeci\u0105gnij palcem, aby przej\u015b\u0107 do odbioru";
            case 5:  return "Deslize para escolher";
            case 6:  return "Deslize para ir buscar";
            case 7:  return "Glisa\u021bi pentru porni";
            case 8:  return "\u0421\u0434\u0432\u0438\u043d\u044c\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043d\u0430\u0447\u0430\u0442\u044c";
            case 9:  return "Prevucite da odete na preuzimanje";
            case 10: return "Swipe to start";
            case 11: return "Potiahnut\u00edm nahor vezmete";
            case 12: return "Mari si aad u bilowdo";
            case 13: return "Desliza para ir al punto de recogida";
            case 14: return "Svep f\u00f6r att starta";
            case 15: return "\u0e1b\u0e31\u0e14\u0e19\u0e34\u0e49\u0e27\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e44\u0e1b\u0e23\u0e31\u0e1a";
            case 16: return "Al\u0131m b\u00f6l\u00fcm\u00fcne gitmek i\u00e7in kayd\u0131r\u0131n";
            case 17: return "\u041f\u0440\u043e\u0432\u0435\u0434\u0456\u0442\u044c, \u0449\u043e\u0431 \u0434\u0456\u0441\u0442\u0430\u0442\u0438\u0441\u044f \u043c\u0456\u0441\u0446\u044f \u043f\u043e\u0441\u0430\u0434\u043a\u0438";
            case 18: return "\u0634\u0631\u0648\u0639 \u06a9\u0631\u0646\u06d2 \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u0648\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba";
            // The fallback here is English, matching the English entries at 0, 1, 3 and 10.
            default: return "Swipe to start";
        }
    }

    @Override
    public final String getWaitLabel() {
        // Unlike the earlier getters, indices 0, 1 and 10 hold non-English text here and only 3 is
        // English, so which index is English differs from getter to getter.
        switch (localeIndex) {
            case 0:  return "Tunggu";
            case 1:  return "\u0422\u04af\u0440 \u0445\u04af\u043b\u044d\u044d";
            case 2:  return "Vent";
            case 3:  return "Wait";
            case 4:  return "Zaczekaj";
            case 5:  return "Aguardar";
            case 6:  return "Aguardar";
            case 7:  return "A\u0219tepta\u021bi";
            case 8:  return "\u041f\u043e\u0434\u043e\u0436\u0434\u0430\u0442\u044c";
            case 9:  return "\u010cekaj";
            case 10: return "\u0d89\u0db1\u0dca\u0db1";
            case 11: return "\u010caka\u0165";
            case 12: return "Sug";
            case 13: return "Aguarde";
            case 14: return "V\u00e4nta";
            case 15: return "\u0e23\u0e2d";
            case 16: return "Bekle";
            case 17: return "\u0417\u0430\u0447\u0435\u043a\u0430\u0442\u0438";
            case 18: return "\u0627\u0646\u062a\u0638\u0627\u0631\u06a9\u0631\u06cc\u06ba";
            // The fallback for an unknown index is not English here, unlike the notice and hint
            // getters, so the same out-of-range index can give a different language depending on
            // the getter.
            default: return "\u0110\u1ee3i";
        }
    }

    @Override
    public final String getOrderDetailsTitle() {
        switch (localeIndex) {
            case 0:  return "Order details";
            case 1:  return "Order details";
            case 2:  return "Bestillingsdetaljer";
            case 3:  return "Order details";
            case 4:  return "Szczeg\u00f3\u0142y zlecenia";
            case 5:  return "Detalhes do pedido";
            case 6:  return "Detalhes do pedido";
            case 7:  return "Detalii comand\u0103";
            case 8:  return "\u0414\u0435\u0442\u0430\u043b\u0438 \u0437\u0430\u043a\u0430\u0437\u0430";
            case 9:  return "Detalji narud\u017ebine";
            case 10: return "Order details";
            case 11: return "Detaily objedn\u00e1vky";
            case 12: return "Faahfaahin dalab";
            case 13: return "Detalles de la solicitud";
            case 14: return "Best\u00e4llningsinformation";
            case 15: return "\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07";
            case 16: return "Sipari\u015f ayr\u0131nt\u0131lar\u0131";
            case 17: return "\u0414\u0435\u0442\u0430\u043b\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
            default: return "Order details";
        }
    }

    /**
     * Follows the same layout as getWaitLabel: indices 0, 1 and 10 are non-English, only 3 is
     * English, and the default differs from those at 0 to 18.
     */
    @Override
    public final String getServicesLabel() {
        switch (localeIndex) {
            case 0:  return "Saluran";
            case 1:  return "\u0421\u0443\u0432\u0433\u0443\u0443\u0434";
            case 2:  return "Tjenester";
            case 3:  return "Services";
            case 4:  return "Us\u0142ugi";
            case 5:  return "Servi\u00e7os";
            case 6:  return "Servi\u00e7os";
            case 7:  return "Servicii";
            case 8:  return "\u0421\u0435\u0440\u0432\u0438\u0441\u044b";
            case 9:  return "Usluge";
            case 10: return "\u0dc3\u0dda\u0dc0\u0dcf \u0db1\u0dcf\u0dbd\u0dd2\u0d9a\u0dcf";
            case 11: return "Slu\u017eby";
            case 12: return "Adeegyada";
            case 13: return "Servicios";
            case 14: return "Tj\u00e4nster";
            case 15: return "\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23";
            case 16: return "Hizmetler";
            case 17: return "\u041f\u043e\u0441\u043b\u0443\u0433\u0438";
            case 18: return "\u0633\u0631\u0648\u0633\u0632";
            // This default is not English and matches none of the strings at 0 to 18.
            default: return "C\u00e1c k\u00eanh";
        }
    }

    @Override
    public final String getOnStatus() {
        // Some entries are abbreviations ending in a period, such as those at 4, 8 and 17, so the
        // text is not always a whole word and its length varies a lot between languages.
        switch (localeIndex) {
            case 0:  return "On";
            case 1:  return "On";
            case 2:  return "P\u00e5";
            case 3:  return "On";
            case 4:  return "W\u0142.";
            case 5:  return "Ativado";
            case 6:  return "Ligado";
            case 7:  return "Pornit";
            case 8:  return "\u0412\u043a\u043b.";
            case 9:  return "Uklju\u010deno";
            case 10: return "On";
            case 11: return "Zapnut\u00e9";
            case 12: return "Daar";
            case 13: return "Encendido";
            case 14: return "P\u00e5";
            case 15: return "\u0e40\u0e1b\u0e34\u0e14";
            case 16: return "A\u00e7\u0131k";
            case 17: return "\u0423\u0432\u0456\u043c\u043a.";
            case 18: return "\u0622\u0646";
            default: return "On";
        }
    }

    @Override
    public final String getOrderFeeLabel2() {
        // Most entries contain an explicit "\n" so the label takes two lines. Entries 4, 5 and 6
        // have a space after the break, so their second line starts with a space.
        switch (localeIndex) {
            case 0:  return "Order fee\n(operator app)";
            case 1:  return "Order fee\n(operator app)";
            case 2:  return "Bestillingsgebyr\n(operat\u00f8rapp)";
            case 3:  return "Order fee\n(operator app)";
            case 4:  return "Op\u0142ata za zam\u00f3wienie\n (aplikacja operatora)";
            case 5:  return "Taxa do pedido\n (aplicativo do operador)";
            case 6:  return "Taxa de pedido\n (app da operadora)";
            // This entry alone has no line break, so it renders on a single line while the others
            // use two.
            case 7:  return "Tax\u0103 comand\u0103 (aplica\u021bie operator)";
            case 8:  return "\u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f\n(\u043f\u0440\u0438\u043b. \u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u0430)";
            case 9:  return "Naknada za narud\u017ebinu\n(Aplikacija Operater)";
            case 10: return "Order fee\n(operator app)";
            case 11: return "Poplatok za objedn\u00e1vku\n(aplik\u00e1cia oper\u00e1tora)";
            case 12: return "Lacagta dalbashada\n(operator app)";
            case 13: return "Precio de la orden\n(aplicaci\u00f3n del operador)";
            case 14: return "Orderavgift\n(operat\u00f6rsapp)";
            case 15: return "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\n(\u0e41\u0e2d\u0e1b\u0e1c\u0e39\u0e49\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23)";
            case 16: return "Sipari\u015f \u00fccreti\n(operat\u00f6r uygulamas\u0131)";
            case 17: return "\u041a\u043e\u043c\u0456\u0441\u0456\u044f \u0437\u0430 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f\n(\u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0434\u043b\u044f \u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u0456\u0432)";
            // There is a space before the "\n", so the first line ends with a trailing space.
            case 18: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u0641\u06cc\u0633 \n(\u0622\u067e\u0631\u06cc\u0679\u0631 \u0627\u06cc\u067e)";
            default: return "Order fee\n(operator app)";
        }
    }

    /**
     * Indices 0 to 18 have explicit cases. Every other int returns the default text, so this
     * method never returns null and never throws for an unknown index.
     */
    @Override
    public final String getSubscriptionChangingMessage() {
        switch (localeIndex) {
            case 0:
                return "Langganan anda sedang diubah pada masa ini. Sila cuba lagi dalam satu minit.";
            case 1:
                return "Систем шинэчлэгдэж байна. Түр хүлээнэ үү";
            case 2:
                return "Abonnementet ditt endres for øyeblikket. Prøv igjen om et øyeblikk.";
            case 3:
                return "Your subscription is being changed at the moment. Please try again in a minute.";
            case 4:
                return "Twoja subskrypcja zmienia się w tej chwili. Spróbuj ponownie za minutę.";
            case 5:
                return "Sua subscrição está a ser alterada neste momento. Por favor, tente novamente daqui a um minuto.";
            case 6:
                return "A sua subscrição está a ser alterada neste momento. Por favor, tente novamente daqui a um minuto.";
            case 7:
                return "În acest moment, abonamentul dvs. este în curs de modificare. Vă rugăm să încercați din nou într-un minut.";
            case 8:
                return "В настоящее время ваша подписка переключается. Попробуйте снова через минуту.";
            case 9:
                return "Vaš plan pretplate se menja u ovom trenutku. Molimo pokušajte ponovo za nekoliko minuta.";
            case 10:
                return "ඔබගේ සාමාජිකත්වය මේ මොහොතේ වෙනස් වේ. කරුණාකර විනාඩියකින් නැවත උත්සාහ කරන්න.";
            case 11:
                return "Vaše odbery sú teraz menené. Prosím, skúste to znova za pár minút.";
            case 12:
                return "Diiwaangelintaada ayaa la beddelay xilligan. Fadlan isku day mar kale daqiiqad.";
            case 13:
                return "Su suscripción está siendo modificada. Por favor intente nuevamente en un minuto.";
            case 14:
                return "Din prenumeration håller på att ändras för ögonblicket. Var vänlig försök igen om nån minut.";
            case 15:
                return "ตอนนี้การเป็นสมาชิกของคุณกำลังถูกเปลี่ยน กรุณารอสักครู่และลองอีกครั้ง";
            case 16:
                return "Aboneliğiniz şu anda değiştiriliyor. Lütfen bir dakika sonra tekrar deneyin.";
            case 17:
                return "На даний момент ваша підписка переключається. Спробуйте знову через хвиину.";
            // This text is kept as Unicode escapes. Editing it means changing code points, and the
            // escapes must keep the exact sequence, including any combining marks.
            case 18:
                return "\u0627\u0633 \u0648\u0642\u062a \u0627\u0653\u067e \u06a9\u06cc \u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u0645\u06cc\u06ba \u062a\u0628\u062f\u06cc\u0644\u06cc \u06a9\u06cc \u062c\u0627\u0631\u06cc\u06c1 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0628\u0639\u062f \u0645\u06cc\u06ba \u06a9\u0648\u0634\u0634 \u06a9\u06cc\u062c\u0626\u06d2\u06d4";
            // This is the fallback for every unmatched index as well as the locale it is written
            // in. Changing it changes the text shown for out-of-range indices too.
            default:
                return "Đăng ký của bạn đang được thay đổi vào lúc này. Vui lòng thử lại sau một phút.";
        }
    }

    /**
     * Some locales end the label with a colon and others do not. Callers get the string exactly as
     * stored, so adding punctuation here shows up in the UI as is.
     */
    @Override
    public final String getPeriodLabel() {
        switch (localeIndex) {
            case 0:
                return "Tempoh:";
            case 1:
                return "Хугацаа";
            case 2:
                return "Periode";
            case 3:
                return "Period";
            case 4:
                return "Okres:";
            case 5:
                return "Período:";
            case 6:
                return "Período:";
            case 7:
                return "Perioadă";
            case 8:
                return "Период:";
            case 9:
                return "Period";
            case 10:
                return "කාල පරාසය";
            case 11:
                return "Obdobie:";
            case 12:
                return "Muddada";
            case 13:
                return "Período:";
            case 14:
                return "Period";
            case 15:
                return "ระยะเวลา:";
            case 16:
                return "Süre:";
            case 17:
                return "період:";
            case 18:
                return "پیریڈ:";
            default:
                return "Kỳ:";
        }
    }

    /**
     * Several indices return the same text as the default. They still need their own case, because
     * removing one would only keep the same output while the default stays unchanged.
     */
    @Override
    public final String getAddPhotoLabel() {
        switch (localeIndex) {
            case 0:
                return "Add a photo";
            case 1:
                return "Add a photo";
            case 2:
                return "Legg til et bilde";
            case 3:
                return "Add a photo";
            case 4:
                return "Dodaj zdjęcie";
            case 5:
                return "Adicione uma foto";
            case 6:
                return "Adicione uma fotografia";
            case 7:
                return "Adăugați o fotografie";
            case 8:
                return "Добавить фото";
            case 9:
                return "Dodaj fotografiju";
            case 10:
                return "Add a photo";
            case 11:
                return "Nahrať fotku";
            case 12:
                return "Ku dar sawir";
            case 13:
                return "Añadir una foto";
            case 14:
                return "Lägg till ett foto";
            case 15:
                return "เพิ่มรูปถ่าย";
            case 16:
                return "Fotoğraf ekle";
            case 17:
                return "Додати фотографію";
            case 18:
                return "تصویر شامل کریں";
            default:
                return "Add a photo";
        }
    }

    /**
     * The result depends only on localeIndex, with the same 0 to 18 range and default fallback as
     * the other getters.
     */
    @Override
    public final String getOffLabel() {
        switch (localeIndex) {
            case 0:
                return "Off";
            case 1:
                return "Off";
            case 2:
                return "Av";
            case 3:
                return "Off";
            case 4:
                return "Wył.";
            case 5:
                return "Desativado";
            case 6:
                return "Desligado";
            case 7:
                return "Oprit";
            case 8:
                return "Выкл.";
            case 9:
                return "Isključeno";
            case 10:
                return "Off";
            case 11:
                return "Vypnuté";
            case 12:
                return "Demin";
            case 13:
                return "Apagado";
            case 14:
                return "Av";
            case 15:
                return "ปิด";
            case 16:
                return "Kapalı";
            case 17:
                return "Вимк.";
            case 18:
                return "آف";
            default:
                return "Off";
        }
    }

    /**
     * Same index-to-text mapping as the other getters. Indices beyond 18 get the default sentence.
     */
    @Override
    public final String getCustomerCancelledMessage() {
        switch (localeIndex) {
            case 0:
                return "Pelanggan telah membatalkan pesanan";
            case 1:
                return "Хэрэглэгч дуудлагаа цуцаллаа";
            case 2:
                return "Passager har annulleret bestillingen";
            case 3:
                return "مشتری سفارش را لغو کرد";
            case 4:
                return "Pasażer anulował to zamówienie.";
            case 5:
                return "O cliente cancelou o pedido";
            case 6:
                return "O cliente\u00a0cancelou o pedido";
            case 7:
                return "Clientul a anulat comanda";
            case 8:
                return "Клиент отменил заказ";
            case 9:
                return "Korisnik je otkazao narudžbinu";
            case 10:
                return "සේවාලාභියා ඇණවුම අවලංගු කර ඇත";
            case 11:
                return "Zákazník zrušil objednávku";
            case 12:
                return "Macmiil ayaa joojiyay dalabka";
            case 13:
                return "El pasajero ha cancelado la órden";
            case 14:
                return "Klienten har annullerad beställningen";
            case 15:
                return "ลูกค้าได้ยกเลิกงานแล้ว";
            case 16:
                return "Yolcu talebi iptal etti.";
            case 17:
                return "Клієнт скасував замовлення";
            // Kept as Unicode escapes like the subscription message at the same index, so edits
            // have to be made code point by code point.
            case 18:
                return "\u06a9\u0644\u0627\u0626\u0646\u0679 \u0646\u06d2 \u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2";
            default:
                return "Khách hàng đã hủy đơn hàng";
        }
    }

    /**
     * Same index rules as the other getters. Unknown indices return the default label, which
     * matches the text of several explicit cases.
     */
    @Override
    public final String getSkipAndDontAskAgainLabel() {
        switch (localeIndex) {
            case 0:
                return "Skip and don't ask again";
            case 1:
                return "Skip and don't ask again";
            case 2:
                return "Hopp over og ikke spør igjen";
            case 3:
                return "Skip and don't ask again";
            case 4:
                return "Pomiń i nie pytaj ponownie";
            case 5:
                return "Ignorar e não perguntar de novo";
            case 6:
                return "Ignorar e não perguntar novamente";
            case 7:
                return "Ignoră și nu întreba din nou";
            case 8:
                return "Пропустить и не спрашивать больше";
            case 9:
                return "Preskoči i nemoj da pitaš ponovo";
            case 10:
                return "Skip and don't ask again";
            case 11:
                return "Preskočiť a už sa nepýtať";
            case 12:
                return "Ka bood oo dib ha u weydiinin";
            case 13:
                return "Saltar y no volver a preguntar";
            case 14:
                return "Hoppa över och fråga inte igen";
            case 15:
                return "ข้ามและไม่ต้องถามอีก";
            case 16:
                return "Atla ve bir daha sorma";
            case 17:
                return "Пропустити та більше не запитувати";
            case 18:
                return "چھوڑ دیں اور دوبارہ مت پوچھیں";
            default:
                return "Skip and don't ask again";
        }
    }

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

    @Override
    public final String getAmountErrorHint() {
        // Here case 0 and default share one text, unlike the other getters, where case 0 has its
        // own text and default returns a different one. A locale added elsewhere without a case
        // here gets this shared text.
        switch (localeIndex) {
            // The same text appears under case 1, case 10 and the case 0/default branch. Editing
            // it in one place leaves the others unchanged.
            case 1: return "Make sure the amount is correct and you have sufficient funds available";
            case 2: return "Sørg for at beløpet er riktig og at du har nok midler tilgjengelig";
            case 17: return "Переконайтеся, що сума правильна й ви маєте достатньо коштів";
            case 16: return "Tutarın doğru olduğundan ve yeterli bakiyeniz olduğundan emin olun";
            case 7: return "Asigura\u021bi-v\u0103 c\u0103 suma este corect\u0103 \u0219i ave\u021bi suficiente fonduri disponibile";
            case 9: return "Uverite se da je iznos tačan i da imate dovoljno raspoloživih sredstava";
            case 8: return "Убедитесь, что сумма верна и у вас достаточно средств";
            case 13: return "Asegúrate de que el importe es correcto y de que dispones de fondos suficientes";
            case 5: return "Verifique se o valor está correto e se você tem saldo suficiente disponível";
            case 6: return "Certifique-se de que o montante está correto e de que tem fundos suficientes disponíveis";
            case 10: return "Make sure the amount is correct and you have sufficient funds available";
            case 11: return "Uistite sa, že suma je správna a že máte k dispozícii dostatok finančných prostriedkov";
            case 12: return "Hubi in qadarku sax yahay oo aad haysato lacag kugu filan";
            case 15: return "\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e43\u0e2b\u0e49\u0e41\u0e19\u0e48\u0e43\u0e08\u0e27\u0e48\u0e32 \u0e08\u0e4d\u0e32\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e41\u0e25\u0e30\u0e04\u0e38\u0e13\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d";
            case 14: return "Se till att beloppet är korrekt samt att du har tillräckliga medel";
            case 18: return "\u06cc\u0642\u06cc\u0646\u06cc \u0628\u0646\u0627\u0626\u06cc\u06ba \u06a9\u06c1 \u0631\u0642\u0645 \u062f\u0631\u0633\u062a \u06c1\u0648 \u0627\u0648\u0631 \u0622\u067e \u06a9\u06d2 \u067e\u0627\u0633 \u06a9\u0627\u0641\u06cc \u0641\u0646\u0688\u0632 \u062f\u0633\u062a\u06cc\u0627\u0628 \u06c1\u0648\u06ba";
            case 4: return "Upewnij się, że kwota jest prawidłowa i masz wystarczające środki";
            // Index 3 has no case in this method, so it falls through to this branch. In the other
            // getters index 3 has its own entry.
            case 0:
            default:
                return "Make sure the amount is correct and you have sufficient funds available";
        }
    }

    @Override
    public final String getTopUpLabel() {
        // Branch order does not matter, because each case returns. Any index from 0 to 18 with no
        // case here reaches the default text below, not the case 0 text.
        switch (localeIndex) {
            case 1: return "Кредит нэмэх";
            case 2: return "Fyll opp";
            case 17: return "Поповніть баланс";
            case 16: return "Yükleme yapın";
            case 7: return "Re\u00eenc\u0103rca\u021bi";
            case 8: return "Пополнить Кошелек";
            case 13: return "Recargar";
            case 5: return "Recarregar";
            case 6: return "Recarregar";
            case 18: return "\u0679\u0627\u067e \u0627\u067e";
            case 11: return "Dobitie";
            case 9: return "Dopuni";
            case 15: return "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19";
            case 12: return "Kor-u-qaad";
            case 14: return "Fyll på";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 4: return "Zasil";
            case 3: return "\u0627\u0641\u0632\u0648\u062f \u0627\u0639\u062a\u0628\u0627\u0631";
            // Case 0 and default return different texts here. Merging them would change what index
            // 0 shows.
            case 0: return "Tambah kredit";
            default:
                return "Th\u00eam t\u00edn d\u1ee5ng";
        }
    }

    @Override
    public final String getTransferLabel() {
        // Labels here may repeat other getters' texts. Case 0 and case 1 match the values in
        // getTransferMoneyLabel, and case 10 matches getTransferMoneyLabel as well. Each copy is
        // edited independently.
        switch (localeIndex) {
            case 1: return "Кредит илгээх";
            case 2: return "Overfør";
            case 4: return "Wyślij środki";
            case 0: return "Hantar kredit";
            case 17: return "Переказати";
            case 16: return "Transfer Yap";
            case 7: return "Transfera\u021bi";
            case 8: return "Перевести";
            case 13: return "Transferir";
            case 5: return "Transferir";
            case 6: return "Transferir";
            case 18: return "\u0645\u0646\u062a\u0642\u0644 \u06a9\u0631\u06cc\u06ba";
            case 11: return "Preniesť";
            case 9: return "Pošalji uplatu";
            case 15: return "\u0e42\u0e2d\u0e19";
            case 12: return "Wareejin";
            case 14: return "Överför";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0dba\u0dc0\u0db1\u0dca\u0db1";
            // Index 3 returns an explicit text rather than falling back to default. Removing this
            // case would give it the default text.
            case 3: return "Transfer";
            default:
                // This default text is identical to the default in getTransferMoneyLabel. Unlisted
                // indices get the same wording for both labels.
                return "G\u1eedi t\u00edn d\u1ee5ng";
        }
    }

    @Override
    public final String getUnassignedJobMessage() {
        // Texts in this method are full sentences ending in punctuation. Callers receive them
        // as-is, with no trimming or formatting applied here.
        switch (localeIndex) {
            case 1: return "Та энэ дуудлагаас цуцлагдлаа.";
            case 2: return "Du er ikke lenger tildelt jobben, da den er endret og ikke lenger samsvarer med kjøretøyet eller posisjonen din.";
            case 17: return "Ви були зняті з замовлення, через те, що замовлення було змінено і тепер не підходить параметрам вашего авто або вашому розташуванню.";
            case 16: return "İşten alındınız, talep artık arabanız veya bulunduğunuz yere uymuyor.";
            case 7: return "Oferta a fost retras\u0103 fiindc\u0103 termenii comenzii s-au schimbat \u0219i nu se mai potrive\u0219te cu parametrii vehiculului sau loca\u021biei dvs.";
            case 8: return "Вы были сняты с заказа, т.к. заказ был изменен и теперь не подходит параметрам вашего авто или вашему местоположению.";
            case 13: return "Usted ha sido desasignado de este viaje dado que fue modificado y ya no coincide con su vehículo o locación.";
            case 5: return "Você foi retirado do trabalho, pois o mesmo foi alterado e agora não corresponde ao seu veículo ou localização.";
            case 6: return "Você foi retirado do trabalho, pois o mesmo foi alterado e agora não corresponde ao seu veículo ou localização.";
            case 18: return "\u062f\u06cc\u0627 \u06c1\u0648\u0627 \u06a9\u0627\u0645 \u0627\u0653\u067e \u0633\u06d2 \u0648\u0627\u067e\u0633 \u0644\u06d2 \u0644\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 \u06a9\u06cc\u0648\u0646\u06a9\u06c1 \u06cc\u0627 \u062a\u0648 \u0627\u0633 \u06a9\u0627\u0645 \u06a9\u06cc \u0646\u0648\u0639\u06cc\u062a \u062a\u0628\u062f\u06cc\u0644 \u06c1\u0648 \u06af\u0626\u06cc \u06c1\u06d2 \u06cc\u0627 \u0627\u0653\u067e \u06a9\u06cc \u06af\u0627\u0691\u06cc \u06a9\u0627 \u0645\u0648\u062c\u0648\u062f\u06c1 \u0645\u0642\u0627\u0645 \u0627\u0633 \u0630\u0645\u06c1 \u062f\u0627\u0631\u06cc \u06a9\u06cc\u0644\u0626\u06d2 \u0645\u0648\u0630\u0648\u06ba \u0646\u06c1\u06cc\u06ba\u06d4";
            case 11: return "Boli ste odvolaní z tejto objednávky, pretože bola zmenená a už nezodpovedá parametrom vášho vozidla ani vašej polohe.";
            case 9: return "Uklonjeni ste s ove narudžbine jer je u međuvremenu narudžbina promenjena i više ne odgovara vašoj lokaciji ili vrsti vozila.";
            case 15: return "\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e21\u0e2d\u0e1a\u0e2b\u0e21\u0e32\u0e22\u0e07\u0e32\u0e19 \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e25\u0e30\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e41\u0e25\u0e30\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e2d\u0e35\u0e01\u0e15\u0e48\u0e2d\u0e44\u0e1b";
            case 12: return "Adiga lagaa badalay shaqada, maadaama la beddelay oo aan mar dambe la mid ahayn gaarigaaga ama goobtaada.";
            case 14: return "Du har blivit borttagen från jobbet, pga att det har skett förändringar och jobbet inte längre matchar ditt fordon eller din plats.";
            case 10: return "\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca \u0db4\u0dd0\u0dc0\u0dbb\u0dd3\u0db8 \u0d89\u0dc0\u0dad\u0dca \u0d9a\u0dbb \u0d87\u0dad. \u0d94\u0db6\u0d9c\u0dda \u0dc0\u0dcf\u0dc4\u0db1\u0dba \u0dc4\u0ddd \u0dc3\u0dca\u0dae\u0dcf\u0db1\u0dba \u0dad\u0dc0\u0daf\u0dd4\u0dbb\u0da7\u0dad\u0dca \u0d9c\u0dd0\u0dbd\u0db4\u0dd9\u0db1\u0dca\u0db1\u0dda \u0db1\u0dd0\u0dad.";
            case 4: return "Nie zostałeś przydzielony do zamówienia, gdyż zostało ono zmienione i już nie pasuje do parametrów pojazdu albo lokalizacji.";
            case 3: return "You have been unassigned from the job, as it has been changed and no longer matches your vehicle or location.";
            case 0: return "Anda telah dinyahtugas dari kerja, kerana ia telah berubah dan tidak lagi padan dengan kenderaan atau lokasi anda.";
            default:
                return "\u0110i\u1ec1u ph\u1ed1i cho c\u00f4ng vi\u1ec7c n\u00e0y c\u1ee7a b\u1ea1n \u0111\u00e3 b\u1ecb h\u1ee7y do \u0111\u00e3 b\u1ecb thay \u0111\u1ed5i v\u00e0 kh\u00f4ng c\u00f2n ph\u00f9 h\u1ee3p v\u1edbi xe ho\u1eb7c \u0111\u1ecba \u0111i\u1ec3m c\u1ee7a b\u1ea1n.";
        }
    }

    @Override
    public final String getAssignedToMeLabel() {
        // This is the only getter with no case 0. Index 0 falls to default, which currently
        // returns the same text as cases 1, 3 and 10.
        switch (localeIndex) {
            case 2: return "Tildelt til meg";
            case 17: return "Призначені мені";
            case 16: return "Bana atandı";
            case 7: return "Alocate mie";
            case 8: return "Назначенные мне";
            case 13: return "Me asignaron";
            case 5: return "Atribuído a mim";
            case 6: return "Atribuído a mim";
            case 18: return "\u0645\u062c\u06be\u06d2 \u062a\u0641\u0648\u06cc\u0636 \u06c1\u0648 \u06af\u06cc\u0627";
            case 11: return "Pridelené mne";
            case 9: return "Dodeljeno meni";
            case 15: return "\u0e21\u0e2d\u0e1a\u0e2b\u0e21\u0e32\u0e22\u0e43\u0e2b\u0e49\u0e09\u0e31\u0e19";
            case 12: return "Loo qoondeeyay";
            case 14: return "Tilldelad till mig";
            case 10: return "Assigned to me";
            case 3: return "Assigned to me";
            case 4: return "Przypisane do mnie";
            // Cases 1, 3 and 10 return the same text as default. Dropping them would not change
            // the result unless the default text changes.
            case 1: return "Assigned to me";
            default:
                return "Assigned to me";
        }
    }

    @Override
    public final String getTransferMoneyLabel() {
        // Both case 0 and default are listed, and they differ. Every index from 0 to 18 has its
        // own case, so only values outside that range reach default.
        switch (localeIndex) {
            case 1: return "Кредит илгээх";
            case 2: return "Overfør penger";
            case 16: return "Para transferi yapın";
            case 7: return "Transfera\u021bi bani";
            case 8: return "Перевести деньги";
            case 13: return "Transferir dinero";
            case 5: return "Transferir dinheiro";
            case 6: return "Transferir dinheiro";
            case 18: return "\u0631\u0642\u0645 \u0645\u0646\u062a\u0642\u0644 \u06a9\u0631\u06cc\u06ba";
            case 11: return "Prevod peňazí";
            case 9: return "Pošalji uplatu";
            case 15: return "\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19";
            case 12: return "Lacag wareejin";
            case 14: return "Överför pengar";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0dba\u0dc0\u0db1\u0dca\u0db1";
            case 17: return "Переказати кошти";
            case 4: return "Przelej pieniądze";
            case 3: return "Transfer money";
            // This text equals getTransferLabel's case 0. The two labels show the same wording for
            // this locale.
            case 0: return "Hantar kredit";
            default:
                return "G\u1eedi t\u00edn d\u1ee5ng";
        }
    }

    /**
     * Returns fixed guidance text for the current locale index. Several indexes, and the default,
     * share the same sentence.
     */
    @Override
    public final String getHint() {
        switch (localeIndex) {
            case 0:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 1:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 2:
                return "Nå du blir bedt om å legge til nettsiden din, klikk «Legg til en proiduktbeskrivelse» i stedet for og skriv «taxisjåfør».";
            case 3:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 4:
                return "Gdy wyświetlony zostanie monit o dodanie witryny internetowej, po prostu kliknij opcję „Dodaj opis produktu” i wpisz „taksówkarz”.";
            case 5:
                return "Quando você for solicitado a adicionar seu site, basta clicar em \"Adicionar uma descrição do produto\" e digitar \"motorista de táxi\".";
            case 6:
                return "Quando lhe for pedido para adicionar o seu site, basta clicar em \"Adicionar uma descrição de produto\" e escrever \"taxista\".";
            case 7:
                return "Când vi se cere să adăugați site-ul web, faceți clic pe „Adăugați o descriere a produsului” și introduceți „șofer de taxi”.";
            case 8:
                return "Когда в процессе регистрации у вас запросят вебсайт, кликните \"Add a product description\" и введите \"водитель такси\".";
            case 9:
                return "Kada od vas bude zatraženo da dodate svoju veb stranicu, umesto toga samo kliknite na „Dodaj opis proizvoda“ i upišite „taksista“.";
            case 10:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 11:
                return "Keď sa zobrazí výzva na pridanie vašej webovej stránky, stačí namiesto toho kliknúť na „Pridať popis produktu“ a zadať „taxikár“.";
            case 12:
                return "Marka lagu weydiiyo inaad ku darto degelkaaga, kaliya dhagsii \"Ku dar sharraxaadda alaabta\" beddelkeedana ku qor\" darawal tagsi\".";
            case 13:
                return "Cuando se te pida que introduzcas tu sitio web, haz clic en \"Añadir una descripción del producto\" y escribe \"taxista\".";
            case 14:
                return "När du ombes att lägga till din webbplats klickar du på \"Lägg till en produktbeskrivning\" istället och anger \"taxiförare\".";
            case 15:
                return "เมื่อคุณถูกขอให้เพิ่มเว็บไซต์ของคุณ เพียงคลิก \"เพิ่มคำอธิบายผลิตภัณฑ์\" แทน แล้วพิมพ์ \"คนขับรถแท็กซี่\" ลงไป";
            case 16:
                return "Web sitenizi eklemeniz istendiğinde bunun yerine \"Ürün açıklaması ekle\" kısmına tıklayın ve \"taksi sürücüsü\" yazın.";
            case 17:
                return "Коли з\u2019явиться запит на додавання вебсайту, просто натисніть «Додати опис продукту» та введіть «водій таксі».";
            case 18:
                return "\u062c\u0628 \u0622\u067e \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679 \u0634\u0627\u0645\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u06a9\u06c1\u0627 \u062c\u0627\u0626\u06d2\u060c \u062a\u0648 \u0627\u0633 \u06a9\u06cc \u0628\u062c\u0627\u0626\u06d2 \"\u067e\u0631\u0627\u0688\u06a9\u0679 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644 \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba\" \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631\u06cc\u06ba \u0627\u0648\u0631 \"\u0679\u06cc\u06a9\u0633\u06cc \u0688\u0631\u0627\u0626\u06cc\u0648\u0631\" \u0645\u06cc\u06ba \u0679\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba\u06d4";
            default:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
        }
    }

    /**
     * Returns the label for the total-cost input. Indexes 5 and 6 return the same text.
     */
    @Override
    public final String getTotalCostLabel() {
        switch (localeIndex) {
            case 0:
                return "Masukkan jumlah tambang";
            case 1:
                return "Нийт үнийн дүн";
            case 2:
                return "Angi totalpris";
            case 3:
                return "Enter total cost";
            case 4:
                return "Wprowadź całkowity koszt";
            case 5:
                return "Introduzir o preço total";
            case 6:
                return "Introduzir o preço total";
            case 7:
                return "Introduceți costul total";
            case 8:
                return "Введите всю сумму";
            case 9:
                return "Unesi ukupni trošak";
            case 10:
                return "\u0dc3\u0db8\u0dca\u0db4\u0dd6\u0dbb\u0dca\u0dab \u0db4\u0dd2\u0dbb\u0dd2\u0dc0\u0dd0\u0dba \u0d87\u0dad\u0dd4\u0dbd\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11:
                return "Zadajte celkovú cenu";
            case 12:
                return "Gali kharashka guud";
            case 13:
                return "Ingresar el costo total";
            case 14:
                return "Skriv total kostnad";
            case 15:
                return "กรอกค่าใช้จ่ายทั้งหมด";
            case 16:
                return "Toplam ücreti girin";
            case 17:
                return "Введіть всю суму";
            case 18:
                return "\u0679\u0648\u0679\u0644 \u062e\u0631\u0686\u06c1 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            default:
                return "Nhập chi phí tổng cộng";
        }
    }

    /**
     * days is inserted unchanged between a prefix and a unit suffix, so any formatting of the
     * number must already be done by the caller. plural is expected to be a plural category name
     * such as "one", "few", "many" or "other". Example: days "3" with plural "other" under the
     * default branch yields "Subscription fee\n(3 days)", which is two lines.
     */
    @Override
    public final String getSubscriptionFee(String days, String plural) {
        switch (localeIndex) {
            case 0: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 1: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 2: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Abonnementsavgift\n(", days, " dag)")
                        : StringFormatter.concat("Abonnementsavgift\n(", days, " dager)");
            }
            case 3: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 4: {
                if (plural == null) plural = "other";
                // Four plural categories are told apart here: "one", "few" and "many" each have
                // their own branch, and every other value, including "other", takes the default
                // branch. Reordering the cases changes nothing, because each one returns.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dzień)");
                    case "few":
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dni)");
                    case "many":
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dni)");
                    default:
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dnia)");
                }
            }
            case 5: {
                if (plural == null) plural = "other";
                // Unlike most branches, this result starts with the parenthesised day count and
                // has no fee label or line break before it.
                return plural.equals("one")
                        ? StringFormatter.concat("(", days, " dia)")
                        : StringFormatter.concat("(", days, " dias)");
            }
            case 6: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Tarifa de subscrição\n(", days, " dia)")
                        : StringFormatter.concat("Tarifa de subscrição\n(", days, " dias)");
            }
            case 7: {
                if (plural == null) plural = "other";
                // "few" is tested before the one/other choice, so that category gets its own
                // wording. With "one" the singular form is returned, and with anything else the
                // third form is returned.
                if (plural.equals("few"))
                    return StringFormatter.concat("Taxă abonament (", days, " zile)");
                return plural.equals("one")
                        ? StringFormatter.concat("Taxă abonament (", days, " zi)")
                        : StringFormatter.concat("Taxă abonament (", days, " de zile)");
            }
            case 8: {
                if (plural == null) plural = "other";
                // The "many" case and the default case return the same text. Only "one" and "few"
                // produce different endings.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " день)");
                    case "few":
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " дня)");
                    case "many":
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " дней)");
                    default:
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " дней)");
                }
            }
            case 9: {
                if (plural == null) plural = "other";
                // "few" is checked separately here too, but it returns the same text as the
                // non-"one" branch. Only "one" yields a different string.
                if (plural.equals("few"))
                    return StringFormatter.concat("Naknada za pretplatu\n(", days, " dana)");
                return plural.equals("one")
                        ? StringFormatter.concat("Naknada za pretplatu\n(", days, " dan)")
                        : StringFormatter.concat("Naknada za pretplatu\n(", days, " dana)");
            }
            case 10: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 11: {
                if (plural == null) plural = "other";
                // "many" and the default case share one ending, and "one" and "few" each have
                // their own.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Predplatné\n(", days, " deň)");
                    case "few":
                        return StringFormatter.concat("Predplatné\n(", days, " dni)");
                    case "many":
                        return StringFormatter.concat("Predplatné\n(", days, " dní)");
                    default:
                        return StringFormatter.concat("Predplatné\n(", days, " dní)");
                }
            }
            case 12: {
                if (plural == null) plural = "other";
                // The singular and plural arms differ in their lead-in text as well as in the unit
                // word after days.
                return plural.equals("one")
                        ? StringFormatter.concat("HAL Khidmad isdiiwaangelin\n(", days, " day)")
                        : StringFormatter.concat("Khidmadaha kale ee isdiiwaangelinta\n(", days, " days)");
            }
            case 13: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Precio de la suscripción\n(", days, " día)")
                        : StringFormatter.concat("Precio de la suscripción\n(", days, " días)");
            }
            case 14: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Prenumerationsavgift\n(", days, " dag)")
                        : StringFormatter.concat("Prenumerationsavgift\n(", days, " dagar)");
            }
            // This branch never reads plural, so a null plural is never dereferenced here, and
            // every count produces the same text.
            case 15:
                return StringFormatter.concat("ค่าธรรมเนียมการสมัคร\n(", days, " วัน)");
            case 16: {
                if (plural == null) plural = "other";
                // Both arms of this conditional build identical text, so the plural category has
                // no effect on the result.
                return plural.equals("one")
                        ? StringFormatter.concat("Abonelik ücreti\n(", days, " gün)")
                        : StringFormatter.concat("Abonelik ücreti\n(", days, " gün)");
            }
            case 17: {
                if (plural == null) plural = "other";
                // Each of the four categories returns a different ending, so "other" does not
                // reuse the "many" text.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Комісія за підписку\n(", days, " день)");
                    case "few":
                        return StringFormatter.concat("Комісія за підписку\n(", days, " дні)");
                    case "many":
                        return StringFormatter.concat("Комісія за підписку\n(", days, " днів)");
                    default:
                        return StringFormatter.concat("Комісія за підписку\n(", days, " д.)");
                }
            }
            case 18: {
                if (plural == null) plural = "other";
                // Both arms return the same string, so the outcome is the same whatever plural
                // category is passed.
                return plural.equals("one")
                        ? StringFormatter.concat("\u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u0641\u06cc\u0633\n(", days, " \u062f\u0646)")
                        : StringFormatter.concat("\u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u0641\u06cc\u0633\n(", days, " \u062f\u0646)");
            }
            default: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
        }
    }

    /**
     * Appends a locale-specific status word to categoryName. Every suffix starts with a space, so
     * the caller must not add one itself.
     */
    @Override
    public final String getOnlineSuffix(String categoryName) {
        switch (localeIndex) {
            case 0:
                return TextJoiner.join(categoryName, " online");
            case 1:
                return TextJoiner.join(categoryName, " online");
            case 2:
                return TextJoiner.join(categoryName, " pålogget");
            case 3:
                return TextJoiner.join(categoryName, " online");
            case 4:
                return TextJoiner.join(categoryName, " online");
            case 5:
                return TextJoiner.join(categoryName, " on-line");
            case 6:
                return TextJoiner.join(categoryName, " online");
            case 7:
                return TextJoiner.join(categoryName, " conectat");
            case 8:
                return TextJoiner.join(categoryName, " на смене");
            case 9:
                return TextJoiner.join(categoryName, " na mreži");
            case 10:
                return TextJoiner.join(categoryName, " online");
            case 11:
                return TextJoiner.join(categoryName, " online");
            case 12:
                return TextJoiner.join(categoryName, " toos ah");
            case 13:
                return TextJoiner.join(categoryName, " en línea");
            case 14:
                return TextJoiner.join(categoryName, " online");
            case 15:
                return TextJoiner.join(categoryName, " ออนไลน์");
            case 16:
                return TextJoiner.join(categoryName, " saattir çevrimiçi");
            case 17:
                return TextJoiner.join(categoryName, " онлайн");
            case 18:
                return TextJoiner.join(categoryName, " \u0622\u0646 \u0644\u0627\u0626\u0646");
            default:
                return TextJoiner.join(categoryName, " online");
        }
    }

    /**
     * Returns the label for adding an extra charge. Indexes 5 and 6 share the same text.
     */
    @Override
    public final String getAddExtraLabel() {
        switch (localeIndex) {
            case 0:
                return "Tambah Tambahan";
            case 1:
                return "Нэмэлт";
            case 2:
                return "Tilføj Ekstra";
            case 3:
                return "\u0627\u0641\u0632\u0648\u062f \u06af\u0632\u06cc\u0646\u0647 \u0627\u0636\u0627\u0641\u06cc";
            case 4:
                return "Dodaj extra";
            case 5:
                return "Adicionar Extra";
            case 6:
                return "Adicionar Extra";
            case 7:
                return "Adăugați taxa suplimentară";
            case 8:
                return "Доп. цена";
            case 9:
                return "Dodaj dodatno";
            case 10:
                return "\u0d85\u0dad\u0dd2\u0dbb\u0dda\u0d9a \u0d91\u0d9a\u0dad\u0dd4";
            case 11:
                return "Pridať špec. cenu";
            case 12:
                return "Kudar dheeri";
            case 13:
                return "Añadir Extra";
            case 14:
                return "Lägg till extra";
            case 15:
                return "เพิ่มเงินพิเศษ";
            case 16:
                return "Ekstra ekle";
            case 17:
                return "Додати спец. ціну";
            case 18:
                return "\u0627\u0636\u0627\u0641\u06cc \u062c\u0645\u0639 \u06a9\u06cc\u062c\u0626\u06d2";
            default:
                return "Thêm phụ phí";
        }
    }

    @Override
    public final String successMessage() {
        // Each switch must keep the same index-to-locale order as every other method here. Adding
        // a locale means adding the same case number to all seven methods; a case added to only
        // some of them gives the default text for the rest.
        switch (this.localeIndex) {
            case 0:
                // The embedded "\n" splits this message over two lines, and every case of this
                // method keeps that shape. A new translation should keep exactly one break so that
                // callers laying it out as a heading and a body line still get two parts.
                return "Berjaya!\nAnda boleh mula bekerja sekarang.";
            case 1:
                // Some cases are written as Unicode escapes and others as literal characters. Both
                // compile to the same kind of string, so either form is fine, provided the source
                // file is compiled as UTF-8 where literal non-ASCII characters appear.
                return "\u0410\u043c\u0436\u0438\u043b\u0442\u0442\u0430\u0439 \u0431\u043e\u043b\u043b\u043e\u043e.\n\u0422\u0430 \u043e\u0434\u043e\u043e \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0445\u04af\u043b\u044d\u044d\u043d \u0430\u0432\u0447 \u0431\u043e\u043b\u043d\u043e";
            case 2:
                return "Det er en succes!\nDu kan starte på arbejde nu.";
            case 3:
                return "این یک موفقیت است!\nشما میتوانید شروع به کار کنید.";
            case 4:
                return "Sukces!\nMożesz zacząć pracować.";
            case 5:
                return "Parabéns!\nVocê pode começar a trabalhar agora.";
            case 6:
                return "Parabéns!\nPode começar a trabalhar agora.";
            case 7:
                return "Felicitări!\nAcum puteți începe să lucrați.";
            case 8:
                return "Поздравляем!\nВы можете приступать к работе.";
            case 9:
                return "Uspešno!\nMožete početi sa radom.";
            case 10:
                return "\u0d91\u0dba \u0dc3\u0dcf\u0dbb\u0dca\u0dae\u0d9a\u0dba\u0dd2!\n\u0daf\u0dd0\u0db1\u0dca \u0d94\u0db6\u0da7 \u0dc0\u0dd0\u0da9 \u0d9a\u0dbb\u0db1\u0dca\u0db1\u0da7 \u0db4\u0dd4\u0dc5\u0dd4\u0dc0\u0db1\u0dca";
            case 11:
                return "Úspech!\nTeraz môžete začať pracovať.";
            case 12:
                return "Waa guul!\nWaad shaqeyn kartaa hadda.";
            case 13:
                return "Felicitaciones!\nUsted puede comenzar ahora";
            case 14:
                return "Det blev succé!\nDu kan börja jobba nu.";
            case 15:
                return "สำเร็จแล้ว!\nตอนนี้คุณสามารถไปทำงานได้แล้ว";
            case 16:
                return "Tebrikler\nşimdi işe çıkabilirsin";
            case 17:
                return "Вітаємо!\nТепер можете розпочинати працювати.";
            case 18:
                return "\u0645\u0628\u0627\u0631\u06a9 \u06c1\u0648!\n\u0622\u067e \u06a9\u0627\u0645 \u06a9\u0631\u0646\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba!";
            // The default is reached both for the last supported locale and for every out-of-range
            // index. An unknown index therefore shows this translation rather than an error.
            default:
                return "Đã thành công!\nBây giờ bạn có thể làm việc.";
        }
    }

    @Override
    public final String billingDateLabel() {
        // Like the other labels, these texts end with a colon, which suggests a value is shown
        // right after them. A new translation should keep the trailing colon so that the combined
        // line stays uniform across locales.
        switch (this.localeIndex) {
            case 0:
                return "Tarikh pengebilan seterusnya:";
            case 1:
                return "Дараагийн төлбөрийн хугацаа";
            case 2:
                return "Neste faktureringsdato:";
            case 3:
                // This case returns English text while the neighbouring cases are translated.
                // Cases 5 and 6 share the same text here, although the methods that do differ
                // between 5 and 6 keep them as separate locales.
                return "Next billing date:";
            case 4:
                return "Data następnego rozliczenia:";
            case 5:
                return "Próxima data de faturação:";
            case 6:
                return "Próxima data de faturação:";
            case 7:
                return "Următoarea dată de facturare:";
            case 8:
                return "Дата следующего платежа:";
            case 9:
                return "Sledeći datum naplate:";
            case 10:
                return "ඊළඟ බිල්පත් දිනය:";
            case 11:
                return "Dátum nasledujúcej platby:";
            case 12:
                return "Taariikhda xigta ee biilasha:";
            case 13:
                return "Fecha de facturación siguiente:";
            case 14:
                return "Nästa faktureringsdatum:";
            case 15:
                return "วันที่แจ้งค่าบริการครั้งถัดไป:";
            case 16:
                return "Sonraki faturalandırma tarihi:";
            case 17:
                return "Дата наступного платежу:";
            case 18:
                return "بل کی اگلی تاریخ:";
            default:
                return "Ngày thanh toán tiếp theo:";
        }
    }

    @Override
    public final String backgroundRestrictionsLabel() {
        // Several indices, as well as the default, return the same English string. Because of
        // this, an English result does not show whether the index was out of range.
        switch (this.localeIndex) {
            case 0:
                return "Background restrictions";
            case 1:
                return "Background restrictions";
            case 2:
                return "Bakgrunnsbegrensninger";
            case 3:
                return "Background restrictions";
            case 4:
                return "Ograniczenia w tle";
            case 5:
                return "Restrições de histórico";
            case 6:
                return "Restrições de segundo plano";
            case 7:
                return "Restricții de fundal";
            case 8:
                return "Фоновые ограничения";
            case 9:
                return "Ograničenja rada u pozadini";
            case 10:
                return "Background restrictions";
            case 11:
                return "Obmedzenia na pozadí";
            case 12:
                return "Xayiraadaha hore";
            case 13:
                return "Restricciones de segundo plano";
            case 14:
                return "Bakgrundsbegränsningar";
            case 15:
                return "ขีดจำกัดเบื้องหลัง";
            case 16:
                return "Arka plan kısıtlamaları";
            case 17:
                return "Обмеження для фонових програм";
            case 18:
                return "پس منظر کی پابندیاں";
            default:
                return "Background restrictions";
        }
    }

    @Override
    public final String noRecentOrdersMessage() {
        // The texts for the same message differ in wording between locales, some speaking of
        // orders and some of rides. Callers should treat the result as display text only and not
        // compare it against fixed strings.
        switch (this.localeIndex) {
            case 0:
                return "Tiada pesanan terbaru";
            case 1:
                return "Дуудлага байхгүй";
            case 2:
                return "Ingen ordre for denne tidsrum";
            case 3:
                return "سفارش جدیدی موجود نیست";
            case 4:
                return "Brak ostatnich zleceń";
            case 5:
                return "Não existem pedidos recentes";
            case 6:
                return "Não existem pedidos recentes";
            case 7:
                return "Nicio comandă recentă";
            case 8:
                return "Нет выполненных заказов";
            case 9:
                return "Nema nedavnih vožnji";
            case 10:
                return "මෑත ඇණවුම් නැත";
            case 11:
                return "Žiadne dokončené objednávky";
            case 12:
                return "Ma jirin dalab ugu dambeeyay";
            case 13:
                return "No hay viajes recientes";
            case 14:
                return "Ingen nylig beställning";
            case 15:
                return "ไม่มีงานเร็ว ๆ นี้";
            case 16:
                return "Yakında gelen talep yok";
            case 17:
                return "Немає виконаних замовлень";
            case 18:
                return "\u06a9\u0648\u0626\u06cc \u0645\u0648\u062c\u0648\u062f\u06c1 \u0627\u0653\u0631\u0688\u0631 \u0646\u06c1\u06cc\u06ba";
            default:
                return "Không có đơn hàng nào gần đây";
        }
    }

    @Override
    public final String walletLabel() {
        // Cases 1, 10 and the default use the literal word "Wallet" or a differing word for
        // credit. Equality checks on the returned label would therefore break across locales, so
        // identify the label by the method called instead.
        switch (this.localeIndex) {
            case 0:
                return "Kredit";
            case 1:
                return "Wallet";
            case 2:
                return "Lommebok";
            case 3:
                return "اعتبار";
            case 4:
                return "Portfel";
            case 5:
                return "Carteira";
            case 6:
                return "Carteira";
            case 7:
                return "Portofel";
            case 8:
                return "Кошелек";
            case 9:
                return "Novčanik";
            case 10:
                return "Wallet";
            case 11:
                return "Peňaženka";
            case 12:
                return "Shandad lacageed";
            case 13:
                return "Cartera";
            case 14:
                return "Plånbok";
            case 15:
                return "กระเป๋าสตางค์";
            case 16:
                return "Cüzdan";
            case 17:
                return "Гаманець";
            case 18:
                return "والیٹ";
            default:
                return "Tín dụng";
        }
    }

    @Override
    public final String jobDetailsLabel() {
        switch (this.localeIndex) {
            case 0:
                return "Butiran kerja";
            case 1:
                return "Дуудлагын дэлгэрэнгүй";
            case 2:
                return "Jobbdetaljer";
            case 3:
                return "Order details";
            case 4:
                return "Szczegóły pracy";
            case 5:
                return "Detalhes do trabalho";
            case 6:
                return "Detalhes do trabalho";
            case 7:
                return "Detalii ofertă";
            case 8:
                return "Детали заказа";
            case 9:
                return "Detalji posla";
            case 10:
                return "\u0da0\u0dcf\u0dbb\u0dd2\u0d9a\u0dcf \u0dad\u0ddc\u0dbb\u0dad\u0dd4\u0dbb\u0dd4";
            case 11:
                return "Podrobnosti objednávky";
            case 12:
                return "Faahfaahinta shaqada";
            case 13:
                return "Detalles del trabajo";
            case 14:
                return "Jobbinformation";
            case 15:
                return "รายละเอียดของงาน";
            case 16:
                return "İş ayrıntıları";
            case 17:
                return "Деталі замовлення";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
            default:
                return "Chi tiết công việc";
        }
    }

    @Override
    public final String fasterDriverMessage() {
        // These messages are single-line, with no "\n", unlike successMessage. A layout that needs
        // a line break must not assume one is present here.
        switch (this.localeIndex) {
            case 0:
                return "Anda sepatutnya lebih cepat, pemandu yang lain mendapat pesanan tersebut.";
            case 1:
                return "Өөр жолооч сонгогдсон. Хурдан хариу өгч байна уу";
            case 2:
                return "Du skal være hurtigere, en anden chauffør fik ordren";
            case 3:
                return "نیاز است شما سریعتر عمل کنید، راننده دیگر سفارش را دریافت کرد.";
            case 4:
                return "Musisz być szybszy, inny kierowca dostał to zamówienie.";
            case 5:
                return "Tem que ser mais rápido. O pedido foi atribuído a outro motorista.";
            case 6:
                return "Tem que ser mais rápido. O pedido foi atribuído a outro motorista.";
            case 7:
                return "Ar trebui să fiți mai rapid, un alt șofer a primit comanda.";
            case 8:
                return "\u0420\u0435\u0430\u0433\u0438\u0440\u0443\u0439\u0442\u0435 \u0431\u044b\u0441\u0442\u0440\u0435\u0435, \u0434\u0440\u0443\u0433\u043e\u0439 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u0437\u0430\u043a\u0430\u0437.";
            case 9:
                return "Trebalo bi da ste brži, drugi vozač je dobio vožnju";
            case 10:
                return "\u0d94\u0db6 \u0dc0\u0dda\u0d9c\u0dc0\u0dad\u0dca \u0dc0\u0dd2\u0dba \u0dba\u0dd4\u0dad\u0dd4\u0dba, \u0dad\u0dc0\u0dad\u0dca \u0dbb\u0dd2\u0dba\u0dd0\u0daf\u0dd4\u0dbb\u0dd9\u0d9a\u0dca \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0dbd\u0db6\u0dcf \u0d9c\u0dad\u0dca\u0dad\u0dda\u0dba.";
            case 11:
                return "Mali by ste byť rýchlejší, objednávku dostal iný vodič.";
            case 12:
                return "Waa inaad si dhakhso leh u dheertahay, darawal kale ayaa amarka helay.";
            case 13:
                return "Usted debe ser más rápido, otro conductor recibió la orden";
            case 14:
                return "Du borde vara snabbare, en annan förare fick beställningen.";
            case 15:
                return "คุณควรจะรวดเร็วกว่านี้ คนขับอีกคนได้งานไปแล้ว";
            case 16:
                return "Daha hızlı olmalısın, başka bir sürücü talebi aldı";
            case 17:
                return "Будьте більш уважні, інший водій прийняв замовлення.";
            case 18:
                return "\u0627\u0653\u067e \u06a9\u0648 \u062a\u06cc\u0632 \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u0626\u06d2\u060c \u062f\u0648\u0633\u0631\u06d2 \u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0648 \u0627\u0653\u0631\u0688\u0631 \u0645\u0644 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4";
            default:
                return "Bạn nên nhanh chân hơn, tài xế khác đã giành được đơn hàng.";
        }
    }

    @Override
    public final String nextLabel() {
        // Indices 5 and 6 return different words here even though several other methods give them
        // identical text. Keep them as separate cases instead of merging them.
        switch (this.localeIndex) {
            case 0:
                return "Next";
            case 1:
                return "Next";
            case 2:
                return "Neste";
            case 3:
                return "Next";
            case 4:
                return "Następny";
            case 5:
                return "Próximo";
            case 6:
                return "Seguinte";
            case 7:
                return "Următor";
            case 8:
                return "Следующий";
            case 9:
                return "Sledeći";
            case 10:
                return "Next";
            case 11:
                return "Ďalšia";
            case 12:
                return "Xiga";
            case 13:
                return "Siguiente";
            case 14:
                return "Nästa";
            case 15:
                return "ถัดไป";
            case 16:
                return "Sonraki";
            case 17:
                return "Наступний";
            case 18:
                return "آگے";
            default:
                return "Next";
        }
    }

    @Override
    public final String startTripText() {
        // The switch matches on the int only. Cases 5 and 6 return identical text here but differ
        // in other methods, so they are separate locales and neither can be removed.
        switch(localeIndex) {
            case 0: return "Ya, mulakan perjalanan";
            case 1: return "Дуудлага эхлэх";
            case 2: return "Ja, start reise";
            case 3: return "Yes, start the order";
            case 4: return "Tak, rozpocznij podróż";
            case 5: return "Sim, iniciar viagem";
            case 6: return "Sim, iniciar viagem";
            case 7: return "Da, începeți cursa";
            case 8: return "Да, начать поездку";
            case 9: return "Da, započni vožnju";
            case 10: return "ඔව්, ගමන ආරම්භ කරන්න";
            case 11: return "Áno, začať cestu";
            case 12: return "Haa, bilow dalabka";
            case 13: return "Si, comenzar el viaje";
            case 14: return "Ja, starta resa";
            case 15: return "ใช่ เริ่มการเดินทาง";
            case 16: return "Evet, yolculuğa başla";
            case 17: return "Так, почати поїздку";
            case 18: return "ہاں، آرڈر شروع کریں";
            default: return "Vâng, bắt đầu chuyến đi";
        }
    }

    /**
     * Several slots (0, 1, 3, 10) and the default return the English question rather than a
     * translation, so they read the same as the fallback.
     */
    @Override
    public final String levelReviewQuestion() {
        switch(localeIndex) {
            case 0: return "What happens if I don't meet the goals of the current level before the review date?";
            case 1: return "What happens if I don't meet the goals of the current level before the review date?";
            case 2: return "Hva skjer hvis jeg ikke når målene for det nåværende nivået før gjennomgangsdatoen?";
            case 3: return "What happens if I don't meet the goals of the current level before the review date?";
            case 4: return "Co się stanie, jeśli nie osiągnę celów bieżącego poziomu przed datą przeglądu?";
            case 5: return "O que acontece se eu não atingir as metas do nível atual antes da data de revisão?";
            case 6: return "O que acontece se eu não atingir os objetivos do nível atual antes da data de revisão?";
            case 7: return "Ce se întâmplă dacă nu îndeplinesc obiectivele nivelului curent înainte de data evaluării?";
            case 8: return "Что произойдет, если я не выполню цели текущего уровня до даты пересмотра?";
            case 9: return "Šta se dešava ako ne ispunim ciljeve trenutnog nivoa pre datuma ocenjivanja?";
            case 10: return "What happens if I don't meet the goals of the current level before the review date?";
            case 11: return "Čo sa stane, ak nesplním ciele aktuálnej úrovne pred dátumom kontroly?";
            case 12: return "Maxaa dhacaya haddii aanan la kulmin yoolalka heerka hadda ka hor taariikhda dib u eegista?";
            case 13: return "¿Qué sucederá si no cumplo con los objetivos del nivel actual antes de la fecha de revisión?";
            case 14: return "Vad händer om jag inte uppfyller målen på nuvarande nivå innan granskningsdatumet?";
            case 15: return "จะเกิดอะไรขึ้น หากฉันไม่บรรลุเป้าหมายของระดับปัจจุบันก่อนวันที่ตรวจสอบ?";
            case 16: return "İnceleme tarihinden önce mevcut seviyenin hedeflerine ulaşamazsam ne olur?";
            case 17: return "Що станеться, якщо я не досягну цілей поточного рівня до дати перевірки?";
            case 18: return "اگر میں جائزے کی تاریخ سے قبل موجودہ لیول کے اہداف پر پورا نہیں اترتا/اترتی تو کیا ہوتا ہے؟";
            default: return "What happens if I don't meet the goals of the current level before the review date?";
        }
    }

    @Override
    public final String callNowText() {
        switch(localeIndex) {
            case 0: return "Panggil sekarang";
            case 1: return "Залгах";
            case 2: return "Ring nå";
            case 3: return "Call now";
            case 4: return "Zadzwoń teraz";
            case 5: return "Telefonar agora";
            case 6: return "Telefonar agora";
            case 7: return "Sunați acum";
            case 8: return "Позвонить сейчас";
            case 9: return "Nazovi sada";
            case 10: return "දැන් අමතන්න";
            case 11: return "Volá";
            case 12: return "Hadda wac";
            case 13: return "Llamar ahora";
            case 14: return "Ring nu";
            case 15: return "โทรตอนนี้";
            case 16: return "Şimdi ara";
            case 17: return "Зателефонувати";
            case 18: return "ابھی کال کریں";
            default: return "Gọi ngay bây giờ";
        }
    }

    /**
     * Slots 3 and 18 return text in a right-to-left script. Any layout that shows this string has
     * to handle bidirectional text for those indices.
     */
    @Override
    public final String customerNotFoundReason() {
        switch(localeIndex) {
            case 0: return "Kerana pelanggan tidak menjumpai anda";
            case 1: return "Хэрэглэгч таныг олоогүй учир";
            case 2: return "Da kunderen ikke kunne finde dig";
            case 3: return "زیرا مشتری نتوانست شما را بیابد.";
            case 4: return "Ponieważ klient nie mógł Cię znaleźć";
            case 5: return "Uma vez que o cliente não conseguiu encontrar você";
            case 6: return "Uma vez que o cliente não conseguiu encontrá-lo";
            case 7: return "Clientul nu v-a putut găsi";
            case 8: return "Клиент не смог вас найти";
            case 9: return "Zato što korisnik nije mogao da vas pronađe";
            case 10: return "සේවාලාභියාට ඔබව සොයාගත නොහැකි වූ නිසා";
            case 11: return "Pretože vás zákazník nemohol nájsť";
            case 12: return "Macmiilku waa uu ku heli waayay";
            case 13: return "Ya que el cliente no pudo encontrarlo";
            case 14: return "Efterssom klienten inte kunde hitta dig";
            case 15: return "เนื่องจากลูกค้าหาคุณไม่พบ";
            case 16: return "Müşteri sizi bulamadığı için";
            case 17: return "Клієнт не зміг вас знайти";
            case 18: return "کلائنٹ آپ کو تلاش نہیں کر سکا";
            default: return "Vì khách hàng đã không thể tìm thấy bạn";
        }
    }

    /**
     * Each slot returns its own literal; none reuse another method's text. Slot 4 returns a full
     * sentence rather than a short name, so a caller sizing a label to this text has to allow for
     * it being much longer.
     */
    @Override
    public final String navigationAppName() {
        switch(localeIndex) {
            case 0: return "Navigation app";
            case 1: return "Navigation app";
            case 2: return "Navigasjonsapp";
            case 3: return "Navigation app";
            case 4: return "Ustaw domyślną aplikację do nawigacji. Możesz ją zmienić w dowolnym momencie.";
            case 5: return "Aplicativo de navegação";
            case 6: return "Aplicação de navegação";
            case 7: return "Aplicație de navigație";
            case 8: return "Приложение навигации";
            case 9: return "Aplikacija za navigaciju";
            case 10: return "Navigation app";
            case 11: return "Navigačná aplikácia";
            case 12: return "Hagidda app-ka";
            case 13: return "Aplicación de navegación";
            case 14: return "Navigeringsapp";
            case 15: return "แอปนำทาง";
            case 16: return "Navigasyon uygulaması";
            case 17: return "Додаток для навігації";
            case 18: return "نیویگیشن ایپ";
            default: return "Navigation app";
        }
    }

    /**
     * Slots 3 and 18 return the same right-to-left string. Slot 5 and slot 6 also match, as do
     * most Latin-script slots' short forms.
     */
    @Override
    public final String colorLabel() {
        switch(localeIndex) {
            case 0: return "Warna";
            case 1: return "Өнгө";
            case 2: return "Farve";
            case 3: return "رنگ";
            case 4: return "Kolor";
            case 5: return "Cor";
            case 6: return "Cor";
            case 7: return "Culoare";
            case 8: return "Цвет";
            case 9: return "Boja";
            case 10: return "වර්ණය";
            case 11: return "Farba";
            case 12: return "Midab";
            case 13: return "Color";
            case 14: return "Färg";
            case 15: return "สี";
            case 16: return "Renk";
            case 17: return "Колір";
            case 18: return "رنگ";
            default: return "Màu xe";
        }
    }

    /**
     * Word order differs by slot. Most append a trip word after "name (detail)", while slots 5, 7
     * and 15 put it first and slot 9 puts it between the name and the parentheses. Both arguments
     * are joined with string concatenation, so a null prints as "null" rather than throwing. For
     * example, tripName "Economy" and detail "4 seats" at slot 3 gives "Economy (4 seats) ride".
     */
    @Override
    public final String tripLabelWithName(String tripName, String detail) {
        switch(localeIndex) {
            case 0: return tripName + " (" + detail + ") ride";
            case 1: return tripName + " (" + detail + ") ride";
            case 2: return tripName + " (" + detail + ") kjøretur";
            case 3: return tripName + " (" + detail + ") ride";
            case 4: return tripName + " (" + detail + ") do celu";
            case 5: return "viagem " + tripName + " (" + detail + ")";
            // Unlike the other slots, this one pads the detail with spaces inside the parentheses,
            // giving "( detail )".
            case 6: return tripName + " ( " + detail + " ) viagem";
            case 7: return "Cursă de " + tripName + " (" + detail + ")";
            case 8: return tripName + " (" + detail + ") поездка";
            case 9: return tripName + " vožnje (" + detail + ")";
            case 10: return tripName + " (" + detail + ") ride";
            case 11: return tripName + " (" + detail + ") jazda";
            case 12: return tripName + " (" + detail + ") raacitaan";
            case 13: return tripName + " (" + detail + ") viaje";
            case 14: return tripName + " (" + detail + ") resa";
            case 15: return "เดินทาง " + tripName + " (" + detail + ")";
            case 16: return tripName + " (" + detail + ") sürüş";
            case 17: return tripName + " (" + detail + ") у дорозі";
            case 18: return tripName + " (" + detail + ") رائیڈ";
            default: return tripName + " (" + detail + ") ride";
        }
    }

    /**
     * The since value is inserted as given, with no formatting, so the caller supplies text
     * already suited to the locale. Concatenation turns null into "null". Slots 0, 1, 7 and 13
     * keep the English word "since" inside otherwise translated text.
     */
    @Override
    public final String nextRideLabel(String since) {
        switch(localeIndex) {
            case 0: return "Seterusnya (since " + since + ")";
            case 1: return "Дараа (since " + since + ")";
            case 2: return "Neste (siden " + since + ")";
            case 3: return "Next (since " + since + ")";
            case 4: return "Kolejny (od " + since + ")";
            case 5: return "Próximo (desde " + since + ")";
            case 6: return "Próximo (desde " + since + ")";
            case 7: return "Următor (since " + since + ")";
            case 8: return "Следующая (с " + since + ")";
            case 9: return "Sledeće (od " + since + ")";
            // The parameter goes before the suffix here with no space, so since "10:00" yields
            // "ඊළඟ (10:00සිට)".
            case 10: return "ඊළඟ (" + since + "සිට)";
            case 11: return "Ďalší (od " + since + ")";
            // There is no space after "ilaa", so the value is glued to it, for example "Xiga
            // (ilaa10:00)".
            case 12: return "Xiga (ilaa" + since + ")";
            case 13: return "Siguiente (since " + since + ")";
            case 14: return "Nästa (sen " + since + ")";
            case 15: return "ถัดไป (ตั้งแต่ " + since + ")";
            // The suffix follows the value after a space, so since "10:00" gives "Sıradaki (10:00
            // den beri)".
            case 16: return "Sıradaki (" + since + " den beri)";
            case 17: return "Наступна (з " + since + ")";
            case 18: return "اگلا (سے " + since + ")";
            default: return "Tiếp theo (từ " + since + ")";
        }
    }

    // form is a plural category such as "one", "few", "many" or "other"; null counts as "other"
    @Override
    public final String pluralize(String count, String form) {
        // Null is mapped to "other" first so the equals calls and string switches below never run
        // on a null form.
        if (form == null) {
            form = "other";
        }
        // Values outside 0 to 18, negative ones included, reach the default branch rather than
        // failing.
        switch (localeIndex) {
            case 0:
                // Only the exact lowercase "one" picks the singular text. Any other category,
                // including unknown or differently cased values, gets the plural text.
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 1:
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 2:
                return form.equals("one") ? TextJoiner.concat(count, " reise") : TextJoiner.concat(count, " reiser");
            case 3:
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 4:
                // This language tells "one" and "few" apart from everything else. "many", "other"
                // and unrecognised forms all share the default text.
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " podr\u00f3\u017ce");
                    case "one":
                        return TextJoiner.concat(count, " podr\u00f3\u017c");
                    default:
                        return TextJoiner.concat(count, " podr\u00f3\u017cy");
                }
            case 5:
                return form.equals("one") ? TextJoiner.concat(count, " viagem") : TextJoiner.concat(count, " viagens");
            case 6:
                return form.equals("one") ? TextJoiner.concat(count, " viagem") : TextJoiner.concat(count, " viagens");
            case 7:
                // The ternaries test "few" before "one", and anything else falls to the last text.
                // The order does not matter, because the two tests can never both match.
                return form.equals("few") ? TextJoiner.concat(count, " c\u0103l\u0103torii")
                        : form.equals("one") ? TextJoiner.concat(count, " c\u0103l\u0103torie")
                        : TextJoiner.concat(count, " de c\u0103l\u0103torii");
            case 8:
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " \u043f\u043e\u0435\u0437\u0434\u043a\u0438");
                    case "one":
                        return TextJoiner.concat(count, " \u043f\u043e\u0435\u0437\u0434\u043a\u0430");
                    default:
                        return TextJoiner.concat(count, " \u043f\u043e\u0435\u0437\u0434\u043e\u043a");
                }
            case 9:
                return form.equals("few") ? TextJoiner.concat(count, " Vo\u017enje")
                        : form.equals("one") ? TextJoiner.concat(count, " Vo\u017enja")
                        : TextJoiner.concat(count, " Vo\u017enji");
            case 10:
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
            case 11:
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " jazdy");
                    case "one":
                        return TextJoiner.concat(count, " jazda");
                    default:
                        return TextJoiner.concat(count, " j\u00e1zd");
                }
            case 12:
                return form.equals("one") ? TextJoiner.concat(count, " Safar") : TextJoiner.concat(count, " Safaro");
            case 13:
                return form.equals("one") ? TextJoiner.concat(count, " viaje") : TextJoiner.concat(count, " viajes");
            case 14:
                return form.equals("one") ? TextJoiner.concat(count, " resa") : TextJoiner.concat(count, " resor");
            case 15:
                // This branch ignores the form completely and places the count between two fixed
                // pieces, not at the start. It uses StringFormatter rather than TextJoiner because
                // three pieces are joined.
                return StringFormatter.concat("\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07 ", count,
                        " \u0e40\u0e17\u0e35\u0e48\u0e22\u0e27");
            case 16:
                return form.equals("one") ? TextJoiner.concat(count, " yolculuk") : TextJoiner.concat(count, " yolculuk");
            case 17:
                // This is the only language that gives "many" its own case. "other" and unknown
                // forms go to the default, whose text is the same as the "few" text.
                switch (form) {
                    case "few":
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043a\u0438");
                    case "one":
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043a\u0430");
                    case "many":
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043e\u043a");
                    default:
                        return TextJoiner.concat(count, " \u043f\u043e\u0457\u0437\u0434\u043a\u0438");
                }
            case 18:
                return form.equals("one") ? TextJoiner.concat(count, " \u0679\u0631\u067e")
                        : TextJoiner.concat(count, " \u0679\u0631\u067e\u0633");
            default:
                // Any locale index without its own case gets the plain "one" versus everything
                // else rule.
                return form.equals("one") ? TextJoiner.concat(count, " trip") : TextJoiner.concat(count, " trips");
        }
    }

    @Override
    public final String getPlateHint() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Label atau nombor";
            case 1: return "\u0414\u0443\u0433\u0430\u0430\u0440";
            case 2: return "Label eller nummer";
            case 3: return "\u0628\u0631\u0686\u0633\u0628 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647";
            case 4: return "Etykieta lub numer";
            case 5: return "Identifica\u00e7\u00e3o ou n\u00famero";
            case 6: return "Identifica\u00e7\u00e3o ou n\u00famero";
            case 7: return "Etichet\u0103 sau num\u0103r";
            case 8: return "\u0411\u043e\u0440\u0442\u043e\u0432\u043e\u0439 \u043d\u043e\u043c\u0435\u0440 \u0438\u043b\u0438 \u043b\u043e\u0433\u043e\u0442\u0438\u043f";
            case 9: return "Oznaka ili broj";
            case 10: return "\u0dbd\u0dda\u0db6\u0dbd\u0dba \u0dc4\u0ddd \u0d85\u0d82\u0d9a\u0dba";
            case 11: return "Eviden\u010dn\u00e9 \u010d\u00edslo";
            case 12: return "Lambarka looxa";
            case 13: return "N\u00famero de auto";
            case 14: return "M\u00e4rke eller nr";
            case 15: return "\u0e1b\u0e49\u0e32\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02";
            case 16: return "Etiketi ya da numaras\u0131";
            case 17: return "\u0411\u043e\u0440\u0442\u043e\u0432\u0438\u0439 \u043d\u043e\u043c\u0435\u0440 \u0447\u0438 \u043b\u043e\u0433\u043e\u0442\u0438\u043f";
            case 18: return "\u0628\u0648\u0631\u0688 \u0646\u0645\u0628\u0631";
            default: return "Nh\u00e3 hi\u1ec7u ho\u1eb7c s\u1ed1";
        }
    }

    @Override
    public final String getCurrentUntilText(String until) {
        // The until value is placed wherever the language's word order needs it, so it is not
        // always inside the same parentheses position. It is inserted as given, so its formatting
        // is set by the caller.
        switch (localeIndex) {
            case 0: return StringFormatter.concat("Current (until ", until, ")");
            case 1: return StringFormatter.concat("Current (until ", until, ")");
            case 2: return StringFormatter.concat("Gjeldende (til ", until, ")");
            case 3: return StringFormatter.concat("Current (until ", until, ")");
            case 4: return StringFormatter.concat("Bie\u017c\u0105cy (do ", until, ")");
            case 5: return StringFormatter.concat("Atual (at\u00e9 ", until, ")");
            case 6: return StringFormatter.concat("Actual (at\u00e9 ", until, ")");
            case 7: return StringFormatter.concat("Curent (p\u00e2n\u0103 la ", until, ")");
            case 8: return StringFormatter.concat("\u0422\u0435\u043a\u0443\u0449\u0438\u0439 (\u0434\u043e ", until, ")");
            case 9: return StringFormatter.concat("Trenutni (do ", until, ")");
            case 10: return StringFormatter.concat("Current (until ", until, ")");
            case 11: return StringFormatter.concat("Aktu\u00e1lne (do ", until, ")");
            case 12: return StringFormatter.concat("Hadda (laga bilaabo ", until, " )");
            case 13: return StringFormatter.concat("Actual (hasta ", until, ")");
            case 14: return StringFormatter.concat("Nuvarande (till ", until, ")");
            case 15: return StringFormatter.concat("\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19 (\u0e08\u0e19\u0e16\u0e36\u0e07 ", until, ")");
            // Here the date comes right after the opening parenthesis, and the fixed words follow
            // it.
            case 16: return StringFormatter.concat("Mevcut (", until, " tarihine kadar)");
            case 17: return StringFormatter.concat("\u041f\u043e\u0442\u043e\u0447\u043d\u0438\u0439 (\u0434\u043e ", until, ")");
            // Like the case above, the date comes before the closing words, matching that
            // language's word order.
            case 18: return StringFormatter.concat("\u0645\u0648\u062c\u0648\u062f\u06c1 (", until, " \u062a\u06a9)");
            default: return StringFormatter.concat("Current (until ", until, ")");
        }
    }

    @Override
    public final String getAddPhotoPrompt() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Sila tambah gambar";
            case 1: return "\u0417\u0443\u0440\u0430\u0433 \u043d\u044d\u043c\u043d\u044d \u04af\u04af";
            case 2: return "Legg til bilde";
            case 3: return "\u0644\u0637\u0641\u0627\u064b \u0639\u06a9\u0633 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f";
            case 4: return "Prosz\u0119, dodaj zdj\u0119cie";
            case 5: return "Por favor, adicione uma foto";
            case 6: return "Por favor, adicione uma fotografia";
            case 7: return "V\u0103 rug\u0103m s\u0103 ad\u0103uga\u021bi o fotografie";
            case 8: return "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0444\u043e\u0442\u043e";
            case 9: return "Molimo dodajte fotografiju";
            case 10: return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0da1\u0dcf\u0dba\u0dcf\u0dbb\u0dd6\u0db4\u0dba\u0d9a\u0dca \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Pridajte fotku";
            case 12: return "Fadlan ku dar sawir";
            case 13: return "Por favor agregar foto";
            case 14: return "Var v\u00e4nlig l\u00e4gg till foto";
            case 15: return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e23\u0e39\u0e1b\u0e20\u0e32\u0e1e";
            case 16: return "L\u00fctfen foto\u011fraf ekleyiniz";
            case 17: return "\u0411\u0443\u0434\u044c \u043b\u0430\u0441\u043a\u0430, \u0434\u043e\u0434\u0430\u0439\u0442\u0435 \u0432\u0430\u0448\u0435 \u0444\u043e\u0442\u043e";
            case 18: return "\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0634\u0627\u0645\u0644 \u06a9\u06cc\u062c\u0626\u06d2";
            default: return "Vui l\u00f2ng th\u00eam \u1ea3nh";
        }
    }

    @Override
    public final String getLocationErrorMessage2() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Maaf, terdapat masalah dengan pengesanan lokasi anda";
            case 1: return "\u0423\u0443\u0447\u043b\u0430\u0430\u0440\u0430\u0439, \u0422\u0430\u043d\u044b \u0431\u0430\u0439\u0440\u0448\u0438\u043b \u043e\u043b\u0434\u043e\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430";
            case 2: return "Beklager, det er noen problemer med \u00e5 oppdage posisjonen din";
            case 3: return "Sorry, there are some problems with detecting your location";
            case 4: return "Niestety, s\u0105 pewne problemy z wykryciem Twojej lokalizacji";
            case 5: return "Lamentamos, mas existem alguns problemas com a dete\u00e7\u00e3o da sua localiza\u00e7\u00e3o";
            case 6: return "Lamentamos, mas existem alguns problemas com a dete\u00e7\u00e3o da sua localiza\u00e7\u00e3o";
            case 7: return "Ne pare r\u0103u, exist\u0103 unele probleme cu detectarea loca\u021biei dvs.";
            case 8: return "\u0418\u0437\u0432\u0438\u043d\u0438\u0442\u0435, \u0432\u043e\u0437\u043d\u0438\u043a\u043b\u0438 \u043f\u0440\u043e\u0431\u043b\u0435\u043c\u044b \u0441 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u0438\u0435\u043c \u0432\u0430\u0448\u0435\u0433\u043e \u043c\u0435\u0441\u0442\u043e\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u044f";
            case 9: return "Dogodio se problem s odre\u0111ivanjem va\u0161e lokacije";
            case 10: return "\u0d9a\u0dab\u0d9c\u0dcf\u0da7\u0dd4\u0dba\u0dd2, \u0d94\u0db6\u0dda \u0dc3\u0dca\u0dae\u0dcf\u0db1\u0dba \u0dc4\u0db3\u0dd4\u0db1\u0dcf \u0d9c\u0dd0\u0db1\u0dd3\u0db8\u0da7 \u0d87\u0dad\u0dd2 \u0d9c\u0dd0\u0da7\u0dc5\u0dd4 \u0d9a\u0dd2\u0dc4\u0dd2\u0db4\u0dba\u0d9a\u0dca \u0dad\u0dd2\u0db6\u0dda";
            case 11: return "Je n\u00e1m \u013e\u00fato, vyskytli sa probl\u00e9my s detekciou va\u0161ej lok\u00e1cie";
            case 12: return "Waan ka xunnahay, waxaa jira dhibaatooyin ah ogaanshaha goobtaada";
            case 13: return "Lo sentimos, hay algunos problemas con la detecci\u00f3n de su ubicaci\u00f3n";
            case 14: return "Ledsen, vi har lite problem att uppt\u00e4cka din plats";
            case 15: return "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e23\u0e30\u0e1a\u0e38\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
            case 16: return "\u00dczg\u00fcn\u00fcz. Konumunuzu belirlemede baz\u0131 sorunlar ya\u015f\u0131yoruz.";
            case 17: return "\u041f\u0435\u0440\u0435\u043f\u0440\u043e\u0448\u0443\u0454\u043c\u043e, \u043f\u0440\u0438 \u0432\u0438\u0437\u043d\u0430\u0447\u0435\u043d\u043d\u0456 \u0432\u0430\u0448\u043e\u0433\u043e \u043c\u0456\u0441\u0446\u044f \u0440\u043e\u0437\u0442\u0430\u0448\u0443\u0432\u0430\u043d\u043d\u044f \u0432\u0438\u043d\u0438\u043a\u043b\u0430 \u043f\u043e\u043c\u0438\u043b\u043a\u0430";
            case 18: return "\u0645\u0639\u0630\u0631\u062a\u060c \u0653\u067e \u06a9\u06d2 \u0645\u0642\u0627\u0645 \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u0646\u06d2 \u0645\u06cc\u06ba \u06a9\u0686\u06be \u062f\u0634\u0648\u0627\u0631\u06cc \u06c1\u06d2";
            default: return "R\u1ea5t ti\u1ebfc, c\u00f3 m\u1ed9t s\u1ed1 s\u1ef1 c\u1ed1 v\u1edbi x\u00e1c \u0111\u1ecbnh v\u1ecb tr\u00ed c\u1ee7a b\u1ea1n";
        }
    }

    @Override
    public final String getOtherBidWonMessage() {
        // There is no input, so the result depends only on localeIndex. Indices outside 0 to 18
        // get the default text.
        switch (localeIndex) {
            case 0: return "Tawaran lain dimenangi";
            case 1: return "\u04e8\u04e9\u0440 \u0441\u0430\u043d\u0430\u043b \u044f\u043b\u0441\u0430\u043d";
            case 2: return "En anden bid vandt";
            case 3: return "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u062f\u06cc\u06af\u0631 \u06af\u0631\u0641\u062a\u0647 \u0634\u062f";
            case 4: return "Wygra\u0142a inna stawka";
            case 5: return "Ganhou outra proposta";
            case 6: return "Ganhou outra proposta";
            case 7: return "Alt\u0103 ofert\u0103 a c\u00e2\u0219tigat";
            case 8: return "\u041f\u0440\u0438\u043d\u044f\u0442 \u0434\u0440\u0443\u0433\u0438\u043c \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u0435\u043c";
            case 9: return "Jo\u0161 jedna ponuda prihva\u0107ena";
            case 10: return "\u0dad\u0dc0\u0dad\u0dca \u0dbd\u0d82\u0dc3\u0dd4\u0dc0\u0d9a\u0dca (Bid) \u0daf\u0dd2\u0db1\u0dcf \u0d9c\u0dad\u0dca\u0dad\u0dcf";
            case 11: return "Prijat\u00e9 in\u00fdm vodi\u010dom";
            case 12: return "Tartan kale ayaa guuleystay";
            case 13: return "Aceptado por otro conductor";
            case 14: return "Ett till vunnet bud";
            case 15: return "\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e23\u0e32\u0e04\u0e32\u0e02\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e1d\u0e48\u0e32\u0e22\u0e0a\u0e19\u0e30";
            case 16: return "Ba\u015fka bir teklif kazand\u0131";
            case 17: return "\u041f\u0440\u0438\u0439\u043d\u044f\u0442\u043e \u0456\u043d\u0448\u0438\u043c \u0432\u043e\u0434\u0456\u0454\u043c";
            case 18: return "\u062f\u0648\u0633\u0631\u0627 \u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u062c\u06cc\u062a \u06af\u06cc\u0627";
            default: return "\u0110\u00e3 th\u1eafng th\u1ea7u m\u1ed9t \u0111\u01a1n h\u00e0ng kh\u00e1c";
        }
    }

    @Override
    public final String getLevelGoalsText() {
        // Cases 0, 1, 3 and 10 return the English sentence here, the same text as the default
        // branch, while other getters give those indexes their own language. A translation for one
        // of those indexes goes in its case, not the default.
        switch (localeIndex) {
            case 0:
                return "To stay on this level you need to achieve the following goals:";
            case 1:
                return "To stay on this level you need to achieve the following goals:";
            case 2:
                return "For å holde deg på dette nivået må du oppnå følgende mål:";
            case 3:
                return "To stay on this level you need to achieve the following goals:";
            case 4:
                return "Aby utrzymać się na tym poziomie, musisz osiągnąć następujące cele:";
            case 5:
                return "Para permanecer neste nível, você precisa atingir as seguintes metas:";
            case 6:
                return "Para se manter neste nível, é necessário atingir os seguintes objetivos:";
            case 7:
                return "Pentru a rămâne la acest nivel, trebuie să realizați următoarele obiective:";
            case 8:
                return "Чтобы оставаться на этом уровне, нужно достичь следующих целей:";
            case 9:
                return "Da biste ostali na ovom nivou potrebno je da postignete sledec\u0301e ciljeve:";
            case 10:
                return "To stay on this level you need to achieve the following goals:";
            case 11:
                return "Ak chcete zostať na tejto úrovni, musíte dosiahnuť nasledujúce ciele:";
            case 12:
                return "Si aad heerkan ugu sii jirto waxaad u baahan tahay inaad gaadho yoolalka soo socda:";
            case 13:
                return "Para mantenerte en este nivel tienes que alcanzar los siguientes objetivos:";
            case 14:
                return "Du måste uppfylla följande mål för att stanna kvar på den här nivån:";
            case 15:
                return "ในการอยู่ระดับนี้ คุณต้องบรรลุเป้าหมายต่อไปนี้:";
            case 16:
                return "Bu seviyede kalmak için aşağıdaki hedeflere ulaşmanız gerekir:";
            case 17:
                return "Щоб залишатися на цьому рівні, потрібно досягти таких цілей:";
            case 18:
                return "اس لیول پر رہنے کے لیے آپ کو درج ذیل اہداف حاصل کرنا ہوں گے:";
            default:
                return "To stay on this level you need to achieve the following goals:";
        }
    }

    /**
     * Unlike the goals text, the default branch here holds a non-English sentence, so an unknown
     * index gets a different language depending on which getter is called.
     */
    @Override
    public final String getCallWarningText() {
        switch (localeIndex) {
            case 0:
                return "Ingat, anda hanya perlu memanggil pelanggan hanya dalam situasi segera dan penting!";
            case 1:
                return "Зайлшгүй шаардлагатай үед зорчигчруу залгаарай";
            case 2:
                return "Husk at du bare må ringe i presserende og viktige situasjoner!";
            case 3:
                return "Please only call in urgent and important situations!";
            case 4:
                return "Dzwoń tylko w pilnych i ważnych sytuacjach!";
            case 5:
                return "Ligue apenas em situações urgentes e importantes!";
            case 6:
                return "Telefone apenas em casos de emergência e urgentes!";
            case 7:
                return "Vă rugăm să sunați doar în situații urgente și importante!";
            case 8:
                return "Помните, что вы должны звонить клиенту только в экстренных и важных случаях!";
            case 9:
                return "Zovite samo u hitnim i važnim situacijama!";
            case 10:
                return "හදිසි සහ වැදගත් අවස්ථාවන්හි දී පමණක් සේවාලාභියා ඇමතන්න !";
            case 11:
                return "Volajte len v súrnych a dôležitých situáciách!";
            case 12:
                return "Fadlan wac oo keliya xaaladaha degdegga ah iyo xaaladaha muhiimka ah!";
            case 13:
                return "¡Llama solo en situaciones urgentes e importantes!";
            case 14:
                return "Ring bara i brådskande och viktiga situationer!";
            case 15:
                return "กรุณาโทรเฉพาะกรณีเร่งด่วนและสำคัญเท่านั้น!";
            case 16:
                return "Lütfen sadece acil ve önemli konularda arayın!";
            case 17:
                return "Телефонуйте лише в термінових чи важливих випадках!";
            case 18:
                return "براہ کرم صرف فوری اور اہم موقعوں پر ہی کال کریں!";
            default:
                return "Hãy nhớ rằng bạn cần gọi cho khách hàng chỉ trong những tình huống khẩn cấp và quan trọng!";
        }
    }

    @Override
    public final String getTransferForbiddenText() {
        switch (localeIndex) {
            case 0:
                return "Pemindahan dilarang oleh syarikat";
            case 1:
                return "Амжилтгүй";
            case 2:
                return "Overføring forbudt av selskapet";
            case 3:
                return "Transfer forbidden by company";
            case 4:
                return "Przelew zabroniony przez spółkę";
            case 5:
                return "Transferência proibida pela empresa";
            case 6:
                return "Transferência proibida pela empresa";
            case 7:
                return "Transfer interzis de companie";
            case 8:
                return "Перевод запрещен компанией";
            case 9:
                return "Prenos zabranjen od strane kompanije";
            case 10:
                return "අරමුදල් හුවමාරුව සමාගම විසින් තහනම් කර ඇත";
            case 11:
                return "Prevod je zakázaný spoločnosťou";
            case 12:
                return "Wareejinta shirkada mamnuucday";
            case 13:
                return "Transferencia prohibida por la empresa";
            case 14:
                return "Överföring förbjuden av företaget";
            case 15:
                return "การโอนถูกห้ามโดยบริษัท";
            case 16:
                return "Transfere izin verilmedi";
            case 17:
                return "Переказ заборонено компанією";
            case 18:
                return "کمپنی نے ٹرانسفر سے منع کیا ہے";
            default:
                return "Không cho phép chuyển tiền bởi công ty";
        }
    }

    /**
     * The caller passes place already formatted; this method only splices it into the locale's
     * sentence and never inspects or validates it.
     */
    @Override
    public final String getTimeShiftText(String place) {
        // Three joining helpers are used, and where place lands differs by case: concat puts it
        // between a prefix and a closing period, join puts it first, and f_2.l takes only a prefix
        // and place.
        switch (localeIndex) {
            case 0:
                return StringFormatter.concat("Peralihan masa. Pengambilan dalam ", place, ".");
            case 1:
                // Here place comes before the text, because in this language the pick-up phrase
                // follows the time value.
                return TextJoiner.join(place, " дараа жолооч очно.");
            case 2:
                return StringFormatter.concat("Tidsskift. Henting om ", place, ".");
            case 3:
                return StringFormatter.concat("Time shift. Pick-up in ", place, ".");
            case 4:
                // This call passes no closing period, unlike the concat cases, so these results
                // end with place itself.
                return f_2.l("Zmiana czasu. Odbiór za ", place);
            case 5:
                return f_2.l("Mudança de horário. Recolha em ", place);
            case 6:
                return f_2.l("Mudança de horário. Recolha em ", place);
            case 7:
                return StringFormatter.concat("Schimbare oră. Preluare în ", place, ".");
            case 8:
                return StringFormatter.concat("Смена времени. Подача через ", place, ".");
            case 9:
                return f_2.l("Vremenska promena. Polazak u ", place);
            case 10:
                // The Sinhala text is written as escapes rather than literal characters. It
                // carries a trailing space so place does not run into the last word.
                return f_2.l("\u0d9a\u0dcf\u0dbd \u0db8\u0dcf\u0dbb\u0dd4\u0dc0. \u0d9c\u0dad\u0dba\u0dd4\u0dad\u0dd4 \u0dc0\u0dda\u0dbd\u0dcf\u0dc0 ",
                        place);
            case 11:
                return f_2.l("Posunutie času. Vyzdvihnite v ", place);
            case 12:
                // The prefix has no trailing space, so place is glued straight to the last word.
                // Every other prefix in this method ends with a space.
                return StringFormatter.concat("Waqtiga wareejinta. Soo qaadid gudaha", place, ".");
            case 13:
                return f_2.l("Cambio de horario. Recoger en ", place);
            case 14:
                return f_2.l("Tidsbyte. Hämta kl ", place);
            case 15:
                return f_2.l("เวลาเลื่อน ไปรับในอีก ", place);
            case 16:
                return f_2.l("Alınış saati değişti. Yeni alım saati ", place);
            case 17:
                return f_2.l("Час змінено. Таксі прибуде через: ", place);
            case 18:
                // Place goes in the middle of the sentence, with text on both sides, which matches
                // right-to-left word order. The closing fragment ends with the Urdu full stop
                // instead of a period.
                return StringFormatter.concat("\u0648\u0642\u062a \u0645\u06cc\u06ba \u062a\u0628\u062f\u06cc\u0644\u06cc\u06d4 ", place,
                        " \u0645\u06cc\u06ba \u0633\u0648\u0627\u0631\u06cc \u0627\u0679\u06be\u0627\u0626\u06cc\u06d2\u06d4");
            default:
                return f_2.l("Thay đổi thời gian. Đón khách vào ", place);
        }
    }

    /**
     * Case 3 returns a Persian label, while its neighbouring getters return English for index 3.
     * Check which language index 3 should have before editing it.
     */
    @Override
    public final String getModelLabel() {
        switch (localeIndex) {
            case 0:
                return "Model";
            case 1:
                return "Загвар";
            case 2:
                return "Merke og modell";
            case 3:
                return "مدل";
            case 4:
                return "Model i marka";
            case 5:
                return "Marca e modelo";
            case 6:
                return "Marca e modelo";
            case 7:
                return "Marcă și model";
            case 8:
                return "Бренд и модель";
            case 9:
                return "Marka i model";
            case 10:
                return "වර්ගය";
            case 11:
                return "Značka a model";
            case 12:
                return "Nooca iyo modeelka";
            case 13:
                return "Marca y modelo";
            case 14:
                return "Märke och modell";
            case 15:
                return "แบรนด์และรุ่น";
            case 16:
                return "Marka ve model";
            case 17:
                return "Марка й модель";
            case 18:
                return "برانڈ اور ماڈل";
            default:
                return "Dòng xe";
        }
    }

    /**
     * Case 2 returns a word for a cancellation fee, not a rate, so its meaning differs from the
     * other cases. Keep this in mind if labels are compared across languages.
     */
    @Override
    public final String getCancellationRateLabel() {
        switch (localeIndex) {
            case 0:
                return "Cancellation rate";
            case 1:
                return "Cancellation rate";
            case 2:
                return "Avbestillingsgebyr";
            case 3:
                return "Cancellation rate";
            case 4:
                return "Wskaźnik anulowania";
            case 5:
                return "Taxa de cancelamento";
            case 6:
                return "Taxa de cancelamento";
            case 7:
                return "Rată de anulări";
            case 8:
                return "Процент отмененных поездок";
            case 9:
                return "Stopa otkazivanja";
            case 10:
                return "Cancellation rate";
            case 11:
                return "Miera zrušenia";
            case 12:
                return "Heerka baajinta";
            case 13:
                return "Tasa de cancelación";
            case 14:
                return "Frekvens för avbokning";
            case 15:
                return "อัตราการยกเลิก";
            case 16:
                return "İptal etme oranı";
            case 17:
                return "Відсоток скасувань";
            case 18:
                return "منسوخی کا ریٹ";
            default:
                return "Cancellation rate";
        }
    }

    /**
     * Most texts include a newline so the label wraps onto two lines at a fixed point. Case 7 has
     * none and shows on one line.
     */
    @Override
    public final String getOrderFeeLabel3() {
        // Some cases put a space before the newline and some after it. That leading or trailing
        // space is part of the returned text and is visible in layouts that keep whitespace.
        switch (localeIndex) {
            case 0:
                return "Order fee \n(customer app)";
            case 1:
                return "Order fee \n(customer app)";
            case 2:
                return "Bestillingsgebyr\n(kundeapp)";
            case 3:
                return "Order fee \n(customer app)";
            case 4:
                return "Opłata za zamówienie\n (aplikacja klienta)";
            case 5:
                return "Taxa do pedido\n (aplicativo do cliente)";
            case 6:
                return "Taxa de pedido\n (app do cliente)";
            case 7:
                return "Taxă comandă (aplicație client)";
            case 8:
                return "Комиссия\n(пассажирское прил.)";
            case 9:
                return "Naknada za narudžbinu \n(Aplikacija Korisnik)";
            case 10:
                return "Order fee \n(customer app)";
            case 11:
                return "Poplatok za objednávku\n(zákaznícka aplikácia)";
            case 12:
                return "Lacagta dalbashada\n(customer app)";
            case 13:
                return "Precio de la orden\n(aplicación del cliente)";
            case 14:
                return "Orderavgift\n(kundapp)";
            case 15:
                return "ค่าธรรมเนียมคำสั่ง \n(แอปลูกค้า)";
            case 16:
                return "Sipariş ücreti\n(müşteri uygulaması)";
            case 17:
                return "Комісія за замовлення\n(додаток для клієнтів)";
            case 18:
                return "آرڈر کی فیس \n(کسٹمر ایپ)";
            default:
                return "Order fee \n(customer app)";
        }
    }

    @Override
    public final String getOrderStatusRejectedText() {
        // Held in a local because only the default branch returns it; editing this changes only
        // the out-of-range fallback, not any numbered locale.
        String str = "Thay đổi trạng thái đơn hàng bị từ chối";
        switch (this.localeIndex) {
            case 0: return "Perubahan status pesanan ditolak";
            case 1: return "Хүсэлт амжилтгүй";
            case 2: return "Ændringen i status er afvist";
            case 3: return "تغیر حالت سفارش پذیرفته نشد";
            case 4: return "Odmowa zmiany statusu zamówienia";
            case 5: return "A alteração do estado do pedido foi rejeitada";
            // Cases 5 and 6 share this text here, but other methods give them different wording,
            // so the two indexes cannot be merged into one case.
            case 6: return "A alteração do estado do pedido foi rejeitada";
            case 7: return "Schimbarea stării comenzii a fost respinsă";
            case 8: return "Отказано в изменении статуса заказа";
            case 9: return "Promena statusa vožnje nije prihvaćena";
            case 10: return "ඇණවුම් තත්වය වෙනස් කිරීම ප්\u200dරතික්ෂේප කරන ලදි";
            case 11: return "Zmena stavu objednávky zamietnutá";
            case 12: return "Xaalada dalab bedelka waa la diiday";
            case 13: return "Cambio de estado, denegado";
            case 14: return "Beställningens statusförändring avvisad";
            case 15: return "การเปลี่ยนสถานะของงานถูกปฏิเสธ";
            case 16: return "Talep değişikliği onaylanmadı.";
            case 17: return "Відмовлено у зміні статусу замовлення";
            case 18: return "ا\u0653رڈر کی حالت میں تبدیلی کی درخواست منظور نہیں کی گئی";
            default: return str;
        }
    }

    @Override
    public final String getPaymentDetailsTitle() {
        String str = "Thông tin thanh toán";
        switch (this.localeIndex) {
            case 0: return "Butiran pembayaran";
            case 1: return "Төлбөрийн дэлгэрэнгүй";
            case 2: return "Utbetalingsdetaljer";
            case 3: return "جزئیات پرداخت";
            case 4: return "Szczegóły wypłaty";
            case 5: return "Detalhes de pagamento";
            case 6: return "Detalhes de pagamento";
            case 7: return "Detalii plată";
            case 8: return "Выплаты";
            case 9: return "Detalji isplate";
            case 10: return "ගෙවීම් තොරතුරු";
            case 11: return "Podrobnosti výplaty";
            case 12: return "Faahfaahinta lacag bixinta";
            case 13: return "Detalles de pago";
            case 14: return "Utbetalnings detaljer";
            case 15: return "รายละเอียดการจ่ายเงิน";
            case 16: return "Ödeme detayları";
            case 17: return "Виплати";
            case 18: return "وصولی کی تفصیلات";
            default: return str;
        }
    }

    @Override
    public final String getNextJobLabel() {
        // Unlike the other getters, the fallback here is English, and several numbered locales
        // return it explicitly, so changing this text changes those locales too.
        String str = "Next job";
        switch (this.localeIndex) {
            case 0: return str;
            case 1: return str;
            case 2: return "Neste jobb";
            case 3: return str;
            case 4: return "Następne zadanie";
            case 5: return "Próximo trabalho";
            case 6: return "Próximo trabalho";
            case 7: return "Următoarea ofertă";
            case 8: return "Следующий заказ";
            case 9: return "Sledeći posao";
            case 10: return str;
            case 11: return "Ďalšia práca";
            case 12: return "Shaqada xigta";
            case 13: return "Próximo trabajo";
            case 14: return "Nästa jobb";
            case 15: return "งานถัดไป";
            case 16: return "Sonraki iş";
            case 17: return "Наступне замовлення";
            case 18: return "اگلی جاب";
            default: return str;
        }
    }

    @Override
    public final String getRemainingFreeOrdersText(String remaining) {
        // Only the default branch uses this suffix; it is appended after the count, giving "Còn
        // lại 3 lệnh đặt xe miễn phí" for remaining = "3".
        String str = " lệnh đặt xe miễn phí";
        switch (this.localeIndex) {
            case 0: return remaining + " pesanan percuma yang tinggal";
            case 1: return remaining + " үнэгүй захиалга үлдлээ";
            case 2: return remaining + " gratis ordrer tilbage";
            case 3: return remaining + " سفارش های رایگان باقیمانده";
            // The count goes in the middle here, so a simple prefix or suffix cannot replace this
            // case.
            case 4: return "pozostało " + remaining + " bezpłatnych zamówień";
            case 5: return remaining + " pedidos gratuitos restantes";
            case 6: return remaining + " pedidos gratuitos restantes";
            case 7: return remaining + " comenzi gratuite rămase";
            case 8: return "Осталось " + remaining + " бесплатных заказов";
            case 9: return remaining + " slobodne vožnje";
            // Here the count comes at the end of the phrase rather than the start.
            case 10: return "මිලනොවන ඇනවුම් ඉතිරිය " + remaining;
            case 11: return "Zostáva " + remaining + " objednávok zadarmo";
            case 12: return remaining + " dalabyo bilaash ah ayaa haray";
            case 13: return remaining + " órdenes gratis";
            case 14: return remaining + " fria beställningar kvar";
            case 15: return "เหลือการสั่งงานฟรีอีก " + remaining + " ครั้ง";
            case 16: return remaining + " ücretsiz talep kaldı";
            case 17: return "Залишилось " + remaining + " безкоштовних замовлень";
            case 18: return remaining + " مفت ا\u0653رڈرز باقی ہیں";
            default: return "Còn lại " + remaining + str;
        }
    }

    @Override
    public final String getAcceptLabel() {
        String str = "Chấp nhận";
        switch (this.localeIndex) {
            case 0: return "Terima";
            case 1: return "Зөвшөөрөх";
            case 2: return "Acceptere";
            case 3: return "تائید";
            case 4: return "Akceptuj";
            case 5: return "Aceitar";
            case 6: return "Aceitar";
            // Some locales, this one included, phrase the label as a swipe instruction rather than
            // a plain "Accept", so replacing the control with a button would make those texts
            // misleading.
            case 7: return "Glisați pentru a accepta";
            case 8: return "Сдвиньте, чтобы принять";
            case 9: return "Prihvati";
            case 10: return "පිළිගන්න";
            case 11: return "Prijať";
            case 12: return "Ku dhufo si aad u aqbasho";
            case 13: return "Aceptar";
            case 14: return "Acceptera";
            case 15: return "ยอมรับ";
            case 16: return "Kabul Et";
            case 17: return "Прийняти";
            case 18: return "قبول کرنے کے لیے سوائپ کریں";
            default: return str;
        }
    }

    @Override
    public final String getByPlateNumberLabel() {
        // English fallback shared by locales 0, 1, 3 and 10, which return it explicitly.
        String str = "By vehicle plate number";
        switch (this.localeIndex) {
            case 0: return str;
            case 1: return str;
            case 2: return "Etter skiltnummer";
            case 3: return str;
            case 4: return "Według numeru rejestracyjnego pojazdu";
            case 5: return "Pelo número da placa do veículo";
            case 6: return "Por matrícula";
            case 7: return "După plăcuța de înmatriculare a vehiculului";
            case 8: return "По номеру транспортного средства";
            case 9: return "Po broju registarskih tablica";
            case 10: return str;
            case 11: return "Podľa EČV";
            case 12: return "Taariko baabuurka";
            case 13: return "Por número de placa del vehículo";
            case 14: return "Efter fordonets registreringsnummer";
            case 15: return "ตามหมายเลขป้ายทะเบียนรถ";
            case 16: return "Araç plaka numarası ile";
            case 17: return "За номером автомобіля";
            case 18: return "گاڑی کے پلیٹ نمبر کے لحاظ سے";
            default: return str;
        }
    }

    @Override
    public final String getPickupOutsideRadiusMessage() {
        // English fallback shared explicitly by locales 0, 1, 3 and 10 as well as out-of-range
        // indexes.
        String str = "The pickup point is outside your selected radius, but there are no available drivers close to your pickup location.";
        switch (this.localeIndex) {
            case 0: return str;
            case 1: return str;
            case 2: return "Hentestedet er utenfor den valgte radiusen, men det er ingen tilgjengelige sjåfører i nærheten.";
            case 3: return str;
            // This locale's text adds a question about accepting the order, which the other texts
            // lack, so callers that show this as a plain notice will still display that question.
            case 4: return "Miejsce odbioru znajduje się poza wybranym przez Ciebie obszarem, ale w pobliżu nie ma dostępnych kierowców. Czy chcesz zaakceptować zlecenie?";
            case 5: return "O ponto de coleta está fora do raio selecionado, mas não há motoristas disponíveis perto do local de coleta.";
            case 6: return "O ponto de recolha está fora do raio selecionado, mas não há motoristas disponíveis perto do seu local de recolha.";
            case 7: return "Punctul de preluare se află în afara razei selectate de dvs., dar nu există șoferi disponibili în apropierea locației de preluare.";
            case 8: return "Пассажир находится за пределами выбранного вами радиуса, но поблизости нет доступных водителей.";
            case 9: return "Mesto preuzimanja je izvan vašeg izabranog radijusa, ali nema dostupnih vozača u blizini vaše lokacije za preuzimanje.";
            case 10: return str;
            case 11: return "Miesto vyzdvihnutia je mimo vami zvoleného okruhu, ale v blízkosti miesta vyzdvihnutia nie sú k dispozícii žiadni vodiči.";
            case 12: return "Meesha laga qaadayo waxay ka baxsan tahay gacanka aad dooratay, laakiin ma jiraan darawallo diyaar ah oo u dhow goobta laga qaadayo.";
            case 13: return "La dirección de recogida está fuera del radio que seleccionó, pero no hay conductores disponibles cerca de la ubicación de recogida.";
            case 14: return "Upphämtningsplatsen är utanför din valda radie, men det finns inga tillgängliga förare nära upphämtningsplatsen.";
            case 15: return "จุดรับอยู่นอกรัศมีที่คุณเลือก แต่ไม่มีคนขับที่อยู่ใกล้กับจุดรับของคุณ";
            case 16: return "Alım noktası, seçtiğiniz yarıçapın dışında ama alım konumunuza yakın sürücü yok.";
            case 17: return "Місце посадки не в межах вашого вибраного радіусу, але поряд із ним немає доступних водіїв.";
            case 18: return "پک اپ پوائنٹ آپ کے ریڈیس سے باہر ہے، لیکن پک اپ کے مقام کے قریب کوئی ڈرائیورز دستیاب نہیں ہیں۔";
            default: return str;
        }
    }

    @Override
    public final String orderStartedLabel() {
        // Indexes 0 to 18 each return their own text. Any other value falls through to default, so
        // an index that is out of range still yields a non-null string rather than failing.
        switch (localeIndex) {
            case 0:
                return "Pesanan Bermula";
            case 1:
                return "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u044d\u0445\u044d\u043b\u043b\u044d\u044d";
            case 2:
                return "Ordren startet";
            case 3:
                return "\u0633\u0641\u0627\u0631\u0634 \u0622\u063a\u0627\u0632 \u0634\u062f";
            case 4:
                return "Rozpocz\u0119to zam\u00f3wienie";
            case 5:
                return "Pedido Iniciado";
            // Indexes 5 and 6 return identical text here but differ in other methods, so they stay
            // as separate cases.
            case 6:
                return "Pedido Iniciado";
            case 7:
                return "Comand\u0103 ini\u021biat\u0103";
            case 8:
                return "\u0417\u0430\u043a\u0430\u0437 \u043d\u0430\u0447\u0430\u043b\u0441\u044f";
            case 9:
                return "Vo\u017enja je po\u010dela";
            case 10:
                return "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d86\u0dbb\u0db8\u0dca\u0db7 \u0dc0\u0dd2\u0dba";
            case 11:
                return "Za\u010diatok objedn\u00e1vky";
            case 12:
                return "Dalabka wuu bilaabmay";
            case 13:
                return "Orden iniciada";
            case 14:
                return "Best\u00e4llningen startade";
            case 15:
                return "\u0e07\u0e32\u0e19\u0e40\u0e23\u0e34\u0e48\u0e21\u0e41\u0e25\u0e49\u0e27";
            case 16:
                return "Talep ba\u015flat\u0131ld\u0131";
            case 17:
                return "\u041f\u043e\u0457\u0437\u0434\u043a\u0443 \u0440\u043e\u0437\u043f\u043e\u0447\u0430\u0442\u043e";
            case 18:
                return "\u0627\u0653\u0631\u0688\u0631 \u0634\u0631\u0648\u0639 \u06c1\u0648 \u06af\u06cc\u0627 \u06c1\u06d2";
            // Default is a real language entry, not only a fallback. A new language needs its own
            // case number in every method; otherwise it silently gets this text.
            default:
                return "\u0110\u00e3 b\u1eaft \u0111\u1ea7u \u0111\u01a1n h\u00e0ng";
        }
    }

    @Override
    public final String confirmCallPrompt() {
        // The same index-to-language mapping applies as in orderStartedLabel.
        switch (localeIndex) {
            case 0:
                return "Adakah anda pasti mahu memanggil pelanggan?";
            case 1:
                return "\u0417\u043e\u0440\u0447\u0438\u0433\u0447\u0440\u0443\u0443 \u0437\u0430\u043b\u0433\u0430\u0445 \u0443\u0443";
            case 2:
                return "Er du sikker p\u00e5 at du vil ringe kunden?";
            // Index 3 returns English text here, while its other methods return non-English text.
            case 3:
                return "Are you sure you want to call the client?";
            case 4:
                return "Czy na pewno chcesz zadzwoni\u0107 do klienta?";
            case 5:
                return "Tem certeza que pretende telefonar ao cliente?";
            case 6:
                return "Tem a certeza que pretende telefonar ao cliente?";
            case 7:
                return "Sunte\u021bi sigur c\u0103 dori\u021bi s\u0103 suna\u021bi clientul?";
            case 8:
                return "\u0412\u044b \u0443\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u043f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c \u043a\u043b\u0438\u0435\u043d\u0442\u0443?";
            case 9:
                return "Jeste li sigurni da \u017eelite da pozovete klijenta?";
            case 10:
                return "\u0dc3\u0dda\u0dc0\u0dcf\u0dbd\u0dcf\u0db7\u0dd2\u0dba\u0dcf\u0da7 \u0d87\u0db8\u0dad\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba \u0db6\u0dc0 \u0d94\u0db6\u0da7 \u0dc0\u0dd2\u0dc1\u0dca\u0dc0\u0dcf\u0dc3\u0daf?";
            case 11:
                return "Ur\u010dite chcete zavola\u0165 klientovi?";
            case 12:
                return "Ma hubtaa inaad rabto inaad wacdo macmiilka?";
            case 13:
                return "\u00bfEst\u00e1 seguro de que desea llamar al cliente?";
            case 14:
                return "\u00c4r du s\u00e4ker p\u00e5 att du vill ringa klienten?";
            case 15:
                return "\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e42\u0e17\u0e23\u0e2b\u0e32\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e43\u0e0a\u0e48\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?";
            case 16:
                return "M\u00fc\u015fteriyi aramak istedi\u011fine eminmisin?";
            case 17:
                return "\u0412\u0438 \u0437\u0431\u0438\u0440\u0430\u0454\u0442\u0435\u0441\u044c \u0437\u0430\u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0443\u0432\u0430\u0442\u0438 \u043a\u043b\u0456\u0454\u043d\u0442\u0443. \u041f\u0440\u043e\u0434\u043e\u0432\u0436\u0438\u0442\u0438?";
            case 18:
                return "\u06a9\u06cc\u0627 \u0627\u0653\u067e \u06a9\u0648 \u06cc\u0642\u06cc\u0646 \u06c1\u06d2 \u06a9\u06c1 \u0627\u0653\u067e \u06af\u0627\u06c1\u06a9 \u06a9\u0648 \u06a9\u0627\u0644 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f";
            // Default must stay aligned with the default language used by the other methods.
            default:
                return "B\u1ea1n c\u00f3 ch\u1eafc l\u00e0 b\u1ea1n mu\u1ed1n g\u1ecdi cho kh\u00e1ch h\u00e0ng?";
        }
    }

    @Override
    public final String carColorPrompt() {
        // A longer prompt for one index can wrap differently in the UI than the short text
        // returned for another index.
        switch (localeIndex) {
            case 0:
                return "Sila masukkan warna kereta anda";
            // This text is much shorter than the prompts for the other indexes.
            case 1:
                return "\u04e8\u043d\u0433\u04e9";
            case 2:
                return "Angi bilens farge";
            case 3:
                return "\u0644\u0637\u0641\u0627\u064b \u0631\u0646\u06af \u062e\u0648\u062f\u0631\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.";
            case 4:
                return "Prosz\u0119, podaj kolor Twojego samochodu";
            case 5:
                return "Por favor, introduza a cor do seu ve\u00edculo";
            case 6:
                return "Por favor, introduza a cor do seu ve\u00edculo";
            case 7:
                return "V\u0103 rug\u0103m s\u0103 introduce\u021bi culoarea vehiculului";
            case 8:
                return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0446\u0432\u0435\u0442 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0430";
            case 9:
                return "Unesite boju va\u0161eg automobila";
            case 10:
                return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0d94\u0db6\u0dda \u0dc0\u0dcf\u0dc4\u0db1\u0dba\u0dda \u0dc0\u0dbb\u0dca\u0dab\u0dba \u0d87\u0dad\u0dd4\u0dc5\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11:
                return "Zadajte farbu auta";
            case 12:
                return "Fadlan gali midabkaaga gaariga";
            case 13:
                return "Por favor, ingrese el color de su auto";
            case 14:
                return "Var v\u00e4nlig ange bilens f\u00e4rg";
            case 15:
                return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e2a\u0e35\u0e23\u0e16\u0e22\u0e19\u0e15\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
            case 16:
                return "L\u00fctfen arac\u0131n\u0131z\u0131n rengini giriniz";
            case 17:
                return "\u0412\u043a\u0430\u0436\u0456\u0442\u044c \u043a\u043e\u043b\u0456\u0440 \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0456\u043b\u044f";
            case 18:
                return "\u0628\u0631\u0627\u06c1\u0650 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0627\u067e\u0646\u06cc \u06af\u0627\u0691\u06cc \u06a9\u0627 \u0631\u0646\u06af \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            default:
                return "Vui l\u00f2ng \u0111i\u1ec1n m\u00e0u xe";
        }
    }

    @Override
    public final String contactUsLabel() {
        // Several indexes return the English "Contact us", as does default. Changing that shared
        // text means editing each of those cases separately.
        switch (localeIndex) {
            case 0:
                return "Contact us";
            case 1:
                return "Contact us";
            case 2:
                return "Kontakt oss";
            case 3:
                return "Contact us";
            case 4:
                return "Skontaktuj si\u0119 z nami";
            case 5:
                return "Entre em contato conosco";
            case 6:
                return "Contacte-nos";
            case 7:
                return "Contacta\u021bi-ne";
            case 8:
                return "\u0421\u0432\u044f\u0436\u0438\u0442\u0435\u0441\u044c \u0441 \u043d\u0430\u043c\u0438";
            case 9:
                return "Kontaktirajte nas";
            case 10:
                return "Contact us";
            case 11:
                return "Kontaktujte n\u00e1s";
            case 12:
                return "Nala soo xiriir";
            case 13:
                return "P\u00f3ngase en contacto con nosotros";
            case 14:
                return "Kontakta oss";
            case 15:
                return "\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e40\u0e23\u0e32";
            case 16:
                return "Bize ula\u015f\u0131n";
            case 17:
                return "\u0417\u0432\u2019\u044f\u0436\u0456\u0442\u044c\u0441\u044f \u0437 \u043d\u0430\u043c\u0438";
            case 18:
                return "\u06c1\u0645 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba";
            // Unlike the other methods, default returns English here.
            default:
                return "Contact us";
        }
    }

    @Override
    public final String walletPayoutNote() {
        // Indexes 0, 1, 3 and 10 and default return the same English sentence. Updating that
        // wording means changing all five.
        switch (localeIndex) {
            case 0:
                return "This money will be sent to customer's Wallet right after your confirmation.";
            case 1:
                return "This money will be sent to customer's Wallet right after your confirmation.";
            case 2:
                return "Disse pengene blir sendt til kundens lommebok s\u00e5 fort du bekrefter.";
            case 3:
                return "This money will be sent to customer's Wallet right after your confirmation.";
            case 4:
                return "Pieni\u0105dze te zostan\u0105 przes\u0142ane do portfela klienta zaraz po potwierdzeniu przez Ciebie.";
            case 5:
                return "Esse dinheiro ser\u00e1 enviado para a Carteira do cliente logo ap\u00f3s a sua confirma\u00e7\u00e3o.";
            case 6:
                return "Este dinheiro ser\u00e1 enviado para a carteira do cliente logo ap\u00f3s a sua confirma\u00e7\u00e3o.";
            case 7:
                return "Ace\u0219ti bani vor fi trimi\u0219i \u00een portofelul clientului imediat dup\u0103 confirmarea dvs.";
            case 8:
                return "\u042d\u0442\u0438 \u0434\u0435\u043d\u044c\u0433\u0438 \u0431\u0443\u0434\u0443\u0442 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u044b \u043d\u0430 \u041a\u043e\u0448\u0435\u043b\u0435\u043a \u043a\u043b\u0438\u0435\u043d\u0442\u0430 \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u0441\u043b\u0435 \u0432\u0430\u0448\u0435\u0433\u043e \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f.";
            // This string puts a combining accent after a plain "c" instead of using a precomposed
            // letter, so it may not compare equal to the precomposed form unless normalized.
            case 9:
                return "Ovaj novac c\u0301e biti poslan u nov\u010danik klijenta odmah nakon va\u0161e potvrde.";
            case 10:
                return "This money will be sent to customer's Wallet right after your confirmation.";
            case 11:
                return "Tieto peniaze bud\u00fa odoslan\u00e9 do Pe\u0148a\u017eenky z\u00e1kazn\u00edka hne\u010f po va\u0161om potvrden\u00ed.";
            case 12:
                return "Lacagtan waxa loo diri doonaa jeebka macmiilka isla markaaba xaqiijintaada.";
            case 13:
                return "Este dinero se enviar\u00e1 a la Cartera del cliente justo despu\u00e9s de tu confirmaci\u00f3n.";
            case 14:
                return "Pengarna skickas till kundens pl\u00e5nbok direkt efter bekr\u00e4ftelsen.";
            case 15:
                return "\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19\u0e19\u0e35\u0e49\u0e08\u0e30\u0e16\u0e39\u0e01\u0e2a\u0e48\u0e07\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c\u0e02\u0e2d\u0e07\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e17\u0e31\u0e19\u0e17\u0e35 \u0e2b\u0e25\u0e31\u0e07\u0e08\u0e32\u0e01\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19";
            case 16:
                return "Bu para, siz onay verdikten hemen sonra m\u00fc\u015fterinin c\u00fczdan\u0131na g\u00f6nderilecek";
            case 17:
                return "\u0413\u0440\u043e\u0448\u0456 \u0431\u0443\u0434\u0435 \u043d\u0430\u0434\u0456\u0441\u043b\u0430\u043d\u043e \u0432 \u0413\u0430\u043c\u0430\u043d\u0435\u0446\u044c \u043a\u043b\u0456\u0454\u043d\u0442\u0430 \u043e\u0434\u0440\u0430\u0437\u0443 \u043f\u0456\u0441\u043b\u044f \u0432\u0430\u0448\u043e\u0433\u043e \u043f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u043d\u044f.";
            case 18:
                return "\u06cc\u06c1 \u0631\u0642\u0645 \u0622\u067e \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0641\u0648\u0631\u0627\u064b \u0628\u0639\u062f \u06a9\u0633\u0679\u0645\u0631 \u06a9\u06d2 \u0648\u0627\u0644\u06cc\u0679 \u0645\u06cc\u06ba \u0628\u06be\u06cc\u062c \u062f\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4";
            default:
                return "This money will be sent to customer's Wallet right after your confirmation.";
        }
    }

    @Override
    public final String recentJobsTitle() {
        // Each case returns a different wording for the same label, depending on the language.
        switch (localeIndex) {
            case 0:
                return "Kerja Terbaru";
            case 1:
                return "\u0421\u04af\u04af\u043b\u0438\u0439\u043d \u0437\u0430\u0445\u0438\u0430\u043b\u0433\u0443\u0443\u0434";
            case 2:
                return "Seneste jobs";
            case 3:
                return "\u0633\u0631\u0648\u06cc\u0633 \u0647\u0627\u06cc \u0627\u062e\u06cc\u0631";
            case 4:
                return "Ostatnie zlecenia";
            case 5:
                return "Trabalhos recentes";
            case 6:
                return "Trabalhos recentes";
            case 7:
                return "Oferte recente";
            case 8:
                return "\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 \u0437\u0430\u043a\u0430\u0437\u044b";
            case 9:
                return "Nedavni poslovi";
            case 10:
                return "\u0db8\u0dd1\u0dad \u0dc0\u0dd0\u0da9";
            case 11:
                return "Posledn\u00e9 objedn\u00e1vky";
            case 12:
                return "Dalabyada ugu dambeeyay";
            // The wording for index 13 reads differently from the other indexes' "recent jobs"
            // sense. Its text is returned as written.
            case 13:
                return "Viajes Realizados";
            case 14:
                return "Nyliga jobb";
            case 15:
                return "\u0e07\u0e32\u0e19\u0e40\u0e23\u0e47\u0e27 \u0e46 \u0e19\u0e35\u0e49";
            case 16:
                return "Yak\u0131n zamanl\u0131 i\u015fler";
            case 17:
                return "\u041e\u0441\u0442\u0430\u043d\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u062d\u0627\u0644\u06cc\u06c1 \u0622\u0631\u0688\u0631\u0632";
            default:
                return "C\u00f4ng vi\u1ec7c g\u1ea7n \u0111\u00e2y";
        }
    }

    @Override
    public final String customerNotifiedMessage() {
        // Texts for some indexes state that the customer has been notified, and others that the
        // customer will be. The method returns them unchanged.
        switch (localeIndex) {
            case 0:
                return "Pelanggan telah diberitahu bahawa anda telah tiba";
            case 1:
                return "\u0417\u043e\u0440\u0447\u0438\u0433\u0447\u0438\u0434 \u0442\u0430\u043d\u044b \u0438\u0440\u0441\u043d\u0438\u0439\u0433 \u043c\u044d\u0434\u044d\u0433\u0434\u0441\u044d\u043d";
            case 2:
                return "Kunden f\u00e5r beskjed om at du ankom";
            case 3:
                return "The customer has been notified about your arrival";
            case 4:
                return "Klient jest powiadomiony o Twoim przybyciu";
            case 5:
                return "O cliente ser\u00e1 notificado acerca da sua chegada";
            case 6:
                return "O cliente ser\u00e1 notificado acerca da sua chegada";
            case 7:
                return "Clientul a fost notificat c\u0103 a\u021bi sosit";
            case 8:
                return "\u041a\u043b\u0438\u0435\u043d\u0442 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d \u043e \u0432\u0430\u0448\u0435\u043c \u043f\u0440\u0438\u0435\u0437\u0434\u0435";
            case 9:
                return "Klijent je obave\u0161ten da ste stigli";
            case 10:
                return "\u0d94\u0db6 \u0db4\u0dd0\u0db8\u0dd2\u0dab\u0dd2 \u0db6\u0dc0 \u0dc3\u0dda\u0dc0\u0dcf\u0dbd\u0dcf\u0db7\u0dd2\u0dba\u0dcf\u0da7 \u0daf\u0dd0\u0db1\u0dd4\u0db8\u0dca \u0daf\u0dd3 \u0d87\u0dad";
            case 11:
                return "Klient je informovan\u00fd, \u017ee ste dorazili";
            case 12:
                return "Macmiilka waa la ogeysiiyay imaatinkaada";
            case 13:
                return "El cliente ha sido notificado que usted ha llegado";
            case 14:
                return "Klienten \u00e4r meddelad om att du anl\u00e4nte";
            case 15:
                return "\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e41\u0e08\u0e49\u0e07\u0e27\u0e48\u0e32\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e21\u0e32\u0e16\u0e36\u0e07\u0e41\u0e25\u0e49\u0e27";
            case 16:
                return "Ula\u015ft\u0131\u011f\u0131n\u0131z m\u00fc\u015fteriye bildirildi";
            case 17:
                return "\u041a\u043b\u0456\u0454\u043d\u0442 \u043e\u0442\u0440\u0438\u043c\u0430\u0432 \u0441\u043f\u043e\u0432\u0456\u0449\u0435\u043d\u043d\u044f \u043f\u0440\u043e \u0442\u0435, \u0449\u043e \u0432\u0438 \u043f\u0440\u0438\u0431\u0443\u043b\u0438.";
            case 18:
                return "\u06a9\u0633\u0679\u0645\u0631 \u06a9\u0648 \u0622\u067e \u06a9\u06cc \u0622\u0645\u062f \u06a9\u06d2 \u0628\u0627\u0631\u06d2 \u0645\u06cc\u06ba \u0645\u0637\u0644\u0639 \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2";
            // Default supplies the text for every index outside 0 to 18.
            default:
                return "Kh\u00e1ch h\u00e0ng \u0111\u01b0\u1ee3c th\u00f4ng b\u00e1o b\u1ea1n \u0111\u00e3 \u0111\u1ebfn";
        }
    }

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

    /**
     * Builds the message shown when a fee has been charged, with the caller's amount text inserted
     * as given. Nothing here formats, rounds or checks the amount, so it must already be
     * display-ready.
     */
    @Override
    public String cancellationFeeMessage(String str) {
        // The amount does not always sit at the end. In cases 1, 10, 16 and 18 it falls
        // mid-sentence and is followed by more text. Any change to how str is built must read
        // correctly in either position.
        switch (this.localeIndex) {
            case 0:
                return StringFormatter.concat("Pelanggan tidak dapat menjumpai anda. Anda telah dicas yuran pembatalan sebanyak ", str, ".");
            case 1:
                // The escaped and literal spellings compile to the same characters, so either form
                // can be used when editing. Keep the trailing space before str, or the amount runs
                // into the preceding word.
                return StringFormatter.concat("\u0417\u043e\u0440\u0447\u0438\u0433\u0447 \u0442\u0430\u043d\u044b\u0433 \u043e\u043b\u043e\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430. \u0422\u0430\u043d\u044b \u0434\u0430\u043d\u0441\u043d\u0430\u0430\u0441 ", str, " хасагдах болно.");
            case 2:
                return StringFormatter.concat("Kunden kunne ikke finne deg. Du har blitt belastet et avbestillingsgebyr på ", str, ".");
            case 3:
                return StringFormatter.concat("Client couldn't find you. You have been charged a cancellation fee of ", str, ".");
            case 4:
                return StringFormatter.concat("Klient nie mógł Cię znaleźć. Zostałeś obciążony opłatą za anulowanie o wysokości ", str, ".");
            case 5:
                return StringFormatter.concat("O cliente não consegue encontrar você. Foi cobrado por uma taxa de cancelamento de ", str, ".");
            case 6:
                return StringFormatter.concat("O cliente não o conseguiu encontrar. Foi cobrado por uma taxa de cancelamento de ", str, ".");
            case 7:
                return StringFormatter.concat("Clientul nu v-a putut găsi. Vi s-a perceput o taxă de anulare de ", str, ".");
            case 8:
                return StringFormatter.concat("\u041a\u043b\u0438\u0435\u043d\u0442 \u043d\u0435 \u0441\u043c\u043e\u0433 \u0432\u0430\u0441 \u043d\u0430\u0439\u0442\u0438. \u0421 \u0432\u0430\u0441 \u0441\u043d\u044f\u0442\u0430 \u043a\u043e\u043c\u0438\u0441\u0441\u044f \u0432 \u0440\u0430\u0437\u043c\u0435\u0440\u0435 ", str, ".");
            case 9:
                return StringFormatter.concat("Klijent nije mogao da vas pronađe. Naplaćena vam je naknada za otkazivanje u iznosu ", str, ".");
            case 10:
                return StringFormatter.concat("සේවාලාභියාට ඔබට සොයාගත නොහැකි විය. අවලංගු කිරීමේ ගාස්තුව ", str, " ඔබෙන් අය කර ඇත.");
            case 11:
                return StringFormatter.concat("Klient vás nemohol nájsť. Bol vám naúčtovaný poplatok za zrušenie vo výške ", str, ".");
            case 12:
                // The suffix here is " ." with a leading space, unlike the "." used by most other
                // cases, so output differs by one character.
                return StringFormatter.concat("Macmiilku waa uu ku heli waayay Waxaa lagugu soo dalacday ujrada burinta ", str, " .");
            case 13:
                return StringFormatter.concat("El cliente no pudo localizarlo. Se le ha cobrado una tarifa de cancelación de ", str, ".");
            case 14:
                // Cases 14 and 15 build the result with a different helper than the other cases,
                // and pass only the prefix and amount with no closing text. Check that helper's
                // behaviour before aligning these cases with the rest.
                return f_2.l("Klienten kunde inte hitta dig. Du har blivit ålagd en annulleringsavgift på ", str);
            case 15:
                return f_2.l("ลูกค้าหาคุณไม่พบ คุณถูกคิดค่าธรรมเนียมการยกเลิก ", str);
            case 16:
                return StringFormatter.concat("Müşteri sizi bulamadı. ", str, " tutarında bir iptal ücreti aldınız.");
            case 17:
                return StringFormatter.concat("\u041a\u043b\u0456\u0454\u043d\u0442 \u043d\u0435 \u0437\u043c\u0456\u0433 \u0432\u0430\u0441 \u0437\u043d\u0430\u0439\u0442\u0438. \u0417 \u0432\u0430\u0441 \u0431\u0443\u0434\u0435 \u0441\u0442\u044f\u0433\u043d\u0435\u043d\u043e \u043f\u043b\u0430\u0442\u0443 \u0440\u043e\u0437\u043c\u0456\u0440\u043e\u043c ", str, ".");
            case 18:
                // In this case the amount is wrapped by text on both sides, so both separating
                // spaces must stay.
                return StringFormatter.concat("\u0686\u0648\u0646\u06a9\u06c1 \u06a9\u0633\u0679\u0645\u0631 \u0627\u0653\u067e \u06a9\u0648 \u0646\u06c1\u06cc\u06ba \u062a\u0644\u0627\u0634 \u06a9\u0631 \u0633\u06a9\u0627\u06d4 \u0627\u0633\u0644\u06cc\u06d2 \u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633 \u0645\u0628\u0644\u063a ", str, " \u0627\u0653\u067e \u0633\u06d2 \u0686\u0627\u0631\u062c \u06a9\u06cc\u06d2 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba\u06d4");
            default:
                return StringFormatter.concat("Khách hàng đã không thể tìm thấy bạn. Bạn phải trả phí hủy bỏ là ", str, ".");
        }
    }

    /**
     * Returns fixed text with no arguments. Cases 0, 1, 3 and 10 return the same text as the
     * default branch. Changing the default does not update those cases, so all five must be edited
     * together to stay identical.
     */
    @Override
    public String payoutRedirectNotice() {
        switch (this.localeIndex) {
            case 0:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 1:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 2:
                return "Etter at du har klikket på knappen nedenfor, blir du videresendt til Stripe hvor du kan få tilgang til Stripe-kontoen din og sjekke saldoen eller redigere utbetalingsdetaljer.";
            case 3:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 4:
                return "Po kliknięciu poniższego przycisku przejdziesz do Stripe, gdzie możesz uzyskać dostęp do swojego konta Stripe, aby sprawdzić saldo lub edytować szczegóły wypłaty.";
            case 5:
                return "Depois de clicar no botão abaixo, você será redirecionado para o Stripe, onde poderá acessar sua conta do Stripe para verificar seu saldo ou editar as informações de pagamento.";
            case 6:
                return "Depois de clicar no botão abaixo, será redirecionado para o Stripe, onde poderá aceder à sua conta Stripe para verificar o seu saldo ou editar os detalhes de pagamento.";
            case 7:
                return "După ce faceți clic pe butonul de mai jos, veți fi redirecționat către Stripe, unde vă puteți accesa contul Stripe pentru a vă verifica soldul sau pentru a edita detaliile de plată.";
            case 8:
                return "После нажатия кнопки ниже, вы будете перенаправлены в Stripe, где вы сможете проверить свой баланс или изменить детали выплат в своем аккаунте Stripe.";
            case 9:
                // The escape here is a combining accent after a plain letter, not a precomposed
                // character. The string therefore differs in length and in equality checks from a
                // visually identical precomposed spelling, unless both are normalized first.
                return "Nakon što kliknete na dugme ispod, bic\u0301ete preusmereni na Stripe gde možete da pristupite svom Stripe nalogu da biste proverili stanje ili uredili podatke o isplati.";
            case 10:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 11:
                return "Po kliknutí na tlačidlo nižšie vás presmerujeme na stránku Stripe, kde máte prístup do svojho účtu Stripe a môžete skontrolovať svoj zostatok alebo upraviť podrobnosti o platbe.";
            case 12:
                return "Kadib markaad gujiso badhanka hoose, waxaa laguu wareejin doonaa Stripe halkaas oo aad ka geli karto koontadaada Stripe si aad u hubiso dheelitirkaaga ama aad wax uga beddesho faahfaahinta lacag bixinta.";
            case 13:
                return "Después de hacer clic en el botón que aparece a continuación, serás redirigido a Stripe, donde podrás acceder a tu cuenta de Stripe para consultar tu saldo o editar los detalles del pago.";
            case 14:
                return "Efter att du klickat på knappen nedan omdirigeras du till Stripe där du kommer åt ditt Stripe-konto och du kan kontrollera saldot eller redigera betalningsinformation.";
            case 15:
                return "หลังจากคุณคลิกปุ่มด้านล่าง คุณจะถูกนำทางไปยัง Stripe ที่ซึ่งคุณสามารถเข้าถึงบัญชี Stripe ของคุณ เพื่อตรวจสอบยอดเงินของคุณ หรือแก้ไขรายละเอียดการรับช\u0e4d\u0e32ระเงินได้";
            case 16:
                return "Aşağıdaki düğmeye tıkladıktan sonra bakiyenizi kontrol etmek veya ödeme ayrıntılarını düzenlemek için Stripe hesabınıza erişebileceğiniz Stripe uygulamasına yönlendirileceksiniz.";
            case 17:
                return "\u041d\u0430\u0442\u0438\u0441\u043d\u0456\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0443 \u043d\u0438\u0436\u0447\u0435, \u0449\u043e\u0431 \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0443 Stripe. \u0422\u0430\u043c \u0432\u0438 \u0437\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u044f\u0442\u0438 \u0431\u0430\u043b\u0430\u043d\u0441 \u0456 \u0440\u0435\u0434\u0430\u0433\u0443\u0432\u0430\u0442\u0438 \u0440\u0435\u043a\u0432\u0456\u0437\u0438\u0442\u0438 \u0434\u043b\u044f \u0432\u0438\u043f\u043b\u0430\u0442.";
            case 18:
                return "آپ کے ذیل میں موجود بٹن پر کلک کرنے کے بعد، آپ کو Stripe پر ری ڈائریکٹ کر دیا جائے گا جہاں آپ اپنے بیلنس کی پڑتال کرنے یا ادائیگی کی تفصیلات میں ترمیم کرنے کے لیے اپنے Stripe اکاؤنٹ تک رسائی حاصل کر سکتے ہیں۔";
            default:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
        }
    }

    /**
     * Plain label with no formatting. It takes the same index as the other methods, so a mapping
     * change here must be mirrored there.
     */
    @Override
    public String plateNumberLabel() {
        switch (this.localeIndex) {
            case 0:
                return "Nombor Plat";
            case 1:
                return "Улсын дугаар";
            case 2:
                return "Nummerplade";
            case 3:
                return "شماره پلاک";
            case 4:
                return "Tablica rejestracyjna";
            case 5:
                return "Placa do veículo";
            case 6:
                return "Matrícula";
            case 7:
                return "Număr de înmatriculare";
            case 8:
                return "Регистрационный номер";
            case 9:
                return "Registracija";
            case 10:
                return "වාහන අංකය";
            case 11:
                return "SPZ auta";
            case 12:
                return "Lambarka taargada";
            case 13:
                return "Número de placa";
            case 14:
                return "Rregistrerings nr";
            case 15:
                return "หมายเลขทะเบียน";
            case 16:
                return "Plaka No";
            case 17:
                return "Номерний знак";
            case 18:
                return "پلیٹ کا نمبر";
            default:
                return "Biển số xe";
        }
    }

    /**
     * Cases 5 and 6 return identical text, while the other methods give those two indices
     * different wording. Editing one of these two cases does not affect the other.
     */
    @Override
    public String cashPaymentLabel() {
        switch (this.localeIndex) {
            case 0:
                return "Dibayar dengan Tunai";
            case 1:
                return "Бэлнээр төлсөн";
            case 2:
                return "Betal med kontant";
            case 3:
                return "پرداخت نقد";
            case 4:
                return "Zapłata gotówką";
            case 5:
                return "Pago em dinheiro";
            case 6:
                return "Pago em dinheiro";
            case 7:
                return "Plătit cu numerar";
            case 8:
                return "Оплачено наличными";
            case 9:
                return "Plaćeno gotovinom";
            case 10:
                return "මුදලින් ගෙවා ඇත";
            case 11:
                return "Platené v hotovosti";
            case 12:
                return "Lagu bixiyey lacag cadaan ah";
            case 13:
                return "Pagado en efectivo";
            case 14:
                return "Betalad kontant";
            case 15:
                return "ชำระด้วยเงินสด";
            case 16:
                return "Nakit ödendi";
            case 17:
                return "Сплачено готівкою";
            case 18:
                return "نقد رقم کے ذریعے ادائیگی";
            default:
                return "Thanh toán bằng tiền mặt";
        }
    }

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

  @Override
  public final String getWorkProfileLabel() {
    // Several numbered cases return the same text as the default. The explicit cases are kept so
    // every index from 0 to 18 is listed and can be given its own translation later without
    // changing the switch's shape.
    switch (localeIndex) {
      // The parentheses around each returned literal change nothing; the value is the same string
      // constant either way.
      case 0:
        return ("Work profile");
      case 1:
        return ("Work profile");
      case 2:
        return ("Arbeidsprofil");
      case 3:
        return ("Work profile");
      case 4:
        return ("Profil roboczy");
      case 5:
        return ("Perfil de trabalho");
      case 6:
        return ("Perfil de trabalho");
      case 7:
        return ("Profil profesional");
      case 8:
        return ("\u0420\u0430\u0431\u043e\u0447\u0438\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c");
      case 9:
        return ("Radni profil");
      case 10:
        return ("Work profile");
      case 11:
        return ("Pracovn\u00fd profil");
      case 12:
        return ("Muuqaalka shaqada");
      case 13:
        return ("Perfil de trabajo");
      case 14:
        return ("Arbetsprofil");
      case 15:
        return ("\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19");
      case 16:
        return ("\u0130\u015f Profili");
      case 17:
        return ("\u0420\u043e\u0431\u043e\u0447\u0438\u0439 \u043f\u0440\u043e\u0444\u0456\u043b\u044c");
      case 18:
        return ("\u0648\u0631\u06a9 \u067e\u0631\u0648\u0641\u0627\u0626\u0644");
      // Here the default returns the same text as cases 0, 1, 3 and 10, so an unknown index gets
      // that text.
      default:
        return ("Work profile");
    }
  }

  /**
   * Unlike getWorkProfileLabel, the numbered cases here all differ from the default, so an index
   * outside 0 to 18 gets the default text rather than the text of case 0.
   */
  @Override
  public final String getPaymentDetailsLabel() {
    // Cases 5 and 6 return identical text. Keeping them as separate cases lets either index change
    // on its own.
    switch (localeIndex) {
      case 0:
        return "Butiran pembayaran";
      case 1:
        return "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439";
      case 2:
        return "Utbetalingsdetaljer";
      case 3:
        return "\u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a";
      case 4:
        return "Szczeg\u00f3\u0142y wyp\u0142aty";
      case 5:
        return "Detalhes de pagamento";
      case 6:
        return "Detalhes de pagamento";
      case 7:
        return "Detalii plat\u0103";
      case 8:
        return "\u0412\u044b\u043f\u043b\u0430\u0442\u044b";
      case 9:
        return "Detalji isplate";
      case 10:
        return "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dad\u0ddc\u0dbb\u0dad\u0dd4\u0dbb\u0dd4";
      case 11:
        return "Podrobnosti v\u00fdplaty";
      case 12:
        return "Faahfaahinta bixinta lacagta";
      case 13:
        return "Detalles de pago";
      case 14:
        return "Utbetalnings detaljer";
      case 15:
        return "\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19";
      case 16:
        return "\u00d6deme detaylar\u0131";
      case 17:
        return "\u0412\u0438\u043f\u043b\u0430\u0442\u0438";
      case 18:
        return "\u0648\u0635\u0648\u0644\u06cc \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
      // The default text appears under no numbered case, so it is reached only when localeIndex is
      // outside 0 to 18.
      default:
        return "Th\u00f4ng tin thanh to\u00e1n";
    }
  }

  /**
   * This follows the same index order as the other getters. Cases 6 and 13 return the same word
   * while case 5 differs, so neighbouring indices cannot be assumed to share text.
   */
  @Override
  public final String getSaveLabel() {
    switch (localeIndex) {
      case 0:
        return "Simpan";
      case 1:
        return "\u0425\u0430\u0434\u0433\u0430\u043b\u0430\u0445";
      case 2:
        return "Lagre";
      case 3:
        return "\u0630\u062e\u06cc\u0631\u0647";
      case 4:
        return "Zapisz";
      case 5:
        return "Salvar";
      case 6:
        return "Guardar";
      case 7:
        return "Salva\u021bi";
      case 8:
        return "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c";
      case 9:
        return "Sa\u010duvaj";
      case 10:
        return "\u0dc3\u0dd4\u0dbb\u0d9a\u0dd2\u0db1\u0dca\u0db1";
      case 11:
        return "Ulo\u017ei\u0165";
      case 12:
        return "Keydi";
      case 13:
        return "Guardar";
      case 14:
        return "Spara";
      case 15:
        return "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01";
      case 16:
        return "Kaydet";
      case 17:
        return "\u0417\u0431\u0435\u0440\u0435\u0433\u0442\u0438";
      case 18:
        return "\u0633\u06cc\u0648";
      // As in getPaymentDetailsLabel, the default text is used by no numbered case and is shown
      // only for an out-of-range index.
      default:
        return "L\u01b0u";
    }
  }

  /**
   * This returns a full sentence rather than a short label, and the lengths differ widely between
   * indices. A layout showing it has to allow for the longest entry, not just the default.
   */
  @Override
  public final String getScreenOverlayDescription() {
    // Cases 0, 1, 3 and 10 return the default sentence word for word. Only the other indices carry
    // their own text.
    switch (localeIndex) {
      case 0:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 1:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 2:
        return "Skjermoverlegg lar deg se nye bestillinger p\u00e5 toppen av andre apper, selv n\u00e5r Driver-appen er skjult. Et flytende app-ikon som vil vises p\u00e5 startskjermen kan raskt ta deg til Driver-appen.";
      case 3:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 4:
        return "Nak\u0142adka ekranowa umo\u017cliwia wy\u015bwietlanie nowych zlece\u0144 nad innymi aplikacjami, nawet gdy aplikacja Driver jest zminimalizowana. P\u0142ywaj\u0105ca ikona aplikacji, kt\u00f3ra pojawi si\u0119 na ekranie g\u0142\u00f3wnym, pozwala szybko prze\u0142\u0105czy\u0107 u\u017cytkownika do aplikacji Driver.";
      case 5:
        return "O bot\u00e3o flutuante, acima de outros aplicativos, permite que voc\u00ea veja novos pedidos, mesmo quando seu aplicativo do Motorista estiver minimizado. Usando o \u00edcone que aparece na borda da tela inicial, voc\u00ea pode mudar rapidamente para o aplicativo do Motorista.";
      case 6:
        return "Um ecr\u00e3 flutuante permite-lhe ver novos pedidos em cima de outras aplica\u00e7\u00f5es, mesmo quando a aplica\u00e7\u00e3o Driver est\u00e1 minimizada. Um \u00edcone de aplica\u00e7\u00e3o flutuante que ir\u00e1 surgir no ecr\u00e3 principal pode fazer com que mude rapidamente para a aplica\u00e7\u00e3o Driver.";
      case 7:
        return "Suprapunerea ecranului v\u0103 permite s\u0103 vede\u021bi noile comenzi deasupra altor aplica\u021bii, chiar dac\u0103 aplica\u021bia Driver este minimizat\u0103. O pictogram\u0103 flotant\u0103 a aplica\u021biei care va ap\u0103rea pe ecranul principal v\u0103 poate comuta rapid la aplica\u021bia Driver.";
      case 8:
        return "\u041d\u0430\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u044d\u043a\u0440\u0430\u043d\u0430 \u043f\u043e\u0437\u0432\u043e\u043b\u044f\u0435\u0442 \u0432\u0438\u0434\u0435\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b \u043f\u043e\u0432\u0435\u0440\u0445 \u0434\u0440\u0443\u0433\u0438\u0445 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439, \u0434\u0430\u0436\u0435 \u0435\u0441\u043b\u0438 \u0432\u0430\u0448\u0435 \u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e. \u041f\u043b\u0430\u0432\u0430\u044e\u0449\u0430\u044f \u043a\u043d\u043e\u043f\u043a\u0430 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u044d\u043a\u0440\u0430\u043d\u0435 \u0438 \u0441\u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0441\u0442\u0440\u043e \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0442\u044c \u0432\u0430\u0441 \u0432 \u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435.";
      case 9:
        return "Prekrivanje ekrana vam omoguc\u0301ava da vidite nove narud\u017ebine iznad drugih aplikacija, \u010dak i kada je va\u0161a aplikacija za voza\u010de minimizirana. Plutajuc\u0301a ikona aplikacije koja c\u0301e se pojaviti na po\u010detnom ekranu mo\u017ee vas brzo prebaciti na aplikaciju za voza\u010de.";
      case 10:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 11:
        return "Prekrytie obrazovky v\u00e1m umo\u017e\u0148uje vidie\u0165 nov\u00e9 objedn\u00e1vky nad ostatn\u00fdmi aplik\u00e1ciami, aj ke\u010f je va\u0161a aplik\u00e1cia Driver minimalizovan\u00e1. Pl\u00e1vaj\u00faca ikona aplik\u00e1cie, ktor\u00e1 sa zobraz\u00ed na domovskej obrazovke, v\u00e1s m\u00f4\u017ee r\u00fdchlo prepn\u00fa\u0165 do aplik\u00e1cie Driver.";
      // This entry is much shorter than its neighbours. The text for each index is stored as
      // written, and nothing checks that the translations match each other in length or content.
      case 12:
        return "Badhan sabayntu waa badhan ka soo muuqda cidhifka shaashadda ee korka app-yada kale oo si degdeg ah kuugu beddelaya app-ka Drawalka-ka.";
      case 13:
        return "La superposici\u00f3n de pantalla te permite ver nuevos pedidos encima de otras aplicaciones, incluso cuando la aplicaci\u00f3n del Conductor est\u00e1 minimizada. Un icono de aplicaci\u00f3n flotante que aparecer\u00e1 en la pantalla de inicio puede cambiarte r\u00e1pidamente a la aplicaci\u00f3n del Conductor.";
      case 14:
        return "I sk\u00e4rm\u00f6verl\u00e4gg kan du se nya best\u00e4llningar ovanf\u00f6r andra appar, \u00e4ven n\u00e4r F\u00f6rarappen \u00e4r minimerad. En flytande appikon som visas p\u00e5 startsidan v\u00e4xlar dig snabbt till F\u00f6rarappen.";
      case 15:
        return "\u0e42\u0e2d\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e40\u0e25\u0e22\u0e4c\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e08\u0e30\u0e0a\u0e48\u0e27\u0e22\u0e43\u0e2b\u0e49\u0e04\u0e38\u0e13\u0e40\u0e2b\u0e47\u0e19\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e40\u0e2b\u0e19\u0e37\u0e2d\u0e41\u0e2d\u0e1b\u0e2d\u0e37\u0e48\u0e19\u0e46 \u0e41\u0e21\u0e49\u0e27\u0e48\u0e32\u0e41\u0e2d\u0e1b\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e22\u0e48\u0e2d\u0e02\u0e19\u0e32\u0e14\u0e25\u0e07\u0e01\u0e47\u0e15\u0e32\u0e21 \u0e44\u0e2d\u0e04\u0e2d\u0e19\u0e41\u0e2d\u0e1b\u0e41\u0e1a\u0e1a\u0e25\u0e2d\u0e22\u0e17\u0e35\u0e48\u0e08\u0e30\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e1a\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e2b\u0e25\u0e31\u0e01 \u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1e\u0e32\u0e04\u0e38\u0e13\u0e2a\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e41\u0e2d\u0e1b\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e23\u0e27\u0e14\u0e40\u0e23\u0e47\u0e27";
      // This entry is also short compared with the others. Any change to the description's meaning
      // has to be made in every case separately, since no case is built from another.
      case 16:
        return "Ekran kaplamas\u0131, ekran\u0131n kenar\u0131nda di\u011fer uygulamalar\u0131n \u00fczerinde g\u00f6r\u00fcnen ve sizi h\u0131zla S\u00fcr\u00fcc\u00fc uygulamas\u0131na ge\u00e7iren bir d\u00fc\u011fmedir.";
      case 17:
        return "\u0417\u0430 \u0434\u043e\u043f\u043e\u043c\u043e\u0433\u043e\u044e \u043d\u0430\u043a\u043b\u0430\u0434\u0435\u043d\u043d\u044f \u0435\u043a\u0440\u0430\u043d\u0430 \u043c\u043e\u0436\u043d\u0430 \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0442\u0438 \u043d\u043e\u0432\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u043f\u043e\u0432\u0435\u0440\u0445 \u0456\u043d\u0448\u0438\u0445 \u0434\u043e\u0434\u0430\u0442\u043a\u0456\u0432, \u043d\u0430\u0432\u0456\u0442\u044c \u044f\u043a\u0449\u043e \u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0434\u043b\u044f \u0432\u043e\u0434\u0456\u0457\u0432 \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e. \u041f\u043b\u0430\u0432\u0430\u044e\u0447\u0430 \u043a\u043d\u043e\u043f\u043a\u0430, \u0449\u043e \u0437\u2019\u044f\u0432\u0438\u0442\u044c\u0441\u044f \u043d\u0430 \u0433\u043e\u043b\u043e\u0432\u043d\u043e\u043c\u0443 \u0435\u043a\u0440\u0430\u043d\u0456, \u0434\u0430\u0454 \u0437\u043c\u043e\u0433\u0443 \u0448\u0432\u0438\u0434\u043a\u043e \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0434\u043b\u044f \u0432\u043e\u0434\u0456\u0457\u0432.";
      case 18:
        return "\u0627\u0633\u06a9\u0631\u06cc\u0646 \u0627\u0648\u0648\u0631\u0644\u06d2 \u0622\u067e \u06a9\u0648 \u062f\u06cc\u06af\u0631 \u0627\u06cc\u067e\u0633 \u067e\u0631 \u0628\u06be\u06cc \u0646\u0626\u06d2 \u0622\u0631\u0688\u0631\u0632 \u062f\u06cc\u06a9\u06be\u0646\u06d2 \u06a9\u06cc \u0627\u062c\u0627\u0632\u062a \u062f\u06cc\u062a\u0627 \u06c1\u06d2\u060c \u0686\u0627\u06c1\u06d2 \u0622\u067e \u06a9\u06cc Driver \u0627\u06cc\u067e \u0645\u06cc\u0646\u06cc\u0645\u0627\u0626\u0632 \u06c1\u06cc \u06a9\u06cc\u0648\u06ba \u0646\u06c1 \u06c1\u0648\u06d4 \u06c1\u0648\u0645 \u0627\u0633\u06a9\u0631\u06cc\u0646 \u067e\u0631 \u0638\u0627\u06c1\u0631 \u06c1\u0648\u0646\u06d2 \u0648\u0627\u0644\u0627 \u0641\u0644\u0648\u0679\u0646\u06af \u0627\u06cc\u067e \u0622\u0626\u06cc\u06a9\u0646 \u0622\u067e \u06a9\u0648 \u0641\u0648\u0631\u0627\u064b Driver \u0627\u06cc\u067e \u067e\u0631 \u0633\u0648\u0626\u0686 \u06a9\u0631 \u0633\u06a9\u062a\u0627 \u06c1\u06d2\u06d4";
      // The default matches case 0, so an unknown index shows the same sentence as index 0.
      default:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
    }
  }

  /**
   * This follows the same pattern as getWorkProfileLabel. Cases 0, 1, 3 and 10 and the default
   * share one text, and every other index has its own.
   */
  @Override
  public final String getDefaultByManagerText() {
    // Every getter returns a compile-time constant, so calls never allocate. They also never
    // return null, because every path, including the default, ends in a string literal.
    switch (localeIndex) {
      case 0:
        return "Set as default by company manager";
      case 1:
        return "Set as default by company manager";
      case 2:
        return "Angitt som standard av selskapssjef";
      case 3:
        return "Set as default by company manager";
      case 4:
        return "Ustawiony jako domy\u015blny przez mened\u017cera firmy";
      case 5:
        return "Definido como padr\u00e3o pelo gerente da empresa";
      case 6:
        return "Definido como predefini\u00e7\u00e3o pelo gerente da empresa";
      case 7:
        return "Setat ca implicit de managerul companiei";
      case 8:
        return "\u0417\u0430\u0434\u0430\u043d\u043e \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438";
      case 9:
        return "Postavljeno kao podrazumevano od strane menad\u017eera kompanije";
      case 10:
        return "Set as default by company manager";
      case 11:
        return "Nastavi\u0165 ako predvolen\u00e9 spr\u00e1vcom spolo\u010dnosti";
      case 12:
        return "U deji maareeyaha shirkadu sidii hore";
      case 13:
        return "Establecido como predeterminado por el director de la empresa";
      case 14:
        return "Har angetts som standard av f\u00f6retagschefen";
      case 15:
        return "\u0e15\u0e31\u0e49\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19 \u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17";
      case 16:
        return "\u015eirket y\u00f6neticisi taraf\u0131ndan varsay\u0131lan olarak ayarland\u0131";
      case 17:
        return "\u0412\u0438\u0431\u0440\u0430\u043d\u043e \u044f\u043a \u0432\u0430\u0440\u0456\u0430\u043d\u0442 \u0437\u0430 \u0437\u0430\u043c\u043e\u0432\u0447\u0443\u0432\u0430\u043d\u043d\u044f\u043c \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u043a\u043e\u043c\u043f\u0430\u043d\u0456\u0457";
      case 18:
        return "\u06a9\u0645\u067e\u0646\u06cc \u0645\u06cc\u0646\u06cc\u062c\u0631 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0628\u0637\u0648\u0631 \u0688\u06cc\u0641\u0627\u0644\u0679 \u0633\u06cc\u0679 \u06a9\u06cc\u0627 \u06af\u06cc\u0627";
      default:
        return "Set as default by company manager";
    }
  }

  @Override
  public final String getSwipeToStartText() {
    // The switch arms return one value each and never fall through. Cases 5 and 6 carry different
    // Portuguese variants of several strings, so the two indexes cannot be merged even where a
    // string happens to match.
    return switch (localeIndex) {
      case 0 -> "Leret untuk memulakan perjalanan";
      case 1 -> "Хөдөлцгөөе";
      case 2 -> "Sveip for å starte reisen";
      case 3 -> "Swipe to start";
      case 4 -> "Przesuń palcem, aby rozpocząć podróż";
      case 5 -> "Deslize para começar a viagem";
      case 6 -> "Deslize para começar a viagem";
      case 7 -> "Glisați pentru a porni";
      case 8 -> "Сдвиньте, чтобы начать";
      case 9 -> "Prevucite da započnete vožnju";
      case 10-> "චාරිකාව ආරම්භ කිරීමට ස්ලයිඩ් කරන්න";
      case 11 -> "Začať jazdu";
      case 12 -> "U wareeg si aad u bilowdo safarka";
      case 13 -> "Desliza para comenzar el viaje";
      case 14 -> "Svep för att starta resan";
      case 15 -> "กดเพื่อเริ่มต้นการเดินทาง";
      case 16 -> "Yolculuğu başlatmak için kaydırın";
      case 17 -> "Проведіть, щоб почати замовлення";
      case 18 -> "سفر شروع کرنے کیلئے سوائپ کریں";
      // Reached by index 19 and by any value that has no case, so an out-of-range localeIndex
      // never throws and shows this text instead.
      default /* Vietnamese */ -> "Vuốt màn hình để bắt đầu chuyến đi";
    };
  }

  @Override
  public final String getWalletPaymentText() {
    // Cases 0, 1, 3, 10 and the default return the English sentence rather than a translation, so
    // those locales show English for this text.
    return switch (localeIndex) {
      case 0 -> "Order will be paid with wallet";
      case 1 -> "Order will be paid with wallet";
      case 2 -> "Bestilling vil bli betalt fra lommeboken";
      case 3 -> "Order will be paid with wallet";
      case 4 -> "Zamówienie zostanie opłacone z portfela";
      case 5 -> "O pedido será pago na carteira";
      case 6 -> "O pedido será pago com a carteira";
      case 7 -> "Comanda va fi plătită din portofel";
      case 8 -> "Заказ будет оплачен кошельком";
      case 9 -> "Porudžbina će biti plaćena iz novčanika";
      case 10-> "Order will be paid with wallet";
      case 11 -> "Objednávka bude zaplatená z peňaženky";
      case 12 -> "Dalabka waxa lagu bixinayaa jeebka";
      case 13 -> "El pedido se pagará desde el monedero";
      case 14 -> "Beställningen betalas med plånboken";
      // The Thai text is written as Unicode escapes. It stays as it is so the escaped characters
      // are kept exactly.
      case 15 -> "\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e30\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e08\u0e32\u0e01\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c";
      case 16 -> "Sipariş ödemesi cüzdandan yapılacak";
      case 17 -> "Замовлення буде оплачено з гаманця";
      case 18 -> "آرڈر کی ادائیگی والیٹ سے کی جائے گی";
      // The default returns English, so index 19 and out-of-range indexes both show English for
      // this message.
      default /* Vietnamese */ -> "Order will be paid with wallet";
    };
  }

  @Override
  public final String getRecipientPlateNumberText() {
    return switch (localeIndex) {
      case 0 -> "Nombor plat penerima";
      case 1 -> "Хүлээн авагчийн улсын дугаар";
      case 2 -> "Mottakerens skiltnummer";
      case 3 -> "Recipient’s plate number";
      case 4 -> "Numer rejestracyjny odbiorcy";
      case 5 -> "Número de placa do destinatário";
      case 6 -> "Matrícula do destinatário";
      case 7 -> "Numărul de înmatriculare al destinatarului";
      case 8 -> "Номер транспортного средства получателя";
      case 9 -> "Broj registarske tablice primaoca";
      case 10-> "ලබන්නාගේ වාහන අංකය";
      case 11 -> "SPZ príjemca";
      case 12 -> "Qaataha lambarkiisa taargada";
      case 13 -> "Número de placa del beneficiario";
      case 14 -> "Mottagarens registreringsnr";
      case 15 -> "หมายเลขทะเบียนของผู้รับ";
      case 16 -> "Sürücü araç plaka numarası";
      case 17 -> "Номер транспортного засобу отримувача";
      case 18 -> "وصول کرنے والے کا پلیٹ نمبر";
      default /* Vietnamese */ -> "Biển số xe của người nhận";
    };
  }

  /**
   * The provider name Stripe stays untranslated in every case. Several indexes fall back to the
   * English sentence.
   */
  @Override
  public final String getCreateAccountText() {
    return switch (localeIndex) {
      case 0 -> "Create a Stripe account";
      case 1 -> "Create a Stripe account";
      case 2 -> "Opprett en Stripe-konto";
      case 3 -> "Create a Stripe account";
      case 4 -> "Utwórz konto Stripe";
      case 5 -> "Criar uma conta do Stripe";
      case 6 -> "Criar uma conta Stripe";
      case 7 -> "Creați un cont Stripe";
      case 8 -> "Создать Stripe аккаунт";
      case 9 -> "Napravi Stripe nalog";
      case 10-> "Create a Stripe account";
      case 11 -> "Vytvoriť účet Stripe";
      case 12 -> "Samee xisaab Stripe";
      case 13 -> "Crea una cuenta de Stripe";
      case 14 -> "Skapa ett Stripe-konto";
      case 15 -> "สร้างบัญชี Stripe";
      case 16 -> "Stripe hesabı oluşturun";
      case 17 -> "Створити обліковий запис Stripe";
      case 18 -> "Stripe اکاؤنٹ تخلیق کریں";
      default /* Vietnamese */ -> "Create a Stripe account";
    };
  }

  @Override
  public final String getPaymentDetailsRejectedText() {
    return switch (localeIndex) {
      case 0 -> "Butiran pembayaran telah ditolak.";
      case 1 -> "Төлбөрийн дэлгэрэнгүй мэдээлэл амжилтгүй боллоо";
      case 2 -> "Utbetalingsdetaljer er avvist.";
      // Case 3 holds text in a different script from the English used by case 3 in other getters,
      // so the text shown at index 3 changes script from one getter to another.
      case 3 -> "جزئیات پرداخت رد شده است.";
      case 4 -> "Szczegóły wypłaty zostały odrzucone.";
      case 5 -> "Os dados de pagamento foram rejeitados.";
      case 6 -> "Os detalhes do pagamento foram rejeitados.";
      case 7 -> "Detaliile de plată au fost respinse.";
      case 8 -> "Данные для выплат были отклонены.";
      case 9 -> "Detalji isplate su odbijeni.";
      // The Sinhala text is written as Unicode escapes and includes a zero-width joiner, which is
      // needed for the conjunct to render. It must be kept when this string is edited.
      case 10-> "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dc0\u0dd2\u0dc3\u0dca\u0dad\u0dbb \u0db4\u0dca\u200d\u0dbb\u0dad\u0dd2\u0d9a\u0dca\u0dc2\u0dda\u0db4 \u0d9a\u0dbb \u0d87\u0dad";
      case 11 -> "Podrobnosti výplaty boli zamietnuté.";
      case 12 -> "Faahfaahinta bixinta lacagta ayaa la diiday.";
      case 13 -> "Los datos del pago fueron rechazados.";
      case 14 -> "Utbetalningsuppgifter har avvisats.";
      case 15 -> "รายละเอียดการจ่ายเงินได้ถูกปฏิเสธ";
      case 16 -> "Ödeme detayları reddedildi.";
      case 17 -> "Дані для виплат відхилено.";
      case 18 -> "ادائیگی کی تفصیلات مسترد ہو گئی ہیں۔";
      default /* Vietnamese */ -> "Thông tin thanh toán đã bị từ chối.";
    };
  }

  @Override
  public final String getTopLevelMessage() {
    return switch (localeIndex) {
      case 0 -> "Congrats, you've reached the top level!";
      case 1 -> "Congrats, you've reached the top level!";
      case 2 -> "Gratulerer, du har nådd toppnivået!";
      case 3 -> "Congrats, you've reached the top level!";
      case 4 -> "Gratulacje, osiągnięto najwyższy poziom!";
      case 5 -> "Parabéns, você atingiu o nível máximo!";
      case 6 -> "Parabéns, atingiu o nível de topo!";
      case 7 -> "Felicitări, ați ajuns la cel mai înalt nivel!";
      case 8 -> "Поздравляем, вы достигли высшего уровня!";
      case 9 -> "Čestitamo, dostigli ste najviši nivo!";
      case 10-> "Congrats, you've reached the top level!";
      case 11 -> "Blahoželáme, dosiahli ste najvyššiu úroveň!";
      case 12 -> "Hambalyo, waxaad gaartay heerka ugu sarreeya!";
      case 13 -> "¡Felicidades, alcanzaste el nivel más alto!";
      case 14 -> "Grattis, du har nått toppnivån!";
      case 15 -> "ยินดีด้วย คุณถึงระดับสูงสุดแล้ว!";
      case 16 -> "Tebrikler, en üst seviyeye ulaştınız!";
      case 17 -> "Вітаємо! Ви дісталися найвищого рівня!";
      case 18 -> "مبارک ہو، آپ مقبول لیول تک پہنچ گئے ہیں!";
      // As in other getters, indexes 0, 1, 3, 10 and the default share the English text.
      default /* Vietnamese */ -> "Congrats, you've reached the top level!";
    };
  }

  @Override
  public final String getSetManuallyText() {
    return switch (localeIndex) {
      case 0 -> "Set manually";
      case 1 -> "Set manually";
      case 2 -> "Angi manuelt";
      case 3 -> "Set manually";
      case 4 -> "Ustaw ręcznie";
      case 5 -> "Definir manualmente";
      case 6 -> "Definir manualmente";
      case 7 -> "Setare manuală";
      case 8 -> "Установить вручную";
      case 9 -> "Podesi ručno";
      case 10-> "Set manually";
      case 11 -> "Nastaviť manuálne";
      case 12 -> "Gacanta u deji";
      case 13 -> "Configurar manualmente";
      case 14 -> "Ange manuellt";
      case 15 -> "ตั้งค่าด้วยตนเอง";
      case 16 -> "Manuel olarak ayarlayın";
      case 17 -> "Задати вручну";
      case 18 -> "دستی طور پر سیٹ کریں";
      default /* Vietnamese */ -> "Set manually";
    };
  }

  @Override
  public final String getApprovalRequiredText() {
    return switch (localeIndex) {
      case 0 -> "Kelulusan diperlukan";
      case 1 -> "Баталгаажуулна уу";
      case 2 -> "Godkjenning kreves";
      // Case 3 again holds text in a different script from the English it returns in
      // getSwipeToStartText and getSetManuallyText.
      case 3 -> "نیاز به تایید";
      case 4 -> "Zatwierdzenie wymagane";
      case 5 -> "Aprovação necessária";
      case 6 -> "Aprovação necessária";
      case 7 -> "Aprobarea este necesară";
      case 8 -> "Подтверждение обязательно";
      case 9 -> "Odobrenje je potrebno";
      // The Sinhala text is escaped and includes a zero-width joiner that is needed for correct
      // shaping, so it should not be dropped.
      case 10-> "\u0d85\u0db1\u0dd4\u0db8\u0dd0\u0dad\u0dd2\u0dba \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba \u0dc0\u0dda";
      case 11 -> "Vyžadované schválenie";
      case 12 -> "Ansixinta ayaa loo baahan yahay";
      case 13 -> "Aprobación requerida";
      case 14 -> "Godkännande krävs";
      case 15 -> "จำเป็นต้องได้รับการอนุมัติ";
      case 16 -> "Onay gereklidir";
      case 17 -> "Необхідне підтвердження";
      case 18 -> "منظوری کی ضرورت ہے";
      default /* Vietnamese */ -> "Phải có chấp thuận";
    };
  }

    @Override
    public String totalLabel() {
        // Any index outside 0 to 18, including negative values, falls to the default branch. Here
        // the default is a separate translation, not the English text some other getters use.
        return switch (localeIndex) {
            // Case numbers must match the order used by the other getters. Renumbering one switch
            // alone would mix languages in the same screen.
            case 0 -> "Jumlah";
            case 1 -> "Нийт";
            case 2 -> "I alt";
            case 3 -> "جمع مبلغ";
            case 4 -> "Łącznie";
            case 5 -> "Total";
            // Indices 5, 6, 7 and 13 all return the same word. They stay separate cases so each
            // locale can diverge later without touching the others.
            case 6 -> "Total";
            case 7 -> "Total";
            case 8 -> "Вся сумма";
            case 9 -> "Ukupno";
            case 10 -> "මුළු මුදල";
            case 11 -> "Celkom";
            case 12 -> "Wadarta";
            case 13 -> "Total";
            case 14 -> "Totalt";
            case 15 -> "รวม";
            case 16 -> "Toplam";
            case 17 -> "Вся сума";
            case 18 -> "تمام";
            default -> "Tổng cộng";
        };
    }

    @Override
    public String basicLevelMessage() {
        // Several indices return the same English sentence as the default. Removing one of those
        // cases would not change its output, but a translation for it must be added as its own
        // case.
        return switch (localeIndex) {
            case 0 -> "This is your basic level.";
            case 1 -> "This is your basic level.";
            case 2 -> "Dette er ditt grunnleggende nivå.";
            case 3 -> "This is your basic level.";
            case 4 -> "To jest Twój poziom podstawowy.";
            case 5 -> "Este é o seu nível básico.";
            case 6 -> "Este é o seu nível básico.";
            case 7 -> "Acesta este nivelul dvs. de bază.";
            case 8 -> "Это ваш базовый уровень.";
            case 9 -> "Ovo je vaš osnovni nivo.";
            case 10 -> "This is your basic level.";
            case 11 -> "Toto je vaša základná úroveň.";
            case 12 -> "Tani waa heerkaaga aasaasiga ah.";
            case 13 -> "Este es tu nivel básico.";
            case 14 -> "Det här är din grundnivå.";
            case 15 -> "นี่คือระดับพื้นฐานของคุณ";
            case 16 -> "Bu sizin temel seviyenizdir.";
            case 17 -> "Це ваш базовий рівень.";
            case 18 -> "یہ آپ کا بنیادی لیول ہے۔";
            default -> "This is your basic level.";
        };
    }

    @Override
    public String plateNumberPrompt() {
        // Index 1 returns a short label while most indices return a full request to enter the
        // plate. Text length differs by locale, so the layout must allow for the longest entry.
        return switch (localeIndex) {
            case 0 -> "Sila masukkan plat nombor kereta anda";
            case 1 -> "Улсын дугаар";
            case 2 -> "Angi nummeret på bilskiltet";
            // Written as Unicode escapes, so the compiler produces the same characters as a
            // literal would. Edits must keep each escape at exactly four hex digits.
            case 3 -> "\u0644\u0637\u0641\u0627\u064b \u0634\u0645\u0627\u0631\u0647 \u067e\u0644\u0627\u06a9 \u062e\u0648\u062f\u0631\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.";
            case 4 -> "Proszę, podaj numer tablicy rejestracyjnej Twojego samochodu";
            case 5 -> "Por favor, digite o número da placa do seu veículo";
            case 6 -> "Por favor, introduza a matrícula do seu veículo";
            case 7 -> "Vă rugăm să introduceți numărul de înmatriculare al vehiculului";
            case 8 -> "Введите регистрационный номер";
            case 9 -> "Unesite broj registarskih tablica vašeg vozila";
            case 10 -> "කරුණාකර ඔබේ වාහන අංකය ඇතුල් කරන්න";
            case 11 -> "Prosím zadajte ŠPZ vášho auta";
            case 12 -> "Fadlan gali lambarka taargada gaarigaaga";
            case 13 -> "Por favor, ingrese el número de placa";
            case 14 -> "Var vänlig ange bilens registreringsnr";
            case 15 -> "กรุณากรอกหมายเลขทะเบียนรถของคุณ";
            case 16 -> "Lütfen araç plaka numaranızı giriniz";
            case 17 -> "Вкажіть номерний знак";
            case 18 -> "براہِ مہربانی اپنی گاڑی کا پلیٹ نمبر درج کریں";
            default -> "Vui lòng điền biển số xe";
        };
    }

    @Override
    public String moneyTransferredMessage() {
        // The default here differs from the English used by index 3. Unknown indices therefore get
        // the default's language, not English.
        return switch (localeIndex) {
            case 0 -> "Kredit dihantar";
            case 1 -> "Кредит илгээгдлээ";
            case 2 -> "Penger overført";
            case 3 -> "Money transferred";
            case 4 -> "Pieniądze przelane";
            case 5 -> "Dinheiro transferido";
            case 6 -> "Dinheiro transferido";
            case 7 -> "Bani transferați";
            case 8 -> "Деньги переведены";
            case 9 -> "Uplata poslata";
            case 10 -> "අරමුදල් යවා ඇත";
            // The escape is the same accented letter as a literal; either form produces an
            // identical string.
            case 11 -> "Peniaze preveden\u00e9"; // SK
            case 12 -> "Lacag lagu wareejiyay";
            case 13 -> "Dinero transferido";
            case 14 -> "Pengar har överförts";
            case 15 -> "โอนเงินแล้ว";
            case 16 -> "Para transferi yapıldı";
            case 17 -> "Кошти переказано";
            case 18 -> "رقم منتقل ہو گئی";
            default -> "Đã gửi tín dụng";
        };
    }

    @Override
    public String photoRejectionNotice() {
        // Indices 5 and 6 carry different wording for the same meaning. They are separate locales
        // even where other getters give them identical text.
        return switch (localeIndex) {
            case 0 -> "Your application may be rejected if the photo fails to meet the requirements.";
            case 1 -> "Your application may be rejected if the photo fails to meet the requirements.";
            case 2 -> "Søknaden din kan bli avvist dersom bildet ikke oppfyller kravene.";
            case 3 -> "Your application may be rejected if the photo fails to meet the requirements.";
            case 4 -> "Twoja aplikacja może zostać odrzucona, jeśli zdjęcie nie spełni wymagań.";
            case 5 -> "Sua inscrição poderá ser rejeitada se a foto não atender aos requisitos.";
            case 6 -> "A sua candidatura pode ser rejeitada se a fotografia não cumprir os requisitos.";
            case 7 -> "Aplicația dvs. poate fi respinsă dacă fotografia nu îndeplinește cerințele.";
            case 8 -> "Ваша заявка может быть отклонена, если фотография не соответствует требованиям.";
            case 9 -> "Vaša prijava može biti odbijena ako fotografija ne ispunjava uslove.";
            case 10 -> "Your application may be rejected if the photo fails to meet the requirements.";
            case 11 -> "Vaša žiadosť môže byť zamietnutá, ak fotografia nespĺňa požiadavky."; // SK
            case 12 -> "Codsigaaga waa la diidi karaa haddii sawirku uusan buuxin shuruudaha la rabo.";
            case 13 -> "Tu solicitud puede ser rechazada si la foto no cumple con los requisitos.";
            case 14 -> "Din ansökan kan avvisas om fotot inte uppfyller kraven.";
            // Mixes literal Thai characters with escapes inside one word. Both forms join into one
            // string at compile time, so the escapes must stay in place for the word to stay
            // whole.
            case 15 -> "การสมัครของคุณอาจถูกปฏิเสธ หากรูปถ่ายไม่ตรงตามข้อก\u0e4d\u0e32หนด";
            case 16 -> "Fotoğraf, gereksinimleri karşılamazsa başvurunuz reddedilebilir.";
            case 17 -> "Вашу заявку може бути відхилено, якщо фото не відповідатиме вимогам.";
            case 18 -> "تصویر کے تقاضے پورے کرنے میں ناکام ہو جانے کی صورت میں آپ کی درخواست مسترد کی جا سکتی ہے۔";
            default -> "Your application may be rejected if the photo fails to meet the requirements.";
        };
    }

    @Override
    public String recipientLabel() {
        // As in the other getters, indices 0, 1, 3 and 10 return the same English text as the
        // default.
        return switch (localeIndex) {
            case 0 -> "Recipient";
            case 1 -> "Recipient";
            case 2 -> "Mottaker";
            case 3 -> "Recipient";
            case 4 -> "Odbiorca";
            case 5 -> "Destinatário";
            case 6 -> "Destinatário";
            case 7 -> "Destinatar";
            case 8 -> "Получатель";
            case 9 -> "Primalac";
            case 10 -> "Recipient";
            case 11 -> "Príjemca";// SK
            case 12 -> "Qaataha";
            case 13 -> "Destinatario";
            case 14 -> "Mottagare";
            case 15 -> "ผู้รับ";
            case 16 -> "Alıcı";
            case 17 -> "Одержувач";
            case 18 -> "وصول کنندہ";
            default -> "Recipient";
        };
    }

    @Override
    public String currentTermsLabel() {
        // Index mapping and the fallback for out-of-range indices are the same as in totalLabel.
        // Only the fallback text differs.
        return switch (localeIndex) {
            case 0 -> "Current terms";
            case 1 -> "Current terms";
            case 2 -> "Gjeldende vilkår";
            case 3 -> "Current terms";
            case 4 -> "Bieżące warunki";
            case 5 -> "Termos atuais";
            case 6 -> "Termos atuais";
            case 7 -> "Condiții actuale";
            case 8 -> "Текущие условия";
            case 9 -> "Trenutni uslovi";
            case 10 -> "Current terms";
            case 11 -> "Aktuálne podmienky"; // SK
            case 12 -> "Erayada hadda jira";
            case 13 -> "Términos actuales";
            case 14 -> "Nuvarande villkor";
            case 15 -> "เงื่อนไขปัจจุบัน";
            case 16 -> "Mevcut şartlar";
            case 17 -> "Поточні умови";
            case 18 -> "موجودہ شرائط";
            default -> "Current terms";
        };
    }

    @Override
    public String issueDescriptionHint() {
        // This is the longest text per locale. Any field showing it must wrap or scroll, since
        // some translations are much longer than the English.
        return switch (localeIndex) {
            case 0 -> "Please describe what happened in detail to help us assess and resolve the issue.";
            case 1 -> "Please describe what happened in detail to help us assess and resolve the issue.";
            case 2 -> "Beskriv hva som skjedde i detalj, slik at vi kan vurdere og løse problemet.";
            case 3 -> "Please describe what happened in detail to help us assess and resolve the issue.";
            case 4 -> "Szczegółowo opisz, co się stało, aby pomóc nam ocenić i rozwiązać problem.";
            case 5 -> "Descreva o que aconteceu em detalhes para nos ajudar a avaliar e resolver o problema.";
            case 6 -> "Descreva em pormenor o que aconteceu para nos ajudar a avaliar e resolver o problema.";
            case 7 -> "Vă rugăm să descrieți ce s-a întâmplat în detaliu pentru a ne ajuta să evaluăm și să rezolvăm problema.";
            case 8 -> "Пожалуйста, подробно опишите произошедшее, чтобы помочь нам оценить и решить проблему.";
            case 9 -> "Detaljno opišite šta se dogodilo kako bismo mogli da procenimo i rešimo problem.";
            case 10 -> "Please describe what happened in detail to help us assess and resolve the issue.";
            case 11 -> "Podrobne opíšte, čo sa stalo, aby ste nám pomohli posúdiť a vyriešiť problém."; // SK
            case 12 -> "Fadlan si faahfaahsan u sharax wixii dhacay si ay nooga caawiso inaan qiimeyno oo aan xallino arrinta.";
            case 13 -> "Describe detalladamente lo que sucedió para ayudarnos a evaluar y resolver el problema.";
            case 14 -> "Beskriv detaljerat vad som hänt så hjälper du oss att utvärdera och lösa problemet.";
            case 15 -> "กรุณาอธิบายสิ่งที่เกิดขึ้นโดยละเอียด เพื่อช่วยเราประเมินและแก้ไขปัญหา";
            case 16 -> "Sorunu değerlendirip çözebilmemiz için lütfen ne olduğunu ayrıntılı bir şekilde açıklayın.";
            case 17 -> "Докладно опишіть, що сталося, щоб ми могли проаналізувати й вирішити проблему.";
            case 18 -> "مسئلے کو جانچنے اور اسے حل کرنے میں ہماری مدد کرنے کے لیے برائے کرم تفصیل سے وضاحت کریں کہ کیا ہوا۔";
            default -> "Please describe what happened in detail to help us assess and resolve the issue.";
        };
    }

    /**
     * Returns the prompt asking for the maximum number of passengers, picked by localeIndex.
     */
    @Override public String getPassengerCountPrompt() {
        // Indices 5 and 6 return the same text here, so changing one Portuguese entry does not
        // change the other.
        switch (localeIndex) {
            case 0: return "Sila masukkan bilangan maksimum penumpang yang anda boleh dapatkan";
            case 1: return "\u0421\u0443\u0443\u0434\u043b\u044b\u043d \u0442\u043e\u043e";
            case 2: return "Indtast den maximale antal passager, som du kan tage";
            case 3: return "\u0644\u0637\u0641\u0627\u064b \u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062a\u0639\u062f\u0627\u062f \u0645\u0633\u0627\u0641\u0631\u06cc\u0646 \u0631\u0627 \u06a9\u0647 \u062e\u0648\u062f\u0631\u0648\u06cc \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0633\u0648\u0627\u0631 \u06a9\u0646\u062f \u060c \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.";
            case 4: return "Prosz\u0119, podaj maksymaln\u0105 liczb\u0119 pasa\u017cer\u00f3w";
            case 5: return "Por favor, introduza o n\u00famero m\u00e1ximo de passageiros que pode transportar";
            case 6: return "Por favor, introduza o n\u00famero m\u00e1ximo de passageiros que pode transportar";
            case 7: return "V\u0103 rug\u0103m s\u0103 introduce\u021bi num\u0103rul maxim de locuri pentru pasageri pe care \u00eel ave\u021bi";
            case 8: return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0430\u0441\u0441\u0430\u0436\u0438\u0440\u043e\u0432";
            case 9: return "Molimo unesite maksimalan broj putnika koje mo\u017eete primiti";
            case 10: return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0d94\u0db6 \u0dc3\u0dad\u0dd4\u0dc0 \u0d87\u0dad\u0dd2 \u0d8b\u0db4\u0dbb\u0dd2\u0db8 \u0db8\u0d9c\u0dd3 \u0d86\u0dc3\u0db1 \u0d9c\u0dab\u0db1 \u0d87\u0dad\u0dd4\u0dc5\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Zadajte max. po\u010det z\u00e1kazn\u00edkov, ktor\u00e9 m\u00f4\u017eete prepravi\u0165";
            case 12: return "Fadlan geli ugu badnaan tirada kuraasta rakaabka aad leedahay";
            case 13: return "Por favor, ingrese el m\u00e1ximo n\u00famero de pasajeros";
            case 14: return "Var v\u00e4nlig ange maximalt antal passagers\u00e4ten.";
            case 15: return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19\u0e17\u0e35\u0e48\u0e19\u0e31\u0e48\u0e07\u0e1c\u0e39\u0e49\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14\u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e21\u0e35";
            case 16: return "L\u00fctfen arac\u0131n\u0131zdaki koltuk say\u0131s\u0131n\u0131 giriniz";
            case 17: return "\u0412\u043a\u0430\u0436\u0456\u0442\u044c \u043a\u0456\u043b\u044c\u043a\u0456\u0441\u0442\u044c \u043f\u0430\u0441\u0430\u0436\u0438\u0440\u0441\u044c\u043a\u0438\u0445 \u043c\u0456\u0441\u0446\u044c";
            case 18: return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0627\u067e\u0646\u06cc \u06af\u0627\u0691\u06cc \u0645\u06cc\u06ba \u0645\u0633\u0627\u0641\u0631\u0648\u06ba \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u06cc\u0679\u0648\u06ba \u06a9\u06cc \u0632\u06cc\u0627\u062f\u06c1 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 \u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            // Any index outside 0 to 18 ends up here, so this string also serves as the fallback
            // for unknown locales.
            default: return "Vui l\u00f2ng \u0111i\u1ec1n s\u1ed1 ch\u1ed7 t\u1ed1i \u0111a cho h\u00e0nh kh\u00e1ch";
        }
    }

    /**
     * Returns the message shown while payment details are under review.
     */
    @Override public String getPaymentReviewMessage() {
        switch (localeIndex) {
            case 0: return "butiran pembayaran sedang disemak\u2026";
            case 1: return "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439\u0433 \u0448\u0430\u043b\u0433\u0430\u0436 \u0431\u0430\u0439\u043d\u0430";
            case 2: return "Utbetalingsdetaljer blir gjennomg\u00e5tt\u2026";
            case 3: return "\u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u062f\u0633\u062a \u0628\u0631\u0631\u0633\u06cc \u0647\u0633\u062a\u0646\u062f \u2026";
            case 4: return "Szczeg\u00f3\u0142y wyp\u0142aty s\u0105 weryfikowane\u2026";
            case 5: return "Os detalhes de pagamento est\u00e3o sendo analisados\u2026";
            case 6: return "Os detalhes de pagamento est\u00e3o a ser analisados\u2026";
            case 7: return "Detaliile de plat\u0103 sunt \u00een curs de examinare\u2026";
            case 8: return "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043b\u044f \u0432\u044b\u043f\u043b\u0430\u0442\u2026";
            case 9: return "Detalji isplate su na proveri\u2026";
            case 10: return "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dc0\u0dd2\u0dc3\u0dca\u0dad\u0dbb \u0dc3\u0db8\u0dcf\u0dbd\u0ddd\u0da0\u0db1\u0dba\u0da7 \u0db7\u0dcf\u0da2\u0db1\u0dba \u0dc0\u0dda";
            case 11: return "Podrobnosti platby sa overuj\u00fa";
            case 12: return "Faahfaahinta bixinta lacagta ayaa dib loo eegayaa\u2026";
            case 13: return "Los detalles de pagos est\u00e1n en revisi\u00f3n\u2026";
            case 14: return "Utbetalnings detaljer \u00e4r under granskning";
            case 15: return "\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u2026";
            case 16: return "\u00d6deme ayr\u0131nt\u0131lar\u0131 inceleniyor\u2026";
            case 17: return "\u041f\u043b\u0430\u0442\u0456\u0436\u043d\u0456 \u0434\u0430\u043d\u0456 \u043e\u043f\u0440\u0430\u0446\u044c\u043e\u0432\u0443\u044e\u0442\u044c\u0441\u044f\u2026";
            case 18: return "\u067e\u06cc\u0633\u06d2 \u0646\u06a9\u0627\u0644\u0646\u06d2 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u06a9\u0627 \u062c\u0627\u0626\u0632\u06c1 \u0644\u06cc\u0627 \u062c\u0627 \u0631\u06c1\u0627 \u06c1\u06d2";
            // This fallback is not English, so an unmapped index shows this text instead of an
            // English one.
            default: return "\u0110ang xem x\u00e9t th\u00f4ng tin thanh to\u00e1n\u2026";
        }
    }

    /**
     * Builds the "distance (time) away" label; both arguments are inserted unchanged, so the
     * caller must format distance and time before passing them in.
     */
    @Override public String formatAwayLabel(String distance, String time) {
        // Most branches put distance first and the suffix last. Keep each locale's word order when
        // adding cases, because some branches below put the words first.
        switch (localeIndex) {
            case 0: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 1: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 2: return PassengerFormatter.concat(distance, " (", time, ") unna");
            case 3: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 4: return PassengerFormatter.concat(distance, " (", time, ") od celu");
            case 5: return PassengerFormatter.concat(distance, " (", time, ") distante");
            // This branch puts spaces inside the parentheses, giving "5 km ( 3 min ) de distância"
            // where the others give "5 km (3 min)".
            case 6: return PassengerFormatter.concat(distance, " ( ", time, " ) de dist\u00e2ncia");
            // The text comes before the distance here, so this branch goes through f_2.m with five
            // pieces instead of the usual four-part PassengerFormatter.concat.
            case 7: return f_2.m("La ", distance, " (", time, ") distan\u021b\u0103");
            case 8: return PassengerFormatter.concat(distance, " (", time, ") \u043e\u0442 \u0432\u0430\u0441");
            case 9: return PassengerFormatter.concat(distance, " (", time, ") udaljeno");
            case 10: return PassengerFormatter.concat(distance, " (", time, ") away");
            case 11: return PassengerFormatter.concat(distance, " (", time, ") vzdialen\u00e9");
            case 12: return PassengerFormatter.concat(distance, " (", time, ") ka fog");
            // There is no suffix word after the parenthesis here; the result is just "distance
            // (time)".
            case 13: return PassengerFormatter.concat(distance, " (", time, ")");
            case 14: return PassengerFormatter.concat(distance, " (", time, ") bort");
            // Like index 7, the text comes first, so this branch also calls f_2.m.
            case 15: return f_2.m("\u0e2b\u0e48\u0e32\u0e07\u0e2d\u0e2d\u0e01\u0e44\u0e1b ", distance, " (", time, ")");
            case 16: return PassengerFormatter.concat(distance, " (", time, ") uzakta");
            case 17: return PassengerFormatter.concat(distance, " (", time, ") \u0432\u0456\u0434 \u0432\u0430\u0441");
            case 18: return PassengerFormatter.concat(distance, " (", time, ") \u062f\u0648\u0631 \u06c1\u06d2");
            // The fallback uses the English suffix, unlike the fallbacks of the plain-text getters
            // in this class.
            default: return PassengerFormatter.concat(distance, " (", time, ") away");
        }
    }

    /**
     * Returns the label of the control that ends the current trip.
     */
    @Override public String getFinishTripLabel() {
        // Some entries say "swipe to finish" and others "finish current trip", so the meaning
        // differs by locale; check the control's gesture before changing one.
        switch (localeIndex) {
            case 0: return "Selesaikan perjalanan semasa";
            case 1: return "\u0414\u0443\u0443\u0441\u0433\u0430\u0445";
            case 2: return "Avslutt gjeldende reise";
            case 3: return "Swipe to finish";
            case 4: return "Zako\u0144cz bie\u017c\u0105c\u0105 podr\u00f3\u017c";
            case 5: return "Terminar viagem atual";
            case 6: return "Terminar viagem atual";
            case 7: return "Glisa\u021bi pentru a finaliza";
            case 8: return "\u0421\u0434\u0432\u0438\u043d\u044c\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c";
            case 9: return "Zavr\u0161i trenutnu vo\u017enju";
            case 10: return "\u0dc0\u0dad\u0dca\u0db8\u0db1\u0dca \u0da0\u0dcf\u0dbb\u0dd2\u0d9a\u0dcf\u0dc0 \u0d85\u0dc0\u0dc3\u0db1\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Dokon\u010di\u0165 aktu\u00e1lnu cestu";
            case 12: return "Dhamee safar hada socda";
            case 13: return "Finalizar viaje actual";
            case 14: return "Avsluta nuvarande resa";
            case 15: return "\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19";
            case 16: return "Mevcut yolculu\u011fu bitir";
            case 17: return "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0438 \u043f\u043e\u0442\u043e\u0447\u043d\u0443 \u043f\u043e\u0457\u0437\u0434\u043a\u0443";
            case 18: return "\u062e\u062a\u0645 \u06a9\u0631\u0646\u06d2 \u06a9\u06cc\u0644\u0626\u06d2 \u0633\u0648\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba";
            default: return "K\u1ebft th\u00fac chuy\u1ebfn \u0111i hi\u1ec7n t\u1ea1i";
        }
    }

    /**
     * Returns the label of the option that declines and finishes the order instead.
     */
    @Override public String getNegativeFinishLabel() {
        // Several indices, and the fallback, return the same English text, so the language does
        // not change with the index for those entries.
        switch (localeIndex) {
            case 0: return "No, finish the order";
            case 1: return "No, finish the order";
            case 2: return "Nei, fullf\u00f8r bestillingen";
            case 3: return "No, finish the order";
            case 4: return "Nie, zako\u0144cz zlecenie";
            case 5: return "N\u00e3o, termine o pedido";
            case 6: return "N\u00e3o, concluir o pedido";
            case 7: return "Nu, finaliza\u021bi comanda";
            case 8: return "\u041d\u0435\u0442, \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 9: return "Ne, zavr\u0161i narud\u017ebinu";
            case 10: return "No, finish the order";
            case 11: return "Nie, dokon\u010di\u0165 objedn\u00e1vku";
            case 12: return "Maya, dhame dalabka";
            case 13: return "No, finalizar el pedido";
            case 14: return "Nej, slutf\u00f6r best\u00e4llningen";
            case 15: return "\u0e44\u0e21\u0e48 \u0e17\u0e33\u0e43\u0e2b\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19\u0e40\u0e25\u0e22";
            case 16: return "Hay\u0131r, sipari\u015fi tamamla";
            case 17: return "\u041d\u0456, \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18: return "\u0646\u06c1\u06cc\u06ba\u060c \u0622\u0631\u0688\u0631 \u0645\u06a9\u0645\u0644 \u06a9\u0631\u06cc\u06ba";
            default: return "No, finish the order";
        }
    }

    /**
     * Returns the display name of the maps app; most indices return the same name, and only a few
     * return a translated form.
     */
    @Override public String getMapsAppName() {
        switch (localeIndex) {
            case 0: return "Google Maps";
            case 1: return "Google Maps";
            case 2: return "Google Maps";
            case 3: return "Google Maps";
            case 4: return "Google Maps";
            case 5: return "Google Maps";
            case 6: return "Google Maps";
            case 7: return "Google Maps";
            case 8: return "Google \u041a\u0430\u0440\u0442\u044b";
            case 9: return "Google Maps";
            case 10: return "Google Maps";
            case 11: return "Google Maps";
            case 12: return "Google Maps";
            case 13: return "Google Maps";
            case 14: return "Google Maps";
            case 15: return "Google \u0e41\u0e1c\u0e19\u0e17\u0e35\u0e48";
            case 16: return "Google Haritalar";
            case 17: return "Google Maps";
            case 18: return "\u06af\u0648\u06af\u0644 \u0645\u06cc\u067e\u0633";
            default: return "Google Maps";
        }
    }

    /**
     * Returns the caption shown before the free-order count. Callers append the number, so the
     * colon stays part of the string.
     */
    @Override public String getFreeOrdersLabel() {
        switch (localeIndex) {
            case 0: return "Pesanan percuma:";
            case 1: return "\u04ae\u043d\u044d\u0433\u04af\u0439 \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0443\u0443\u0434:";
            case 2: return "Gratis bestillinger:";
            case 3: return "Free orders:";
            case 4: return "Bezp\u0142atne zam\u00f3wienia:";
            case 5: return "Pedidos gr\u00e1tis:";
            case 6: return "Pedidos gr\u00e1tis:";
            case 7: return "Comenzi gratuite:";
            case 8: return "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b:";
            case 9: return "Besplatne narud\u017ebine:";
            case 10: return "\u0db8\u0dd2\u0dbd \u0db1\u0ddc\u0dc0\u0db1 \u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca:";
            case 11: return "Bezplatn\u00e9 objedn\u00e1vky:";
            case 12: return "Dalabada bilaashka ah:";
            case 13: return "Ordenes gratis:";
            case 14: return "Fria best\u00e4llningar:";
            case 15: return "\u0e07\u0e32\u0e19\u0e1f\u0e23\u0e35:";
            // This entry has no trailing colon, unlike the others, so text joined after it will
            // look different for this index.
            case 16: return "\u00dccretsiz talepler";
            case 17: return "\u0411\u0435\u0437\u043a\u043e\u0448\u0442\u043e\u0432\u043d\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f:";
            case 18: return "\u0645\u0641\u062a \u0627\u0653\u0631\u0688\u0631\u0632:";
            default: return "\u0110\u01a1n h\u00e0ng mi\u1ec5n ph\u00ed:";
        }
    }

    /**
     * Returns the heading for the cancellation fee.
     */
    @Override public String getCancellationFeeLabel() {
        // Indices 0, 1, 3 and 10, and the fallback, share the English text here.
        switch (localeIndex) {
            case 0: return "Cancellation fee";
            case 1: return "Cancellation fee";
            case 2: return "Avbestillingsgebyr";
            case 3: return "Cancellation fee";
            case 4: return "Op\u0142ata za anulowanie";
            case 5: return "Taxa de cancelamento";
            case 6: return "Taxa de cancelamento";
            case 7: return "Taxa de anulare";
            case 8: return "\u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043e\u0442\u043c\u0435\u043d\u0443";
            case 9: return "Naknada za otkazivanje";
            case 10: return "Cancellation fee";
            case 11: return "Poplatok za zru\u0161enie";
            case 12: return "Lacagta burinta";
            case 13: return "Tarifa por cancelaci\u00f3n";
            case 14: return "Avbokningsavgift";
            case 15: return "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
            case 16: return "\u0130ptal etme \u00fccreti";
            case 17: return "\u041a\u043e\u043c\u0456\u0441\u0456\u044f \u0437\u0430 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u043d\u043d\u044f";
            case 18: return "\u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633";
            default: return "Cancellation fee";
        }
    }

    /**
     * Cases 5 and 6 return the same text here, while other methods give them different wording, so
     * two indexes can share one string in one method and differ in another.
     */
    @Override public final String noServicesMessage() {
        switch (localeIndex) {
            case 0: return "Tiada saluran tersedia";
            case 1: return "Боломжгүй байна";
            case 2: return "Ingen tjenester tilgjengelige";
            case 3: return "کانالی در دسترس نیست";
            case 4: return "Brak dostępnych usług";
            case 5: return "Não há serviços disponíveis";
            case 6: return "Não há serviços disponíveis";
            case 7: return "Niciun serviciu disponibil";
            case 8: return "Нет доступных сервисов";
            case 9: return "Nema dostupnih usluga";
            case 10: return "සේවා නාලිකා නොමැත";
            case 11: return "K dispozícii nie sú žiadne služby";
            case 12: return "Wax adeegyo ah ma jiraan";
            case 13: return "No hay servicios disponibles";
            case 14: return "Inga tjänster är tillgängliga";
            case 15: return "ไม่มีบริการ";
            case 16: return "Uygun hizmet yok";
            case 17: return "Послуг не знайдено";
            case 18: return "کوئی سروسز دستیاب نہیں";
            default: return "Không có sẵn kênh";
        }
    }

    @Override public final String driverLicenseHint() {
        switch (localeIndex) {
            case 0: return "Sila masukkan lesen pemandu teksi anda";
            case 1: return "Жолооны үнэмлэхийн дугаар";
            case 2: return "Indtast din taxa kørekort";
            case 3: return "لطفا شماره گواهینامه رانندگی خود را وارد نمائید.";
            case 4: return "Proszę, podaj licencję kierowcy taksówki/limuzyny";
            case 5: return "Por favor, digite o número da sua carteira de motorista";
            case 6: return "Por favor, introduza o número da sua carta de condução";
            case 7: return "Vă rugăm să introduceți numărul permisului de conducere";
            case 8: return "Введите номер водительского удостоверения";
            case 9: return "Molimo unesite broj vaše vozačke dozvole";
            case 10: return "කරුණාකර ඔබගේ රියදුරු බලපත්\u200dර අංකය ඇතුළත් කරන්න";
            case 11: return "Zadajte číslo vodičského preukazu";
            case 12: return "Fadlan geli lambarkaaga shatiga darawalnimada";
            case 13: return "Por favor, introduzca su licencia de conductor";
            case 14: return "Var vänlig ange ditt förar licens nr";
            case 15: return "กรุณากรอกใบอนุญาตขับขี่รถแท็กซี่/ลีมูซีนของคุณ";
            case 16: return "Lütfen sürücü ehliyet numaranızı giriniz";
            case 17: return "Вкажіть, будь ласка, номерний знак вашого авто";
            case 18: return "براہ کرم اپنا ڈرائیور لائسنس نمبر درج کریں";
            default: return "Vui lòng điền số giấy phép lái xe taxi/limo của bạn";
        }
    }

    /**
     * Several cases, and the default, fall back to the English sentence, so a translated language
     * can still show English for this one message.
     */
    @Override public final String applicationThanksMessage() {
        switch (localeIndex) {
            case 0: return "Thanks for application!";
            case 1: return "Thanks for application!";
            case 2: return "Takk for søknaden!";
            case 3: return "Thanks for application!";
            case 4: return "Dziękujemy za wypełnienie!";
            case 5: return "Agradecemos pela inscrição!";
            case 6: return "Obrigado pela aplicação!";
            case 7: return "Vă mulțumim pentru solicitare!";
            case 8: return "Спасибо за заявку!";
            case 9: return "Hvala na prijavi!";
            case 10: return "Thanks for application!";
            case 11: return "Ďakujeme za prihlášku!";
            case 12: return "Waad ku mahadsan tahay codsiga!";
            case 13: return "¡Gracias por la aplicación!";
            case 14: return "Tack för ansökan!";
            // The escapes are Thai combining marks written as code points; they must stay in this
            // order after the consonant, or the word breaks apart when drawn.
            case 15: return "ขอบคุณส\u0e4d\u0e32หรับการสมัคร!";
            case 16: return "Başvurunuz için teşekkürler!";
            case 17: return "Дякуємо за заявку!";
            case 18: return "درخواست دینے کا شکریہ!";
            default: return "Thanks for application!";
        }
    }

    @Override public final String receiveWhileOfflineLabel() {
        switch (localeIndex) {
            case 0: return "Receive while offline";
            case 1: return "Receive while offline";
            case 2: return "Motta mens du er frakoblet";
            case 3: return "Receive while offline";
            case 4: return "Odbieraj w trybie offline";
            case 5: return "Receber enquanto estiver desconectado";
            case 6: return "Receber enquanto offline";
            case 7: return "Primită offline";
            case 8: return "Получать, находясь оффлайн";
            case 9: return "Prijem u vanmrežnom režimu";
            case 10: return "Receive while offline";
            case 11: return "Prijímanie v režime offline";
            case 12: return "Qaado adiga tooska.";
            case 13: return "Recibir sin conexión";
            case 14: return "Ta emot när du är offline";
            case 15: return "รับขณะออฟไลน์";
            case 16: return "Çevrimdışıyken kabul et";
            case 17: return "Отримані офлайн";
            case 18: return "آف لائن ہونے پر موصول کریں";
            default: return "Receive while offline";
        }
    }

    @Override public final String cancelledStatusLabel() {
        switch (localeIndex) {
            case 0: return "Dibatalkan";
            case 1: return "Цуцлагдсан";
            case 2: return "Avvist";
            case 3: return "لغو شد";
            case 4: return "Anulowany";
            case 5: return "Cancelado";
            case 6: return "Cancelado";
            case 7: return "Anulat";
            case 8: return "Отменен";
            case 9: return "Otkazano";
            case 10: return "අවලංගු කළා";
            case 11: return "Zrušený";
            case 12: return "Waa la joojiyay";
            case 13: return "Cancelado";
            case 14: return "Annullerad";
            case 15: return "ถูกยกเลิก";
            case 16: return "İptal edildi";
            case 17: return "Скасовано";
            case 18: return "منسوخ ہو گیا";
            default: return "Đã hủy";
        }
    }

    @Override public final String issueReviewMessage() {
        switch (localeIndex) {
            case 0: return "We'll review the issue and choose the best course of action.";
            case 1: return "We'll review the issue and choose the best course of action.";
            case 2: return "Vi vil gjennomgå problemet og velge den beste fremgangsmåten.";
            case 3: return "We'll review the issue and choose the best course of action.";
            case 4: return "Przeanalizujemy problem i wybierzemy najlepszy sposób działania.";
            case 5: return "Analisaremos o problema e escolheremos a melhor forma de atuar.";
            case 6: return "Analisaremos o problema e escolheremos a melhor forma de agir.";
            case 7: return "Vom examina problema și vom alege cea mai bună soluție.";
            case 8: return "Мы рассмотрим проблему и примем подходящее решение.";
            case 9: return "Pregledac\u0301emo problem i izabrati najbolji način delovanja.";
            case 10: return "We'll review the issue and choose the best course of action.";
            case 11: return "Problém preskúmame a vyberieme najlepší postup.";
            case 12: return "Dib ayaan u eegi doonaa arrinta waxaana dooran doonaa tallaabada ugu habboon ee la qaado.";
            case 13: return "Revisaremos el problema y elegiremos la mejor forma de actuar.";
            case 14: return "Vi kommer att granska problemet och väljer den bästa åtgärden.";
            case 15: return "เราจะตรวจสอบปัญหา แล้วเลือกแนวทางปฏิบัติที่ดีที่สุด";
            case 16: return "Sorunu inceleyip yapılması gerekeni yapacağız";
            case 17: return "Ми розглянемо проблему й запропонуємо найкраще рішення.";
            case 18: return "ہم مسئلے کا جائزہ لیں گے اور کارروائی کے لیے بہترین طریقہ کار کا انتخاب کریں گے۔";
            default: return "We'll review the issue and choose the best course of action.";
        }
    }

    /**
     * t1 and t2 are joined in as given, with no formatting or checks; a null argument shows up as
     * the text "null". Word order changes by language, so case 16 puts both values first and case
     * 18 puts them in the middle. Both must keep appearing, in the same order, in every case.
     */
    @Override public final String passengerCountRange(String t1, String t2) {
        switch (localeIndex) {
            case 0: return "Number of passengers from "+t1+" to "+t2;
            case 1: return "Number of passengers from "+t1+" to "+t2;
            case 2: return "Antall passasjerer fra "+t1+" til "+t2;
            case 3: return "Number of passengers from "+t1+" to "+t2;
            case 4: return "Liczba pasażerów od "+t1+" do "+t2;
            case 5: return "Número de passageiros de "+t1+" a "+t2;
            case 6: return "Número de passageiros de "+t1+" a "+t2;
            case 7: return "Număr de pasageri de la "+t1+" la "+t2;
            case 8: return "Количество пассажиров от "+t1+" до "+t2;
            case 9: return "Broj putnika od "+t1+" do "+t2;
            case 10: return "Number of passengers from "+t1+" to "+t2;
            case 11: return "Počet pasažierov od "+t1+" do "+t2;
            case 12: return "Tirada rakaabka laga bilaabo "+t1+" illaa "+t2;
            case 13: return "Número de pasajeros desde "+t1+" a "+t2;
            case 14: return "Antal passagerare från "+t1+" till "+t2;
            case 15: return "จำนวนผู้โดยสารตั้งแต่ "+t1+" ถึง "+t2;
            // Starts with t1, not with fixed text, because in this sentence the numbers come
            // before the words.
            case 16: return t1+" ile "+t2+" arasında yolcu sayısı";
            case 17: return "Кількість пасажирів від "+t1+" до "+t2;
            case 18: return "مسافروں کی تعداد "+t1+" سے "+t2+" تک";
            default: return "Number of passengers from "+t1+" to "+t2;
        }
    }

    /**
     * couponID is joined in as is, before the words in most cases but after them in cases 4, 7, 8,
     * 11, 15 and 17. A reordered case must still take exactly one couponID.
     */
    @Override public final String couponAppliedMessage(String couponID) {
        switch (localeIndex) {
            case 0: return couponID + " coupon applied";
            case 1: return couponID + " coupon applied";
            case 2: return couponID + " kampanjekode brukt";
            case 3: return couponID + " coupon applied";
            case 4: return "Zastosowano kupon na "+couponID;
            case 5: return couponID + " cupons aplicados";
            case 6: return couponID + " cupão aplicado";
            case 7: return "Cupon de "+couponID+" aplicat";
            case 8: return "Купон на "+couponID+" применён";
            case 9: return couponID + " kupon je primenjen";
            case 10: return couponID + " coupon applied";
            case 11: return "Kupón "+couponID+" použitý";
            case 12: return couponID + " Rasiidh la dalbaday";
            case 13: return couponID + " cupón aplicado";
            case 14: return couponID + " kupong har använts";
            case 15: return "ใช้ "+couponID+" คูปอง";
            case 16: return couponID + " kuponu uygulandı";
            case 17: return "Купон "+couponID+" застосовано";
            case 18: return couponID + " کوپن لاگو کیا";
            default: return couponID + " coupon applied";
        }
    }

    @Override
    public final String getRouteLabel() {
        // Slots 0 to 18 map to one fixed locale across all five getters, so a new locale must take
        // the same index in every method; an index shared wrongly yields mixed-language screens.
        switch (localeIndex) {
            case 0:
                return "Route";
            case 1:
                return "Route";
            case 2:
                return "Rute";
            case 3:
                return "Route";
            case 4:
                return "Trasa";
            case 5:
                return "Percurso";
            case 6:
                return "Percurso";
            case 7:
                return "Traseu";
            case 8:
                return "Маршрут";
            case 9:
                return "Ruta";
            case 10:
                return "Route";
            case 11:
                return "Trasa";
            case 12:
                return "Jidka";
            case 13:
                return "Ruta";
            case 14:
                return "Rutt";
            case 15:
                return "เส้นทาง";
            case 16:
                return "Rota";
            case 17:
                return "Маршрут";
            case 18:
                return "روٹ";
            // Out-of-range indices land here. This default agrees with several numbered slots, but
            // the defaults of the other getters are in other languages, so an unknown index still
            // does not give uniformly English text.
            default:
                return "Route";
        }
    }

    @Override
    public final String getTopUpNotice() {
        // Index order here must match getRouteLabel. Several slots that show English text in the
        // other getters are localized in this one.
        switch (localeIndex) {
            case 0:
                return "Pada masa ini anda hanya boleh topup kredit anda di pejabat kami. Sila hubungi pentadbir syarikat untuk maklumat lanjut.";
            case 1:
                return "Лавлах төвтэй холбогдож кредит нэмүүлнэ үү";
            case 2:
                return "For øyeblikket kan du bare fylle opp lommeboken på kontoret. Kontakt bedriftsadministratoren for mer informasjon.";
            case 3:
                return "در حال حاضر شما فقط از طریق بانک قادر به افزایش اعتبار هستید. برای اطلاعات بیشتر لطفا با پشتیبانی تماس بگیرید.";
            case 4:
                return "Obecnie portfel możesz zasilić tylko w biurze. Aby uzyskać więcej informacji, skontaktuj się z administratorem firmy.";
            case 5:
                return "No momento, você só pode recarregar sua Carteira no escritório. Entre em contato com o administrador da empresa para obter mais informações.";
            case 6:
                return "De momento só pode recarregar a sua carteira no escritório. Contacte o administrador da empresa para obter mais informações.";
            case 7:
                return "Momentan vă puteți reîncărca portofelul doar la birou. Vă rugăm să contactați administratorul companiei pentru mai multe informații.";
            case 8:
                return "Сейчас вы можете пополнить свой Кошелек только в нашем офисе. Свяжитесь с администратором компании, чтобы узнать больше.";
            case 9:
                return "Trenutno možete dopuniti račun samo u našoj kancelariji. Kontaktirajte administratora kompanije za više informacija.";
            case 10:
                return "මේ මොහොතේදී, ඔබට අරමුදල් තැන්පත් කල හැක්කේ අප කාර්යාලයට පැමිණීමෙන් පමණි. වැඩිදුර තොරතුරු සඳහා සමාගම් පරිපාලක අමතන්න.";
            case 11:
                return "Teraz môžete svoju Peňaženku dobiť iba v kancelárii. Ďalšie informácie vám poskytne správca spoločnosti.";
            case 12:
                return "Waqtigan xaadirka ah, kaliya waxaad ku shuban kartaa Shandad lacageed xafiiska. Fadlan la xidhiidh maamulaha shirkadda wixii macluumaad dheeraad ah";
            case 13:
                return "Por el momento, sólo puede recargar su Cartera en la oficina. Póngase en contacto con el administrador de la empresa para obtener más información.";
            case 14:
                return "För närvarande kan du bara fylla på plånboken på kontoret. Kontakta företagets administratör för mer information.";
            case 15:
                return "ในขณะนี้ คุณสามารถเติมเงินเข้ากระเป๋าสตางค์ของคุณได้ที่สำนักงานเท่านั้น กรุณาติดต่อผู้ดูแลของบริษัท เพื่อขอข้อมูลเพิ่มเติม";
            case 16:
                return "Şu an Cüzdanınıza sadece ofiste yükleme yapabilirsiniz. Daha fazla bilgi almak için lütfen şirket yönetimiyle iletişime geçin.";
            case 17:
                return "Зараз ви можете поповнити баланс Гаманця тільки в нашому офісі. Щоб дізнатися більше, зверніться до адміністратора компанії.";
            case 18:
                return "اس وقت، آپ صرف آفس سے ہی اپنا والیٹ ٹاپ اپ کر سکتے ہیں۔ براہ کرم مزید معلومات کے لیے کمپنی کے ایڈمنسٹریٹر سے رابطہ کریں۔";
            // Unlike the other getters' defaults, this fallback is not English, so an unmapped
            // index shows this text rather than the English wording used elsewhere.
            default:
                return "Tại thời điểm này bạn chỉ có thể nạp tín dụng tại văn phòng của chúng tôi. Vui lòng liên hệ với quản trị công ty để biết thêm thông tin.";
        }
    }

    @Override
    public final String getRejectLabel() {
        switch (localeIndex) {
            case 0:
                return "Tolak";
            case 1:
                return "Татгалзах";
            case 2:
                return "Afvis";
            case 3:
                return "رد";
            case 4:
                return "Odmów";
            case 5:
                return "Rejeitar";
            case 6:
                return "Rejeitar";
            case 7:
                return "Respingeți";
            case 8:
                return "Отказаться";
            case 9:
                return "Odbij";
            case 10:
                // Kept as escapes because the text contains U+200D, a zero-width joiner that is
                // invisible in a literal and could be lost by editing or reformatting; removing it
                // changes how the conjunct renders.
                return "\u0db4\u0dca\u200d\u0dbb\u0dad\u0dd2\u0d9a\u0dca\u0dc2\u0dd9\u0db4";
            case 11:
                return "Odmietnuť";
            case 12:
                return "Diid";
            case 13:
                return "Rechazar";
            case 14:
                return "Vägra";
            case 15:
                return "ปฏิเสธ";
            case 16:
                return "Reddet";
            case 17:
                return "Відхилити";
            case 18:
                return "نامنظور";
            // The fallback follows the same language as getTopUpNotice's default, not the English
            // used by the route and service-type defaults.
            default:
                return "Từ chối";
        }
    }

    @Override
    public final String getFreeOrdersLabel2() {
        // Several slots return the same English text as the default; if those are translated
        // later, only the matching case changes and the index order must stay fixed.
        switch (localeIndex) {
            case 0:
                return "Free orders available";
            case 1:
                return "Free orders available";
            case 2:
                return "Gratis bestillinger tilgjengelig";
            case 3:
                return "Free orders available";
            case 4:
                return "Dostępne bezpłatne zamówienia";
            case 5:
                return "Pedidos gratuitos disponíveis";
            case 6:
                return "Pedidos gratuitos disponíveis";
            case 7:
                return "Comenzi libere disponibile";
            case 8:
                return "Заказов без комиссии";
            case 9:
                return "Dostupne besplatne narudžbine";
            case 10:
                return "Free orders available";
            case 11:
                return "K dispozícii sú bezplatné objednávky";
            case 12:
                return "Dalabka bilaashka ah waa la heli karaa";
            case 13:
                return "Pedidos gratuitos disponibles";
            case 14:
                return "Gratis order tillgängliga";
            case 15:
                return "คำสั่งฟรีที่มี";
            case 16:
                return "Ücretsiz siparişler mevcut";
            case 17:
                return "Доступні безкоштовні замовлення";
            case 18:
                return "مفت آرڈرز دستیاب ہیں";
            default:
                return "Free orders available";
        }
    }

    /**
     * Same index-to-locale mapping as the other getters. Slots 0, 1, 3, 10 and 17 return English
     * here even though some of them are localized in other getters, so each method has to be
     * checked on its own when a locale is audited.
     */
    @Override
    public final String getServiceTypesPrompt() {
        switch (localeIndex) {
            case 0:
                return "Please choose the types of services that you would like to provide.";
            case 1:
                return "Please choose the types of services that you would like to provide.";
            case 2:
                return "Velg hvilke typer tjenester du ønsker å tilby.";
            case 3:
                return "Please choose the types of services that you would like to provide.";
            case 4:
                return "Wybierz typy usług, które chcesz świadczyć.";
            case 5:
                return "Escolha os tipos de serviços que você gostaria de fornecer.";
            case 6:
                return "Escolha os tipos de serviços que gostaria de fornecer.";
            case 7:
                return "Alegeți tipurile de servicii pe care doriți să le furnizați.";
            case 8:
                return "Пожалуйста, выберите виды сервисов, которые вы хотели бы предоставлять.";
            case 9:
                return "Izaberite vrste usluga koje želite da pružate.";
            case 10:
                return "Please choose the types of services that you would like to provide.";
            case 11:
                return "Vyberte typy služieb, ktoré chcete poskytovať.";
            case 12:
                return "Fadlan door noocyada adeegyada aad jeceshahay inaad bixiso.";
            case 13:
                return "Elige los tipos de servicios que te gustaría prestar.";
            case 14:
                return "Välj vilka typer av tjänster du vill erbjuda.";
            case 15:
                return "กรุณาเลือกประเภทของบริการที่คุณต้องการให้บริการ";
            case 16:
                // This string ends without a full stop while the neighbouring entries end with
                // one; it is returned as is, so any punctuation change alters what is shown.
                return "Lütfen sağlamak istediğiniz hizmet türlerini seçin";
            case 17:
                return "Please choose the types of services that you would like to provide.";
            case 18:
                return "براہ کرم آپ سروسز کی جو اقسام فراہم کرنا چاہتے ہیں انہیں منتخب کریں۔";
            default:
                return "Please choose the types of services that you would like to provide.";
        }
    }

    /**
     * Returns the long text on how a driver's performance is evaluated and how levels are kept or
     * raised, in the language chosen by localeIndex. This method never returns null. Because
     * localeIndex is final, one instance always returns the same text. Every index outside 0 to
     * 18, including negative values, falls through to the English default.
     */
    @Override public final String getDescription3() { switch (localeIndex) {
        // Indices 0, 1, 3 and 10 return exactly the same English text as the default branch. If
        // you reword the English text, change all five places, or those indices will drift apart
        // from the fallback.
        case  0:return "Your performance is regularly evaluated according to factors such as days online, completed rides, number of cancellations, and Driver rating. If you've met the goals of your current level, the level is prolonged for the time period. If you've met the criteria for a higher level, you're upgraded to it when your current Driver plan ends.";
        case  1:return "Your performance is regularly evaluated according to factors such as days online, completed rides, number of cancellations, and Driver rating. If you've met the goals of your current level, the level is prolonged for the time period. If you've met the criteria for a higher level, you're upgraded to it when your current Driver plan ends.";
        // Literal non-ASCII characters like these (cases 2, 4 to 8, 12 to 14, 16 to 18) only
        // survive if the source file is compiled with the encoding it was saved in, normally
        // UTF-8. A mismatch silently garbles the text rather than failing the build.
        case  2:return "Prestasjonen din blir regelmessig evaluert i henhold til faktorer som dager online, fullførte turer, antall kanselleringer og sjåførvurdering. Hvis du har nådd målene for ditt nåværende nivå, forlenges nivået for tidsperioden. Hvis du har oppfylt kriteriene for et høyere nivå, oppgraderes du til det nye nivået når nåværende sjåførplan avsluttes.";
        case  3:return "Your performance is regularly evaluated according to factors such as days online, completed rides, number of cancellations, and Driver rating. If you've met the goals of your current level, the level is prolonged for the time period. If you've met the criteria for a higher level, you're upgraded to it when your current Driver plan ends.";
        case  4:return "Twoje wyniki są regularnie oceniane na podstawie takich czynników, jak liczba dni online, zrealizowane przejazdy, liczba anulowań i ocena kierowcy. Gdy osiągniesz cele obecnego poziomu, poziom ten zostaje przedłużony na określony czas. Po spełnieniu kryteriów wyższego poziomu zostaniesz na niego awansowany(-a) po zakończeniu Twojego obecnego planu kierowcy.";
        case  5:return "Seu desempenho é avaliado regularmente de acordo com fatores como dias online, viagens concluídas, número de cancelamentos, e a avaliação do motorista. Se você atingiu as metas do seu nível atual, o nível é prolongado para o período. Se você atendeu aos critérios para um nível mais alto, a atualização será feita quando seu plano de motorista atual terminar.";
        case  6:return "O seu desempenho é avaliado regularmente segundo fatores como dias online, viagens concluídas, número de cancelamentos e classificação do motorista. Se cumpriu os objetivos do seu nível atual, o nível é prolongado durante o período. Se tiver cumprido os critérios de um nível mais elevado, será aprimorado para esse nível quando o seu plano de motorista atual terminar.";
        // Keep the wording exactly as it stands. These are translated texts, and editing one
        // language does not update the others.
        case  7:return "Performanța dvs. este evaluată în mod regulat  în conformitate cu criterii precum zilele online, cursele finalizate, numărul de anulări și evaluarea șoferilor. Dacă ați îndeplinit obiectivele nivelului dvs. curent, nivelul este prelungit pentru următoarea perioadă. Dacă ați îndeplinit criteriile pentru un nivel superior, veți fi avansat la acesta când se încheie Planul dvs. de șofer curent.";
        case  8:return "Ваша производительность регулярно оценивается по таким критериям как дни онлайн, законченные поездки, процент отмены поездок и рейтинг водителя. Если вы достигли целей своего текущего уровня, уровень продлевается на следующий временной период. Если вы достигли целей более высокого уровня, вы перейдете на него, когда закончится срок действия вашего текущего плана.";
        case  9:return "Va\u0161 u\u010dinak se redovno procenjuje na osnovu faktora kao \u0161to su dani na mre\u017ei, zavr\u0161ene vo\u017enje, broj otkazivanja i ocena voza\u010da. Ako ste ispunili ciljeve trenutnog nivoa, nivo se produ\u017eava za odre\u0111eni vremenski period. Ako ste ispunili kriterijume za vi\u0161i nivo, bic\u0301ete nadogra\u0111eni na njega kada se va\u0161 trenutni plan voza\u010da zavr\u0161i.";
        case 10:return "Your performance is regularly evaluated according to factors such as days online, completed rides, number of cancellations, and Driver rating. If you've met the goals of your current level, the level is prolonged for the time period. If you've met the criteria for a higher level, you're upgraded to it when your current Driver plan ends.";
        case 11:return "V\u00e1\u0161 v\u00fdkon sa pravidelne hodnot\u00ed pod\u013ea faktorov, ako s\u00fa dni online, absolvovan\u00e9 jazdy, po\u010det zru\u0161en\u00ed a hodnotenie vodi\u010da. Ak ste splnili ciele va\u0161ej aktu\u00e1lnej \u00farovne, \u00farove\u0148 sa pred\u013a\u017ei na \u010dasov\u00e9 obdobie. Ak ste splnili krit\u00e9ri\u00e1 pre vy\u0161\u0161iu \u00farove\u0148, budete na \u0148u pov\u00fd\u0161en\u00ed, ke\u010f v\u00e1\u0161 aktu\u00e1lny program vodi\u010da skon\u010d\u00ed.";
        case 12:return "Waxqabadkaaga si joogto ah ayaa loo qiimeeyaa iyadoo lagu saleynayo arrimo ay ka mid yihiin maalmaha aad onlaynka aheed, tirada safarrada aad dhammaysay, tirada safarrada aad baajise, iyo qiimeynta Darawalnimo ee laguu sameeyay. Haddii aad gaartay yoolalka heerka aad hadda ku jirto, heerkaas waa la kordhinayaa muddo kale. Haddii aad buuxisay shuruudaha heer ka sareeya, waxaa lagu dallacsiinayaa heerkaas marka qorshahaaga darawalnimo ee hadda uu dhammaado.";
        case 13:return "Tu rendimiento se evalúa periódicamente en función de factores como los días en línea, los viajes completados, el número de cancelaciones y la calificación del Conductor. Si cumpliste con los objetivos de tu nivel actual, el nivel se mantendrá durante el periodo de tiempo. Si cumpliste con los criterios para acceder a un nivel superior, serás ascendido a él cuando finalice tu plan para Conductores actual.";
        case 14:return "Ditt resultat utvärderas regelbundet i enlighet med faktorer som dagar online, slutförda resor, antal avbokningar och förarbetyg. Om du uppfyller målen på nuvarande nivå, förlängs nivån för tidsperioden. Om du uppfyller kriterierna för en högre nivå, uppgraderas du till den när nuvarande förarplan avslutas.";
        case 15:return "\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e21\u0e34\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e32\u0e21\u0e1b\u0e31\u0e08\u0e08\u0e31\u0e22\u0e15\u0e48\u0e32\u0e07\u0e46 \u0e40\u0e0a\u0e48\u0e19 \u0e08\u0e33\u0e19\u0e27\u0e19\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e2d\u0e19\u0e44\u0e25\u0e19\u0e4c \u0e08\u0e33\u0e19\u0e27\u0e19\u0e01\u0e32\u0e23\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23\u0e17\u0e35\u0e48\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c \u0e08\u0e33\u0e19\u0e27\u0e19\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 \u0e41\u0e25\u0e30\u0e04\u0e30\u0e41\u0e19\u0e19\u0e04\u0e19\u0e02\u0e31\u0e1a \u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e1a\u0e23\u0e23\u0e25\u0e38\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19 \u0e23\u0e30\u0e14\u0e31\u0e1a\u0e08\u0e30\u0e02\u0e22\u0e32\u0e22\u0e2d\u0e2d\u0e01\u0e44\u0e1b\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e30\u0e22\u0e30\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e19\u0e36\u0e48\u0e07 \u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e1a\u0e23\u0e23\u0e25\u0e38\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2a\u0e39\u0e07\u0e02\u0e36\u0e49\u0e19 \u0e04\u0e38\u0e13\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e31\u0e1b\u0e40\u0e01\u0e23\u0e14\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e41\u0e1c\u0e19\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e25\u0e07";
        case 16:return "Performansınız çevrimiçi olduğunuz günler, tamamlanan sürüşler, iptal sayısı ve Sürücü puanlaması gibi faktörlere göre düzenli olarak değerlendirilir. Mevcut seviyenizin hedeflerine ulaştıysanız bu seviye belirli süre boyunca devam eder. Daha yüksek bir seviye için gerekli kriterleri karşıladıysanız mevcut Sürücü planınız sona erdiğinde bu seviyeye yükselirsiniz.";
        case 17:return "Ваша робота регулярно оцінюється за такими показниками, як кількість днів онлайн, кількість завершених і скасованих поїздок та оцінка водія. Якщо ви виконали цілі поточного рівня, то залишаєтеся на ньому протягом ще одного періоду. Якщо ваші показники відповідають критеріям наступного рівня, після завершення поточного плану водія ви переходите на рівень вище.";
        // This Urdu text reads right to left. Views that show it need right-to-left layout, or the
        // punctuation and the Latin-derived words will appear in the wrong order.
        case 18:return "آپ کی کارکردگی کی جانچ آن لائن رہنے کے دن، مکمل کردہ رائیڈز، منسوخیوں کی تعداد، اور ڈرائیور کی درجہ بندی جیسے عوامل کے مطابق باقاعدگی سے کی جاتی ہے۔ اگر آپ نے اپنے موجودہ لیول کے اہداف کو پورا کر لیا ہو، تو یہ لیول وقتی مدت تک بڑھ جاتا ہے۔ اگر آپ نے اعلیٰ لیول کے معیار کو پورا کر لیا ہو، تو آپ کے موجودہ ڈرائیور پلان کے اختتام کے بعد آپ کو اس پر اپ گریڈ کر دیا جاتا ہے۔";
        // The default branch is what keeps unknown indices on English, as the class comment
        // promises. Adding a language therefore needs a new case label, because no index reaches a
        // translation without one.
        default: return "Your performance is regularly evaluated according to factors such as days online, completed rides, number of cancellations, and Driver rating. If you've met the goals of your current level, the level is prolonged for the time period. If you've met the criteria for a higher level, you're upgraded to it when your current Driver plan ends."; }}

    @Override
    public final String formatReviewDate(String dateJson) {
        switch (localeIndex) {
            case 0: return f_2.l("Review on ", dateJson);
            case 1: return f_2.l("Review on ", dateJson);
            case 2: return f_2.l("Evaluering den ", dateJson);
            case 3: return f_2.l("Review on ", dateJson);
            case 4: return f_2.l("Przegląd w dniu ", dateJson);
            case 5: return f_2.l("Rever em ", dateJson);
            case 6: return f_2.l("Revisão em ", dateJson);
            case 7: return f_2.l("Consultați pe ", dateJson);
            case 8: return f_2.l("Пересмотр ", dateJson);
            case 9: return f_2.l("Datum revizije ", dateJson);
            case 10: return f_2.l("Review on ", dateJson);
            case 11: return f_2.l("Kontrola ", dateJson);
            case 12: return f_2.l("Dib u eegista ", dateJson);
            case 13: return f_2.l("Revisar el ", dateJson);
            case 14: return f_2.l("Granska ", dateJson);
            case 15: return f_2.l("รีวิวเมื่อ ", dateJson);
            // The date comes first here. The suffix starts with a space so it does not run into
            // the date, for example "<date> tarihinde incelenecek".
            case 16: return TextJoiner.concat(dateJson, " tarihinde incelenecek");
            case 17: return f_2.l("Перевірка: ", dateJson);
            // The date comes first here as well, with a leading space in the suffix. This matches
            // the right-to-left reading order of the text.
            case 18: return TextJoiner.concat(dateJson, " کو جائزہ لیں");
            default: return f_2.l("Review on ", dateJson);
        }
    }

    @Override
    public final String photoInstructions() {
        // Each method switches on localeIndex on its own. A new locale needs a case in every
        // method, or that method shows its default text for the new index.
        switch (localeIndex) {
            case 0: return "Visible face, clear background, no shadows.";
            case 1: return "Visible face, clear background, no shadows.";
            case 2: return "Synlig ansikt, klar bakgrunn, ingen skygger.";
            case 3: return "Visible face, clear background, no shadows.";
            case 4: return "Widoczna twarz, jasne tło, bez cieni.";
            case 5: return "Rosto visível, fundo claro, sem sombras.";
            case 6: return "Rosto visível, fundo claro, sem sombras.";
            case 7: return "Față vizibilă, fundal degajat, fără umbre.";
            case 8: return "Лицо видно, чистый фон, нет теней.";
            case 9: return "Vidljivo lice, jasna pozadina, bez senki.";
            case 10: return "Visible face, clear background, no shadows.";
            case 11: return "Viditeľná tvár, jasné pozadie, žiadne tiene.";
            case 12: return "Waji muuqda, asalka oo si cad u muuqda, hoosna ma jiro.";
            case 13: return "Cara visible, fondo claro, sin sombras.";
            case 14: return "Synligt ansikte, tydlig bakgrund, inga skuggor.";
            case 15: return "มองเห็นใบหน้าได้ พื้นหลังชัดเจน ไม่มีเงา";
            case 16: return "Gözle görülür yüz, net arka plan, gölge yok.";
            case 17: return "Видно обличчя, контрастний фон, без тіней.";
            case 18: return "چہرہ نظر آ رہا ہو، پس منظر صاف ہو، عکس موجود نہ ہوں۔";
            default: return "Visible face, clear background, no shadows.";
        }
    }

    @Override
    public final String noLocationMessage() {
        // Negative indexes and indexes above 18 reach the default branch, the same as any other
        // unlisted value.
        switch (localeIndex) {
            case 0: return "No location data :(";
            case 1: return "No location data :(";
            case 2: return "Ingen posisjonsdata :(";
            case 3: return "No location data :(";
            case 4: return "Brak danych lokalizacji :(";
            case 5: return "Sem dados de localização :(";
            // Unlike the other branches, this text has no trailing ":(".
            case 6: return "Nenhum dado de localização";
            case 7: return "Nu există date despre locație :(";
            case 8: return "Нет данных о местоположении :(";
            case 9: return "Nema podataka o lokaciji :(";
            case 10: return "No location data :(";
            case 11: return "Žiadne údaje o polohe :(";
            case 12: return "Xogta goobta ma jirto :(";
            case 13: return "No hay datos de ubicación :(";
            case 14: return "Inga platsdata :(";
            case 15: return "ไม่มีข้อมูลตำแหน่งที่ตั้ง :(";
            case 16: return "Konum verisi yok :(";
            case 17: return "Немає даних про розташування :(";
            case 18: return "مقام کا کوئی ڈیٹا نہیں :(";
            default: return "No location data :(";
        }
    }

    @Override
    public final String allowedCharsHint() {
        switch (localeIndex) {
            case 0: return "Only letters, dots, dashes, and brackets are allowed";
            case 1: return "Only letters, dots, dashes, and brackets are allowed";
            case 2: return "Bare bokstaver, punktum, bindestreker og parenteser er tillatt";
            case 3: return "Only letters, dots, dashes, and brackets are allowed";
            case 4: return "Dozwolone są tylko litery, kropki, myślniki i nawiasy.";
            case 5: return "Somente letras, pontos, traços e colchetes são permitidos";
            case 6: return "Só são permitidas letras, pontos, traços e parênteses";
            case 7: return "Sunt permise doar litere, puncte, linii și paranteze";
            case 8: return "Разрешены только буквы, точки, тире и скобки";
            case 9: return "Dozvoljena su samo slova, tačke, crtice i zagrade";
            case 10: return "Only letters, dots, dashes, and brackets are allowed";
            case 11: return "Povolené sú iba písmená, bodky, pomlčky a zátvorky";
            case 12: return "Kaliya waxaa la oggol yahay xarfaha, dhibcaha, xarriijimaha, iyo sakalo.";
            case 13: return "Solo se permiten letras, puntos, guiones y paréntesis";
            case 14: return "Endast bokstäver, punkter, tankstreck och parenteser tillåts";
            case 15: return "อนุญาตให้ใช้เฉพาะตัวอักษร จุด ขีดกลาง และวงเล็บสี่เหลี่ยมเท่านั้น";
            case 16: return "Sadece harflere, noktalara, kısa çizgilere ve parantezlere izin verilir";
            case 17: return "Вводьте лише літери, крапки, тире й дужки";
            case 18: return "صرف حروف، نقطوں، ڈیشز، اور بریکٹس کی اجازت ہے";
            default: return "Only letters, dots, dashes, and brackets are allowed";
        }
    }

    @Override
    public final String serviceLabel() {
        // The languages here do not follow the other methods for the same index. Cases 0, 1 and 10
        // and the default return non-English labels, while those indexes return English in the
        // other methods. Changing what an index means must take this method into account.
        switch (localeIndex) {
            case 0: return "Perkhidmatan";
            case 1: return "Үйлчилгээ";
            case 2: return "Tjeneste";
            case 3: return "Service";
            case 4: return "Usługa";
            case 5: return "Serviço";
            case 6: return "Serviço";
            case 7: return "Serviciu";
            case 8: return "Сервис";
            case 9: return "Usluga";
            case 10: return "සේවාව";
            case 11: return "Služba";
            case 12: return "Adeeg";
            case 13: return "Servicio";
            case 14: return "Tjänst";
            case 15: return "บริการ";
            case 16: return "Hizmet";
            case 17: return "сервіс";
            case 18: return "سروس";
            // This default is not the English label used in case 3. An unlisted index therefore
            // gets a different language here than in every other method.
            default: return "Dịch vụ";
        }
    }

    @Override
    public final String newLabel() {
        switch (localeIndex) {
            case 0: return "New";
            case 1: return "New";
            case 2: return "Nye";
            case 3: return "New";
            case 4: return "Nowe";
            case 5: return "Novo";
            case 6: return "Novo";
            case 7: return "Noi";
            case 8: return "Новые";
            case 9: return "Novo";
            case 10: return "New";
            case 11: return "Nové";
            case 12: return "Cusub";
            case 13: return "Nuevo";
            case 14: return "Nya";
            case 15: return "ใหม่";
            case 16: return "Yeni";
            case 17: return "Нові";
            case 18: return "نیا";
            default: return "New";
        }
    }

    @Override
    public final String byPhoneNumberLabel() {
        switch (localeIndex) {
            case 0: return "By phone number";
            case 1: return "By phone number";
            case 2: return "Etter telefonnummer";
            case 3: return "By phone number";
            case 4: return "Według numeru telefonu";
            case 5: return "Por número de telefone";
            case 6: return "Por número de telefone";
            case 7: return "După numărul de telefon";
            case 8: return "По номеру телефона";
            case 9: return "Po broju telefona";
            case 10: return "By phone number";
            case 11: return "Podľa telefónneho čísla";
            case 12: return "Lanbarka taleefoonka";
            case 13: return "Por número de teléfono";
            case 14: return "Efter telefonnummer";
            case 15: return "ตามหมายเลขโทรศัพท์";
            case 16: return "Telefon numarası ile";
            case 17: return "За номером телефону";
            case 18: return "فون نمبر کے لحاظ سے";
            default: return "By phone number";
        }
    }

    @Override
    public final String formatClientNotified(String clientInfo) {
        // Every branch except case 1 puts clientInfo between a prefix and a suffix through the
        // formatter. Case 1 calls concat on clientInfo itself, so a null clientInfo throws
        // NullPointerException in that branch only.
        switch (localeIndex) {
            case 0: return StringFormatter.concat("Pelanggan ", clientInfo, " telah diberitahu. Semak lokasi penghantaran dan mulakan perjalanan.");
            // Here clientInfo comes first and there is no prefix. The suffix opens with a space so
            // it stays apart from clientInfo.
            case 1: return clientInfo.concat(" Зорчигчид мэдээлэл өгсөн. Буулгах газраа шалгаад дуудлагаа эхлээрэй");
            case 2: return StringFormatter.concat("Kunden ", clientInfo, " er varslet. Sjekk leveringsstedet og start reisen.");
            case 3: return StringFormatter.concat("The client ", clientInfo, " has been notified. Check the drop off location and start the trip.");
            case 4: return StringFormatter.concat("Klient ", clientInfo, " został powiadomiony. Sprawdź miejsce docelowe i rozpocznij podróż.");
            case 5: return StringFormatter.concat("O cliente ", clientInfo, " foi notificado. Verifique a localização do destino e comece a viagem.");
            case 6: return StringFormatter.concat("O cliente ", clientInfo, " foi notificado. Verifique a localização do destino e inicie a viagem.");
            case 7: return StringFormatter.concat("Clientul ", clientInfo, " a fost notificat. Verificați locația de destinație și începeți cursa.");
            case 8: return StringFormatter.concat("Клиент ", clientInfo, " получил уведомление. Проверьте пункт назначения и начните поездку.");
            case 9: return StringFormatter.concat("Klijent ", clientInfo, " je obavešten. Proveri lokaciju odredišta i započni vožnju.");
            case 10: return StringFormatter.concat("සේවාලාභියා ", clientInfo, " වෙත දැනුම් දී ඇත. යායුතු ස්ථානය පරීක්ෂා කර ගමන ආරම්භ කරන්න.");
            case 11: return StringFormatter.concat("Zákazník ", clientInfo, " bol informovaný. Skontrolujte cieľové miesto a zahájte cestu.");
            case 12: return StringFormatter.concat("Macmiilka ", clientInfo, " waa la ogeysiiyay. Hubi meesha laga soo dego oo safarka bilow.");
            case 13: return StringFormatter.concat("El cliente ", clientInfo, " ha sido notificado. Verifique el lugar de destino y comience el viaje.");
            case 14: return StringFormatter.concat("Klienten ", clientInfo, " har blivit meddelad. Kolla platsen för lämning och starta resan.");
            case 15: return StringFormatter.concat("ลูกค้า ", clientInfo, " ได้รับการแจ้งแล้ว ตรวจสอบจุดรับผู้โดยสารและเริ่มต้นการเดินทางได้");
            case 16: return StringFormatter.concat("Müşteri ", clientInfo, " bilgilendirildi. Lütfen varış noktasını kontrol et ve yolculuğa başla.");
            case 17: return StringFormatter.concat("Клієнт ", clientInfo, " отримав сповіщення. Перевірте місце призначення та починайте поїздку.");
            // The suffix starts with no space, so clientInfo is joined straight onto the following
            // word.
            case 18: return StringFormatter.concat("گاہک ", clientInfo, "کو مطلع کر دیا گیا ہے۔ اترنے کی جگہ چیک کر لیجئے اور سفر شروع کیجئے۔");
            // Adding or removing text around clientInfo must keep the leading and trailing spaces
            // in each branch. Without them the name runs into the words around it, as case 218
            // shows.
            default: return StringFormatter.concat("Khách hàng ", clientInfo, " đã được thông báo. Kiểm tra vị trí trả khách và bắt đầu chuyến đi.");
        }
    }

    @Override
    public final String ratingPrompt(String name) {
        // Several indices return the English wording, so the same text under different cases is
        // not a signal that a case can be merged; each index still has to stay in place for the
        // others to line up.
        switch (localeIndex) {
            case 0: return "Rate " + name;
            case 1: return "Rate " + name;
            case 2: return "Vurder " + name;
            case 3: return "Rate " + name;
            // Word order differs by language, so the name is placed at the start here and
            // concatenated rather than formatted; a null name is rendered as the text "null" by
            // string concatenation.
            case 4: return name + " – jak oceniasz?";
            // Returns "Avaliar " plus name in both case 5 and case 6, so callers cannot tell these
            // two locales apart from this prompt alone.
            case 5: return "Avaliar " + name;
            case 6: return "Avaliar " + name;
            case 7: return "Evaluați persoana " + name;
            case 8: return "Оцените " + name;
            case 9: return "Ocenite " + name;
            case 10: return "Rate " + name;
            case 11: return "Hodnotenie " + name;
            case 12: return "Qiimee " + name;
            // This language shows the name alone.
            case 13: return name;
            case 14: return "Betygsätt " + name;
            case 15: return "ให้คะแนน " + name;
            // The name goes first and the verb phrase follows, so any change to the English
            // pattern must not assume a leading prefix for every language.
            case 16: return name + " adlı kullanıcıyı puanlayın";
            case 17: return "Оцінка " + name;
            case 18: return "ریٹ " + name;
            // Unknown indices get the English prompt, the same text as cases 0, 1, 3 and 10.
            default: return "Rate " + name;
        }
    }

    @Override
    public final String noRecipientsMessage() {
        switch (localeIndex) {
            case 0: return "No recipients found";
            case 1: return "No recipients found";
            case 2: return "Ingen mottakere funnet";
            case 3: return "No recipients found";
            case 4: return "Nie znaleziono żadnych odbiorców";
            case 5: return "Nenhum destinatário encontrado";
            case 6: return "Nenhum destinatário encontrado";
            case 7: return "Nu s-a găsit niciun destinatar";
            case 8: return "Получатели не найдены";
            case 9: return "Nije pronađen nijedan primalac";
            case 10: return "No recipients found";
            case 11: return "Nenašli sa žiadni príjemcovia";
            case 12: return "Wax qaataha ah lama helin";
            case 13: return "No se encontraron destinatarios";
            case 14: return "Inga mottagare hittades";
            case 15: return "ไม่พบผู้รับ";
            case 16: return "Hiç alıcı bulunamadı";
            case 17: return "Одержувачів не знайдено";
            case 18: return "وصول کنندگان نہیں ملے";
            // Falls back to the English message, matching cases 0, 1, 3 and 10.
            default: return "No recipients found";
        }
    }

    @Override
    public final String tripCompletedLabel() {
        // Unlike the methods above, this method's default is not English and case 0 does not
        // return English text, so the fallback for an unknown index differs from method to method.
        switch (localeIndex) {
            case 0: return "Tamat";
            case 1: return "Дууслаа";
            case 2: return "Afsluttet";
            case 3: return "اتمام سفر";
            case 4: return "Zakończony";
            case 5: return "Terminado";
            case 6: return "Terminado";
            case 7: return "Terminat";
            case 8: return "Поездка завершена";
            case 9: return "Završeno";
            case 10: return "අවසන්";
            case 11: return "Ukončené";
            case 12: return "Dhamaaday";
            case 13: return "Finalizado";
            case 14: return "Färdig";
            case 15: return "เสร็จสิ้น";
            case 16: return "Bitti";
            case 17: return "Поїздку закінчено";
            case 18: return "اختتام";
            // An out-of-range index lands here, so this string, not an English one, is what shows
            // when localeIndex is not 0 to 18.
            default: return "Kết thúc";
        }
    }

    @Override
    public final String offlineModeWarning() {
        switch (localeIndex) {
            // The English text contains an apostrophe inside a Java string literal, which needs no
            // escaping; only double quotes and backslashes would.
            case 0: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 1: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 2: return "Vi avviser tilgjengelige innkommende bestillinger og setter nye på pause ved å sette deg i frakoblet modus.";
            case 3: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 4: return "Odrzucimy aktualnie dostępne zamówienia przychodzące i wstrzymamy nowe, przełączając Cię w tryb offline.";
            case 5: return "Rejeitaremos os pedidos recebidos atualmente disponíveis e pausaremos os novos, colocando você offline.";
            case 6: return "Rejeitaremos os pedidos já recebidos e colocaremos em pausa os novos, ficando assim no modo offline.";
            case 7: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 8: return "Мы отклоним текущие входящие заказы и приостановим прием новых, переведя вас в офлайн-режим.";
            case 9: return "Odbićemo trenutno dostupne dolazne narudžbine i pauzirati nove tako što ćemo vas postaviti na režim van mreže.";
            case 10: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 11: return "Aktuálne dostupné prichádzajúce objednávky odmietneme a nové pozastavíme tak, že vás prepneme do režimu offline.";
            case 12: return "Waxaan diidi doonaa dalabaadka hadda imanaya ee diyaarka ah oo waana joojin doonaa kuwa cusub annagoo kugu dejinayna inaad noqote khad la'aan.";
            case 13: return "Rechazaremos los pedidos entrantes disponibles actualmente y pausaremos los nuevos configurándote como desconectado.";
            case 14: return "Vi avvisar inkommande beställningar som är tillgängliga just nu och pausar nya genom att ställa dig på offline.";
            case 15: return "เราจะปฏิเสธคำสั่งขาเข้าที่มีอยู่ในปัจจุบันและหยุดคำสั่งใหม่ โดยการตั้งค่าให้คุณเป็นออฟไลน์";
            case 16: return "Mevcut gelen siparişleri reddedeceğiz ve durumunuzu çevrimdışı olarak ayarlayarak yeni siparişleri duraklatacağız.";
            case 17: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 18: return "ہم حالیہ طور پر آنے والے دستیاب آرڈرز مسترد کر دیں گے اور آپ کو آف لائن پر سیٹ کر کے نئے آرڈرز موقوف کر دیں گے۔";
            default: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
        }
    }

    @Override
    public final String locationConsentNotice(String appName) {
        switch (localeIndex) {
            // The "\n" puts appName at the start of a second line for most languages; cases 9 and
            // 13 keep it on the same line, and case 13 also drops the leading word, so the layout
            // of this notice is not uniform across locales.
            case 0: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 1: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 2: return "Applikasjon\n" + appName + " samler inn posisjonsdata for å gjøre det mulig å motta bestillinger og spore reisen din selv når appen er lukket eller ikke er i bruk.";
            case 3: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 4: return "Aplikacja \n" + appName + " zbiera dane lokalizacji, aby umożliwić odbieranie zleceń i śledzenie Twojej trasy nawet wtedy, gdy aplikacja jest zamknięta lub jest nieużywana.";
            case 5: return "O aplicativo\n" + appName + " coleta dados de localização para permitir o recebimento de pedidos e o acompanhamento do seu caminho, mesmo quando o aplicativo está fechado ou não está em uso.";
            case 6: return "Application\n" + appName + " recolhe dados de localização para permitir a receção de pedidos e o acompanhamento do seu percurso, mesmo quando a aplicação está fechada ou não está em uso.";
            case 7: return "Aplicația\n" + appName + " colectează datele despre locație pentru a permite primirea comenzilor și urmărirea traseului dvs. chiar și atunci când aplicația este închisă sau nu este utilizată.";
            case 8: return "Приложение \n" + appName + " собирает данные местоположения, чтобы вы могли получать заказы и выбирать лучший путь к месту назначения, даже если оно закрыто или не используется.";
            // No line break here, so the whole notice is one line with appName in the middle.
            case 9: return "Aplikacija " + appName + " prikuplja podatke o lokaciji kako bi omogućila primanje porudžbina i pratila vašu putanju čak i kada je zatvorena ili je ne koristite.";
            case 10: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 11: return "Aplikácia\n" + appName + " zhromažďuje údaje o polohe, aby bolo možné prijímanie objednávok a sledovanie vašej cesty, aj keď je aplikácia zatvorená alebo sa nepoužíva.";
            case 12: return "Barnaamijka\n" + appName + " waxa uu ururiyaa xogta goobta si uu awood ugu yeesho helitaanka dalabyada iyo la socodka dariiqaaga xataa marka app-ka uu xidhan yahay ama aan la isticmaalin.";
            // Starts directly with appName and has no line break, unlike the other cases.
            case 13: return appName + " recopila datos de ubicación para permitir recibir pedidos y realizar el seguimiento de tu ruta aunque la aplicación esté cerrada o no esté en uso.";
            case 14: return "Applikationen \n" + appName + " samlar in platsdata så att du kan ta emot beställningar och spåra din väg även när appen är avstängd eller inte används.";
            case 15: return "แอปพลิเคชัน \n" + appName + " เก็บข้อมูลตำแหน่งที่ตั้ง เพื่อเปิดรับคำสั่งและติดตามเส้นทางของคุณ แม้ในยามที่แอปปิดอยู่หรือไม่ได้ใช้งาน";
            case 16: return "Ödeme\n" + appName + " uygulama kapalıyken veya kullanılmıyorken sipariş almayı ve güzergahı takip etmeyi sağlamak için konum verisi toplar.";
            case 17: return "Застосунок\n" + appName + " збирає дані про розташування, щоб приймати замовлення й відстежувати ваш шлях, навіть коли його закрито або коли він не використовується.";
            case 18: return "ایپلیکیشن\n" + appName + " ایپ بند ہونے یا استعمال میں نہ ہونے پر بھی آرڈرز موصول کرنے اور آپ کے رستے کو ٹریک کرنا فعال بنانے کے لیے مقام کا ڈیٹا اکٹھا کرتی ہے۔";
            // Unknown indices get the English notice with the line break before appName, the same
            // text as cases 0, 1, 3 and 10.
            default: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
        }
    }

    @Override
    public final String unassignedStatus() {
        // The default here is the same non-English text style as tripCompletedLabel, so both
        // status labels share one fallback language while the message methods fall back to
        // English.
        switch (localeIndex) {
            case 0: return "Tiada tugas";
            case 1: return "Жолооч олдоогүй";
            case 2: return "Ikke tildelt";
            case 3: return "Unassigned";
            case 4: return "Nieprzydzielony";
            case 5: return "Não atribuído";
            case 6: return "Não atribuído";
            case 7: return "Nealocat";
            case 8: return "Снятый с заказа";
            case 9: return "Nedodeljen";
            case 10: return "පැවරීම ඉවතට";
            case 11: return "Odstránený";
            case 12: return "Lama xilsaarin";
            case 13: return "No asignado";
            // The lowercase first letter is what this case returns; callers that expect a
            // capitalised label get it as written.
            case 14: return "otilldelad";
            case 15: return "ถูกยกเลิกการมอบหมายงาน";
            case 16: return "Atanmamış";
            case 17: return "Знятий із замовлення";
            case 18: return "ذمہ داری واپس لینا";
            // An out-of-range index yields this string rather than the English "Unassigned" used
            // by case 3.
            default: return "Hủy điều phối";
        }
    }

    /**
     * Builds the time-zone notice by handing f_2.l a translated heading that ends in a newline
     * plus the caller's text s; every branch passes the same s, only the heading differs.
     */
    @Override
    public final String timeZoneNotice(String s) {
        // Each case passes its heading first and s second; keep that argument order when adding a
        // language so the heading stays in front of s.
        switch (localeIndex) {
            case 0:
                return f_2.l("Zon masa peranti anda\n", s);
            case 1:
                return f_2.l("\u0422\u0430\u043d\u044b \u0443\u0442\u0430\u0441\u043d\u044b \u0446\u0430\u0433\u0438\u0439\u043d \u0431\u04af\u0441\n",
                        s);
            case 2:
                return f_2.l("Enhetens tidssone\n", s);
            case 3:
                return f_2.l("\u0632\u0645\u0627\u0646 \u062f\u0642\u06cc\u0642 \u0645\u0646\u0637\u0642\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627\n",
                        s);
            case 4:
                return f_2.l("Strefa czasowa Twojego urz\u0105dzenia\n", s);
            case 5:
                return f_2.l("O fuso hor\u00e1rio do seu dispositivo\n", s);
            // Indexes 5 and 6 share the same heading here, while getStopArrivalPrompt gives them
            // different wording, so the two indexes must stay separate cases.
            case 6:
                return f_2.l("O fuso hor\u00e1rio do seu dispositivo\n", s);
            case 7:
                return f_2.l("Fusul orar al dispozitivului dvs.\n", s);
            case 8:
                return f_2.l("\u0427\u0430\u0441\u043e\u0432\u043e\u0439 \u043f\u043e\u044f\u0441 \u043d\u0430 \u0432\u0430\u0448\u0435\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435\n",
                        s);
            case 9:
                return f_2.l("Vremenska zona va\u0161eg ure\u0111aja\n", s);
            case 10:
                return f_2.l("\u0d94\u0db6\u0d9c\u0dda \u0d8b\u0db4\u0dcf\u0d82\u0d9c \u0d9a\u0dcf\u0dbd \u0d9a\u0dbd\u0dcf\u0db4\u0dba\n",
                        s);
            case 11:
                return f_2.l("\u010casov\u00e9 p\u00e1smo v\u00e1\u0161ho zariadenia\n", s);
            case 12:
                return f_2.l("Aaggaaga waqtiga aaladada\n", s);
            case 13:
                return f_2.l("La zona horaria en su dispositivo\n", s);
            case 14:
                return f_2.l("Din apparats tids zon\n", s);
            case 15:
                return f_2.l("\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e1a\u0e19\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\n",
                        s);
            case 16:
                return f_2.l("Cihaz\u0131n\u0131z\u0131n saat dilimi\n", s);
            case 17:
                return f_2.l("\u0427\u0430\u0441\u043e\u0432\u0438\u0439 \u043f\u043e\u044f\u0441 \u043d\u0430 \u043f\u0440\u0438\u0441\u0442\u0440\u043e\u0457\n",
                        s);
            case 18:
                return f_2.l("\u0627\u0653\u067e \u06a9\u06d2 \u0627\u0653\u0644\u06c1 \u06a9\u0627 \u0679\u0627\u0626\u0645 \u0632\u0648\u0646\n",
                        s);
            // Any index outside 0 to 18 lands here, so an unexpected localeIndex still yields a
            // notice rather than an exception.
            default:
                return f_2.l("M\u00fai gi\u1edd tr\u00ean thi\u1ebft b\u1ecb c\u1ee7a b\u1ea1n\n", s);
        }
    }

    /**
     * Returns the label for cancelling an order; several indexes (0, 1, 3, 10 and the default)
     * return the English text, so changing one of them does not change the others.
     */
    @Override
    public final String getCancelOrderLabel2() {
        switch (localeIndex) {
            case 0:
                return "Cancel order";
            case 1:
                return "Cancel order";
            case 2:
                return "Avbryt bestilling";
            case 3:
                return "Cancel order";
            case 4:
                return "Anuluj zlecenie";
            case 5:
                return "Cancelar pedido";
            case 6:
                return "Cancelar pedido";
            case 7:
                return "Anula\u021bi comanda";
            case 8:
                return "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437";
            case 9:
                return "Otka\u017ei porud\u017ebinu";
            case 10:
                return "Cancel order";
            case 11:
                return "Zru\u0161i\u0165 objedn\u00e1vku";
            case 12:
                return "Jooji dalabka";
            case 13:
                return "Cancelar la orden";
            case 14:
                return "Avbryt best\u00e4llning";
            case 15:
                return "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07";
            case 16:
                return "Sipari\u015fi iptal et";
            case 17:
                return "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba";
            default:
                // Out-of-range indexes fall back to English here, while timeZoneNotice,
                // getAcceptLabel2 and getTopUpLabel2 fall back to a different text; keep that in
                // mind when relying on the default.
                return "Cancel order";
        }
    }

    /**
     * Returns the note that the order will be paid with a terminal; indexes 0, 1, 3, 10 and the
     * default share the English text.
     */
    @Override
    public final String getTerminalPaymentNote() {
        switch (localeIndex) {
            case 0:
                return "Order will be paid with terminal";
            case 1:
                return "Order will be paid with terminal";
            case 2:
                return "Bestilling vil bli betalt med terminal";
            case 3:
                return "Order will be paid with terminal";
            case 4:
                return "Zam\u00f3wienie zostanie op\u0142acone za pomoc\u0105 terminala";
            case 5:
                return "O pedido ser\u00e1 pago com terminal";
            case 6:
                return "O pedido ser\u00e1 pago com terminal";
            case 7:
                return "Comanda va fi pl\u0103tit\u0103 prin terminal";
            case 8:
                return "\u0417\u0430\u043a\u0430\u0437 \u0431\u0443\u0434\u0435\u0442 \u043e\u043f\u043b\u0430\u0447\u0435\u043d \u0447\u0435\u0440\u0435\u0437 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b";
            case 9:
                return "Porud\u017ebina \u0107e biti pla\u0107ena preko terminala";
            case 10:
                return "Order will be paid with terminal";
            case 11:
                return "Objedn\u00e1vka bude zaplaten\u00e1 s termin\u00e1lom";
            case 12:
                return "Dalabka waxa lagu bixin doonaa xiriiriyaha";
            case 13:
                return "El pedido se pagar\u00e1 con terminal";
            case 14:
                return "Best\u00e4llningen betalas med terminal";
            case 15:
                return "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e30\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e1c\u0e48\u0e32\u0e19\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07";
            case 16:
                return "Sipari\u015f \u00f6demesi terminal ile yap\u0131lacak";
            case 17:
                return "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0431\u0443\u0434\u0435 \u043e\u043f\u043b\u0430\u0447\u0435\u043d\u043e \u0442\u0435\u0440\u043c\u0456\u043d\u0430\u043b\u043e\u043c";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u0679\u0631\u0645\u06cc\u0646\u0644 \u0633\u06d2 \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc";
            default:
                return "Order will be paid with terminal";
        }
    }

    /**
     * Returns the accept-button label; unlike the order and payment texts, every index 0 to 18 has
     * its own non-English entry here.
     */
    @Override
    public final String getAcceptLabel2() {
        switch (localeIndex) {
            case 0:
                return "Terima";
            case 1:
                return "\u0417\u04e9\u0432\u0448\u04e9\u04e9\u0440\u04e9\u0445";
            case 2:
                return "Acceptere";
            case 3:
                return "\u062a\u0627\u0626\u06cc\u062f";
            case 4:
                return "Akceptuj";
            case 5:
                return "Aceitar";
            case 6:
                return "Aceitar";
            case 7:
                return "Accepta\u021bi";
            case 8:
                return "\u041f\u0440\u0438\u043d\u044f\u0442\u044c";
            case 9:
                return "Prihvati";
            case 10:
                return "\u0db4\u0dd2\u0dc5\u0dd2\u0d9c\u0db1\u0dca\u0db1";
            case 11:
                return "Prija\u0165";
            case 12:
                return "Aqbal";
            case 13:
                return "Aceptar";
            case 14:
                return "Acceptera";
            case 15:
                return "\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a";
            case 16:
                return "Kabul Et";
            case 17:
                return "\u041f\u0440\u0438\u0439\u043d\u044f\u0442\u0438";
            case 18:
                return "\u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba";
            // The default differs from the English fallback used by getCancelOrderLabel2,
            // getTerminalPaymentNote and getCollectPaymentNote.
            default:
                return "Ch\u1ea5p nh\u1eadn";
        }
    }

    /**
     * Returns the hint that payment is collected in the following step; indexes 0, 1, 3, 10 and
     * the default return English.
     */
    @Override
    public final String getCollectPaymentNote() {
        switch (localeIndex) {
            case 0:
                return "Collect payment on the next step";
            case 1:
                return "Collect payment on the next step";
            case 2:
                return "Ta imot betaling p\u00e5 neste trinn";
            case 3:
                return "Collect payment on the next step";
            case 4:
                return "W nast\u0119pnym kroku pobierz p\u0142atno\u015b\u0107";
            case 5:
                return "Receba o pagamento na pr\u00f3xima etapa";
            case 6:
                return "Receba o pagamento na pr\u00f3xima etapa";
            case 7:
                return "Colecta\u021bi plata \u00een pasul urm\u0103tor";
            case 8:
                return "\u041e\u043f\u043b\u0430\u0442\u0430 \u0431\u0443\u0434\u0435\u0442 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u0435\u043d\u0430 \u043d\u0430 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c \u0448\u0430\u0433\u0435";
            case 9:
                return "Izvr\u0161ite naplatu u slede\u0107em koraku";
            case 10:
                return "Collect payment on the next step";
            case 11:
                return "Vyzbiera\u0165 platbu na \u010fal\u0161om kroku";
            case 12:
                return "Ururi lacag bixinta tallaabada xigta";
            case 13:
                return "Cobre el pago en el siguiente paso";
            case 14:
                return "H\u00e4mta betalningen i n\u00e4sta steg";
            case 15:
                return "\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e17\u0e35\u0e48\u0e0a\u0e33\u0e23\u0e30\u0e43\u0e19\u0e02\u0e31\u0e49\u0e19\u0e16\u0e31\u0e14\u0e44\u0e1b";
            case 16:
                return "Sonraki ad\u0131mda \u00f6demeyi tahsil edin";
            case 17:
                return "\u0417\u0431\u0435\u0440\u0456\u0442\u044c \u043f\u043b\u0430\u0442\u0456\u0436 \u043d\u0430 \u043d\u0430\u0441\u0442\u0443\u043f\u043d\u043e\u043c\u0443 \u043a\u0440\u043e\u0446\u0456";
            case 18:
                return "\u0627\u06af\u0644\u06d2 \u0645\u0631\u062d\u0644\u06d2 \u067e\u0631 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u062d\u0627\u0635\u0644 \u06a9\u0631\u06cc\u06ba";
            default:
                return "Collect payment on the next step";
        }
    }

    /**
     * Combines the count text s with a translated phrase; word order differs by language, so the
     * helper used varies per case and must not be unified.
     */
    @Override
    public final String formatIncludedOrders(String s) {
        // Most cases use TextJoiner.join(s, suffix), which places s before a suffix that begins
        // with a space, giving for example s = "3" -> "3 ordrer inkluderet" for index 2.
        switch (localeIndex) {
            case 0:
                return TextJoiner.join(s, " pesanan termasuk");
            case 1:
                return TextJoiner.join(s,
                        " \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0431\u0430\u0433\u0442\u0441\u0430\u043d");
            case 2:
                return TextJoiner.join(s, " ordrer inkluderet");
            case 3:
                return TextJoiner.join(s, " \u0633\u0641\u0627\u0631\u0634 \u0634\u0627\u0645\u0644 \u0627\u0633\u062a");
            // Index 4 goes through f_2.l with the phrase first and s second, the same call shape
            // as timeZoneNotice, so the count follows the label.
            case 4:
                return f_2.l("w tym zam\u00f3wie\u0144: ", s);
            case 5:
                return TextJoiner.join(s, " pedidos inclu\u00eddos");
            case 6:
                return TextJoiner.join(s, " pedidos inclu\u00eddos");
            case 7:
                return TextJoiner.join(s, " comenzi incluse");
            case 8:
                return TextJoiner.join(s,
                        " \u0437\u0430\u043a\u0430\u0437\u043e\u0432 \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e");
            case 9:
                return TextJoiner.join(s, " vo\u017enje uklju\u010dene");
            // Index 10 wraps s between a prefix and a suffix, both with their own space at the
            // boundary, via StringFormatter.concat in that argument order.
            case 10:
                return StringFormatter.concat("\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca ", s,
                        " \u0d87\u0dad\u0dd4\u0dc5\u0dad\u0dca \u0dc0\u0dd2\u0dba");
            case 11:
                return TextJoiner.join(s, " zahrnut\u00e9 objedn\u00e1vky");
            case 12:
                return TextJoiner.join(s, " dalabaadka lagu soo daray");
            case 13:
                return TextJoiner.join(s, " ordenes incluidas");
            case 14:
                return TextJoiner.join(s, " best\u00e4llningar inkluderade");
            // Index 15 also wraps s on both sides; the prefix ends in a space and the suffix
            // starts with one, so s needs no padding of its own.
            case 15:
                return StringFormatter.concat("\u0e23\u0e27\u0e21\u0e07\u0e32\u0e19 ", s, " \u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
            // Index 16 puts the phrase, ending in a space, before s through f_2.l rather than
            // using a suffix.
            case 16:
                return f_2.l("talepler dahil ", s);
            case 17:
                return TextJoiner.join(s,
                        " \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u044c \u0432\u043a\u043b\u044e\u0447\u0435\u043d\u043e");
            case 18:
                return TextJoiner.join(s, " \u0627\u0653\u0631\u0688\u0631 \u0634\u0627\u0645\u0644 \u06c1\u06cc\u06ba");
            // The default case puts s between "Bao g" text and a suffix, so out-of-range indexes
            // get this wrapped form rather than a suffix-only form.
            default:
                return StringFormatter.concat("Bao g\u1ed3m ", s, " l\u1ec7nh \u0111\u1eb7t xe");
        }
    }

    /**
     * Returns the confirmation asked when a stop is reported right after moving began; indexes 0,
     * 1, 3, 10 and the default return English.
     */
    @Override
    public final String getStopArrivalPrompt() {
        switch (localeIndex) {
            case 0:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 1:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 2:
                return "Du har akkurat begynt \u00e5 bevege deg! Er du sikker p\u00e5 at du har n\u00e5dd stoppet?";
            case 3:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 4:
                return "Zacz\u0119to si\u0119 dopiero przemieszcza\u0107! Czy osi\u0105gni\u0119to punkt zatrzymania?";
            case 5:
                return "Voc\u00ea acabou de come\u00e7ar a se mover! Tem certeza de que voc\u00ea chegou \u00e0 parada?";
            // Index 6 has its own wording distinct from index 5, so the two cases cannot be merged
            // in this method.
            case 6:
                return "Acabou de entrar em movimento! Tem a certeza que chegou \u00e0 paragem?";
            case 7:
                return "Tocmai a\u021bi \u00eenceput s\u0103 v\u0103 deplasa\u021bi! Sigur a\u021bi ajuns la oprire?";
            // This text for index 8 asks about stopping now rather than reaching the stop; it is
            // returned as it stands.
            case 8:
                return "\u0412\u044b \u0432\u0435\u0434\u044c \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0430\u0447\u0430\u043b\u0438 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435. \u0423\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u043d\u0443\u0436\u043d\u043e \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c\u0441\u044f \u0441\u0435\u0439\u0447\u0430\u0441?";
            case 9:
                return "Upravo ste krenuli! Jeste li sigurni da ste stigli na odredi\u0161te?";
            case 10:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
            case 11:
                return "Pr\u00e1ve ste sa za\u010dali pohybova\u0165! Ur\u010dite ste dosiahli zast\u00e1vku?";
            case 12:
                return "Hadda uun baad dhaqaaqday! Ma hubtaa inaad gaadhay halka joogsiga?";
            case 13:
                return "\u00a1Acaba de empezar a moverse! \u00bfSeguro que ha llegado a la parada?";
            case 14:
                return "Du har precis b\u00f6rjat r\u00f6ra p\u00e5 dig! Har du verkligen n\u00e5tt stoppet?";
            case 15:
                return "\u0e04\u0e38\u0e13\u0e40\u0e1e\u0e34\u0e48\u0e07\u0e40\u0e23\u0e34\u0e48\u0e21\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e17\u0e35\u0e48! \u0e41\u0e19\u0e48\u0e43\u0e08\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e27\u0e48\u0e32\u0e04\u0e38\u0e13\u0e44\u0e1b\u0e16\u0e36\u0e07\u0e08\u0e38\u0e14\u0e2b\u0e22\u0e38\u0e14\u0e41\u0e27\u0e30\u0e41\u0e25\u0e49\u0e27?";
            case 16:
                return "Hareket etmeye yeni ba\u015flad\u0131n\u0131z! Durma noktas\u0131na geldi\u011finizden emin misiniz?";
            case 17:
                return "\u0412\u0438 \u0449\u043e\u0439\u043d\u043e \u043f\u043e\u0447\u0430\u043b\u0438 \u0440\u0443\u0445! \u0423\u043f\u0435\u0432\u043d\u0435\u043d\u0456, \u0449\u043e \u043f\u043e\u0442\u0440\u0456\u0431\u043d\u043e \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0438 \u043f\u043e\u0457\u0437\u0434\u043a\u0443?";
            case 18:
                return "\u0622\u067e \u0646\u06d2 \u0627\u0628\u06be\u06cc \u062d\u0631\u06a9\u062a \u06a9\u0631\u0646\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0631\u062f\u06cc \u06c1\u06d2! \u06cc\u0642\u06cc\u0646 \u06c1\u06d2 \u06a9\u06c1 \u0622\u067e \u0627\u0633\u0679\u0627\u067e \u067e\u0631 \u067e\u06c1\u0646\u0686 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba\u061f";
            default:
                return "You\u2019ve just started moving! Sure you\u2019ve reached the stop?";
        }
    }

    /**
     * Returns the label for topping up credit; every index 0 to 18 has its own entry and the
     * default is not English.
     */
    @Override
    public final String getTopUpLabel2() {
        switch (localeIndex) {
            case 0:
                return "Tambah kredit";
            case 1:
                return "\u041a\u0440\u0435\u0434\u0438\u0442 \u043d\u044d\u043c\u044d\u0445";
            case 2:
                return "Fyll opp";
            case 3:
                return "\u0627\u0641\u0632\u0648\u062f\u0646 \u0627\u0639\u062a\u0628\u0627\u0631";
            case 4:
                return "Zasil";
            case 5:
                return "Recarregar";
            case 6:
                return "Recarregar";
            case 7:
                return "Re\u00eenc\u0103rca\u021bi";
            case 8:
                return "\u041f\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u044c \u041a\u043e\u0448\u0435\u043b\u0435\u043a";
            case 9:
                return "Dopuni ra\u010dun";
            case 10:
                return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11:
                return "Dobitie";
            case 12:
                return "Kor-u-qaad";
            case 13:
                return "Recargar";
            case 14:
                return "Fyll p\u00e5";
            case 15:
                return "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19";
            case 16:
                return "Y\u00fckleme";
            case 17:
                return "\u041f\u043e\u043f\u043e\u0432\u043d\u0438\u0442\u0438";
            case 18:
                return "\u0679\u0627\u067e \u0627\u067e";
            default:
                return "Th\u00eam t\u00edn d\u1ee5ng";
        }
    }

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

    @Override
    public final String getPayoutNote() {
        // Indexes 0 to 18 each map to one text and any other value, including negatives, falls to
        // the default, so adding a locale means adding the same case number to every getter or it
        // silently gets the default text.
        switch (localeIndex) {
            case 0:
                // Several indexes here return the same English text as the default rather than
                // their own translation, so a missing translation for those locales shows English.
                return "Get payouts via your Stripe account";
            case 1:
                return "Get payouts via your Stripe account";
            case 2:
                return "Få utbetalinger via Stripe-kontoen din";
            case 3:
                return "Get payouts via your Stripe account";
            case 4:
                return "Otrzymuj wypłaty na konto Stripe";
            case 5:
                return "Receba pagamentos pela sua conta do Stripe";
            case 6:
                return "Receba pagamentos através da sua conta Stripe";
            case 7:
                return "Obțineți plăți prin intermediul contului dvs. Stripe";
            case 8:
                return "Получайте выплаты через ваш Stripe аккаунт";
            case 9:
                return "Dobijajte isplate preko svog Stripe naloga";
            case 10:
                return "Get payouts via your Stripe account";
            case 11:
                return "Získajte výplaty prostredníctvom svojho účtu Stripe";
            case 12:
                return "Lacagaha ku hel akoonkaaga Stripe";
            case 13:
                return "Obtén pagos mediante tu cuenta de Stripe";
            case 14:
                return "Få utbetalningar via ditt Stripe-konto";
            case 15:
                return "รับเงินผ่านบัญชี Stripe ของคุณ";
            case 16:
                return "Stripe hesabınız üzerinden ödeme alın";
            case 17:
                return "Отримуйте виплати через свій обліковий запис Stripe";
            case 18:
                return "اپنے Stripe اکاؤنٹ کے ذریعے ادائیگیاں حاصل کریں";
            default:
                return "Get payouts via your Stripe account";
        }
    }

    @Override
    public final String getShortTripLabel() {
        // This getter uses the same index numbering as the others but, unlike them, its default
        // returns a Vietnamese text, not English, so an index outside 0 to 18 shows different
        // languages across getters.
        switch (localeIndex) {
            case 0:
                // Each index gives a different language here, so the index must keep meaning the
                // same locale across all three getters for the texts on one screen to match.
                return "Perjalanan pendek";
            case 1:
                return "Хэт богино зайны дуудлага";
            case 2:
                return "Kort reise";
            case 3:
                return "سفر کوتاه";
            case 4:
                return "Krótka podróż";
            case 5:
                return "Viagem curta";
            case 6:
                return "Viagem curta";
            case 7:
                return "Cursă scurtă";
            case 8:
                return "Короткая поездка";
            case 9:
                return "Kratka vožnja";
            case 10:
                return "කෙටි චාරිකාවක්";
            case 11:
                return "Krátka cesta";
            case 12:
                return "Safar gaaban";
            case 13:
                return "Viaje corto";
            case 14:
                return "Kort resa";
            case 15:
                return "การเดินทางระยะสั้น";
            case 16:
                return "Kısa yolculuk";
            case 17:
                return "Коротка поїздка";
            case 18:
                return "مختصر سفر";
            default:
                // Reached for any index without its own case, so changing this text changes what
                // every unlisted locale sees for this label.
                return "Chuyến đi ngắn";
        }
    }

    @Override
    public final String getOnboardingNote() {
        // Uses the same 0 to 18 indexes with a default for any other value; indexes 0, 1, 3 and 10
        // return the same English text as the default.
        switch (localeIndex) {
            case 0:
                return "For faster payouts, create a Stripe account or tell your manager about an existing account through which you would like to work. As soon as you successfully pass the onboarding (or the manager adds your existing Stripe account to the system), you will get access to Stripe Dashboard.";
            case 1:
                return "For faster payouts, create a Stripe account or tell your manager about an existing account through which you would like to work. As soon as you successfully pass the onboarding (or the manager adds your existing Stripe account to the system), you will get access to Stripe Dashboard.";
            case 2:
                return "For raskere utbetalinger, opprett en Stripe-konto eller informer lederen din om en eksisterende konto du ønsker å bruke. Så snart du har fullført opplæringsprosessen (eller lederen legger til din eksisterende Stripe-konto i systemet), vil du få tilgang til Stripe-dashbordet.";
            case 3:
                return "For faster payouts, create a Stripe account or tell your manager about an existing account through which you would like to work. As soon as you successfully pass the onboarding (or the manager adds your existing Stripe account to the system), you will get access to Stripe Dashboard.";
            case 4:
                return "Aby uzyskać szybsze wypłaty, utwórz konto Stripe lub poinformuj swojego menedżera o koncie, którego chcesz używać do pracy. Gdy tylko pomyślnie przejdziesz wdrożenie (lub menedżer doda Twoje konto Stripe do systemu), otrzymasz dostęp do pulpitu nawigacyjnego Stripe.";
            case 5:
                return "Para pagamentos mais rápidos, crie uma conta do Stripe ou informe seu gestor sobre uma conta existente com a qual você gostaria de trabalhar. Assim que você for aprovado na integração (ou o gestor adicionar sua conta do Stripe existente ao sistema), você terá acesso ao painel do Stripe.";
            case 6:
                return "Para pagamentos mais rápidos, crie uma conta Stripe ou informe o seu gestor sobre uma conta existente através da qual gostaria de trabalhar. Assim que passar com êxito o processo de integração (ou o gestor adicionar a sua conta Stripe existente ao sistema), terá acesso ao Painel de controlo Stripe.";
            case 7:
                return "Pentru plăți mai rapide, creați un cont Stripe sau spuneți managerului despre un cont existent prin care doriți să lucrați. De îndată ce treceți cu succes inițierea (sau managerul vă adaugă contul Stripe existent în sistem), veți avea acces la tabloul de bord Stripe.";
            case 8:
                return "Для более быстрых выплат создайте Stripe аккаунт либо сообщите менеджеру об уже имеющемся аккаунте через который вы бы хотели работать. Как только вы успешно пройдете онбординг (или менеджер добавит в систему ваш Stripe аккаунт), вы получите доступ к Stripe кабинету.";
            case 9:
                // Three letters in this text are written as a plain letter followed by the
                // combining acute accent escape rather than as single precomposed characters, so
                // string comparison or length checks against a precomposed spelling will not
                // match.
                return "Za brže isplate, napravite Stripe nalog ili obavestite svog menadžera o postojec\u0301em nalogu preko kojeg biste želeli da radite. Čim uspešno prođete ulaznu migraciju (ili menadžer doda vaš postojec\u0301i Stripe nalog u sistem), dobic\u0301ete pristup Stripe kontrolnoj tabli.";
            case 10:
                return "For faster payouts, create a Stripe account or tell your manager about an existing account through which you would like to work. As soon as you successfully pass the onboarding (or the manager adds your existing Stripe account to the system), you will get access to Stripe Dashboard.";
            case 11:
                return "Pre rýchlejšie výplaty si vytvorte účet Stripe alebo povedzte svojmu manažérovi o existujúcom účte, cez ktorý by ste chceli pracovať. Len čo úspešne prejdete registráciou (alebo manažér pridá váš existujúci účet Stripe do systému), získate prístup k ovládaciemu panelu Stripe.";
            case 12:
                return "Lacag bixinta degdega ah, samee xisaab Stripe ama u sheeg maamulahaaga akoon jira oo aad jeclaan lahayd inaad ku shaqeyso. Isla marka aad si guul leh ugu gudubto dusha sare (ama maareeyuhu wuxuu ku daraa akoonkaaga Stripe ee jira nidaamka), waxaad heli doontaa Stripe Dashboard.";
            case 13:
                return "Para agilizar los pagos, crea una cuenta de Stripe o informa a tu administrador sobre una cuenta que ya tengas y mediante la cual te gustaría trabajar. En cuanto superes satisfactoriamente el proceso de incorporación (o el administrador agregue tu cuenta de Stripe al sistema), podrás acceder al panel de control de Stripe.";
            case 14:
                return "För snabbare utbetalningar kan du skapa ett Stripe-konto eller meddela chefen om ett befintligt konto som du vill arbeta med. När du slutfört registreringen (eller chefen lagt till ditt befintliga Stripe-konto i systemet) får du åtkomst till Stripe Dashboard.";
            case 15:
                return "เพื่อการรับชำระเงินที่เร็วขึ้น ให้สร้างบัญชี Stripe หรือบอกผู้จัดการของคุณเกี่ยวกับบัญชีที่มีอยู่ที่คุณต้องการใช้งาน ทันทีที่คุณผ่านการออนบอร์ดเรียบร้อยแล้ว (หรือผู้จัดการของคุณเพิ่มบัญชี Stripe ของคุณลงในระบบ) คุณจะเข้าถึงแดชบอร์ด Stripe ได้";
            case 16:
                return "Daha hızlı ödemeler için bir Stripe hesabı oluşturun veya yöneticinize çalışmak istediğiniz mevcut bir hesap sağlayın. Oryantasyon sürecini başarıyla geçtiğinizde (veya yöneticiniz mevcut Stripe hesabınızı sisteme eklediğinde) Stripe Paneline erişim elde edeceksiniz.";
            case 17:
                return "Щоб виплати надходили швидше, створіть обліковий запис Stripe або повідомте свого менеджера про те, що у вас уже є такий обліковий запис і що ви хотіли б його використовувати. Після успішної адаптації (або ж щойно менеджер додасть ваш наявний обліковий запис Stripe у систему), ви отримаєте доступ до панелі Stripe.";
            case 18:
                return "فوری ادائیگیوں کے لیے، Stripe اکاؤنٹ تخلیق کریں یا اپنے مینیجر کو اپنے موجودہ اکاؤنٹ کے متعلق بتائیں جس کے ذریعے آپ کام کرنا چاہتے ہیں۔ جتنی جلدی آپ آن بورڈ ہونے میں کامیاب ہوتے ہیں (یا مینیجر آپ کے موجودہ Stripe اکاؤنٹ کو سسٹم میں شامل کرتا ہے)، آپ کو Stripe ڈیش بورڈ تک رسائی مل جائے گی۔";
            default:
                // Kept identical to the English case texts above, so editing one copy without the
                // others makes those locales disagree with the fallback.
                return "For faster payouts, create a Stripe account or tell your manager about an existing account through which you would like to work. As soon as you successfully pass the onboarding (or the manager adds your existing Stripe account to the system), you will get access to Stripe Dashboard.";
        }
    }

    @Override
    public String getVehicleHint() {
        // Each getter in this class uses the same case numbering, so a locale keeps the same
        // position in every method. Adding a language means adding the same case number to every
        // switch. Otherwise the new index gets default text in the methods that lack that case.
        switch (localeIndex) {
            case 0:  return "Sila masukkan model kereta anda";
            case 1:  return "\u041c\u0430\u0448\u0438\u043d\u044b \u0437\u0430\u0433\u0432\u0430\u0440\u0430\u0430 \u043e\u0440\u0443\u0443\u043b\u043d\u0430 \u0443\u0443";
            case 2:  return "Skriv inn bilens merke og modell, f.eks. Toyota Prius";
            case 3:  return "\u0644\u0637\u0641\u0627\u064b \u0645\u062f\u0644 \u062e\u0648\u062f\u0631\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u0626\u06cc\u062f.";
            case 4:  return "Podaj model i mark\u0119 swojego samochodu, np. Toyota Prius";
            case 5:  return "Digite a marca e o modelo do seu ve\u00edculo, por exemplo, Toyota Prius";
            case 6:  return "Insira a marca e o modelo do seu ve\u00edculo, por exemplo, Toyota Prius";
            case 7:  return "Introduce\u021bi marca \u0219i modelul vehiculului, de ex. Toyota Prius";
            case 8:  return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0431\u0440\u0435\u043d\u0434 \u0438 \u043c\u043e\u0434\u0435\u043b\u044c \u0432\u0430\u0448\u0435\u0433\u043e \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044f, \u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, Toyota Prius";
            case 9:  return "Unesite marku i model va\u0161eg vozila, npr. Toyota Prius";
            case 10: return "\u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0d94\u0db6\u0dda \u0dc0\u0dcf\u0dc4\u0db1 \u0dc0\u0dbb\u0dca\u0d9c\u0dba \u0d87\u0dad\u0dd4\u0dbd\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11: return "Zadajte zna\u010dku a model vozidla, napr. Toyota Prius";
            case 12: return "Fadlan gali nooca gaarigaaga iyo modeelka, tusaale Toyota Prius";
            case 13: return "Introduce la marca y el modelo de tu veh\u00edculo, por ejemplo, Toyota Prius";
            case 14: return "Ange bilm\u00e4rke och bilmodell, t.ex. Toyota Prius";
            case 15: return "\u0e43\u0e2a\u0e48\u0e22\u0e35\u0e48\u0e2b\u0e49\u0e2d\u0e41\u0e25\u0e30\u0e23\u0e38\u0e48\u0e19\u0e23\u0e16\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e40\u0e0a\u0e48\u0e19 Toyota Prius";
            case 16: return "Arac\u0131n\u0131z\u0131n markas\u0131n\u0131 ve modelini girin, \u00f6r. Toyota Prius";
            case 17: return "\u0423\u043a\u0430\u0436\u0456\u0442\u044c \u043c\u0430\u0440\u043a\u0443 \u0439 \u043c\u043e\u0434\u0435\u043b\u044c \u0441\u0432\u043e\u0433\u043e \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0456\u043b\u044f, \u043d\u0430\u043f\u0440\u0438\u043a\u043b\u0430\u0434 Toyota Prius";
            case 18: return "\u0627\u067e\u0646\u06cc \u06af\u0627\u0691\u06cc \u06a9\u0627 \u0628\u0631\u0627\u0646\u0688 \u0627\u0648\u0631 \u0645\u0627\u0688\u0644 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba\u060c \u0645\u062b\u0644\u0627\u064b Toyota Prius";
            // This default is reached for every index without its own case. It is the only text
            // those indices get for the vehicle hint.
            default: return "Vui l\u00f2ng \u0111i\u1ec1n d\u00f2ng xe c\u1ee7a b\u1ea1n";
        }
    }

    @Override
    public String getTopLabel() {
        // Several cases return the same "Top" as the default. Cases 0, 1, 3 and 10 share the
        // English wording, so matching output does not mean the index fell through to the default.
        switch (localeIndex) {
            case 0:  return "Top";
            case 1:  return "Top";
            case 2:  return "Topp";
            case 3:  return "Top";
            case 4:  return "Najwy\u017cszy";
            case 5:  return "M\u00e1ximo";
            case 6:  return "Topo";
            case 7:  return "Cel mai \u00eenalt";
            case 8:  return "\u0422\u043e\u043f\u043e\u0432\u044b\u0439";
            case 9:  return "Najvi\u0161i";
            case 10: return "Top";
            case 11: return "Najvy\u0161\u0161ia";
            case 12: return "Sare";
            case 13: return "Superior";
            case 14: return "Topp";
            case 15: return "\u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14";
            case 16: return "En y\u00fcksek";
            case 17: return "\u041d\u0430\u0439\u0432\u0438\u0449\u0438\u0439";
            case 18: return "\u0645\u0642\u0628\u0648\u0644";
            // This default is also the value returned for unknown indices. It matches the text of
            // several explicit cases.
            default: return "Top";
        }
    }

    @Override
    public String getPhotoRequirementsTitle() {
        // Cases 0, 1, 3 and 10 return the same English title as the default branch, while the
        // other cases have their own wording.
        switch (localeIndex) {
            case 0:  return "Profile photo requirements";
            case 1:  return "Profile photo requirements";
            case 2:  return "Profilbildekrav";
            case 3:  return "Profile photo requirements";
            case 4:  return "Wymagania dotycz\u0105ce zdj\u0119cia profilowego";
            case 5:  return "Requisitos para foto de perfil";
            case 6:  return "Requisitos para a fotografia de perfil";
            case 7:  return "Cerin\u021be fotografie din profil";
            case 8:  return "\u0422\u0440\u0435\u0431\u043e\u0432\u0430\u043d\u0438\u044f \u043a \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u0438 \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
            case 9:  return "Zahtevi za profilnu fotografiju";
            case 10: return "Profile photo requirements";
            case 11: return "Po\u017eiadavky na profilov\u00fa fotografiu";
            case 12: return "Shuruudaha astaanta sawirka";
            case 13: return "Requisitos de la foto de perfil";
            case 14: return "Krav f\u00f6r profilfoto";
            case 15: return "\u0e02\u0e49\u0e2d\u0e01\u0e4d\u0e32\u0e2b\u0e19\u0e14\u0e40\u0e01\u0e35\u0e48\u0e22\u0e27\u0e01\u0e31\u0e1a\u0e23\u0e39\u0e1b\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c";
            case 16: return "Profil foto\u011fraf\u0131 gereksinimleri";
            case 17: return "\u0412\u0438\u043c\u043e\u0433\u0438 \u0434\u043e \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0456\u043b\u044e";
            case 18: return "\u067e\u0631\u0648\u0641\u0627\u0626\u0644 \u06a9\u06cc \u062a\u0635\u0648\u06cc\u0631 \u06a9\u06d2 \u062a\u0642\u0627\u0636\u06d2";
            default: return "Profile photo requirements";
        }
    }

    @Override
    public String getHowItWorksTitle() {
        // Cases 0, 1, 3 and 10 return the same English title as the default branch. Cases 5 and 6
        // also return the same string as each other.
        switch (localeIndex) {
            case 0:  return "How it works";
            case 1:  return "How it works";
            case 2:  return "Slik fungerer det";
            case 3:  return "How it works";
            case 4:  return "Jak to dzia\u0142a";
            case 5:  return "Como funciona";
            case 6:  return "Como funciona";
            case 7:  return "Cum func\u021bioneaz\u0103";
            case 8:  return "\u041a\u0430\u043a \u044d\u0442\u043e \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442";
            case 9:  return "Kako to funkcioni\u0161e";
            case 10: return "How it works";
            case 11: return "Ako to funguje";
            case 12: return "Sida ay u shaqeyso";
            case 13: return "C\u00f3mo funciona";
            case 14: return "S\u00e5 h\u00e4r fungerar det";
            case 15: return "\u0e27\u0e34\u0e18\u0e35\u0e01\u0e32\u0e23\u0e17\u0e4d\u0e32\u0e07\u0e32\u0e19";
            case 16: return "Nas\u0131l \u00e7al\u0131\u015f\u0131r";
            case 17: return "\u042f\u043a \u0446\u0435 \u043f\u0440\u0430\u0446\u044e\u0454";
            case 18: return "\u06cc\u06c1 \u06a9\u06cc\u0633\u06d2 \u06a9\u0627\u0645 \u06a9\u0631\u062a\u0627 \u06c1\u06d2";
            default: return "How it works";
        }
    }

    /**
     * The fee text is inserted unchanged between a fixed prefix and suffix for the chosen locale.
     * This class adds no currency symbol, rounding or digit grouping, so the caller must pass it
     * already formatted. The text around the fee differs between locales. Some wrap the fee in
     * parentheses, such as the "(" and ")" in cases 5, 6 and 13. Others put it after a sentence or
     * before a fee noun, so it should not be assumed to appear in a fixed position.
     */
    @Override
    public String getCancellationMessage(String feeFormatted) {
        switch (localeIndex) {
            // The fee is always the middle argument of a three-part concatenation. With a fee of
            // "5.00", case 3 yields "Client has cancelled the trip:( 5.00 cancellation fee is
            // going to your account."
            case 0:  return StringFormatter.concat("Pelanggan telah membatalkan perjalanan: yuran pembatalan (", feeFormatted, " akan masuk ke akaun anda.");
            case 1:  return StringFormatter.concat("\u0417\u043e\u0440\u0447\u0438\u0433\u0447 \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u044b\u0433 \u0446\u0443\u0446\u0430\u043b\u043b\u0430\u0430. ", feeFormatted, " \u0442\u0430\u043d\u044b \u0434\u0430\u043d\u0441\u0430\u043d\u0434 \u043e\u0440\u043e\u0445 \u0431\u043e\u043b\u043d\u043e.");
            case 2:  return StringFormatter.concat("Kunden har kansellert reisen:( ", feeFormatted, " avbestillingsgebyr g\u00e5r til kontoen din.");
            case 3:  return StringFormatter.concat("Client has cancelled the trip:( ", feeFormatted, " cancellation fee is going to your account.");
            case 4:  return StringFormatter.concat("Klient anulowa\u0142 podr\u00f3\u017c :( ", feeFormatted, " op\u0142ata za anulowanie trafi na twoje konto.");
            case 5:  return StringFormatter.concat("O cliente cancelou o pedido. A taxa de cancelamento (", feeFormatted, ") cobrada ao passageiro ser\u00e1 transferida para a sua conta.");
            case 6:  return StringFormatter.concat("O cliente cancelou o pedido. A taxa de cancelamento (", feeFormatted, ") cobrada ao passageiro ser\u00e1 transferida para a sua conta.");
            case 7:  return StringFormatter.concat("Clientul a anulat cursa :( ", feeFormatted, " taxa de anulare va merge \u00een contul dvs.");
            case 8:  return StringFormatter.concat("\u041a\u043b\u0438\u0435\u043d\u0442 \u043e\u0442\u043c\u0435\u043d\u0438\u043b \u0437\u0430\u043a\u0430\u0437:( \u041a\u043e\u043c\u0438\u0441\u0441\u0438\u044f \u0437\u0430 \u043e\u0442\u043c\u0435\u043d\u0443 \u0437\u0430\u043a\u0430\u0437\u0430 (", feeFormatted, ") \u0431\u0443\u0434\u0435\u0442 \u0437\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0430 \u043d\u0430 \u0432\u0430\u0448 \u0441\u0447\u0435\u0442.");
            case 9:  return StringFormatter.concat("Klijent je otkazao vo\u017enju :( ", feeFormatted, " naknada za otkazivanje ide na va\u0161 ra\u010dun.");
            case 10: return StringFormatter.concat("\u0dc3\u0dda\u0dc0\u0dcf\u0dbd\u0dcf\u0db7\u0dd2\u0dba\u0dcf \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbb \u0d87\u0dad. \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dd2\u0dbb\u0dd3\u0db8\u0dda \u0d9c\u0dcf\u0dc3\u0dca\u0dad\u0dd4\u0dc0 (", feeFormatted, ") \u0d94\u0db6\u0da7 \u0dbd\u0dd0\u0db6\u0dd9\u0db1\u0dd4 \u0d87\u0dad.");
            case 11: return StringFormatter.concat("Z\u00e1kazn\u00edk zru\u0161il objedn\u00e1vku. Poplatok za zru\u0161enie objedn\u00e1vky z\u00e1kazn\u00edkom (", feeFormatted, ") bude preveden\u00fd na v\u00e1\u0161 \u00fa\u010det.");
            case 12: return StringFormatter.concat("Macmiilku wuu baajiyay safarka:( ", feeFormatted, " kharashka baajinta waxay ku dhacaysaa akoonkaaga.");
            case 13: return StringFormatter.concat("El cliente ha cancelado la orden. La tarifa por cancelaci\u00f3n del pasajero (", feeFormatted, ") ser\u00e1 transferida a tu cuenta.");
            case 14: return StringFormatter.concat("Klienten har annullerat resan :( ", feeFormatted, " Annulleringsavgiften kommer till ditt konto.");
            case 15: return StringFormatter.concat("\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e02\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e42\u0e14\u0e22\u0e2a\u0e32\u0e23 (", feeFormatted, ") \u0e08\u0e30\u0e16\u0e39\u0e01\u0e42\u0e2d\u0e19\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
            case 16: return StringFormatter.concat("M\u00fc\u015fteri yolculu\u011fu iptal etti. ", feeFormatted, " iptal \u00fccreti hesab\u0131n\u0131za gidiyor.");
            case 17: return StringFormatter.concat("\u041a\u043b\u0456\u0454\u043d\u0442 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u0432 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f:( \u041f\u043b\u0430\u0442\u0430 \u0437\u0430 \u0441\u043a\u0430\u0441\u0443\u0432\u0430\u043d\u043d\u044f \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f (", feeFormatted, ") \u0431\u0443\u0434\u0435 \u0437\u0430\u0440\u0430\u0445\u043e\u0432\u0430\u043d\u0430 \u043d\u0430 \u0432\u0430\u0448 \u0440\u0430\u0445\u0443\u043d\u043e\u043a.");
            case 18: return StringFormatter.concat("\u06af\u0627\u06c1\u06a9 \u0646\u06d2 \u0679\u0631\u067e \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2: \u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633 \u0645\u0628\u0644\u063a ", feeFormatted, " \u0627\u0653\u067e \u06a9\u06d2 \u0627\u06a9\u0627\u0648\u0646\u0679 \u0645\u06cc\u06ba \u0648\u0627\u067e\u0633 \u06a9\u06cc \u062c\u0627\u0631 \u06c1\u06cc \u06c1\u06d2\u06d4");
            // This default is used for any index outside 0 to 18, not only for one specific
            // locale. Changing it therefore changes the message for every unmatched index.
            default: return StringFormatter.concat("Kh\u00e1ch h\u00e0ng \u0111\u00e3 h\u1ee7y chuy\u1ebfn \u0111i: (", feeFormatted, ") ph\u00ed h\u1ee7y b\u1ecf s\u1ebd \u0111\u01b0\u1ee3c t\u00ednh v\u00e0o t\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n.");
        }
    }

    @Override
    public String getSubscriptionFeeLabel() {
        // Every label ends with a colon, so the caller appends the amount after it. Cases 5 and 6
        // return the same text.
        switch (localeIndex) {
            case 0:  return "Yuran langganan:";
            case 1:  return "\u0425\u0443\u0440\u0430\u0430\u043c\u0436:";
            case 2:  return "Abonnementsavgift:";
            case 3:  return "Subscription fee:";
            case 4:  return "Op\u0142ata za subskrybcj\u0119:";
            case 5:  return "Taxa de subscri\u00e7\u00e3o:";
            case 6:  return "Taxa de subscri\u00e7\u00e3o:";
            case 7:  return "Taxa de abonament:";
            case 8:  return "\u0410\u0431\u043e\u043d\u0435\u043d\u0442\u0441\u043a\u0430\u044f \u043f\u043b\u0430\u0442\u0430:";
            case 9:  return "Pretplata:";
            case 10: return "\u0dc3\u0dcf\u0db8\u0dcf\u0da2\u0dd2\u0d9a \u0d9c\u0dcf\u0dc3\u0dca\u0dad\u0dd4\u0dc0:";
            case 11: return "Poplatok za odbery:";
            case 12: return "Lacagta rukunka:";
            case 13: return "Tarifa de suscripci\u00f3n:";
            case 14: return "Prenumerations avgift:";
            case 15: return "\u0e04\u0e48\u0e32\u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e2a\u0e21\u0e32\u0e0a\u0e34\u0e01:";
            case 16: return "Abonelik \u00dccreti:";
            case 17: return "\u0410\u0431\u043e\u043d\u0435\u043d\u0442\u0441\u044c\u043a\u0430 \u043f\u043b\u0430\u0442\u0430:";
            case 18: return "\u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u06a9\u06cc \u0641\u06cc\u0633:";
            default: return "Ph\u00ed \u0111\u0103ng k\u00fd:";
        }
    }

    @Override
    public String getPreviousLabel() {
        // Cases 0, 1, 3 and 10 return the same English text as the default branch. Cases 5, 6, 7
        // and 13 all return "Anterior".
        switch (localeIndex) {
            case 0:  return "Previous";
            case 1:  return "Previous";
            case 2:  return "Forrige";
            case 3:  return "Previous";
            case 4:  return "Poprzedni";
            case 5:  return "Anterior";
            case 6:  return "Anterior";
            case 7:  return "Anterior";
            case 8:  return "\u041f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0439";
            case 9:  return "Prethodni";
            case 10: return "Previous";
            case 11: return "Predo\u0161l\u00e1";
            case 12: return "Hore";
            case 13: return "Anterior";
            case 14: return "F\u00f6reg\u00e5ende";
            case 15: return "\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32";
            case 16: return "\u00d6nceki";
            case 17: return "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u043d\u0456\u0439";
            case 18: return "\u0633\u0627\u0628\u0642\u06c1";
            default: return "Previous";
        }
    }

    @Override
    public String getOrderCancelledTitle() {
        // Each case returns a title without any placeholder, so this method needs no argument.
        // Unlike the other getters, cases 0, 1 and 3 return their own non-English titles here.
        switch (localeIndex) {
            case 0:  return "Pesanan dibatalkan";
            case 1:  return "\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0446\u0443\u0446\u043b\u0430\u0433\u0434\u0441\u0430\u043d";
            case 2:  return "Bestillingen er avvist";
            case 3:  return "\u0633\u0641\u0627\u0631\u0634 \u0644\u063a\u0648 \u0634\u062f";
            case 4:  return "Zam\u00f3wienie jest anulowane";
            case 5:  return "Pedido foi cancelado";
            case 6:  return "O pedido foi cancelado";
            case 7:  return "Comanda a fost anulat\u0103";
            case 8:  return "\u0417\u0430\u043a\u0430\u0437 \u043e\u0442\u043c\u0435\u043d\u0435\u043d";
            case 9:  return "Narud\u017ebina je otkazana";
            case 10: return "\u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0dc0\u0dda";
            case 11: return "Objedn\u00e1vka je zru\u0161ena";
            case 12: return "Dalabkaaga waa la joojiyay";
            case 13: return "Solicitud cancelada";
            case 14: return "Best\u00e4llningen \u00e4r annullerad";
            case 15: return "\u0e07\u0e32\u0e19\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
            case 16: return "Sipari\u015f iptal edildi";
            case 17: return "\u0417\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0441\u043a\u0430\u0441\u043e\u0432\u0430\u043d\u043e";
            case 18: return "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2";
            // This default is returned for any index that has no case above. Its wording is not a
            // translation of a specific numbered case.
            default: return "\u0110\u01a1n h\u00e0ng b\u1ecb t\u1eeb ch\u1ed1i";
        }
    }

    /**
     * Indexes 0, 1, 3 and 10 return the same English text as the default branch, so for this
     * question those locales read the same as an unlisted index.
     */
    @Override public final String getLevelGoalsMissedQuestion() {
        switch (localeIndex) {
            case 0: return "What if I don’t meet current level goals?";
            case 1: return "What if I don’t meet current level goals?";
            case 2: return "Hva om jeg ikke oppfyller nåværende nivåmål?";
            case 3: return "What if I don’t meet current level goals?";
            case 4: return "Co się stanie, jeśli nie osiągnę celów bieżącego poziomu?";
            case 5: return "E se eu não atingir as metas do nível atual?";
            case 6: return "E se eu não atingir os objetivos do nível atual?";
            case 7: return "Ce se întâmplă dacă nu îndeplinesc obiectivele nivelului actual?";
            case 8: return "Что будет, если я не достигну целей текущего уровня?";
            case 9: return "Šta ako ne ispunim ciljeve na trenutnom nivou?";
            case 10: return "What if I don’t meet current level goals?";
            case 11: return "Čo ak nesplním aktuálne ciele úrovne?";
            case 12: return "Maxaa dhacaya haddii aanan la kulmin yoolalka heerka hadda?";
            case 13: return "¿Qué sucederá si no alcanzo los objetivos del nivel actual?";
            case 14: return "Vad händer om jag inte uppfyller målen på nuvarande nivå?";
            case 15: return "จะเกิดอะไรขึ้น หากฉันไม่บรรลุเป้าหมายในระดับปัจจุบัน?";
            case 16: return "Mevcut seviye hedeflerine ulaşamazsam ne olur?";
            case 17: return "А якщо не досягнути поточних цілей?";
            case 18: return "اگر میں موجودہ لیول کے اہداف پر پورا نہیں اترتا تو کیا ہو گا؟";
            default: return "What if I don’t meet current level goals?";
        }
    }

    /**
     * Indexes 0, 1, 3 and 10 return the default English text here too; only the remaining indexes
     * carry their own wording.
     */
    @Override public final String getChangeViaWalletQuestion() {
        switch (localeIndex) {
            case 0: return "Do you need to give change via Wallet?";
            case 1: return "Do you need to give change via Wallet?";
            case 2: return "Skal du gi vekslepenger via lommebok?";
            case 3: return "Do you need to give change via Wallet?";
            case 4: return "Czy musisz wydać resztę za pomocą funkcji Portfel?";
            case 5: return "Você precisa dar troco por meio da Carteira?";
            case 6: return "Tem de dar troco através da carteira?";
            case 7: return "Trebuie să dați rest prin intermediul portofelului?";
            case 8: return "Нужно отправить клиенту сдачу через Кошелек?";
            case 9: return "Da li treba da vratite kusur putem novčanika?";
            case 10: return "Do you need to give change via Wallet?";
            case 11: return "Potrebujete vydať cez Peňaženku?";
            case 12: return "Ma u baahan tahay inaad wax ka beddesho kaarka-keydka?";
            case 13: return "¿Necesitas dar cambio mediante la Cartera?";
            case 14: return "Behöver du ge tillbaka växel via plånbok?";
            case 15: return "คุณจำเป็นต้องทอนเงินผ่านกระเป๋าสตางค์หรือไม่?";
            case 16: return "Para üstünü Cüzdan aracılığıyla mı vermeniz gerekiyor?";
            case 17: return "Хочете надіслати решту в Гаманець?";
            case 18: return "کیا آپ بذریعہ والیٹ چینج دینا چاہتے ہیں؟";
            default: return "Do you need to give change via Wallet?";
        }
    }

    /**
     * Unlike the first getters, here index 0 and the default branch return non-English text, so an
     * out-of-range localeIndex does not fall back to English for this title or the getters after
     * it.
     */
    @Override public final String getRecentJobsTitle() {
        switch (localeIndex) {
            case 0: return "Kerja baru-baru ini";
            case 1: return "Сүүлийн дуудлагууд";
            case 2: return "Nylige jobber";
            case 3: return "Recent orders";
            case 4: return "Najnowsze zamówienia";
            case 5: return "Trabalhos recentes";
            case 6: return "Trabalhos recentes";
            case 7: return "Oferte recente";
            case 8: return "Последние заказы";
            case 9: return "Nedavni poslovi";
            case 10: return "මෑත චාරිකා";
            case 11: return "Posledné objednávky";
            case 12: return "Dalabyada ugu dambeeyay";
            case 13: return "Trabajos recientes";
            case 14: return "Nyliga jobb";
            case 15: return "งานเมื่อเร็ว ๆ นี้";
            case 16: return "Yakın zamanlı işler";
            case 17: return "останні замовлення";
            case 18: return "حالیہ آرڈرز";
            default: return "Công việc gần đây";
        }
    }

    /**
     * Indexes 5 and 6 share one string here while they differ in other getters, so two locales can
     * legitimately return identical text; equality of outputs is not a sign of a duplicated case.
     */
    @Override public final String getPaidByTerminalLabel() {
        switch (localeIndex) {
            case 0: return "Dibayar dengan Terminal";
            case 1: return "POS оор төлсөн";
            case 2: return "Betalt med terminal";
            case 3: return "پرداخت از طریق کارت";
            case 4: return "Zapłata przez terminal";
            case 5: return "Pago via multibanco";
            case 6: return "Pago via multibanco";
            case 7: return "Plătit prin intermediul terminalului";
            case 8: return "Оплачено через терминал";
            case 9: return "Plaćeno preko terminala";
            case 10: return "ටර්මිනල් හරහා ගෙවා ඇත";
            case 11: return "Platené cez terminál";
            case 12: return "Lagu bixiyey marinka";
            case 13: return "Pagado con el terminal";
            case 14: return "Betalad via terminal";
            case 15: return "ชำระด้วยเครื่อง";
            case 16: return "Pos ile ödendi";
            case 17: return "Сплачено терміналом";
            case 18: return "ٹرمینل کے ذریعے ادائیگی";
            default: return "Thanh toán theo qua thiết bị đầu cuối";
        }
    }

    /**
     * Index 4 is matched by its own case, so a change to the default English text does not reach
     * it.
     */
    @Override public final String getTollRoadIncludedLabel() {
        switch (localeIndex) {
            case 0: return "Toll road included";
            case 1: return "Toll road included";
            case 2: return "Bomvei inkludert";
            case 3: return "Toll road included";
            case 4: return "Droga płatna uwzględniona";
            case 5: return "Estrada com pedágio incluída";
            case 6: return "Estrada com portagem incluída";
            case 7: return "Taxă de drum inclusă";
            case 8: return "Платная дорога включена";
            case 9: return "Putevi sa naplatom putarine su uključeni";
            case 10: return "Toll road included";
            case 11: return "Vrátane spoplatnenej cesty";
            case 12: return "Wada khidmad leh lagu daray";
            case 13: return "Autopista de peaje incluida";
            case 14: return "Vägtullar inkluderas";
            case 15: return "รวมค่าผ่านทางแล้ว";
            case 16: return "Ücretli yol dâhil";
            case 17: return "Дорожній збір включено";
            case 18: return "بشمول ٹول روڈ";
            default: return "Toll road included";
        }
    }

    /**
     * The default branch returns a non-English verb, so any localeIndex outside 0 to 18, including
     * a negative one, gets that text rather than the index 3 English wording.
     */
    @Override public final String getTransferAction() {
        switch (localeIndex) {
            case 0: return "Hantar";
            case 1: return "Илгээх";
            case 2: return "Overfør";
            case 3: return "Transfer";
            case 4: return "Przelej";
            case 5: return "Transferir";
            case 6: return "Transferir";
            case 7: return "Transferați";
            case 8: return "Перевести";
            case 9: return "Pošalji";
            case 10: return "යවන්න";
            case 11: return "Preniesť";
            case 12: return "Wareejinta";
            case 13: return "Transferir";
            case 14: return "Överför";
            case 15: return "โอน";
            case 16: return "Transfer yap";
            case 17: return "Переказати";
            case 18: return "منتقل کریں";
            default: return "Gửi";
        }
    }

    /**
     * Indexes 5, 6 and 13 return the same word; each still needs its own case because the switch
     * matches only the listed values and anything else falls to the default.
     */
    @Override public final String getCancelledStatus() {
        switch (localeIndex) {
            case 0: return "Dibatalkan";
            case 1: return "Цуцлагдсан";
            case 2: return "Avvist";
            case 3: return "لغو شد";
            case 4: return "Anulowany";
            case 5: return "Cancelado";
            case 6: return "Cancelado";
            case 7: return "Anulat";
            case 8: return "Вызов отменён";
            case 9: return "Otkazano";
            case 10: return "අවලංගු කළා";
            case 11: return "Zrušené";
            case 12: return "La joojiyay";
            case 13: return "Cancelado";
            case 14: return "Annullerad";
            case 15: return "ถูกยกเลิก";
            case 16: return "İptal edildi";
            case 17: return "Скасовано";
            case 18: return "منسوخ ہو گیا";
            default: return "Đã hủy";
        }
    }

    /**
     * As in the other getters, the switch returns a literal on every path, so this method never
     * returns null for any localeIndex.
     */
    @Override public final String getCancelReasonPrompt() {
        switch (localeIndex) {
            case 0: return "Pilih Sebab Batal";
            case 1: return "Дуудлага цуцалсан шалтгаанаа сонгоно уу";
            case 2: return "Indtast årsagen til annullering";
            case 3: return "علت لغو سفر را انتخاب نمائید";
            case 4: return "Wybierz powód rezygnacji";
            case 5: return "Selecione o motivo do cancelamento";
            case 6: return "Selecione o motivo do cancelamento";
            case 7: return "Selectați motivul anulării";
            case 8: return "Укажите причину отмены";
            case 9: return "Izaberite razlog otkazivanja";
            case 10: return "අවලංගු කිරීමේ හේතුව තෝරන්න";
            case 11: return "Vyberte dôvod zrušenia";
            case 12: return "Dooro sababta joojinta";
            case 13: return "Seleccione el motivo";
            case 14: return "Välj annullerings orsak";
            case 15: return "เลือกเหตุผลที่ยกเลิก";
            case 16: return "İptal etme sebebini seç";
            case 17: return "Оберіть причину відмови";
            case 18: return "منسوخی کی وجہ منتخب کریں";
            default: return "Chọn lý do từ chối";
        }
    }

    /**
     * Returned unchanged for every locale. It never depends on localeIndex, so it is not a
     * translated string.
     */
    @Override public String getBrandName()          { return "Waze"; }

    /**
     * Covers 0 through 18. The default branch returns a translated title rather than the English
     * text the other methods fall back to. Index 10 is matched before the default, so it does not
     * get that string.
     */
    @Override public String getPaymentMethodsTitle() {
        return switch (localeIndex) {
            case 0        -> "Kaedah pembayaran";
            case 1        -> "Төлбөрийн хэлбэрүүд";
            case 2        -> "Betalingsmetoder";
            case 3        -> "شیوه های پرداخت";
            case 4        -> "Metody płatności";
            // Indexes 5 and 6 share this title but get separate strings for the card note and the
            // levels description. Splitting them here means adding a separate case.
            case 5,6      -> "Métodos de pagamento";
            case 7        -> "Metode de plată";
            case 8        -> "Платежи";
            case 9        -> "Sredstva plaćanja";
            case 11       -> "Spôsob platby";
            case 12       -> "Hababka lacag bixinta";
            case 13       -> "Forma de pago";
            case 14       -> "Betalningsmedoder";
            case 15       -> "วิธีการชำระเงิน";
            case 16       -> "Ödeme şekli";
            case 17       -> "Способи оплати";
            case 18       -> "ادائیگی کے طریقے";
            case 10       -> "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dda \u0d9a\u0dca\u200d\u0dbb\u0db8";
            default       -> "Phương thức thanh toán";
        };
    }

    /**
     * Has no case 0, so index 0 gets the English default. Indexes 1, 3 and 10 also return the same
     * English text. Adding a translation for any of them means adding or replacing its case, not
     * editing the default.
     */
    @Override public String getCardPaymentNote() {
        return switch (localeIndex) {
            case 1        -> "Paid by card via the app";
            case 2        -> "Betales med kort via appen";
            case 3        -> "Paid by card via the app";
            case 4        -> "Zapłacono kartą za pomocą aplikacji";
            case 5        -> "Pago com cartão por meio do aplicativo";
            case 6        -> "Pago com o cartão através da app";
            case 7        -> "Plătit cu cardul prin aplicație";
            case 8        -> "Оплачено картой через приложение";
            case 9        -> "Plaćeno karticom putem aplikacije";
            case 11       -> "Platené kartou prostredníctvom aplikácie";
            case 12       -> "Lagu bixiyo kaarka iyadoo loo marayo barnaamijka";
            case 13       -> "Pagado con la tarjeta a través de la aplicación";
            case 14       -> "Betalad med kort via appen";
            case 15       -> "ชำระด้วยบัตรผ่านแอป";
            case 16       -> "Uygulama üzerinden kartla ödendi";
            case 17       -> "Сплачено карткою через додаток";
            case 18       -> "ایپ کے ذریعے کارڈ کے ساتھ ادائیگی کی";
            case 10       -> "Paid by card via the app";
            default       -> "Paid by card via the app";
        };
    }

    /**
     * Covers 0 through 18 like the payment methods title. Its default returns a translated label,
     * not English. Indexes 8 and 17 return identical text but are separate cases, so editing one
     * leaves the other unchanged.
     */
    @Override public String getDoneLabel() {
        return switch (localeIndex) {
            case 0        -> "Selesai";
            case 1        -> "Болсон";
            case 2        -> "Ferdig";
            case 3        -> "Done";
            case 4        -> "Zrobione";
            // Shared by indexes 5 and 6, the same grouping as the payment methods title.
            case 5,6      -> "Terminado";
            case 7        -> "Efectuat";
            case 8        -> "Готово";
            case 9        -> "Završeno";
            case 11       -> "Hotovo";
            case 12       -> "Dhamee";
            case 13       -> "Hecho";
            case 14       -> "Klart";
            case 15       -> "เสร็จเรียบร้อย";
            case 16       -> "Tamamlandı";
            case 17       -> "Готово";
            case 18       -> "ہو گیا";
            case 10       -> "සිදුකළා";
            default       -> "Hoàn tất";
        };
    }

    /**
     * Like the card note, this has no case 0, so index 0 falls to the English default. Indexes 1,
     * 3 and 10 repeat that same English paragraph. Indexes 5 and 6 differ only slightly in
     * wording. Any change to the English text has to be made in all four English branches to stay
     * consistent.
     */
    @Override public String getLevelsDescription() {
        return switch (localeIndex) {
            case 1        -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
            case 2        -> "Sjåførnivåsystemet oppmuntrer til god ytelse og motiverer sjåfører til å være mer aktive ved å overføre dem fra ett nivå til det neste avhengig av hvor godt de presterte i løpet av en bestemt periode. Hvert nye nivå har bedre vilkår enn det forrige.";
            case 3        -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
            case 4        -> "System poziomów kierowcy zachęca do osiągania dobrych wyników i motywuje kierowców do większej aktywności poprzez przenoszenie ich z jednego poziomu na drugi w zależności od tego, jak dobrze radzili sobie w ustawionym okresie. Każdy nowy poziom ma lepsze warunki niż poprzedni.";
            case 5        -> "O sistema de níveis de motorista incentiva o bom desempenho e motiva os motoristas a serem mais ativos, transferindo-os de um nível para outro, dependendo do desempenho durante um período definido. Cada novo nível tem condições melhores que o anterior.";
            case 6        -> "O sistema de níveis de motorista incentiva o bom desempenho e motiva os motoristas a serem mais ativos, transferindo-os de um nível para outro, dependendo do seu desempenho durante um período definido. Cada novo nível tem condições melhores que o anterior.";
            case 7        -> "Sistemul de Niveluri ale șoferilor încurajează o bună performanță și motivează șoferii să fie mai activi, prin transferarea lor de la un nivel la următorul în funcție de ce rezultate au avut în timpul perioadei stabilite. Fiecare nivel nou are condiții mai bune decât cel anterior.";
            case 8        -> "Система уровней водителя поощряет хорошую работу и мотивирует водителей быть более активными, переводя их с одного уровня на другой, в зависимости от того, насколько хорошо они работали в течение установленного периода. Каждый новый уровень имеет лучшие для водителя условия, чем предыдущий.";
            case 9        -> "Sistem nivoa vozača podstiče dobre performanse i motiviše vozače da budu aktivniji tako što ih prebacuje sa jednog nivoa na drugi u zavisnosti od toga koliko su dobro radili tokom određenog perioda. Svaki novi nivo nudi bolje uslove od prethodnog.";
            case 11       -> "Systém Úrovne vodiča podporuje dobrý výkon a motivuje vodičov k väčšej aktivite tým, že ich presúva z jednej úrovne na ďalšiu v závislosti od toho, ako dobre podávali výkon počas stanoveného obdobia. Každá nová úroveň má lepšie podmienky ako predchádzajúca.";
            case 12       -> "Nidaamka Heerarka Darawalku waxa uu dhiirigeliyaa wax qabad wanaagsan waxana uu dhiirigeliyaa wadayaasha in ay aad u fir-fircoonaadaan iyaga oo ka wareejinaya heer ilaa heer ku xiga iyada oo ku xidhan sida ugu wanaagsan ee ay u qabteen mudada go'an. Heer kasta oo cusub wuxuu leeyahay ereyo ka wanaagsan kii hore.";
            case 13       -> "El sistema de niveles de Driver promueve el buen rendimiento y motiva a los conductores a ser más activos transfiriéndolos de un nivel al siguiente dependiendo de su rendimiento durante un periodo determinado. Cada nuevo nivel tiene mejores condiciones que el anterior.";
            case 14       -> "Förarnivåsystemet uppmuntrar att man gör bra ifrån sig och motiverar förare att vara mer aktiva genom att överföra dem från en nivå till nästa, beroende på hur bra de gör ifrån sig under en angiven period. Varje ny nivå har bättre villkor än föregående.";
            case 15       -> "ระบบระดับคนขับส่งเสริมผลการทำงานที่ดี และกระตุ้นให้คนขับมีความกระฉับกระเฉงมากขึ้น โดยการถ่ายโอนจากระดับหนึ่งไปยังระดับถัดไป ขึ้นอยู่กับว่า คนขับทำงานได้ดีเพียงใด ในช่วงเวลาที่กำหนด ระดับใหม่แต่ละระดับมีเงื่อนไขที่ดีกว่าระดับก่อนหน้า";
            case 16       -> "Sürücü seviye sistemi, iyi performansı teşvik eder ve belirli bir zaman aralığında ne kadar iyi performans gösterdiklerine bağlı olarak sürücüleri bir seviyeden diğerine aktararak daha etkin olmaları için motive eder. Her yeni seviye bir öncekinden daha iyi şartlara sahiptir.";
            // Shorter than the other translations. Layouts that size to this text should not
            // assume every locale has the same length.
            case 17       -> "Система рівнів заохочує водіїв працювати активніше, адже від якості їхньої роботи за певний період залежить їхній рівень. Що вище рівень, то краще умови.";
            case 18       -> "ڈرائیور لیولز سسٹم اچھی کارکردگی کی حوصلہ افزائی کرتا ہے اور ڈرائیورز کو ایک لیول سے دوسرے لیول پر منتقل کر کے زیادہ فعال ہونے کی ترغیب دیتا ہے اس پر منحصر ہے کہ انہوں نے ایک مقررہ مدت کے دوران کتنی اچھی کارکردگی کا مظاہرہ کیا۔ ہر نئے لیول میں پچھلے سے بہتر شرائط ہیں۔";
            case 10       -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
            // Also reached by index 0 and by any index outside the listed cases.
            default       -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
        };
    }

    @Override
    public final String getWaitingPaymentText() {
        // Case 0 sits after 18 here, but switch order has no effect on matching; index 0 still
        // gets its own text and only unlisted values reach the default.
        switch (localeIndex) {
            case 1: return "Төлбөрөө хүлээж байна";
            case 2: return "Venter på betaling";
            case 3: return "\u0645\u0646\u062a\u0638\u0631 \u067e\u0631\u062f\u0627\u062e\u062a";
            case 4: return "Oczekiwanie na płatność";
            case 5: return "Aguardando pagamento";
            case 6: return "A aguardar pagamento";
            case 7: return "Se așteaptă plata";
            case 8: return "Ожидание оплаты";
            case 9: return "Čekanje plaćanja";
            case 10: return "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8 \u0db6\u0dbd\u0dcf \u0dc3\u0dd2\u0da7\u0dd3";
            case 11: return "Čaká sa na zaplatenie";
            case 12: return "Sugitaanka lacag bixinta";
            case 13: return "Esperando el pago";
            case 14: return "Väntar på betalning";
            case 15: return "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e23\u0e2d\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19";
            case 16: return "Ödeme bekleniyor";
            case 17: return "Очікування оплати";
            case 18: return "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u06cc\u0644\u0626\u06d2 \u0627\u0646\u062a\u0638\u0627\u0631 \u06c1\u06d2";
            case 0: return "Menunggu pembayaran";
            default: return "Đang chờ thanh toán";
        }
    }

    @Override
    public final String getCancelledOrderMessage(String amount) {
        switch (localeIndex) {
            // Sentence order differs per language, so the amount is not always followed by a
            // period: some entries continue the sentence after it or leave a space before the next
            // part. Keep each entry's surrounding text together with the amount when editing a
            // single language.
            case 0: return StringFormatter.concat("Anda telah membatalkan pesanan. Penumpang dikenakan bayaran ", amount, ". Wang ini akan masuk ke akaun anda.");
            case 1: return StringFormatter.concat("Та дуудлагын цуцаллаа. Хэрэглэгчээс ", amount, " хасагдаж таны дансанд орох болно.");
            case 2: return StringFormatter.concat("Du har kansellert bestillingen. Kunden belastes ", amount, ". Disse pengene går til kontoen din.");
            case 3: return StringFormatter.concat("You've cancelled the order. Customer will be charged ", amount, ". This amount will be transferred to your account.");
            case 4: return StringFormatter.concat("Zlecenie zostało przez Ciebie anulowane. Klient został obciążony kwotą ", amount, ". Te pieniądze trafią na Twoje konto.");
            case 5: return StringFormatter.concat("Você cancelou o pedido. O cliente foi cobrado em ", amount, ". O dinheiro será transferido para a sua conta.");
            case 6: return StringFormatter.concat("Cancelou o pedido. O cliente foi cobrado ", amount, ". O dinheiro será transferido para a sua conta.");
            case 7: return StringFormatter.concat("Ați anulat comanda. Clientul este taxat ", amount, ". Acești bani merg în contul dvs.");
            case 8: return StringFormatter.concat("Вы отменили заказ. Заказчик оплатит ", amount, ". Эта сумма будет переведена на ваш счёт.");
            case 9: return StringFormatter.concat("Otkazali ste porudžbinu. Korisniku je naplaćen iznos od ", amount, ". Ovaj novac ide na vaš račun.");
            case 10: return StringFormatter.concat("\u0d94\u0db6\u0dda \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbd\u0dda\u0dba. \u0db8\u0d9c\u0dd3\u0db1\u0dca\u0d9c\u0dd9\u0db1\u0dca \u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d85\u0dba \u0d9a\u0dbb \u0d87\u0dad ", amount, ". \u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d94\u0db6\u0dda \u0d9c\u0dd2\u0dab\u0dd4\u0db8\u0da7 \u0dbd\u0dd0\u0db6\u0dd9\u0db1\u0dd4 \u0d87\u0dad");
            case 11: return StringFormatter.concat("Zrušili ste objednávku. Zákazníkovi bolo naúčtované ", amount, ". Čiastka bude prevedená na váš účet.");
            // This entry has a space before the trailing " . ", so the result reads "amount ."
            // with a gap; copying this entry's pattern to another language carries that gap along.
            case 12: return StringFormatter.concat("Waad joojisay dalabka Macmiilka waxaa laga qaadi doonaa ", amount, " . Lacagtan waxa lagu wareejin doonaa akoonkaaga");
            case 13: return StringFormatter.concat("Has cancelado la orden. Al cliente se le cobrará ", amount, ". El dinero se transfiere a tu cuenta.");
            case 14: return StringFormatter.concat("Du har annullerat beställningen. Passageraren är ålagd att betala ", amount, ". Dessa pengar kommer till till konto.");
            case 15: return StringFormatter.concat("\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 ", amount, " \u0e40\u0e07\u0e34\u0e19\u0e08\u0e30\u0e42\u0e2d\u0e19\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
            case 16: return StringFormatter.concat("Siparişi iptal ettiniz. Müşteriden ", amount, " tahsil edildi. Bu para hesabınıza gidecektir.");
            case 17: return StringFormatter.concat("Ви скасували замовлення. З клієнта стягнено таку суму: ", amount, ". Ці кошти надійдуть на ваш рахунок.");
            case 18: return StringFormatter.concat("\u0622\u067e \u0646\u06d2 \u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2\u06d4 \u06a9\u0633\u0679\u0645\u0631 \u0633\u06d2 ", amount, " \u0631\u0642\u0645 \u0648\u0635\u0648\u0644 \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4 \u06cc\u06c1 \u0631\u0642\u0645 \u0622\u067e \u06a9\u06d2 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0645\u0646\u062a\u0642\u0644 \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4");
            default: return StringFormatter.concat("Bạn đã hủy đơn hàng. Hành khách bị tính phí ", amount, ". Số tiền này được tính vào tài khoản của bạn.");
        }
    }

    @Override
    public final String getAcceptOrdersPrompt() {
        switch (localeIndex) {
            case 1: return "Accept orders without opening the app!";
            case 2: return "Godta bestillinger uten å åpne appen!";
            case 3: return "Accept orders without opening the app!";
            case 4: return "Przyjmuj zamówienia bez otwierania aplikacji!";
            case 5: return "Aceite pedidos sem abrir o aplicativo!";
            case 6: return "Aceite encomendas sem abrir a aplicação!";
            case 7: return "Acceptați comenzi fără deschiderea aplicației!";
            case 8: return "Принимайте заказы, не открывая приложение!";
            case 9: return "Prihvatajte narudžbine bez otvaranja aplikacije!";
            case 10: return "Accept orders without opening the app!";
            case 11: return "Prijímajte objednávky bez otvorenia aplikácie!";
            case 12: return "Aqbal dalabaadka adigoon furin app-ka!";
            case 13: return "¡Acepta solicitudes sin abrir la aplicación!";
            case 14: return "Acceptera beställningar utan att öppna appen!";
            case 15: return "\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e40\u0e1b\u0e34\u0e14\u0e41\u0e2d\u0e1b!";
            case 16: return "Uygulamayı açmadan siparişleri kabul edin!";
            case 17: return "Приймайте замовлення, не відкриваючи додаток!";
            case 18: return "\u0627\u06cc\u067e \u06a9\u06be\u0648\u0644\u06d2 \u0628\u063a\u06cc\u0631 \u0622\u0631\u0688\u0631\u0632 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba!";
            case 0: return "Accept orders without opening the app!";
            default: return "Accept orders without opening the app!";
        }
    }

    @Override
    public final String getPrepaidOrderLabel() {
        switch (localeIndex) {
            case 0: return "Pesanan prabayar";
            case 1: return "Урьдчилсан төлбөрт дуудлага";
            case 2: return "Forhåndsbetalt bestilling";
            case 3: return "\u0633\u0641\u0627\u0631\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u06cc";
            case 4: return "Zamówienie z przedpłatą";
            case 5: return "Pedido pré-pago";
            case 6: return "Pedido pré-pago";
            case 7: return "Comandă preplătită";
            case 8: return "Заказ оплачен";
            case 9: return "Unapred plaćena narudžbina";
            case 10: return "\u0db4\u0dd9\u0dbb\u0d9c\u0dd9\u0dc0\u0dd4 \u0d87\u0db1\u0dc0\u0dd4\u0db8\u0d9a\u0dca";
            case 11: return "Predplatená objednávka";
            case 12: return "Dalab hore loo baxshay";
            case 13: return "Orden pagada";
            case 14: return "Förbetald beställning";
            case 15: return "\u0e07\u0e32\u0e19\u0e41\u0e1a\u0e1a\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32";
            case 16: return "Ön ödemeli talep";
            case 17: return "Передплачене замовлення";
            case 18: return "\u067e\u06c1\u0644\u06d2 \u0633\u06d2 \u0627\u062f\u0627 \u0634\u062f\u06c1 \u0627\u0653\u0631\u0688\u0631";
            default: return "Đơn hàng trả trước";
        }
    }

    @Override
    public final String getSelectReasonPrompt() {
        switch (localeIndex) {
            case 1: return "Шалтгаанаа сонгоно уу";
            case 2: return "Vælg Rapport";
            case 3: return "\u06af\u0632\u0627\u0631\u0634 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f";
            case 4: return "Wybierz raport";
            case 5: return "Selecione um motivo";
            case 6: return "Selecione um motivo";
            case 7: return "Selectați un motiv";
            case 8: return "Выберите причину";
            case 9: return "Izaberite razlog";
            case 10: return "\u0dc4\u0dda\u0dad\u0dd4\u0dc0\u0d9a\u0dca \u0dad\u0ddd\u0dbb\u0dcf\u0d9c\u0db1\u0dca\u0db1";
            case 11: return "Vyberte dôvod";
            case 12: return "Xulo sabab";
            case 13: return "Seleccione el motivo";
            case 14: return "Väl en orsak";
            case 15: return "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2b\u0e15\u0e38\u0e1c\u0e25";
            case 16: return "Gerekçe seçin";
            case 17: return "Оберіть причину";
            case 18: return "\u0648\u062c\u06c1 \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba";
            case 0: return "Pilih sebab";
            default: return "Chọn lý do";
        }
    }

    @Override
    public final String getChangeFinishLabel() {
        switch (localeIndex) {
            case 1: return "Give change & finish";
            case 2: return "Gjør endring og fullfør";
            case 3: return "Give change & finish";
            case 4: return "Wydaj resztę i zakończ";
            case 5: return "Dê o troco e termine";
            case 6: return "Dar troco e terminar";
            case 7: return "Dați rest și finalizați";
            case 8: return "Отправить сдачу и завершить";
            case 9: return "Vrati kusur i završi";
            case 10: return "Give change & finish";
            case 11: return "Vydať a dokončiť";
            case 12: return "Bixi isbeddel & dhammayn";
            case 13: return "Dar cambio y finalizar";
            case 14: return "Ge tillbaka växel och slutför";
            case 15: return "\u0e17\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19 \u0e41\u0e25\u0e30\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19";
            case 16: return "Para üstünü ver ve bitir";
            case 17: return "Віддати решту й завершити";
            case 18: return "\u0686\u06cc\u0646\u062c \u062f\u06cc\u06ba \u0627\u0648\u0631 \u062e\u062a\u0645 \u06a9\u0631\u06cc\u06ba";
            case 0: return "Give change & finish";
            default: return "Give change & finish";
        }
    }

    /**
     * The default branch here is not the same text as case 3. Changing which index is the fallback
     * changes what unmapped locales see.
     */
    @Override
    public final String getTodayLabel() {
        // Cases 5 and 6 return the same text. They stay separate cases so each index can later
        // diverge without renumbering.
        switch (localeIndex) {
            case 0: return "Hari ini";
            case 1: return "\u04e8\u043d\u04e9\u04e9\u0434\u04e9\u0440";
            case 2: return "I dag";
            case 3: return "Today";
            case 4: return "Dzisiaj";
            case 5: return "Hoje";
            case 6: return "Hoje";
            case 7: return "Ast\u0103zi";
            case 8: return "\u0421\u0435\u0433\u043e\u0434\u043d\u044f";
            case 9: return "Danas";
            case 10: return "\u0d85\u0daf";
            case 11: return "Dnes";
            case 12: return "Maanta";
            case 13: return "Hoy";
            case 14: return "Idag";
            case 15: return "\u0e27\u0e31\u0e19\u0e19\u0e35\u0e49";
            case 16: return "Bug\u00fcn";
            case 17: return "\u0421\u044c\u043e\u0433\u043e\u0434\u043d\u0456";
            case 18: return "\u0627\u0653\u062c";
            default:  return "H\u00f4m nay";
        }
    }

    /**
     * The labels are ordered by localeIndex exactly like getTodayLabel. Adding a locale means
     * adding the same case number to every method in this class. Otherwise the new index silently
     * gets the default text in the methods that lack it.
     */
    @Override
    public final String getLaterLabel() {
        switch (localeIndex) {
            case 0: return "Lihat nanti";
            case 1: return "\u0414\u0430\u0440\u0430\u0430";
            case 2: return "Se senere";
            case 3: return "See later";
            case 4: return "Zobacz p\u00f3\u017aniej";
            case 5: return "Ver mais tarde";
            case 6: return "Ver mais tarde";
            case 7: return "Vede\u021bi mai t\u00e2rziu";
            case 8: return "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u043f\u043e\u0437\u0436\u0435";
            case 9: return "Vidi kasnije";
            case 10: return "\u0db4\u0dc3\u0dd4\u0dc0 \u0db6\u0dbd\u0db1\u0dca\u0db1";
            case 11: return "Zobrazi\u0165 nesk\u00f4r";
            case 12: return "Eeg hadhow";
            case 13: return "Ver luego";
            case 14: return "Se senare";
            case 15: return "\u0e44\u0e27\u0e49\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07";
            case 16: return "Daha sonra g\u00f6r";
            case 17: return "\u041f\u043e\u0434\u0438\u0432\u0438\u0442\u0438\u0441\u044c \u043f\u0456\u0437\u043d\u0456\u0448\u0435";
            case 18: return "\u0628\u0639\u062f \u0645\u06cc\u06ba \u062f\u06cc\u06a9\u06be\u0626\u06d2";
            default:  return "Xem sau";
        }
    }

    /**
     * Cases 0, 1, 3 and 10 and the default return identical text. Those indexes deliberately share
     * one string until a translation exists. Edit them together if the shared wording changes.
     */
    @Override
    public final String getMinimizedOrdersNotice() {
        switch (localeIndex) {
            case 0: return "Get orders while the app is minimized.";
            case 1: return "Get orders while the app is minimized.";
            case 2: return "Motta bestillinger mens appen er minimert.";
            case 3: return "Get orders while the app is minimized.";
            case 4: return "Otrzymuj zlecenia, gdy aplikacja jest zminimalizowana.";
            case 5: return "Receba pedidos enquanto o aplicativo est\u00e1 minimizado.";
            case 6: return "Receba pedidos enquanto a app est\u00e1 minimizada.";
            case 7: return "Primi\u021bi comenzi \u00een timp ce aplica\u021bia este minimizat\u0103.";
            case 8: return "\u041f\u043e\u043b\u0443\u0447\u0430\u0439\u0442\u0435 \u0437\u0430\u043a\u0430\u0437\u044b, \u043f\u043e\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e.";
            case 9: return "Primajte narud\u017ebine dok je aplikacija minimizirana.";
            case 10: return "Get orders while the app is minimized.";
            case 11: return "Dost\u00e1vajte objedn\u00e1vky, ke\u010f je aplik\u00e1cia minimalizovan\u00e1.";
            case 12: return "Hel dalabaadka inta app-ka la yareynayo.";
            case 13: return "Reciba pedidos mientras la aplicaci\u00f3n est\u00e1 minimizada.";
            case 14: return "F\u00e5 best\u00e4llningar n\u00e4r appen \u00e4r minimerad.";
            case 15: return "\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e41\u0e2d\u0e1b\u0e16\u0e39\u0e01\u0e22\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e40\u0e25\u0e47\u0e01\u0e25\u0e07";
            case 16: return "Uygulama simge durumuna k\u00fc\u00e7\u00fclt\u00fclm\u00fc\u015fken sipari\u015f al\u0131n.";
            case 17: return "\u041e\u0442\u0440\u0438\u043c\u0443\u0439\u0442\u0435 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f, \u043f\u043e\u043a\u0438 \u0437\u0430\u0441\u0442\u043e\u0441\u0443\u043d\u043e\u043a \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e.";
            case 18: return "\u0627\u06cc\u067e \u06a9\u06d2 \u0645\u0646\u06cc \u0645\u0627\u0626\u0632\u0688 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0622\u0631\u0688\u0632 \u062d\u0627\u0635\u0644 \u06a9\u0631\u06cc\u06ba\u06d4";
            default:  return "Get orders while the app is minimized.";
        }
    }


    /**
     * Builds a one-line route from four parts in a fixed order: pickup street, pickup city,
     * dropoff street, dropoff city. Most cases wrap the pickup pair in a leading word and a middle
     * word. With "Main St", "Oslo", "Dock Rd", "Bergen", case 3 gives "From Main St, Oslo to Dock
     * Rd, Bergen". The arguments are appended as given, so empty strings leave their separators in
     * place.
     */
    @Override
    public final String formatTripRoute(String pickupStreet, String pickupCity, String dropoffStreet, String dropoffCity) {
        // The first half of each route, up to the middle word, goes through startBuilder.
        // finishWith then appends the dropoff street, separator and city, so both helpers must
        // receive the parts in this order.
        switch (localeIndex) {
            case 0:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Daripada ", pickupStreet, ", ", pickupCity, " kepada "), dropoffStreet, ", ", dropoffCity);
            case 1:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u0418\u043b\u0433\u044d\u044d\u0433\u0447, ", pickupStreet, ", ", pickupCity,
                        " \u0425\u04af\u044d\u044d\u043d \u0430\u0432\u0430\u0433\u0447 "), dropoffStreet, ", ", dropoffCity);
            case 2:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Fra ", pickupStreet, ", ", pickupCity, " til "), dropoffStreet, ", ", dropoffCity);
            case 3:
                return TextJoiner.finishWith(TextJoiner.startBuilder("From ", pickupStreet, ", ", pickupCity, " to "), dropoffStreet, ", ", dropoffCity);
            case 4:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Od ", pickupStreet, ", ", pickupCity, " do "), dropoffStreet, ", ", dropoffCity);
            case 5:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De ", pickupStreet, ", ", pickupCity, " para "), dropoffStreet, ", ", dropoffCity);
            case 6:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De ", pickupStreet, ", ", pickupCity, " para "), dropoffStreet, ", ", dropoffCity);
            case 7:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De la ", pickupStreet, ", ", pickupCity, " c\u0103tre "), dropoffStreet, ", ", dropoffCity);
            case 8:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u041e\u0442 ", pickupStreet, ", ", pickupCity, " \u0434\u043b\u044f "), dropoffStreet, ", ", dropoffCity);
            case 9:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Od ", pickupStreet, ", ", pickupCity, " do "), dropoffStreet, ", ", dropoffCity);
            // This case starts with the pickup street and has no leading word. The connecting word
            // is appended before the dropoff street, and finishWithSuffix adds a trailing word
            // after the dropoff city. The builder is made by hand because startBuilder always
            // places its first argument ahead of the street.
            case 10:
                return TextJoiner.finishWithSuffix(new StringBuilder().append(pickupStreet).append(", ").append(pickupCity)
                        .append(" \u0dc0\u0dd2\u0dc3\u0dd2\u0db1\u0dca ").append(dropoffStreet), ", ", dropoffCity, " \u0dc0\u0dd9\u0dad");
            case 11:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Od ", pickupStreet, ", ", pickupCity, " pre "), dropoffStreet, ", ", dropoffCity);
            case 12:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Laga bilaabo", pickupStreet, ",", pickupCity, " ilaa"), dropoffStreet, ",", dropoffCity);
            case 13:
                return TextJoiner.finishWith(TextJoiner.startBuilder("De ", pickupStreet, ", ", pickupCity, " a "), dropoffStreet, ", ", dropoffCity);
            case 14:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Fr\u00e5n ", pickupStreet, ",", pickupCity, " to "), dropoffStreet, ", ", dropoffCity);
            case 15:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u0e08\u0e32\u0e01 ", pickupStreet, ", ", pickupCity, " \u0e16\u0e36\u0e07 "), dropoffStreet, ", ", dropoffCity);
            case 16:
                return TextJoiner.finishWith(TextJoiner.startBuilder("Kimden ", pickupStreet, ", ", pickupCity, " kime "), dropoffStreet, ", ", dropoffCity);
            case 17:
                return TextJoiner.finishWith(TextJoiner.startBuilder("\u0412\u0456\u0434 ", pickupStreet, ", ", pickupCity, " \u0434\u043b\u044f "), dropoffStreet, ", ", dropoffCity);
            // Like case 10, the street comes first and a suffix follows the dropoff city. Here the
            // connecting text is appended directly after the pickup city with no leading space, so
            // the city and that text touch.
            case 18:
                return TextJoiner.finishWithSuffix(new StringBuilder().append(pickupStreet).append(", ").append(pickupCity)
                        .append("\u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 ").append(dropoffStreet), ", ", dropoffCity, " \u06a9\u0648");
            // Unmapped indexes use the same two-word pattern as the numbered cases, with a leading
            // word and a middle word.
            default:
                return TextJoiner.finishWith(TextJoiner.startBuilder("T\u1eeb ", pickupStreet, ", ", pickupCity, " \u0111\u1ebfn "), dropoffStreet, ", ", dropoffCity);
        }
    }

    /**
     * Returns a fixed paragraph telling the user to wait until Stripe login data is added. The
     * button name quoted inside each translation should match the label of the button that appears
     * on this screen. If that button is renamed, every translated message needs the same update.
     */
    @Override
    public final String getStripeSetupMessage() {
        // Cases 0, 1, 3 and 10 and the default share the same English paragraph. Case 12 and the
        // others carry their own text.
        switch (localeIndex) {
            // The typographic quotes in these strings are written as Unicode escapes, so the
            // file's source encoding cannot alter them. Keep new characters outside ASCII escaped
            // the same way.
            case 0:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 1:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 2:
                return "Kontakt taxisjefen og vent til Stripe-p\u00e5loggingsinformasjonen din er lagt til i systemet. N\u00e5r den er lagt til, vil du se knappen \u00abG\u00e5 til Stripe-dashbordet\u00bb p\u00e5 denne skjermen.";
            case 3:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 4:
                return "Skontaktuj si\u0119 z mened\u017cerem taks\u00f3wki i zaczekaj, a\u017c dane logowania do Stripe zostan\u0105 dodane do systemu. Po dodaniu zobaczysz przycisk \u201ePrzejd\u017a do pulpitu nawigacyjnego Stripe\u201d na tym ekranie.";
            case 5:
                return "Entre em contato com o gestor de t\u00e1xi e aguarde at\u00e9 que suas informa\u00e7\u00f5es de login do Stripe sejam adicionadas ao sistema. Depois de adicionado, voc\u00ea ver\u00e1 o bot\u00e3o 'Acessar o painel do Stripe' nesta tela.";
            case 6:
                return "Contacte o seu gestor de t\u00e1xis e aguarde at\u00e9 que as suas informa\u00e7\u00f5es de in\u00edcio de sess\u00e3o do Stripe sejam adicionadas ao sistema. Depois de adicionadas, ver\u00e1 o bot\u00e3o \"Ir para o painel de controlo Stripe\" neste ecr\u00e3.";
            case 7:
                return "V\u0103 rug\u0103m s\u0103 contacta\u021bi managerul de taxi \u0219i a\u0219tepta\u021bi p\u00e2n\u0103 c\u00e2nd informa\u021biile de conectare la Stripe sunt ad\u0103ugate \u00een sistem. Dup\u0103 ce sunt ad\u0103ugate, ve\u021bi vedea butonul \u201eAccesa\u021bi tabloul de bord Stripe\u201d pe acest ecran.";
            case 8:
                return "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0441\u0432\u044f\u0436\u0438\u0442\u0435\u0441\u044c \u0441\u043e \u0441\u0432\u043e\u0438\u043c \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u0438 \u043e\u0436\u0438\u0434\u0430\u0439\u0442\u0435 \u043f\u043e\u043a\u0430 \u0432\u0430\u0448\u0438 \u0434\u0430\u043d\u043d\u044b\u0435 \u0434\u043e\u0431\u0430\u0432\u044f\u0442 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0443. \u041a\u043e\u0433\u0434\u0430 \u0438\u0445 \u0434\u043e\u0431\u0430\u0432\u044f\u0442, \u0432\u044b \u0443\u0432\u0438\u0434\u0438\u0442\u0435 \u043a\u043d\u043e\u043f\u043a\u0443 \"\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 Stripe \u043a\u0430\u0431\u0438\u043d\u0435\u0442\".";
            case 9:
                return "Kontaktirajte svog taksi menad\u017eera i sa\u010dekajte dok se va\u0161i podaci za prijavljivanje na Stripe ne dodaju u sistem. Kada budu dodati, videc\u0301ete dugme \u201eIdi na Stripe kontrolnu tablu\u201c na ovom ekranu.";
            case 10:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
            case 11:
                return "Kontaktujte svojho taxi mana\u017e\u00e9ra a po\u010dkajte, k\u00fdm sa do syst\u00e9mu pridaj\u00fa va\u0161e prihlasovacie \u00fadaje Stripe. Po jeho pridan\u00ed sa na tejto obrazovke zobraz\u00ed tla\u010didlo \u201ePrejs\u0165 na informa\u010dn\u00fd panel Stripe\u201c.";
            case 12:
                return "Fadlan la xidhiidh maamulaha tagaasida oo sug ilaa inta macluumaadka gelitaanka Stripe lagugu darayo nidaamka. Marka lagu daro, waxaad arki doontaa badhanka 'Go to shaashaddan Stripe.";
            case 13:
                return "Ponte en contacto con tu administrador de taxis y espera a que la informaci\u00f3n de inicio de sesi\u00f3n de Stripe se agregue al sistema. Cuando se agreguen, ver\u00e1s el bot\u00f3n \"Ir al panel de control de Stripe\" en esta pantalla.";
            case 14:
                return "Kontakta din taxichef och v\u00e4nta tills din inloggningsinformation p\u00e5 Stripe har lagts till i systemet. N\u00e4r den lagts till ser du knappen \"G\u00e5 till Stripe Dashboard\" p\u00e5 sk\u00e4rmen.";
            case 15:
                return "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e23\u0e16\u0e41\u0e17\u0e47\u0e01\u0e0b\u0e35\u0e48\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13 \u0e41\u0e25\u0e49\u0e27\u0e23\u0e2d\u0e08\u0e19\u0e01\u0e27\u0e48\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a Stripe \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e16\u0e39\u0e01\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e25\u0e07\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e02\u0e49\u0e32\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27 \u0e04\u0e38\u0e13\u0e08\u0e30\u0e40\u0e2b\u0e47\u0e19\u0e1b\u0e38\u0e48\u0e21 \u2018\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e41\u0e14\u0e0a\u0e1a\u0e2d\u0e23\u0e4c\u0e14 Stripe\u2019 \u0e1a\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e19\u0e35\u0e49";
            case 16:
                return "L\u00fctfen taksi y\u00f6neticinizle ileti\u015fime ge\u00e7in ve Stripe giri\u015f bilgileriniz sisteme eklenene kadar bekleyin. Eklendikten sonra bu ekranda 'Stripe paneline git' d\u00fc\u011fmesini g\u00f6receksiniz.";
            case 17:
                return "\u0417\u0432\u2019\u044f\u0436\u0456\u0442\u044c\u0441\u044f \u0437\u0456 \u0441\u0432\u043e\u0457\u043c \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u0442\u0430\u043a\u0441\u0456 \u0442\u0430 \u0434\u043e\u0447\u0435\u043a\u0430\u0439\u0442\u0435\u0441\u044f \u043d\u0430 \u0434\u043e\u0434\u0430\u0432\u0430\u043d\u043d\u044f \u043e\u0431\u043b\u0456\u043a\u043e\u0432\u0438\u0445 \u0434\u0430\u043d\u0438\u0445 Stripe \u0443 \u0441\u0438\u0441\u0442\u0435\u043c\u0443. \u041f\u0456\u0441\u043b\u044f \u0434\u043e\u0434\u0430\u0432\u0430\u043d\u043d\u044f \u043d\u0430 \u0446\u044c\u043e\u043c\u0443 \u0435\u043a\u0440\u0430\u043d\u0456 \u0437\u2019\u044f\u0432\u0438\u0442\u044c\u0441\u044f \u043a\u043d\u043e\u043f\u043a\u0430 \u00ab\u041f\u0435\u0440\u0435\u0439\u0442\u0438 \u043d\u0430 \u043f\u0430\u043d\u0435\u043b\u044c Stripe\u00bb.";
            case 18:
                return "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0627\u067e\u0646\u06d2 \u0679\u06cc\u06a9\u0633\u06cc \u06a9\u06d2 \u0645\u06cc\u0646\u06cc\u062c\u0631 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06cc\u06ba \u0627\u0648\u0631 \u0627\u0633 \u0648\u0642\u062a \u062a\u06a9 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba \u062c\u0628 \u062a\u06a9 \u0622\u067e \u06a9\u06cc Stripe \u06a9\u06cc \u0644\u0627\u06af \u0627\u0646 \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0633\u0633\u0679\u0645 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u062c\u0627\u062a\u06cc\u06d4 \u0627\u0633 \u06a9\u06d2 \u0634\u0627\u0645\u0644 \u06c1\u0648 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f\u060c \u0622\u067e \u06a9\u0648 \u0627\u0633\u06a9\u0631\u06cc\u0646 \u067e\u0631 'Stripe \u0688\u06cc\u0634 \u0628\u0648\u0631\u0688 \u067e\u0631 \u062c\u0627\u0626\u06cc\u06ba' \u06a9\u0627 \u0628\u0679\u0646 \u0646\u0638\u0631 \u0622\u0626\u06d2 \u06af\u0627\u06d4";
            // The default returns the same English paragraph as case 3, so any index outside 0 to
            // 18 gets the English message here. In getTodayLabel and getLaterLabel, by contrast,
            // the default differs from case 3.
            default:
                return "Please contact your taxi manager and wait until you Stripe login info is added to the system. Once it's added, you\u2019ll see the \u2018Go to Stripe dashboard\u2019 button on this screen.";
        }
    }

    /**
     * All getters follow one pattern: one case for each index from 0 to 18, plus a default branch.
     * They are final, so a subclass cannot change the text for a single index.
     */
    @Override
    public final String getRecipientNotFound() {
        switch (localeIndex) {
            case 0: return "Penerima tidak dijumpai";
            case 1: return "Баримт алга";
            case 2: return "Mottaker ikke funnet";
            case 3: return "Recipient not found";
            case 4: return "Nie znaleziono odbiorcę";
            // Cases 5 and 6 share one string here and in getNoActiveSubscriptions, while most
            // other getters give them separate texts. Splitting a shared case means adding a
            // separate return for each index.
            case 5: case 6: return "Destinatário não encontrado";
            case 7: return "Destinatarul nu a fost găsit";
            case 8: return "Получатель не найден";
            case 9: return "Primaoc nije pronađen";
            case 10: return "ලබන්නා සොයාගත නොහැකි විය";
            case 11: return "Príjemca nebol nájdený";
            case 12: return "Qaataha lama helin";
            case 13: return "Beneficiario no encontrado";
            case 14: return "Mottagaren kan inte hittas";
            case 15: return "ไม่พบผู้รับ";
            case 16: return "Alıcı bulunamadı";
            case 17: return "Одержувача не знайдено";
            case 18: return "وصول کنندہ نہیں پایا جا سکا";
            // The default branch is the only place this text is returned, so indexes outside 0 to
            // 18 get it rather than the English text of case 3.
            default: return "Không tìm thấy người nhận";
        }
    }

    @Override
    public final String getNoActiveSubscriptions() {
        switch (localeIndex) {
            case 0: return "Anda tidak mempunyai langganan aktif.";
            case 1: return "Бүртгэл алга";
            case 2: return "Du har ingen aktive abonnementer.";
            case 3: return "You don't have any active subscriptions";
            case 4: return "Nie masz żadnych aktywnych subskrypcji.";
            case 5: case 6: return "Não tem nenhuma subscrição ativa.";
            case 7: return "Nu aveți niciun abonament activ.";
            case 8: return "У вас нет активных подписок";
            case 9: return "Nemate aktivnih pretplata.";
            case 10: return "ඔබට කිසිදු සක්‍රීය සාමාජිකත්වයක් නොමැත";
            case 11: return "Nemáte žiadne aktívne odbery";
            case 12: return "Ma lihid wax isdiiwaangelineed oo firfircoon";
            case 13: return "No tiene ningun suscripción activa.";
            case 14: return "Du har inga aktiva prenumerationer.";
            case 15: return "คุณไม่มีการเป็นสมาชิกที่ใช้งานได้อยู่";
            case 16: return "Aktif aboneliğiniz bulunmamaktadır.";
            case 17: return "У вас нема активних підписок.";
            // This entry is written as Unicode escapes while the other entries are literal text.
            // Both forms give a Java string, so the escapes can be left as they are or turned into
            // literal text.
            case 18: return "\u0627\u0653\u067e \u06a9\u06cc \u06a9\u0648\u0626\u06cc \u0641\u0639\u0627\u0644 \u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646\u0632 \u0646\u06c1\u06cc\u06ba";
            default: return "Bạn không có bất kỳ đăng ký đang hoạt động nào.";
        }
    }

    @Override
    public final String getTransferFailed() {
        switch (localeIndex) {
            case 0: return "Penghantaran kredit gagal";
            case 1: return "Кредит илгээх амжилтгүй боллоо";
            case 2: return "Kunne ikke overføre penger";
            case 3: return "Failed to transfer money";
            case 4: return "Przelanie pieniędzy nie powiodło się";
            case 5: return "Falha na transferência de dinheiro";
            case 6: return "Falha de transferência de dinheiro";
            case 7: return "Eroare la transferul banilor";
            case 8: return "Ошибка при переводе денег";
            case 9: return "Neuspelo slanje uplate";
            case 10: return "අරමුදල් යැවීමට නොහැකවිය";
            case 11: return "Peniaze sa nepodarilo previesť";
            case 12: return "Ku guuldareystay in la xawilo lacagta";
            case 13: return "Error al transferir dinero";
            case 14: return "Det gick inte att överföra pengar";
            case 15: return "โอนเงินไม่สำเร็จ";
            case 16: return "Para transferi başarısız oldu";
            case 17: return "Не вдалося переказати кошти";
            case 18: return "رقم منتقل کرنے میں ناکامی ہوئی";
            default: return "Gửi tín dụng không thành công";
        }
    }

    @Override
    public final String getEnterTripCost() {
        switch (localeIndex) {
            case 0: return "Sila masukkan kos perjalanan.";
            case 1: return "Дуудлагын дүнг оруулна уу";
            case 2: return "Venligst, skriv omkostninger af rejsen";
            // Index 3 gives English text in most getters but gives this text here and in
            // getLicenseNumberPrompt. The texts for one index are not the same language in every
            // getter, so checking one getter does not confirm the rest.
            case 3: return "لطفاً هزینه سفر را وارد نمائید";
            case 4: return "Proszę podać koszt trasy";
            case 5: return "Por favor, insira o valor desta viagem.";
            case 6: return "Por favor, introduza o valor desta viagem.";
            case 7: return "Vă rugăm să introduceți costul cursei.";
            case 8: return "Пожалуйста, введите стоимость поездки.";
            case 9: return "Molimo unesite trošak vožnje";
            case 10: return "කරුණාකර, චාරිකාවේ පිරිවැය ඇතුලත්කරන්න";
            case 11: return "Prosím, zadajte cenu jazdy";
            case 12: return "Fadlan gali kharashka safarka";
            case 13: return "Por favor, ingrese el costo del viaje.";
            case 14: return "Var vänlig, skriv resekostnad.";
            case 15: return "กรุณากรอกค่าเดินทาง";
            case 16: return "Lütfen yolculuk ücretini giriniz.";
            case 17: return "Будь ласка, введіть вартість поїздки.";
            case 18: return "براہ کرم سفر کا خرچہ درج کریں";
            default: return "Xin hãy nhập chi phí chuyến đi.";
        }
    }

    /**
     * Several indexes return the English text here and the default returns it as well, so an
     * untranslated entry and a fallback give the same output. Changing the default alone leaves
     * those cases unchanged.
     */
    @Override
    public final String getNotPaid() {
        switch (localeIndex) {
            case 0: return "Not paid";
            case 1: return "Not paid";
            case 2: return "Ikke betalt";
            case 3: return "Not paid";
            case 4: return "Nieopłacone";
            case 5: return "Não pago";
            case 6: return "Não está pago";
            case 7: return "Nu este plătită";
            case 8: return "Не оплачено";
            case 9: return "Još uvek nije plaćeno";
            case 10: return "Not paid";
            case 11: return "Nezaplatené";
            case 12: return "Wali lama bixin";
            case 13: return "No pagado";
            case 14: return "Inte betald";
            case 15: return "ยังไม่ได้ชำระเงิน";
            case 16: return "Ödenmedi";
            case 17: return "Не оплачено";
            case 18: return "ادائیگی نہیں ہوئی";
            default: return "Not paid";
        }
    }

    /**
     * Every entry keeps the leading "+ " prefix, so code that shows this label gets it from each
     * index and the default.
     */
    @Override
    public final String getBonusLabel() {
        switch (localeIndex) {
            case 0: return "+ bonus";
            case 1: return "+ bonus";
            case 2: return "+ bonus";
            case 3: return "+ bonus";
            case 4: return "+ premia";
            case 5: return "+ bônus";
            case 6: return "+ bónus";
            case 7: return "+ bonus";
            case 8: return "+ бонус";
            case 9: return "+ bonus";
            case 10: return "+ bonus";
            case 11: return "+ bonus";
            case 12: return "+ gunno";
            case 13: return "+ incentivo";
            case 14: return "+ bonus";
            case 15: return "+ โบนัส";
            case 16: return "+ bonus";
            case 17: return "+ бонус";
            case 18: return "+ بونس";
            default: return "+ bonus";
        }
    }

    @Override
    public final String getTakingBreakPrompt() {
        switch (localeIndex) {
            case 1: return "Taking a break?";
            case 2: return "Tar du en pause?";
            case 3: return "Taking a break?";
            case 4: return "Robisz sobie przerwę?";
            case 5: return "Fazendo uma pausa?";
            case 6: return "Numa pausa?";
            case 7: return "Taking a break?";
            case 8: return "Время отдохнуть?";
            case 9: return "Pravite pauzu?";
            case 10: return "Taking a break?";
            case 11: return "Beriete si prestávku?";
            case 12: return "Miyaad nasasho qaadanaysaa?";
            case 13: return "¿Te estás tomando un descanso?";
            case 14: return "Ta en paus?";
            case 15: return "หยุดพักไหม?";
            case 16: return "Ara mı veriyorsunuz?";
            case 17: return "Taking a break?";
            case 18: return "وقفہ لے رہے ہیں؟";
            default: return "Taking a break?";
        }
    }

    @Override
    public final String getLicenseNumberPrompt() {
        switch (localeIndex) {
            case 0: return "Sila masukkan lesen pemandu teksi anda";
            case 1: return "Жолооны үнэмлэхийн дугаар";
            case 2: return "Indtast din taxa kørekort";
            case 3: return "لطفا شماره گواهینامه رانندگی خود را وارد نمائید.";
            case 4: return "Proszę, podaj licencję kierowcy taksówki/limuzyny";
            case 5: return "Por favor, digite o número da sua carteira de motorista";
            case 6: return "Por favor, introduza o número da sua carta de condução";
            case 7: return "Vă rugăm să introduceți numărul permisului de conducere";
            case 8: return "Введите номер водительского удостоверения";
            case 9: return "Molimo unesite broj vaše vozačke dozvole";
            case 10: return "කරුණාකර ඔබගේ රියදුරු බලපත්‍ර අංකය ඇතුළත් කරන්න";
            case 11: return "Zadajte číslo vodičského preukazu";
            case 12: return "Fadlan geli lambarkaaga shatiga darawalnimada";
            case 13: return "Por favor, introduzca su licencia de conductor";
            case 14: return "Var vänlig ange ditt förar licens nr";
            case 15: return "กรุณากรอกใบอนุญาตขับขี่รถแท็กซี่/ลีมูซีนของคุณ";
            case 16: return "Lütfen sürücü ehliyet numaranızı giriniz";
            case 17: return "Вкажіть, будь ласка, номерний знак вашого авто";
            case 18: return "براہ کرم اپنا ڈرائیور لائسنس نمبر درج کریں";
            default: return "Vui lòng điền số giấy phép lái xe taxi/limo của bạn";
        }
    }

    /**
     * As in getNotPaid, indexes 0, 1, 3, 10 and the default all give the English text. Editing one
     * of them does not change the others.
     */
    @Override
    public final String getCustomerLabel() {
        switch (localeIndex) {
            case 0: return "Customer";
            case 1: return "Customer";
            case 2: return "Kunde";
            case 3: return "Customer";
            case 4: return "Klient";
            case 5: return "Cliente";
            case 6: return "Cliente";
            case 7: return "Client";
            case 8: return "Клиент";
            case 9: return "Korisnik";
            case 10: return "Customer";
            case 11: return "Zákazník";
            case 12: return "Macaamiil";
            case 13: return "Cliente";
            case 14: return "Kund";
            case 15: return "ลูกค้า";
            case 16: return "Müşteri";
            case 17: return "Клієнт";
            case 18: return "کسٹمر";
            default: return "Customer";
        }
    }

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

    /**
     * @return Question asking what the driver levels system is.
     */
    @Override
    public final String getDriverLevelsPrompt() {
        // Several indexes, and the default, return the English sentence because no translation is
        // held for them. Case 17 has no question mark, unlike the others.
        return switch (localeIndex) {
            case 0 -> "What is the Driver levels system?";
            case 1 -> "What is the Driver levels system?";
            case 2 -> "Hva er sjåførnivåsystemet?";
            case 3 -> "What is the Driver levels system?";
            case 4 -> "Co to jest system poziomów kierowcy?";
            case 5 -> "O que é o sistema de níveis de motorista?";
            case 6 -> "O que é o sistema de níveis de motorista?";
            case 7 -> "Ce este sistemul de Niveluri ale șoferilor?";
            case 8 -> "Что такое система Уровней водителей?";
            case 9 -> "Šta je sistem nivoa vozača?";
            case 10 -> "What is the Driver levels system?";
            case 11 -> "Čo je systém Úrovne vodiča?";
            case 12 -> "Waa maxay nidaamka heerarka darawalka?";
            case 13 -> "¿Qué es el sistema de niveles de conductores?";
            case 14 -> "Vad är förarnivåsystemet?";
            case 15 -> "ระบบระดับคนขับคืออะไร?";
            case 16 -> "Sürücü seviye sistemi nedir?";
            case 17 -> "Що собою являє система рівнів водіїв";
            case 18 -> "ڈرائیور لیولز سسٹم کیا ہے؟";
            default -> "What is the Driver levels system?";
        };
    }

    /**
     * @param currency currency for the amount.
     * @return Full prompt for the amount.
     */
    @Override
    public final String getEnterAmountPrompt(String currency) {
        // The currency is placed after the prompt in most languages. It goes first only where the
        // sentence ends with the verb.
        return switch (localeIndex) {
            // f_2.l receives the fixed prompt first and the currency second. For example, the
            // result for "USD" is expected to read "Masukkan jumlah dalam USD".
            case 0 -> f_2.l("Masukkan jumlah dalam ", currency);
            // This case and case 18 use TextJoiner.join with the currency as the first argument.
            // They would read wrongly if they were switched to the f_2.l form with its
            // prompt-first order.
            case 1 -> TextJoiner.join(currency, " дүнг оруулна уу");
            case 2 -> f_2.l("Skriv beløp på ", currency);
            case 3 -> f_2.l("وارد نمودن مبلغ در ", currency);
            case 4 -> f_2.l("Wprowadź kwotę w ", currency);
            case 5 -> f_2.l("Introduza a quantia em ", currency);
            case 6 -> f_2.l("Introduza a quantia em ", currency);
            case 7 -> f_2.l("Introduceți suma în ", currency);
            case 8 -> f_2.l("Введите сумму в ", currency);
            case 9 -> f_2.l("Unesi iznos u ", currency);
            case 10 -> f_2.l("ඇතුල් කරන මුදල ", currency);
            case 11 -> f_2.l("Zadajte sumu v ", currency);
            case 12 -> f_2.l("Gali qadarka ", currency);
            case 13 -> f_2.l("Ingresar suma en ", currency);
            case 14 -> f_2.l("Välj mängd i ", currency);
            case 15 -> f_2.l("กรอกจำนวนใน ", currency);
            case 16 -> f_2.l("Tutarı girin ", currency);
            case 17 -> f_2.l("Введіть суму у ", currency);
            case 18 -> TextJoiner.join(currency, " میں قیمت درج کریں");
            // The default here is a translated prompt, unlike the defaults of the driver-levels
            // and photo-requirements getters, which fall back to English.
            default -> f_2.l("Nhập giá tiền bằng ", currency);
        };
    }

    /**
     * @return label (short text) of the 'fixed trip fare' item.
     */
    @Override
    public final String getFixedTripFareLabel() {
        return switch (localeIndex) {
            case 0 -> "Tambang perjalanan tetap";
            case 1 -> "Тохирсон үнэ";
            case 2 -> "Fast reisepris";
            case 3 -> "Fixed trip cost";
            case 4 -> "Koszt stałej stawki";
            case 5 -> "Preço fixo da viagem";
            case 6 -> "Preço fixo da viagem";
            case 7 -> "Costul fix al cursei";
            case 8 -> "Фиксированная цена поездки";
            case 9 -> "Fiksna cena vožnje";
            case 10 -> "ස්ථාවර චාරිකා පිරිවැය";
            case 11 -> "Pevná cena cesty";
            case 12 -> "Kharashka safarka go'an";
            case 13 -> "Costo fijo del viaje";
            case 14 -> "Fast resekostnad";
            case 15 -> "ค่าเดินทางแบบตายตัว";
            case 16 -> "Sabit yolculuk maliyeti";
            case 17 -> "Фіксована ціна поїздки";
            case 18 -> "ٹرپ کی فکس شدہ خرچہ";
            default -> "Chi phí chuyến đi cố định";
        };
    }

    @Override
    public final String getAssignedStatus() {
        return switch (localeIndex) {
            case 0 -> "Ditugaskan";
            case 1 -> "Сонгогдсон";
            case 2 -> "Tildelt";
            case 3 -> "معین شد";
            case 4 -> "Przydzielony";
            case 5 -> "Atribuído";
            case 6 -> "Atribuído";
            case 7 -> "Alocat";
            case 8 -> "Назначен";
            case 9 -> "Dodeljeno";
            case 10 -> "පවරා ඇත";
            case 11 -> "Pridelený";
            case 12 -> "Loo xilsaaray";
            case 13 -> "Asignado";
            case 14 -> "Tilldelad";
            case 15 -> "มอบหมายแล้ว";
            case 16 -> "Atandı";
            case 17 -> "Призначено";
            case 18 -> "حوالہ کر دیا گیا ہے";
            default -> "Đã điều phối";
        };
    }

    /**
     * @return Unassigned from the job message
     */
    @Override
    public final String getUnassignedMessage() {
        return switch (localeIndex) {
            case 0 -> "Anda telah dinyahtugas dari kerja oleh pengendali.";
            case 1 -> "Оператор дуудлагыг цуцаллаа.";
            case 2 -> "Du er ikke lenger tildelt jobben av operatøren.";
            case 3 -> "You have been unassigned from the job by operator.";
            case 4 -> "Operator nie przydzielił Cię do zamówienia";
            case 5 -> "Você foi retirado do trabalho pela central.";
            case 6 -> "Você foi retirado do trabalho pela central.";
            case 7 -> "Oferta a fost retrasă de către operator.";
            case 8 -> "Вы были сняты с заказа оператором.";
            case 9 -> "Uklonjeni ste s ove narudžbine od strane operatera.";
            case 10 -> "ක්\u200dරියාකරු විසින් ඔබව ඇණවුම පැවරීමෙන් ඉවත් කර ඇත";
            case 11 -> "Operátor vás z objednávky odstránil.";
            case 12 -> "Waxaa shaqada kaa badalay hawl wadeenka.";
            case 13 -> "Usted ha sido desasignado de este viaje por el operador.";
            case 14 -> "Du har tagits bort från jobbet av operatören.";
            case 15 -> "คุณถูกยกเลิกการมอบหมายงานโดยผู้ดำเนินการ";
            case 16 -> "Operatör tarafından işten alındınız";
            case 17 -> "Ви були зняті з замовлення оператором.";
            case 18 -> "اپریٹر نے ا\u0653پ سے ذمہ داری واپس لے لی ہے۔";
            default -> "Điều phối cho công việc này của bạn đã bị hủy bởi điều phối viên.";
        };
    }

    /**
     * @return "Vehicle photo requirements"
     */
    @Override
    public final String getVehiclePhotoRequirements() {
        // Cases 0, 1, 3 and 10, as well as the default, fall back to the English text. Cases 5 and
        // 6 are the exception among the paired indexes, since they return different wording here.
        return switch (localeIndex) {
            case 0 -> "Vehicle photo requirements";
            case 1 -> "Vehicle photo requirements";
            case 2 -> "Krav til kjøretøyfoto";
            case 3 -> "Vehicle photo requirements";
            case 4 -> "Wymagania dotyczące zdjęcia pojazdu";
            case 5 -> "Requisitos para foto do veículo";
            case 6 -> "Requisitos para a fotografia do veículo";
            case 7 -> "Cerințe fotografie vehicul";
            case 8 -> "Требования к фотографии транспорта";
            case 9 -> "Zahtevi za fotografiju vozila";
            case 10 -> "Vehicle photo requirements";
            case 11 -> "Požiadavky na fotografiu vozidla";
            case 12 -> "Shuruudaha sawirka gaariga";
            case 13 -> "Requisitos de la foto del vehículo";
            case 14 -> "Krav för fordonsfoto";
            case 15 -> "ข้อกำหนดเกี่ยวกับรูปถ่ายยานพาหนะ";
            case 16 -> "Araç fotoğrafı gereksinimleri";
            case 17 -> "Вимоги до фото транспортного засобу";
            case 18 -> "گاڑی کی تصویر کے تقاضے";
            default -> "Vehicle photo requirements";
        };
    }

    @Override
    public final String getTripStartedQuestion() {
        // Cases 5 and 6 return different questions here too. Case 1 has no trailing question mark.
        return switch (localeIndex) {
            case 0 -> "Adakah anda telah memulakan perjalanan?";
            case 1 -> "Дуудлага эхэлсэн үү";
            case 2 -> "Har du startet reisen ennå?";
            case 3 -> "Have you started the trip yet?";
            case 4 -> "Czy rozpoczęłęś już podróż?";
            case 5 -> "Já começou a viagem?";
            case 6 -> "Já iniciou a viagem?";
            case 7 -> "Ați inițiat cursa?";
            case 8 -> "Вы уже начали поездку?";
            case 9 -> "Jeste li već započeli vožnju?";
            case 10 -> "ඔබ මේ ගමන ආරම්භ කර තිබේද?";
            case 11 -> "Zahájili ste už cestu?";
            case 12 -> "Wali safarka miyaad bilowday?";
            case 13 -> "¿Ha comenzado ya el viaje?";
            case 14 -> "Har du startat resan än?";
            case 15 -> "คุณได้เริ่มต้นการเดินทางหรือแล้วยัง?";
            case 16 -> "Yolculuğa başladınız mı?";
            case 17 -> "Ви вже почали поїздку?";
            case 18 -> "کیاآپ نے پہلے ہی سفر شروع کیا ہوا ہے؟";
            default -> "Bạn đã bắt đầu chuyến đi chưa?";
        };
    }

    /**
     * Short label text. Some indexes return the same string, for example 0, 5, 6 and 13. Keep them
     * as separate cases anyway, because other methods give those indexes different text.
     */
    @Override
    public final String noteLabel() {
        return switch (localeIndex) {
            case 0 -> "Nota";
            case 1 -> "\u0422\u044d\u043c\u0434\u044d\u0433\u043b\u044d\u043b";
            case 2 -> "Merk";
            case 3 -> "Note";
            case 4 -> "Uwaga";
            case 5 -> "Nota";
            case 6 -> "Nota";
            case 7 -> "Not\u0103";
            case 8 -> "\u0417\u0430\u043c\u0435\u0442\u043a\u0430";
            case 9 -> "Bele\u0161ka";
            case 10 -> "\u0dc3\u0da7\u0dc4\u0db1";
            case 11 -> "Pozn\u00e1mka";
            case 12 -> "Ogeysiis";
            case 13 -> "Nota";
            case 14 -> "Anteckning";
            case 15 -> "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38";
            case 16 -> "Not";
            case 17 -> "\u0417\u0430\u043c\u0456\u0442\u043a\u0430";
            case 18 -> "\u0646\u0648\u0679";
            default -> "Ghi ch\u00fa";
        };
    }

    /**
     * Hint text for the extra-costs input. It is returned as stored, with no placeholders, so the
     * caller adds nothing to it.
     */
    @Override
    public final String extraCostsHint() {
        return switch (localeIndex) {
            case 0 -> "Masukkan tambang ekstra";
            case 1 -> "\u041d\u044d\u043c\u044d\u043b\u0442 \u0442\u04e9\u043b\u0431\u04e9\u0440";
            case 2 -> "Angi ekstra kostnader";
            case 3 -> "Enter extra costs";
            case 4 -> "Wprowad\u017a dodatkowe koszty";
            case 5 -> "Introduzir custos adicionais";
            case 6 -> "Introduzir custos adicionais";
            case 7 -> "Introduce\u021bi costurile suplimentare";
            case 8 -> "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0434\u043e\u043f. \u0446\u0435\u043d\u0443";
            case 9 -> "Unesi dodatni tro\u0161ak";
            case 10 -> "\u0d85\u0db8\u0dad\u0dbb \u0dc0\u0dd2\u0dba\u0daf\u0db8\u0dca \u0d87\u0dad\u0dd4\u0dbd\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11 -> "Zadajte extra cenu";
            case 12 -> "Gali kharashka dheeriga ah";
            case 13 -> "Ingresar costos extras";
            case 14 -> "Skriv extra kostnader";
            case 15 -> "\u0e01\u0e23\u0e2d\u0e01\u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21";
            case 16 -> "Ekstra \u00fccret girin";
            case 17 -> "\u0412\u0432\u0435\u0434\u0456\u0442\u044c \u0434\u043e\u0434. \u0446\u0456\u043d\u0443";
            case 18 -> "\u0627\u0636\u0627\u0641\u06cc \u062e\u0631\u0686\u06d2 \u06a9\u0627 \u0627\u0646\u062f\u0631\u0627\u062c \u06a9\u0631\u06cc\u06ba";
            default -> "Nh\u1eadp chi ph\u00ed ph\u1ee5 tr\u1ed9i";
        };
    }

    /**
     * Label for the entry action. Cases 3 and 14 return the same text, and so do cases 8 and 17.
     * Each case is still listed on its own, because other methods give those indexes different
     * text.
     */
    @Override
    public final String enterLabel() {
        return switch (localeIndex) {
            case 0 -> "Masukkan";
            case 1 -> "\u041e\u0440\u0443\u0443\u043b\u0430\u0445";
            case 2 -> "Tast inn";
            case 3 -> "Enter";
            case 4 -> "Wprowad\u017a";
            case 5 -> "Digitar";
            case 6 -> "Introduzir";
            case 7 -> "Introduce\u021bi";
            case 8 -> "\u0412\u0432\u0435\u0441\u0442\u0438";
            case 9 -> "Unesi";
            case 10 -> "\u0d87\u0dad\u0dd4\u0dbd\u0dca\u0dc0\u0db1\u0dca\u0db1";
            case 11 -> "Zada\u0165";
            case 12 -> "Gal";
            case 13 -> "Ingresar";
            case 14 -> "Enter";
            case 15 -> "\u0e01\u0e23\u0e2d\u0e01";
            case 16 -> "Girin";
            case 17 -> "\u0412\u0432\u0435\u0441\u0442\u0438";
            case 18 -> "\u0627\u0646\u0679\u0631";
            default -> "Nh\u1eadp";
        };
    }

    /**
     * key is placed verbatim before the suffix, and before the prefix for case 15. It is not
     * checked or formatted here, so how a null key is handled depends on the concat helpers.
     * category is expected to be a plural category name, such as "one", "few", "many" or "other".
     */
    @Override
    public final String pluralPhrase(String key, String category) {
        // A null category would make the inner string switches throw NullPointerException, so it
        // is mapped to "other" first. That value matches no named case and takes each inner
        // default branch. Any unknown category, such as "two" or "zero", likewise gets the default
        // suffix.
        if (category == null) category = "other";
        return switch (localeIndex) {
            case 0 -> {
                // Category names are matched exactly and are case-sensitive, so "One" does not
                // match "one". Locales that list only "one" send "few", "many" and "other" alike
                // to the default suffix.
                yield switch (category) {
                    // Both branches give the same text here. The category test is kept so this
                    // case has the same shape as the locales whose forms differ. For example, key
                    // "3" yields "3 new" whatever the category.
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 1 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 2 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " ny");
                    default -> TextJoiner.concat(key, " nye");
                };
            }
            case 3 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 4 -> {
                yield switch (category) {
                    // This locale separates four forms. "few", "one" and "many" each get their own
                    // suffix, and every other category, including "other" and a null one, gets the
                    // default suffix.
                    case "few" -> TextJoiner.concat(key, " nowe");
                    case "one" -> TextJoiner.concat(key, " nowa");
                    case "many" -> TextJoiner.concat(key, " nowych");
                    default -> TextJoiner.concat(key, " nowej");
                };
            }
            case 5 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " novo");
                    default -> TextJoiner.concat(key, " novos");
                };
            }
            case 6 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " novo/a");
                    default -> TextJoiner.concat(key, " novos/as");
                };
            }
            case 7 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " noi");
                    case "one" -> TextJoiner.concat(key, " nou");
                    default -> TextJoiner.concat(key, " noi");
                };
            }
            case 8 -> {
                yield switch (category) {
                    // "few", "many" and the default give the same suffix, so only "one" differs in
                    // the output. The separate branches keep the category set in line with the
                    // other locales that have four forms.
                    case "few" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0445");
                    case "one" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0439");
                    case "many" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0445");
                    default -> TextJoiner.concat(key, " \u043d\u043e\u0432\u044b\u0445");
                };
            }
            case 9 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " nove");
                    case "one" -> TextJoiner.concat(key, " nova");
                    default -> TextJoiner.concat(key, " novih");
                };
            }
            case 10 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
            case 11 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " nov\u00e9");
                    case "one" -> TextJoiner.concat(key, " nov\u00e1");
                    case "many" -> TextJoiner.concat(key, " nov\u00fdch");
                    default -> TextJoiner.concat(key, " nov\u00fdch");
                };
            }
            case 12 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " cusub");
                    default -> TextJoiner.concat(key, " cusub");
                };
            }
            case 13 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " nuevo");
                    default -> TextJoiner.concat(key, " nuevos");
                };
            }
            case 14 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " ny");
                    default -> TextJoiner.concat(key, " nya");
                };
            }
            // This is the only locale that ignores the category and wraps key between a prefix and
            // a suffix rather than appending to it. It uses StringFormatter.concat with three
            // parts, while the other locales use TextJoiner.concat with two. The category is still
            // normalized above but is never read on this branch.
            case 15 -> StringFormatter.concat("\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e21\u0e48 ", key,
                    " \u0e23\u0e32\u0e22\u0e01\u0e32\u0e23");
            case 16 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " yeni");
                    default -> TextJoiner.concat(key, " yeni");
                };
            }
            case 17 -> {
                yield switch (category) {
                    case "few" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u0456");
                    case "one" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u0435");
                    case "many" -> TextJoiner.concat(key, " \u043d\u043e\u0432\u0438\u0445");
                    default -> TextJoiner.concat(key, " \u043d\u043e\u0432\u043e\u0433\u043e");
                };
            }
            case 18 -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " \u0646\u06cc\u0627");
                    default -> TextJoiner.concat(key, " \u0646\u0626\u06d2");
                };
            }
            // Index 19 and every value outside 0 to 18 land here. Both branches return key
            // followed by " new". The fixed-text methods instead return a different language from
            // their own default branches, so an out-of-range index can mix languages across
            // methods.
            default -> {
                yield switch (category) {
                    case "one" -> TextJoiner.concat(key, " new");
                    default -> TextJoiner.concat(key, " new");
                };
            }
        };
    }

    /**
     * Confirmation text shown before payment details are changed. Each string ends in a question,
     * and the caller supplies the yes or no choice.
     */
    @Override
    public final String paymentChangeNotice() {
        return switch (localeIndex) {
            case 0 -> "Jika anda menukar butiran pembayaran, ia perlu diluluskan oleh syarikat sekali lagi. Teruskan?";
            case 1 -> "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439\u0433 \u04e9\u04e9\u0440\u0447\u0438\u043b\u0431\u04e9\u043b \u0434\u0430\u0445\u0438\u043d \u0448\u0430\u043b\u0433\u0430\u0445 \u0448\u0430\u0430\u0440\u0434\u043b\u0430\u0433\u0430\u0442\u0430\u0439 \u0431\u043e\u043b\u043d\u043e. \u04ae\u0440\u0433\u044d\u043b\u0436\u043b\u04af\u04af\u043b\u044d\u0445 \u04af\u04af";
            case 2 -> "Hvis du endrer utbetalingsdetaljer, m\u00e5 de godkjennes av selskapet p\u00e5 nytt. Fortsette?";
            // The text for case 3 here is in a different script from the Latin text case 3 returns
            // in the other methods. Editing one method's entry for an index does not change the
            // others, so each method must be checked on its own.
            case 3 -> "\u0627\u06af\u0631 \u0634\u0645\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f\u060c \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062a\u0627\u06cc\u06cc\u062f \u0634\u0631\u06a9\u062a \u0645\u06cc \u0628\u0627\u0634\u062f.\u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f\u061f";
            case 4 -> "Je\u017celi zmienisz szczeg\u00f3\u0142y wyp\u0142aty, b\u0119d\u0105 wymaga\u0142y ponownego zatwierdzenia sp\u00f3\u0142ki. Kontynuuj?";
            // Cases 5 and 6 return the same text here. In noteLabel and extraCostsHint they also
            // match, but in enterLabel and pluralPhrase they differ, so they cannot be folded into
            // one locale.
            case 5 -> "Se alterar os seus detalhes de pagamento, ser\u00e1 necess\u00e1ria nova aprova\u00e7\u00e3o do administrador. Continuar?";
            case 6 -> "Se alterar os seus detalhes de pagamento, ser\u00e1 necess\u00e1ria nova aprova\u00e7\u00e3o do administrador. Continuar?";
            case 7 -> "Dac\u0103 schimba\u021bi detaliile de plat\u0103, acestea vor trebui s\u0103 fie aprobate din nou de c\u0103tre companie. Continua\u021bi?";
            case 8 -> "\u0415\u0441\u043b\u0438 \u0432\u044b \u0438\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0434\u0435\u0442\u0430\u043b\u0438 \u0432\u044b\u043f\u043b\u0430\u0442, \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u044f \u0434\u043e\u043b\u0436\u043d\u0430 \u0431\u0443\u0434\u0435\u0442 \u043e\u0434\u043e\u0431\u0440\u0438\u0442\u044c \u0438\u0445 \u0441\u043d\u043e\u0432\u0430. \u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c?";
            case 9 -> "Ako promenite detalje isplate, oni moraju ponovo biti odobreni od strane kompanije. Nastavi?";
            case 10 -> "\u0d94\u0db6 \u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dad\u0ddc\u0dbb\u0dad\u0dd4\u0dbb\u0dd4 \u0dc0\u0dd9\u0db1\u0dc3\u0dca \u0d9a\u0dc5\u0dc4\u0ddc\u0dad\u0dca \u0db1\u0dd0\u0dc0\u0dad\u0dad\u0dca \u0dc3\u0db8\u0dcf\u0d9c\u0db8 \u0dc0\u0dd2\u0dc3\u0dd2\u0db1\u0dca \u0d91\u0dba \u0d85\u0db1\u0dd4\u0db8\u0dad \u0d9a\u0dc5 \u0dba\u0dd4\u0dad\u0dd4\u0dba. \u0d89\u0daf\u0dd2\u0dbb\u0dd2\u0dba\u0da7 \u0dba\u0db1\u0dca\u0db1\u0daf?";
            case 11 -> "Pokia\u013e chcete zmeni\u0165 podrobnosti platby, potrebujete znovu schv\u00e1lenie spolo\u010dnosti. Pokra\u010dova\u0165?";
            case 12 -> "Haddii aad beddesho faahfaahinta bixinta waxay u baahan doonaan inay mar labaad oggolaadaan shirkadda. Sii wad?";
            case 13 -> "Si es que cambias los detalles de pago, sera necesarios que sean aprobados nuevamente por la empresa. Continuar?";
            case 14 -> "Om du \u00e4ndrar detaljerna f\u00f6r utbetalningen beh\u00f6ver de bli godk\u00e4nda av f\u00f6retaget igen. Forts\u00e4tta?";
            case 15 -> "\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19 \u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e19\u0e31\u0e49\u0e19\u0e08\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e42\u0e14\u0e22\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07 \u0e17\u0e33\u0e15\u0e48\u0e2d?";
            case 16 -> "Eger \u00f6deme detaylar\u0131n\u0131 de\u011fistirirseniz firmadan tekrar onay alman\u0131z gereklidir. Devam etmek ister misiniz?";
            case 17 -> "\u042f\u043a\u0449\u043e \u0432\u0438 \u0437\u043c\u0456\u043d\u0438\u0442\u0435 \u043f\u043b\u0430\u0442\u0456\u0436\u043d\u0456 \u0434\u0430\u043d\u0456, \u0432\u043e\u043d\u0438 \u043f\u043e\u0432\u0438\u043d\u043d\u0456 \u0431\u0443\u0442\u0438 \u0437\u043d\u043e\u0432\u0443 \u0437\u0430\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u0456 \u043a\u043e\u043c\u043f\u0430\u043d\u0456\u0454\u044e. \u041f\u0440\u043e\u0434\u043e\u0432\u0436\u0438\u0442\u0438?";
            case 18 -> "\u0627\u06af\u0631 \u0627\u0653\u067e \u067e\u06cc\u0633\u06d2 \u0646\u06a9\u0627\u0644\u0646\u06d2 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u06cc\u06ba \u062a\u0628\u062f\u06cc\u0644\u06cc \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba \u062a\u0648 \u0627\u0633 \u062a\u0628\u062f\u06cc\u0644\u06cc \u06a9\u06cc\u0644\u0626\u06d2 \u06a9\u0645\u067e\u0646\u06cc \u06a9\u06cc \u0645\u0646\u0638\u0648\u0631\u06cc \u062f\u0631\u06a9\u0627\u0631 \u06c1\u0648\u06af\u06cc\u06d4 \u06a9\u06cc\u0627 \u062c\u0627\u0631\u06cc \u0631\u06a9\u06be\u06cc\u06ba\u061f";
            default -> "N\u1ebfu b\u1ea1n thay \u0111\u1ed5i th\u00f4ng tin thanh to\u00e1n, c\u00e1c th\u00f4ng tin \u0111\u00f3 c\u1ea7n ph\u1ea3i \u0111\u01b0\u1ee3c ch\u1ea5p thu\u1eadn b\u1edfi c\u00f4ng ty m\u1ed9t l\u1ea7n n\u1eefa. Ti\u1ebfp t\u1ee5c?";
        };
    }

    /**
     * Several indices share the same English text here, so this method cannot be used to tell
     * those locales apart.
     */
    @Override
    public final String navigationAppHint() {return
      switch (localeIndex) {
        case 0 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 1 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 2 -> "Hvis du må endre appen senere, gå til Innstillinger > Navigasjonsapp.";
        case 3 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 4 -> "Jeśli zechcesz zmienić aplikację później, przejdź do Ustawienia > Aplikacja do nawigacji.";
        case 5 -> "Se precisar alterar o aplicativo mais tarde, acesse Configurações > Aplicativo de navegação.";
        case 6 -> "Se precisar de alterar a aplicação mais tarde, vá a Definições > Aplicação de navegação.";
        case 7 -> "Dacă trebuie să schimbați aplicația mai târziu, accesați Setări > Aplicație navigație.";
        case 8 -> "Позже вы сможете изменить приложение в Настройки > Приложение навигации.";
        case 9 -> "Ako kasnije treba da promenite aplikaciju, idite na Podešavanja > Aplikacija za navigaciju.";
        case 10 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 11 -> "Ak budete neskôr potrebovať zmeniť aplikáciu, prejdite do časti Nastavenia > Navigačná aplikácia.";
        case 12 -> "Haddii aad u rabto inaad app-ka beddesho kadib, tag Dejinta > App-ka Hagida.";
        case 13 -> "Si más adelante necesitas cambiar la aplicación, ve a Configuración > Aplicación de navegación.";
        case 14 -> "Om du vill ändra appen senare, går du till Inställningar > Navigeringsapp.";
        case 15 -> "หากคุณต้องการเปลี่ยนแอปในภายหลัง ให้ไปที่ การตั้งค่า > แอปนำทาง";
        case 16 -> "Daha sonra uygulamayı değiştirmeniz gerekirse Ayarlar > Navigasyon uygulamasına gidin.";
        case 17 -> "Щоб вибрати інший додаток пізніше, перейдіть у розділ «Налаштування» > «Додаток для навігації».";
        case 18 -> "اگر آپ کو بعد میں ایپ تبدیل کرنی پڑے، تو ترتیبات > نیویگیشن ایپ پر جائیں۔";
        // Unlike the other two methods, the fallback here is English, not the same language as
        // their default branch.
        default -> "If you need to change the app later, go to Settings > Navigation app.";
      }

      ;}

    /**
     * Indices 5 and 6 return identical text here and in tooFarFromPickupMessage, but differ in
     * navigationAppHint.
     */
    @Override
    public final String insufficientFundsMessage() {
      return switch (localeIndex) {
        case 0 -> "Dana tidak mencukupi";
        case 1 -> "Үлдэгдэл хүрэлцэхгүй байна";
        case 2 -> "Ikke nok midler";
        case 3 -> "Not enough funds";
        case 4 -> "Brak środków";
        case 5 -> "Fundos insuficientes";
        case 6 -> "Fundos insuficientes";
        case 7 -> "Fonduri insuficiente";
        case 8 -> "Недостаточно средств";
        case 9 -> "Nema dovoljno sredstava";
        // Written as Unicode escapes and includes a zero-width joiner, which must be kept for the
        // text to render as intended.
        case 10 -> "\u0db4\u0dca\u200d\u0dbb\u0db8\u0dcf\u0dab\u0dc0\u0dad\u0dca \u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0db1\u0dd0\u0dad";
        case 11 -> "Nedostatok hotovosti";
        case 12 -> "Lacag aan ku filnayn";
        case 13 -> "Fondos insuficientes";
        case 14 -> "Inte tillräckligt med pengar";
        case 15 -> "เงินไม่เพียงพอ";
        case 16 -> "Yetersiz bakiye";
        case 17 -> "Недостатньо коштів";
        case 18 -> "رقم ناکافی ہے";
        // Out-of-range indices get this non-English text, so a bad index shows a different
        // language, not an error.
        default -> "Không đủ tiền";
      };
    }

    /**
     * Keep the index-to-language mapping aligned with insufficientFundsMessage; case 3 is English
     * in both methods.
     */
    @Override
    public final String tooFarFromPickupMessage() {
      return switch (localeIndex) {
        case 0 -> "Anda terlalu jauh dari kawasan pengambilan.";
        case 1 -> "Та дуудлага өгч байгаа газраасаа хэт хол байна.";
        case 2 -> "Du kjører for langt fra hentestedet.";
        case 3 -> "You are getting too far from pick-up location.";
        case 4 -> "Jesteś zbyt daleko od miejsca odbioru.";
        case 5 -> "Está a distanciar-se demasiado do local de recolha.";
        case 6 -> "Está a distanciar-se demasiado do local de recolha.";
        case 7 -> "Vă îndepărtați prea mult de locația de plecare.";
        case 8 -> "Вы удалились от адреса подачи.";
        case 9 -> "Previše se udaljavate od početne lokacije";
        // Stored as literal characters, not escapes like case 10 above, so the source file must be
        // read as UTF-8.
        case 10 -> "ඔබ යායුතු ස්ථානයෙන් දුරස් වෙමින් සිටි";
        case 11 -> "Vzďaľujete sa od miesta vyzdvihnutia.";
        case 12 -> "Waxaad ka fogaanaysaa meesha la gaa soo qaadayo.";
        case 13 -> "Usted se está alejando demasiado del lugar de recogida.";
        case 14 -> "Du är på väg för långt från platsen för hämtning.";
        case 15 -> "คุณกำลังออกห่างจากจุดรับผู้โดยสาร";
        case 16 -> "Alım noktasından uzaklaşıyorsunuz.";
        case 17 -> "Ви віддаляєтесь від місця подачі.";
        case 18 -> "آپ سواری اُٹھانے کی جگہ سے بہت دور ہو رہے ہیں";
        default -> "Bạn đang đi quá xa điểm đón khách.";
      };
    }
}
