package app.localization;

import formatting.StringFormatter;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

/**
 * Implements LocalizedText by switching on localeIndex in every getter. Each method covers cases 0
 * through 18, and any other index, including negatives, falls to the default branch. That branch
 * is Vietnamese for the fee, trip and day labels, but English for the arrival question, photo
 * guideline and upgrade message.
 */
public final class LocalizedStrings implements LocalizedText {

    /** Index of the UI language; any value not listed falls back to Vietnamese. */
    public final int localeIndex;

    @Override
    public final String getOrderFeeLabel() {
        // Cases 5 and 6 are separate indices that return the same fee text here but differ in
        // other methods, such as the arrival question and photo guideline. Do not merge the two
        // cases.
        switch (localeIndex) {
            case 0:
                return "Yuran pesanan:";
            case 1:
                return "Дуудлагын хураамж:";
            case 2:
                return "Bestillingsgebyr:";
            case 3:
                return "Order fee:";
            case 4:
                return "Opłata za zamówienie:";
            case 5:
                return "Taxa do pedido:";
            case 6:
                return "Taxa do pedido:";
            case 7:
                return "Taxa pe comandă:";
            case 8:
                return "Комиссия за заказ:";
            case 9:
                return "Naknada narudžbine:";
            case 10:
                return "ඇණවුම් ගාස්තු:";
            case 11:
                return "Poplatok za objednávku:";
            case 12:
                return "Lacagta dalbashada:";
            case 13:
                return "Tarifa de la orden:";
            case 14:
                return "beställningsavgift:";
            case 15:
                return "ค่าธรรมเนียมของงาน:";
            case 16:
                return "Talep ücreti:";
            case 17:
                return "Плата за замовлення:";
            case 18:
                // Written as Unicode escapes. The same index returns unescaped Arabic-script text
                // in other methods, so edits here must keep the escape sequence intact.
                return "\u0627\u0653\u0631\u0688\u0631 \u06a9\u06cc \u0641\u06cc\u0633:";
            default:
                return "Phí đơn hàng:";
        }
    }

    @Override
    public final String getArrivalQuestion() {
        // Several indices (0, 1, 3, 10 and default) share the same English text. A new translation
        // for one of them must change only that case.
        switch (localeIndex) {
            case 0:
                return "When will you arrive?";
            case 1:
                return "When will you arrive?";
            case 2:
                return "Når ankommer du?";
            case 3:
                return "When will you arrive?";
            case 4:
                return "Kiedy przyjedziesz?";
            case 5:
                return "Quando você vai chegar?";
            case 6:
                return "Quando irá chegar?";
            case 7:
                return "C\u00e2nd ve\u021bi sosi?";
            case 8:
                return "Когда вы приедете?";
            case 9:
                return "Kada ćete stići?";
            case 10:
                return "When will you arrive?";
            case 11:
                return "Kedy prídete?";
            case 12:
                return "Goormaad imaan doontaa?";
            case 13:
                return "¿Cuándo vas a llegar?";
            case 14:
                return "När kommer du att anlända?";
            case 15:
                return "คุณจะมาถึงเมื่อไหร่?";
            case 16:
                return "Ne zaman varacaksınız?";
            case 17:
                return "Коли ви прибудете?";
            case 18:
                return "آپ کب تک آئیں گے؟";
            default:
                return "When will you arrive?";
        }
    }

