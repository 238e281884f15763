package app.localization;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

/**
 * Returns fixed UI strings for one of 20 locale slots chosen by localeIndex. Each getter maps
 * indices 0 to 18 to a language and sends every other value, including negative ones, to the
 * default branch. To add a locale, give it the same index in every getter, or it will show a
 * different language in some places.
 */
public final

class LocalizedStrings implements LocalizedText {

    /**
     * Set once and never changed, so a given instance always answers in the same language. Values
     * outside 0 to 18 are not rejected; they fall through to the default text.
     */
    public

    final int localeIndex;

    /**
     * Validation prompt shown when the production year entered for the vehicle is not accepted.
     * The texts do not all say the same thing: slot 1 only says the year itself, and slot 16 asks
     * for the production date without saying "valid".
     */
    public @Override String getYearPrompt() {
        return switch(localeIndex) {
            case 0 -> "Sila masukkan tahun pengeluaran kereta yang sah";
            case 1 -> "Үйлдвэрлэсэн он";
            case 2 -> "Angi et gyldig produksjonsår for bilen din";
            case 3 -> "Please enter a valid production year of your vehicle";
            case 4 -> "Wprowadź prawidłowy rok produkcji swojego samochodu";
            case 5 -> "Por favor, introduza um ano válido para o modelo do seu veículo";
            case 6 -> "Por favor, introduza um ano válido para o modelo do seu veículo";
            case 7 -> "Vă rugăm să introduceți un an de fabricație valid al vehiculului dvs.";
            case 8 -> "Введите корректный год производства транспорта";
            case 9 -> "Unesite valjanu godinu proizvodnje vašeg automobila";
            case 10 -> "කරුණාකර ඔබගේ වාහනයේ වලංගු නිෂ්පාදන වර්ෂය ඇතුලත් කරන්න";
            case 11 -> "Prosím zadajte platný rok výroby vášho auta";
            case 12 -> "Fadlan gali sanad wax soo saar oo ansax ah gaarigaaga";
            case 13 -> "Por favor ingrese un año válido de producción de su auto";
            case 14 -> "Var vänlig ange ett korrekt produktionsår för din bil";
            case 15 -> "กรุณากรอกปีการผลิตที่ถูกต้องของรถยนต์ของคุณ";
            case 16 -> "Lütfen aracınızın üretim tarihini giriniz.";
            case 17 -> "Вкажіть справжній рік виготовлення автомобіля";
            // Written as escape sequences, unlike the other slots, but the result is an ordinary
            // right-to-left string. Slot 18 in the other getters uses the same script in literal
            // form.
            case 18 -> "\u0628\u0631\u0627\u06c1\u0650 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0627\u067e\u0646\u06d2 \u06af\u0627\u0691\u06cc \u06a9\u06d2 \u0628\u0646\u0646\u06d2 \u06a9\u0627 \u0635\u062d\u06cc\u062d \u0633\u0627\u0644 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            default -> "Vui lòng nhập năm sản xuất hợp lệ xe ô tô của bạn";
        }
        ;
    }

    /**
     * Slot 3 returns text in a different script from the English that slot 3 uses in every other
     * getter. A caller that picks slot 3 gets mixed languages across screens.
     */
    public @Override String getOrderCancelledMessage() {
        return switch(localeIndex) {
            case 0 -> "Pesanan baru sahaja dibatalkan.";
            case 1 -> "Цуцлагдсан";
            case 2 -> "Ordren er lige blevet avvist.";
            case 3 -> "سفارش لغو شد";
            case 4 -> "Zamówienie zostało właśnie anulowane";
            case 5 -> "O pedido foi cancelado.";
            case 6 -> "O pedido foi cancelado.";
            case 7 -> "Comanda tocmai a fost anulată.";
            case 8 -> "Заказ отменен.";
            case 9 -> "Narudžbina je upravo otkazana.";
            case 10 -> "ඇණවුම අවලංගු කර ඇත.";
            case 11 -> "Objednávka bola práve zrušená.";
            case 12 -> "Dalabka ayaa hadda la joojiyay.";
            case 13 -> "Orden cancelada";
            case 14 -> "Beställningen blev nyss annullerad.";
            case 15 -> "งานเพิ่งถูกยกเลิก";
            case 16 -> "Talep iptal edildi";
            case 17 -> "Замовлення було скасовано.";
            case 18 -> "\u0627\u0653\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4";
            default -> "Đơn hàng đã bị hủy.";
        }
        ;
    }

