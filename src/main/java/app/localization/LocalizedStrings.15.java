package app.localization;

// Localized label lookups that return text for the locale selected by localeIndex.
@SuppressWarnings("SpellCheckingInspection")
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the label text in every getter. Only 0 to 18 have their own entries. Any other
     * value, including a negative one, falls through to each switch's default branch, and that
     * default is not the same language in every getter.
     */
    public final int localeIndex;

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


}