    @Override
    public final String getPhotoGuideline() {
        // Trailing punctuation is not uniform across languages. Case 7 ends with a comma, cases 8
        // and 15 have no closing mark, and case 18 ends with the Urdu full stop. Callers get the
        // text exactly as written.
        switch (localeIndex) {
            case 0:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 1:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 2:
                return "Fullt synlig kjøretøy, sett forfra, synlige farger, skiltnummer, ingen skygger.";
            case 3:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 4:
                return "W pełni widoczny pojazd, widok z przodu, widoczny kolor, numer rejestracyjny, bez cieni.";
            case 5:
                return "Veículo totalmente visível, vista frontal, cor visível, número da placa, sem sombras.";
            case 6:
                return "Veículo totalmente visível, vista frontal, cor visível, número da matrícula, sem sombras.";
            case 7:
                return "Vehicul complet vizibil, vizualizare frontală, culoare vizibilă, număr de înmatriculare, fără umbre,";
            case 8:
                return "Полностью видимый автомобиль, вид спереди, четкий цвет, номерной знак, без теней";
            case 9:
                return "Potpuno vidljivo vozilo, pogled spreda, vidljiva boja, broj tablica, bez senki.";
            case 10:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
            case 11:
                return "Celé auto viditeľné, pohľad spredu, viditeľná farba, poznávacia značka, žiadne tiene.";
            case 12:
                return "Gaariga si buuxda loo arko, muuqaalka hore, midabka muuqda, lambarka taarikada muuqda, hoosna ma jira.";
            case 13:
                return "Vehículo totalmente visible, vista frontal, color visible, número de placa, sin sombras.";
            case 14:
                return "Fullt synligt fordon, framsidan, synlig färg, registreringsskylt, inga skuggor.";
            case 15:
                // Written as Unicode escapes rather than literal characters. An edit must keep
                // each escape complete, or the method will return different characters.
                return "\u0e21\u0e2d\u0e07\u0e40\u0e2b\u0e47\u0e19\u0e22\u0e32\u0e19\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e17\u0e31\u0e49\u0e07\u0e04\u0e31\u0e19 \u0e40\u0e2b\u0e47\u0e19\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e14\u0e49\u0e32\u0e19\u0e2b\u0e19\u0e49\u0e32 \u0e40\u0e2b\u0e47\u0e19\u0e2a\u0e35\u0e22\u0e32\u0e19\u0e1e\u0e32\u0e2b\u0e19\u0e30 \u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19 \u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e07\u0e32";
            case 16:
                return "Araç tamamen görünür, önden görünüm, gözle görülür renk, plaka, gölge yok.";
            case 17:
                return "Видно весь автомобіль, його передню частину, колір і номерний знак. Без відблисків і тіней.";
            case 18:
                return "گاڑی مکمل طور پر نظر آ رہی ہو، سامنے کا ویو ہو، رنگ، پلیٹ نمبر نظر آ رہی ہو، کوئی عکس موجود نہ ہوں۔";
            default:
                return "Fully visible vehicle, front view, visible color, plate number, no shadows.";
        }
    }

    @Override
    public final String getTripLabel() {
        switch (localeIndex) {
            case 0:
                return "Perjalanan";
            case 1:
                return "Дуудлага";
            case 2:
                return "Reise";
            case 3:
                return "Trip";
            case 4:
                return "Podróż";
            case 5:
                return "Viagem";
            case 6:
                return "Viagem";
            case 7:
                return "Cursă";
            case 8:
                return "Поездка";
            case 9:
                return "Vožnja";
            case 10:
                return "ගමන";
            case 11:
                return "Podrobnosti";
            case 12:
                return "Safar";
            case 13:
                return "Viaje";
            case 14:
                return "Resa";
            case 15:
                return "การเดินทาง";
            case 16:
                return "Yolculuk";
            case 17:
                return "Поїздка";
            case 18:
                return "سفر";
            default:
                return "Chuyến đi";
        }
    }

