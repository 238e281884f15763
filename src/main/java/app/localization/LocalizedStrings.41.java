package app.localization;

// Localized texts, each picked by the locale index of this instance.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the text returned by every getter in this class; each getter switches on it alone
     * and holds no other state.
     */
    public final int localeIndex;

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

}
