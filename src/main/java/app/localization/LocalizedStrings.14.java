package app.localization;

import com.appsflyer.internal.f_2;

/**
 * Localized strings, picked by locale index: plan restriction messages, order type and
 * receipt labels, time-prefixed text and the channels-disabled notice.
 */
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the string in every getter: 0 to 18 each have their own case, and any other value,
     * negative or above 18, falls to each switch's default branch rather than failing.
     */
    public final int localeIndex;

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
}
