package app.localization;

/**
 * Maps a numeric locale index to fixed texts. Every method falls through to a default branch for
 * any index not listed, so an out-of-range or negative index never throws and always yields a
 * text.
 */
public final class LocalizedStrings implements LocalizedText {
    // Selects the language in which the texts below are returned.
    public final int localeIndex;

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
}
