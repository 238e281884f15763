package app.localization;

/**
 * Implements LocalizedText by returning a fixed text for each locale index. Every method switches
 * on the same index, so index n must mean the same language in all of them. Cases run 0 to 18, and
 * default answers every other value, including negatives and anything above 18.
 */
public final class LocalizedStrings implements LocalizedText
{
    // Selects the language of the returned texts
    public final int localeIndex;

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
}
