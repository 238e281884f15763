package app.localization;

// Holds the localized message and label lookups for the supported locales,
// selected by the locale index.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Read by every getter on each call. Because it is final, one instance always answers in one
     * locale.
     */
    public final int localeIndex;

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

}
