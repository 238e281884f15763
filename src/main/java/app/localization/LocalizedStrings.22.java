package app.localization;

/**
 * Translated user-facing text, picked by the locale index.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the translation in every method: values 0 to 18 map to a fixed language slot, and
     * any other value, including negatives, falls through to each switch's default branch. The
     * same index must mean the same language in every method, so a new locale needs a case added
     * to all of them.
     */
    public final int localeIndex;

    @Override
    public final String startTripText() {
        // The switch matches on the int only. Cases 5 and 6 return identical text here but differ
        // in other methods, so they are separate locales and neither can be removed.
        switch(localeIndex) {
            case 0: return "Ya, mulakan perjalanan";
            case 1: return "Дуудлага эхлэх";
            case 2: return "Ja, start reise";
            case 3: return "Yes, start the order";
            case 4: return "Tak, rozpocznij podróż";
            case 5: return "Sim, iniciar viagem";
            case 6: return "Sim, iniciar viagem";
            case 7: return "Da, începeți cursa";
            case 8: return "Да, начать поездку";
            case 9: return "Da, započni vožnju";
            case 10: return "ඔව්, ගමන ආරම්භ කරන්න";
            case 11: return "Áno, začať cestu";
            case 12: return "Haa, bilow dalabka";
            case 13: return "Si, comenzar el viaje";
            case 14: return "Ja, starta resa";
            case 15: return "ใช่ เริ่มการเดินทาง";
            case 16: return "Evet, yolculuğa başla";
            case 17: return "Так, почати поїздку";
            case 18: return "ہاں، آرڈر شروع کریں";
            default: return "Vâng, bắt đầu chuyến đi";
        }
    }

    /**
     * Several slots (0, 1, 3, 10) and the default return the English question rather than a
     * translation, so they read the same as the fallback.
     */
    @Override
    public final String levelReviewQuestion() {
        switch(localeIndex) {
            case 0: return "What happens if I don't meet the goals of the current level before the review date?";
            case 1: return "What happens if I don't meet the goals of the current level before the review date?";
            case 2: return "Hva skjer hvis jeg ikke når målene for det nåværende nivået før gjennomgangsdatoen?";
            case 3: return "What happens if I don't meet the goals of the current level before the review date?";
            case 4: return "Co się stanie, jeśli nie osiągnę celów bieżącego poziomu przed datą przeglądu?";
            case 5: return "O que acontece se eu não atingir as metas do nível atual antes da data de revisão?";
            case 6: return "O que acontece se eu não atingir os objetivos do nível atual antes da data de revisão?";
            case 7: return "Ce se întâmplă dacă nu îndeplinesc obiectivele nivelului curent înainte de data evaluării?";
            case 8: return "Что произойдет, если я не выполню цели текущего уровня до даты пересмотра?";
            case 9: return "Šta se dešava ako ne ispunim ciljeve trenutnog nivoa pre datuma ocenjivanja?";
            case 10: return "What happens if I don't meet the goals of the current level before the review date?";
            case 11: return "Čo sa stane, ak nesplním ciele aktuálnej úrovne pred dátumom kontroly?";
            case 12: return "Maxaa dhacaya haddii aanan la kulmin yoolalka heerka hadda ka hor taariikhda dib u eegista?";
            case 13: return "¿Qué sucederá si no cumplo con los objetivos del nivel actual antes de la fecha de revisión?";
            case 14: return "Vad händer om jag inte uppfyller målen på nuvarande nivå innan granskningsdatumet?";
            case 15: return "จะเกิดอะไรขึ้น หากฉันไม่บรรลุเป้าหมายของระดับปัจจุบันก่อนวันที่ตรวจสอบ?";
            case 16: return "İnceleme tarihinden önce mevcut seviyenin hedeflerine ulaşamazsam ne olur?";
            case 17: return "Що станеться, якщо я не досягну цілей поточного рівня до дати перевірки?";
            case 18: return "اگر میں جائزے کی تاریخ سے قبل موجودہ لیول کے اہداف پر پورا نہیں اترتا/اترتی تو کیا ہوتا ہے؟";
            default: return "What happens if I don't meet the goals of the current level before the review date?";
        }
    }

    @Override
    public final String callNowText() {
        switch(localeIndex) {
            case 0: return "Panggil sekarang";
            case 1: return "Залгах";
            case 2: return "Ring nå";
            case 3: return "Call now";
            case 4: return "Zadzwoń teraz";
            case 5: return "Telefonar agora";
            case 6: return "Telefonar agora";
            case 7: return "Sunați acum";
            case 8: return "Позвонить сейчас";
            case 9: return "Nazovi sada";
            case 10: return "දැන් අමතන්න";
            case 11: return "Volá";
            case 12: return "Hadda wac";
            case 13: return "Llamar ahora";
            case 14: return "Ring nu";
            case 15: return "โทรตอนนี้";
            case 16: return "Şimdi ara";
            case 17: return "Зателефонувати";
            case 18: return "ابھی کال کریں";
            default: return "Gọi ngay bây giờ";
        }
    }

    /**
     * Slots 3 and 18 return text in a right-to-left script. Any layout that shows this string has
     * to handle bidirectional text for those indices.
     */
    @Override
    public final String customerNotFoundReason() {
        switch(localeIndex) {
            case 0: return "Kerana pelanggan tidak menjumpai anda";
            case 1: return "Хэрэглэгч таныг олоогүй учир";
            case 2: return "Da kunderen ikke kunne finde dig";
            case 3: return "زیرا مشتری نتوانست شما را بیابد.";
            case 4: return "Ponieważ klient nie mógł Cię znaleźć";
            case 5: return "Uma vez que o cliente não conseguiu encontrar você";
            case 6: return "Uma vez que o cliente não conseguiu encontrá-lo";
            case 7: return "Clientul nu v-a putut găsi";
            case 8: return "Клиент не смог вас найти";
            case 9: return "Zato što korisnik nije mogao da vas pronađe";
            case 10: return "සේවාලාභියාට ඔබව සොයාගත නොහැකි වූ නිසා";
            case 11: return "Pretože vás zákazník nemohol nájsť";
            case 12: return "Macmiilku waa uu ku heli waayay";
            case 13: return "Ya que el cliente no pudo encontrarlo";
            case 14: return "Efterssom klienten inte kunde hitta dig";
            case 15: return "เนื่องจากลูกค้าหาคุณไม่พบ";
            case 16: return "Müşteri sizi bulamadığı için";
            case 17: return "Клієнт не зміг вас знайти";
            case 18: return "کلائنٹ آپ کو تلاش نہیں کر سکا";
            default: return "Vì khách hàng đã không thể tìm thấy bạn";
        }
    }

    /**
     * Each slot returns its own literal; none reuse another method's text. Slot 4 returns a full
     * sentence rather than a short name, so a caller sizing a label to this text has to allow for
     * it being much longer.
     */
    @Override
    public final String navigationAppName() {
        switch(localeIndex) {
            case 0: return "Navigation app";
            case 1: return "Navigation app";
            case 2: return "Navigasjonsapp";
            case 3: return "Navigation app";
            case 4: return "Ustaw domyślną aplikację do nawigacji. Możesz ją zmienić w dowolnym momencie.";
            case 5: return "Aplicativo de navegação";
            case 6: return "Aplicação de navegação";
            case 7: return "Aplicație de navigație";
            case 8: return "Приложение навигации";
            case 9: return "Aplikacija za navigaciju";
            case 10: return "Navigation app";
            case 11: return "Navigačná aplikácia";
            case 12: return "Hagidda app-ka";
            case 13: return "Aplicación de navegación";
            case 14: return "Navigeringsapp";
            case 15: return "แอปนำทาง";
            case 16: return "Navigasyon uygulaması";
            case 17: return "Додаток для навігації";
            case 18: return "نیویگیشن ایپ";
            default: return "Navigation app";
        }
    }

    /**
     * Slots 3 and 18 return the same right-to-left string. Slot 5 and slot 6 also match, as do
     * most Latin-script slots' short forms.
     */
    @Override
    public final String colorLabel() {
        switch(localeIndex) {
            case 0: return "Warna";
            case 1: return "Өнгө";
            case 2: return "Farve";
            case 3: return "رنگ";
            case 4: return "Kolor";
            case 5: return "Cor";
            case 6: return "Cor";
            case 7: return "Culoare";
            case 8: return "Цвет";
            case 9: return "Boja";
            case 10: return "වර්ණය";
            case 11: return "Farba";
            case 12: return "Midab";
            case 13: return "Color";
            case 14: return "Färg";
            case 15: return "สี";
            case 16: return "Renk";
            case 17: return "Колір";
            case 18: return "رنگ";
            default: return "Màu xe";
        }
    }

    /**
     * Word order differs by slot. Most append a trip word after "name (detail)", while slots 5, 7
     * and 15 put it first and slot 9 puts it between the name and the parentheses. Both arguments
     * are joined with string concatenation, so a null prints as "null" rather than throwing. For
     * example, tripName "Economy" and detail "4 seats" at slot 3 gives "Economy (4 seats) ride".
     */
    @Override
    public final String tripLabelWithName(String tripName, String detail) {
        switch(localeIndex) {
            case 0: return tripName + " (" + detail + ") ride";
            case 1: return tripName + " (" + detail + ") ride";
            case 2: return tripName + " (" + detail + ") kjøretur";
            case 3: return tripName + " (" + detail + ") ride";
            case 4: return tripName + " (" + detail + ") do celu";
            case 5: return "viagem " + tripName + " (" + detail + ")";
            // Unlike the other slots, this one pads the detail with spaces inside the parentheses,
            // giving "( detail )".
            case 6: return tripName + " ( " + detail + " ) viagem";
            case 7: return "Cursă de " + tripName + " (" + detail + ")";
            case 8: return tripName + " (" + detail + ") поездка";
            case 9: return tripName + " vožnje (" + detail + ")";
            case 10: return tripName + " (" + detail + ") ride";
            case 11: return tripName + " (" + detail + ") jazda";
            case 12: return tripName + " (" + detail + ") raacitaan";
            case 13: return tripName + " (" + detail + ") viaje";
            case 14: return tripName + " (" + detail + ") resa";
            case 15: return "เดินทาง " + tripName + " (" + detail + ")";
            case 16: return tripName + " (" + detail + ") sürüş";
            case 17: return tripName + " (" + detail + ") у дорозі";
            case 18: return tripName + " (" + detail + ") رائیڈ";
            default: return tripName + " (" + detail + ") ride";
        }
    }

    /**
     * The since value is inserted as given, with no formatting, so the caller supplies text
     * already suited to the locale. Concatenation turns null into "null". Slots 0, 1, 7 and 13
     * keep the English word "since" inside otherwise translated text.
     */
    @Override
    public final String nextRideLabel(String since) {
        switch(localeIndex) {
            case 0: return "Seterusnya (since " + since + ")";
            case 1: return "Дараа (since " + since + ")";
            case 2: return "Neste (siden " + since + ")";
            case 3: return "Next (since " + since + ")";
            case 4: return "Kolejny (od " + since + ")";
            case 5: return "Próximo (desde " + since + ")";
            case 6: return "Próximo (desde " + since + ")";
            case 7: return "Următor (since " + since + ")";
            case 8: return "Следующая (с " + since + ")";
            case 9: return "Sledeće (od " + since + ")";
            // The parameter goes before the suffix here with no space, so since "10:00" yields
            // "ඊළඟ (10:00සිට)".
            case 10: return "ඊළඟ (" + since + "සිට)";
            case 11: return "Ďalší (od " + since + ")";
            // There is no space after "ilaa", so the value is glued to it, for example "Xiga
            // (ilaa10:00)".
            case 12: return "Xiga (ilaa" + since + ")";
            case 13: return "Siguiente (since " + since + ")";
            case 14: return "Nästa (sen " + since + ")";
            case 15: return "ถัดไป (ตั้งแต่ " + since + ")";
            // The suffix follows the value after a space, so since "10:00" gives "Sıradaki (10:00
            // den beri)".
            case 16: return "Sıradaki (" + since + " den beri)";
            case 17: return "Наступна (з " + since + ")";
            case 18: return "اگلا (سے " + since + ")";
            default: return "Tiếp theo (từ " + since + ")";
        }
    }

}
