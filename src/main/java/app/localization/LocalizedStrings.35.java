package app.localization;

/*
 * Locale-specific text lookups for route, top-up, reject, free-order and
 * service-type labels, each selected by the stored locale index.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Chooses the branch in every getter; it is never reassigned here, so one instance always
     * answers in a single locale. Values outside 0 to 18, including negative ones, fall through to
     * each method's default.
     */
    public final int localeIndex;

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
}
