package app.localization;

/**
 * Localized text picked by an integer index fixed at construction: each getter switches on
 * localeIndex over cases 0 to 18, and any other value, including negatives, falls to the default
 * branch. The same index must mean the same language in every getter, so adding or reordering a
 * language means editing every switch together.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Read by every getter on each call and never changed here, so one instance always answers in
     * one language; switch to another language by using a different instance.
     */
    public final int localeIndex;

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
}
