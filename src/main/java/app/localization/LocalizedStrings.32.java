package app.localization;

// Localized label and message getters for the supported locales, each selected by the locale index.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Chosen once per instance; every getter reads it, so an index must stand for the same locale
     * in all methods. Adding a locale means adding a case with the same number to each switch.
     */
    public final int localeIndex;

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
}