    /**
     * Slot 15 says "press" rather than "swipe", so its wording does not match the gesture the
     * other slots describe.
     */
    public @Override String getSwipeHint() {
        return switch(localeIndex) {
            case 0 -> "Leret untuk gerak ke titik seterusnya";
            case 1 -> "Гүйлгээд дараагийн байршилруу";
            case 2 -> "Sveip for å gå til neste punkt";
            case 3 -> "Swipe to move to the next point";
            case 4 -> "Przesuń, aby przejść do następnego punktu";
            case 5 -> "Deslize para acessar o próximo ponto";
            case 6 -> "Deslize para aceder ao próximo ponto";
            case 7 -> "Glisați pentru a trece la punctul următor";
            case 8 -> "Сдвиньте, чтобы поехать дальше";
            case 9 -> "Prevucite da krenete na sledeću tačku";
            case 10 -> "මීළඟ ස්ථානයට යෑමට ස්ලයිඩ් කරන්න";
            case 11 -> "Prejdite pre presun na ďalší bod";
            case 12 -> "U wareeg si aad ugu dhaqaaqd qodobka xiga";
            case 13 -> "Deslizar para mover al siguiente punto";
            case 14 -> "Svep för att fortsätta till nästa punkt.";
            case 15 -> "กดเพื่อเคลื่อนที่ไปยังจุดถัดไป";
            case 16 -> "Bir sonraki noktaya geçmek için kaydırın";
            case 17 -> "Проведіть, щоб перейти до наступної точки";
            case 18 -> "اگلے پوائنٹ تک جانے کیلئے سوائپ کریں۔";
            default -> "Vuốt để chuyển đến điểm tiếp theo";
        }
        ;
    }

    /**
     * Builds the level caption by putting a localized prefix, which ends in a space, in front of
     * level. level is inserted exactly as given, with no formatting. With level "3", slot 4 yields
     * "Poziom 3" and slot 8 yields "Уровень 3".
     */
    public @Override String getLevelLabel(final String level) {
        return switch(localeIndex) {
            case 0 -> f_2.l("Level ", level);
            case 1 -> f_2.l("Level ", level);
            case 2 -> f_2.l("Nivå ", level);
            case 3 -> f_2.l("Level ", level);
            case 4 -> f_2.l("Poziom ", level);
            case 5 -> f_2.l("Nível ", level);
            case 6 -> f_2.l("Nível ", level);
            case 7 -> f_2.l("Nivelul ", level);
            case 8 -> f_2.l("Уровень ", level);
            case 9 -> f_2.l("Nivo ", level);
            case 10 -> f_2.l("Level ", level);
            case 11 -> f_2.l("Úroveň ", level);
            case 12 -> f_2.l("Heerka ", level);
            case 13 -> f_2.l("Nivel ", level);
            case 14 -> f_2.l("Nivå ", level);
            case 15 -> f_2.l("ระดับ ", level);
            // Turkish puts the number before the word
            case 16 -> TextJoiner.concat(level, ". Seviye");
            case 17 -> f_2.l("Рівень ", level);
            case 18 -> f_2.l("لیول ", level);
            default -> f_2.l("Level ", level);
        }
        ;
    }