    /**
     * The start date is spliced into a sentence whose word order depends on the language. Most
     * cases put it at the end before a full stop. Cases 11, 16, 17 and 18 put it mid-sentence, so
     * a translation change must move the argument as well as the text. With startDate "1 May",
     * case 3 ends "...starting from 1 May.", and case 16 reads "... 1 May tarihinden itibaren
     * ...".
     */
    @Override
    public final String getReviewUpgradeMessage(String startDate) {
        switch (localeIndex) {
            case 0:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 1:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 2:
                // This keeps a space before the final full stop. It gives "... fra og med 1 May ."
                // and differs from every other case.
                return StringFormatter.concat("Hvis du når følgende mål før gjennomgangsdatoen, blir du automatisk oppgradert til dette nivået fra og med ",
                        startDate, " .");
            case 3:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 4:
                return StringFormatter.concat("Jeśli osiągniesz następujące cele przed datą przeglądu, automatycznie przejdziesz na ten poziom począwszy od ",
                        startDate, ".");
            case 5:
                return StringFormatter.concat("Se você atingir as seguintes metas antes da data de revisão, será elevado automaticamente para este nível a partir de ",
                        startDate, ".");
            case 6:
                return StringFormatter.concat("Se atingir os seguintes objetivos antes da data de revisão, será automaticamente feito o upgrade para este nível a partir de ",
                        startDate, ".");
            case 7:
                return StringFormatter.concat("Dacă atingeți următoarele obiective înainte de data evaluării, veți avansa automat la acest nivel începând cu ",
                        startDate, ".");
            case 8:
                return StringFormatter.concat("Если все цели из списка ниже будут выполнены до даты пересмотра, вы будете автоматически повышены до этого уровня начиная с ",
                        startDate, ".");
            case 9:
                // Escapes combining accents after "c" rather than using precomposed letters.
                // String equality checks against this text would differ from a precomposed
                // spelling.
                return StringFormatter.concat("Ako postignete sledec\u0301e ciljeve pre datuma pregleda, automatski c\u0301ete biti nadogra\u0111eni na ovaj nivo po\u010dev\u0161i od ",
                        startDate, ".");
            case 10:
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
            case 11:
                return StringFormatter.concat("Ak pred dátumom kontroly dosiahnete nasledujúce ciele, odo dňa ", startDate,
                        " vás automaticky povýšime na túto úroveň.");
            case 12:
                return StringFormatter.concat("Haddii aad gaarto yoolalka soo socda ka hor taariikhda dib u eegista, si toos ah ayaa laguu cusboonaysiin doonaa ilaa heerkan laga bilaabo ",
                        startDate, ".");
            case 13:
                return StringFormatter.concat("Si alcanzas los siguientes objetivos antes de la fecha de revisión, ascenderás automáticamente a este nivel a partir de ",
                        startDate, ".");
            case 14:
                return StringFormatter.concat("Om du uppnår följande mål innan granskningsdatumet, uppgraderas du automatiskt till den här nivån från ",
                        startDate, ".");
            case 15:
                // Unlike the other cases, this one is built with f_2.l and no closing full stop is
                // appended.
                return f_2.l("หากคุณบรรลุเป้าหมายต่อไปนี้ก่อนวันที่ตรวจสอบ คุณจะได้รับการอัปเกรดเป็นระดับนี้โดยอัตโนมัติ โดยเริ่มตั้งแต่ ",
                        startDate);
            case 16:
                return StringFormatter.concat("Aşağıdaki hedeflere inceleme tarihinden önce ulaşırsanız ",
                        startDate, " tarihinden itibaren otomatik olarak bu seviyeye yükseltilirsiniz.");
            case 17:
                return StringFormatter.concat("Якщо наведені далі цілі досягнено до дати перевірки, ",
                        startDate,
                        " вас буде автоматично переведено на цей рівень.");
            case 18:
                return StringFormatter.concat("اگر آپ جائزے کی تاریخ سے قبل درج ذیل اہداف تک پہنچ جاتے ہیں، تو آپ کو خود کار طور پر ",
                        startDate,
                        " سے شروع ہونے والے لیول پر اپ گریڈ کر دیا جائے گا۔");
            default:
                // The fallback is English text, unlike the Vietnamese fallback in
                // getOrderFeeLabel, getTripLabel and formatDays.
                return StringFormatter.concat("If you reach the following goals before the review date, you'll be automatically upgraded to this level starting from ",
                        startDate, ".");
        }
    }

    /**
     * Appends a localized unit to an already formatted count, so dayCount is used as given and not
     * parsed. The suffix is the same whatever the count, with no singular or plural form. For
     * example, "1" becomes "1 days" in case 3 and "3" becomes "3 dni" in case 4.
     */
    @Override
    public final String formatDays(String dayCount) {
        switch (localeIndex) {
            case 0:
                return TextJoiner.join(dayCount, " hari");
            case 1:
                return TextJoiner.join(dayCount, " өдөр");
            case 2:
                return TextJoiner.join(dayCount, " dager");
            case 3:
                return TextJoiner.join(dayCount, " days");
            case 4:
                return TextJoiner.join(dayCount, " dni");
            case 5:
                return TextJoiner.join(dayCount, " dias");
            case 6:
                return TextJoiner.join(dayCount, " dias");
            case 7:
                return TextJoiner.join(dayCount, " zile");
            case 8:
                return TextJoiner.join(dayCount, " дней");
            case 9:
                return TextJoiner.join(dayCount, " dana");
            case 10:
                // The unit comes before the number here, via f_2.l, where every other case appends
                // it after. A "5" gives "දින " followed by 5, assuming f_2.l joins its arguments
                // in order.
                return f_2.l("දින ", dayCount);
            case 11:
                return TextJoiner.join(dayCount, " dni");
            case 12:
                // Case 12 uses the English suffix while its other strings are not English.
                // Changing this would alter the shown day text for that index only.
                return TextJoiner.join(dayCount, " days");
            case 13:
                return TextJoiner.join(dayCount, " días");
            case 14:
                return TextJoiner.join(dayCount, " dagar");
            case 15:
                return TextJoiner.join(dayCount, " วัน");
            case 16:
                return TextJoiner.join(dayCount, " gün");
            case 17:
                return TextJoiner.join(dayCount, " днів");
            case 18:
                return TextJoiner.join(dayCount, " دن");
            default:
                return TextJoiner.join(dayCount, " ngày");
        }
    }
}
