package app.localization;

// Localized user-facing texts, chosen by the locale index.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Index into the per-locale cases of every method here. The same number must mean the same
     * locale in all three switches, because each method branches on it separately.
     */
    public final int localeIndex;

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
}