    /**
     * Several slots (0, 1, 10 and default) fall back to the English text instead of a translation.
     * Slots 4 and 17 say the order is paid by card rather than through the app.
     */
    public @Override String getPaymentNote() {
        return switch(localeIndex) {
            case 0 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 1 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 2 -> "Kunden vil betale via betaling i app. Du får ytterligere instruksjoner hvis betalingen mislykkes.";
            case 3 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 4 -> "Zamówienie zostanie opłacone kartą. W przypadku niepowodzenia płatności otrzymasz dalsze instrukcje.";
            case 5 -> "O cliente pagará pelo aplicativo. Você receberá mais instruções se o pagamento falhar.";
            case 6 -> "O cliente vai fazer o pagamento via in-app. Receberá mais instruções se o pagamento falhar.";
            case 7 -> "Clientul va plăti prin plata în aplicație. Veți primi instrucțiuni suplimentare dacă plata nu reușește.";
            case 8 -> "Клиент заплатит через приложение. Если оплата не пройдет, вы получите дальнейшие инструкции.";
            // Mixes precomposed letters with a plain "c" followed by a combining acute accent.
            // This looks the same on screen, but the string will not compare equal to the fully
            // precomposed spelling.
            case 9 -> "Klijent c\u0301e platiti putem plac\u0301anja u aplikaciji. U slu\u010daju da pla\u0107anje bude neuspe\u0161no, dobi\u0107ete dalja uputstva.";
            case 10 -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
            case 11 -> "Zákazník zaplatí v aplikácii. Ak platba zlyhá, dostanete ďalšie pokyny.";
            case 12 -> "Macmiilku waxa uu wax ku bixinayaa lacag bixinta app-ka. Waxaad heli doontaa tilmaamo dheeraad ah haddii lacag-bixintu ku guuldareysato.";
            case 13 -> "El cliente pagará mediante pago en la aplicación. Recibirá más instrucciones si se produce algún error en el pago.";
            case 14 -> "Kunden betalar i appen. Du får ytterligare anvisningar om betalningen misslyckas.";
            case 15 -> "ลูกค้าจะชำระเงินผ่านการชำระเงินในแอป คุณจะได้รับขั้นตอนเพิ่มเติม หากการชำระเงินล้มเหลว";
            case 16 -> "Müşteri, uygulama içi ödeme yoluyla ödeme yapacak. Ödeme başarısız olursa ek talimatlar alacaksınız.";
            case 17 -> "Клієнт оплатить карткою. Якщо здійснити платіж не вдасться, ви отримаєте подальші інструкції.";
            case 18 -> "\u06a9\u0633\u0679\u0645\u0631 \u0628\u0630\u0631\u06cc\u0639\u06c1 \u062f\u0631\u0648\u0646 \u0627\u06cc\u067e \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0631\u06d2 \u06af\u0627\u06d4 \u0627\u06af\u0631 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u0646\u0627\u06a9\u0627\u0645 \u06c1\u0648 \u062c\u0627\u062a\u06cc \u06c1\u06d2 \u062a\u0648 \u0622\u067e \u06a9\u0648 \u0645\u0632\u06cc\u062f \u06c1\u062f\u0627\u06cc\u062a \u0645\u0648\u0635\u0648\u0644 \u06c1\u0648 \u06af\u06cc\u06d4";
            default -> "Customer will pay via in-app payment. You'll get further instruction if the payment fails.";
        }
        ;
    }

    /**
     * Slots 0, 1, 10 and default return English. This matches the fallback pattern in
     * getPaymentNote, so use these slots when checking which locales still need a translation.
     */
    public @Override String getHowItWorksLabel() {
        return switch(localeIndex) {
            case 0 -> "How does it work?";
            case 1 -> "How does it work?";
            case 2 -> "Hvordan fungerer det?";
            case 3 -> "How does it work?";
            case 4 -> "Jak to działa?";
            case 5 -> "Como funciona?";
            case 6 -> "Como funciona?";
            case 7 -> "Cum funcționează?";
            case 8 -> "Как это работает?";
            case 9 -> "Kako to funkcioniše?";
            case 10 -> "How does it work?";
            case 11 -> "Ako to funguje?";
            case 12 -> "Sidee u shaqeysaa?";
            case 13 -> "¿Cómo funciona?";
            case 14 -> "Hur fungerar det?";
            case 15 -> "สิ่งนี้ทำงานอย่างไร?";
            case 16 -> "Nasıl çalışır?";
            case 17 -> "Як це працює?";
            case 18 -> "یہ کیسے کام کرتا ہے؟";
            default -> "How does it work?";
        }
        ;
    }


}
