package app.localization;

import format.StringFormatter;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

// Locale-switched string lookups; each picks its text by the locale index stored in localeIndex.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the branch in every getter: values 0 to 18 map to a fixed text each, and any other
     * value, negative included, falls to the default branch. The same index must mean the same
     * language in every method, so a new language needs a case added to all of them at the same
     * number.
     */
    public final int localeIndex;

    @Override
    public final String getLevelGoalsText() {
        // Cases 0, 1, 3 and 10 return the English sentence here, the same text as the default
        // branch, while other getters give those indexes their own language. A translation for one
        // of those indexes goes in its case, not the default.
        switch (localeIndex) {
            case 0:
                return "To stay on this level you need to achieve the following goals:";
            case 1:
                return "To stay on this level you need to achieve the following goals:";
            case 2:
                return "For å holde deg på dette nivået må du oppnå følgende mål:";
            case 3:
                return "To stay on this level you need to achieve the following goals:";
            case 4:
                return "Aby utrzymać się na tym poziomie, musisz osiągnąć następujące cele:";
            case 5:
                return "Para permanecer neste nível, você precisa atingir as seguintes metas:";
            case 6:
                return "Para se manter neste nível, é necessário atingir os seguintes objetivos:";
            case 7:
                return "Pentru a rămâne la acest nivel, trebuie să realizați următoarele obiective:";
            case 8:
                return "Чтобы оставаться на этом уровне, нужно достичь следующих целей:";
            case 9:
                return "Da biste ostali na ovom nivou potrebno je da postignete sledec\u0301e ciljeve:";
            case 10:
                return "To stay on this level you need to achieve the following goals:";
            case 11:
                return "Ak chcete zostať na tejto úrovni, musíte dosiahnuť nasledujúce ciele:";
            case 12:
                return "Si aad heerkan ugu sii jirto waxaad u baahan tahay inaad gaadho yoolalka soo socda:";
            case 13:
                return "Para mantenerte en este nivel tienes que alcanzar los siguientes objetivos:";
            case 14:
                return "Du måste uppfylla följande mål för att stanna kvar på den här nivån:";
            case 15:
                return "ในการอยู่ระดับนี้ คุณต้องบรรลุเป้าหมายต่อไปนี้:";
            case 16:
                return "Bu seviyede kalmak için aşağıdaki hedeflere ulaşmanız gerekir:";
            case 17:
                return "Щоб залишатися на цьому рівні, потрібно досягти таких цілей:";
            case 18:
                return "اس لیول پر رہنے کے لیے آپ کو درج ذیل اہداف حاصل کرنا ہوں گے:";
            default:
                return "To stay on this level you need to achieve the following goals:";
        }
    }

    /**
     * Unlike the goals text, the default branch here holds a non-English sentence, so an unknown
     * index gets a different language depending on which getter is called.
     */
    @Override
    public final String getCallWarningText() {
        switch (localeIndex) {
            case 0:
                return "Ingat, anda hanya perlu memanggil pelanggan hanya dalam situasi segera dan penting!";
            case 1:
                return "Зайлшгүй шаардлагатай үед зорчигчруу залгаарай";
            case 2:
                return "Husk at du bare må ringe i presserende og viktige situasjoner!";
            case 3:
                return "Please only call in urgent and important situations!";
            case 4:
                return "Dzwoń tylko w pilnych i ważnych sytuacjach!";
            case 5:
                return "Ligue apenas em situações urgentes e importantes!";
            case 6:
                return "Telefone apenas em casos de emergência e urgentes!";
            case 7:
                return "Vă rugăm să sunați doar în situații urgente și importante!";
            case 8:
                return "Помните, что вы должны звонить клиенту только в экстренных и важных случаях!";
            case 9:
                return "Zovite samo u hitnim i važnim situacijama!";
            case 10:
                return "හදිසි සහ වැදගත් අවස්ථාවන්හි දී පමණක් සේවාලාභියා ඇමතන්න !";
            case 11:
                return "Volajte len v súrnych a dôležitých situáciách!";
            case 12:
                return "Fadlan wac oo keliya xaaladaha degdegga ah iyo xaaladaha muhiimka ah!";
            case 13:
                return "¡Llama solo en situaciones urgentes e importantes!";
            case 14:
                return "Ring bara i brådskande och viktiga situationer!";
            case 15:
                return "กรุณาโทรเฉพาะกรณีเร่งด่วนและสำคัญเท่านั้น!";
            case 16:
                return "Lütfen sadece acil ve önemli konularda arayın!";
            case 17:
                return "Телефонуйте лише в термінових чи важливих випадках!";
            case 18:
                return "براہ کرم صرف فوری اور اہم موقعوں پر ہی کال کریں!";
            default:
                return "Hãy nhớ rằng bạn cần gọi cho khách hàng chỉ trong những tình huống khẩn cấp và quan trọng!";
        }
    }

    @Override
    public final String getTransferForbiddenText() {
        switch (localeIndex) {
            case 0:
                return "Pemindahan dilarang oleh syarikat";
            case 1:
                return "Амжилтгүй";
            case 2:
                return "Overføring forbudt av selskapet";
            case 3:
                return "Transfer forbidden by company";
            case 4:
                return "Przelew zabroniony przez spółkę";
            case 5:
                return "Transferência proibida pela empresa";
            case 6:
                return "Transferência proibida pela empresa";
            case 7:
                return "Transfer interzis de companie";
            case 8:
                return "Перевод запрещен компанией";
            case 9:
                return "Prenos zabranjen od strane kompanije";
            case 10:
                return "අරමුදල් හුවමාරුව සමාගම විසින් තහනම් කර ඇත";
            case 11:
                return "Prevod je zakázaný spoločnosťou";
            case 12:
                return "Wareejinta shirkada mamnuucday";
            case 13:
                return "Transferencia prohibida por la empresa";
            case 14:
                return "Överföring förbjuden av företaget";
            case 15:
                return "การโอนถูกห้ามโดยบริษัท";
            case 16:
                return "Transfere izin verilmedi";
            case 17:
                return "Переказ заборонено компанією";
            case 18:
                return "کمپنی نے ٹرانسفر سے منع کیا ہے";
            default:
                return "Không cho phép chuyển tiền bởi công ty";
        }
    }

    /**
     * The caller passes place already formatted; this method only splices it into the locale's
     * sentence and never inspects or validates it.
     */
    @Override
    public final String getTimeShiftText(String place) {
        // Three joining helpers are used, and where place lands differs by case: concat puts it
        // between a prefix and a closing period, join puts it first, and f_2.l takes only a prefix
        // and place.
        switch (localeIndex) {
            case 0:
                return StringFormatter.concat("Peralihan masa. Pengambilan dalam ", place, ".");
            case 1:
                // Here place comes before the text, because in this language the pick-up phrase
                // follows the time value.
                return TextJoiner.join(place, " дараа жолооч очно.");
            case 2:
                return StringFormatter.concat("Tidsskift. Henting om ", place, ".");
            case 3:
                return StringFormatter.concat("Time shift. Pick-up in ", place, ".");
            case 4:
                // This call passes no closing period, unlike the concat cases, so these results
                // end with place itself.
                return f_2.l("Zmiana czasu. Odbiór za ", place);
            case 5:
                return f_2.l("Mudança de horário. Recolha em ", place);
            case 6:
                return f_2.l("Mudança de horário. Recolha em ", place);
            case 7:
                return StringFormatter.concat("Schimbare oră. Preluare în ", place, ".");
            case 8:
                return StringFormatter.concat("Смена времени. Подача через ", place, ".");
            case 9:
                return f_2.l("Vremenska promena. Polazak u ", place);
            case 10:
                // The Sinhala text is written as escapes rather than literal characters. It
                // carries a trailing space so place does not run into the last word.
                return f_2.l("\u0d9a\u0dcf\u0dbd \u0db8\u0dcf\u0dbb\u0dd4\u0dc0. \u0d9c\u0dad\u0dba\u0dd4\u0dad\u0dd4 \u0dc0\u0dda\u0dbd\u0dcf\u0dc0 ",
                        place);
            case 11:
                return f_2.l("Posunutie času. Vyzdvihnite v ", place);
            case 12:
                // The prefix has no trailing space, so place is glued straight to the last word.
                // Every other prefix in this method ends with a space.
                return StringFormatter.concat("Waqtiga wareejinta. Soo qaadid gudaha", place, ".");
            case 13:
                return f_2.l("Cambio de horario. Recoger en ", place);
            case 14:
                return f_2.l("Tidsbyte. Hämta kl ", place);
            case 15:
                return f_2.l("เวลาเลื่อน ไปรับในอีก ", place);
            case 16:
                return f_2.l("Alınış saati değişti. Yeni alım saati ", place);
            case 17:
                return f_2.l("Час змінено. Таксі прибуде через: ", place);
            case 18:
                // Place goes in the middle of the sentence, with text on both sides, which matches
                // right-to-left word order. The closing fragment ends with the Urdu full stop
                // instead of a period.
                return StringFormatter.concat("\u0648\u0642\u062a \u0645\u06cc\u06ba \u062a\u0628\u062f\u06cc\u0644\u06cc\u06d4 ", place,
                        " \u0645\u06cc\u06ba \u0633\u0648\u0627\u0631\u06cc \u0627\u0679\u06be\u0627\u0626\u06cc\u06d2\u06d4");
            default:
                return f_2.l("Thay đổi thời gian. Đón khách vào ", place);
        }
    }

    /**
     * Case 3 returns a Persian label, while its neighbouring getters return English for index 3.
     * Check which language index 3 should have before editing it.
     */
    @Override
    public final String getModelLabel() {
        switch (localeIndex) {
            case 0:
                return "Model";
            case 1:
                return "Загвар";
            case 2:
                return "Merke og modell";
            case 3:
                return "مدل";
            case 4:
                return "Model i marka";
            case 5:
                return "Marca e modelo";
            case 6:
                return "Marca e modelo";
            case 7:
                return "Marcă și model";
            case 8:
                return "Бренд и модель";
            case 9:
                return "Marka i model";
            case 10:
                return "වර්ගය";
            case 11:
                return "Značka a model";
            case 12:
                return "Nooca iyo modeelka";
            case 13:
                return "Marca y modelo";
            case 14:
                return "Märke och modell";
            case 15:
                return "แบรนด์และรุ่น";
            case 16:
                return "Marka ve model";
            case 17:
                return "Марка й модель";
            case 18:
                return "برانڈ اور ماڈل";
            default:
                return "Dòng xe";
        }
    }

    /**
     * Case 2 returns a word for a cancellation fee, not a rate, so its meaning differs from the
     * other cases. Keep this in mind if labels are compared across languages.
     */
    @Override
    public final String getCancellationRateLabel() {
        switch (localeIndex) {
            case 0:
                return "Cancellation rate";
            case 1:
                return "Cancellation rate";
            case 2:
                return "Avbestillingsgebyr";
            case 3:
                return "Cancellation rate";
            case 4:
                return "Wskaźnik anulowania";
            case 5:
                return "Taxa de cancelamento";
            case 6:
                return "Taxa de cancelamento";
            case 7:
                return "Rată de anulări";
            case 8:
                return "Процент отмененных поездок";
            case 9:
                return "Stopa otkazivanja";
            case 10:
                return "Cancellation rate";
            case 11:
                return "Miera zrušenia";
            case 12:
                return "Heerka baajinta";
            case 13:
                return "Tasa de cancelación";
            case 14:
                return "Frekvens för avbokning";
            case 15:
                return "อัตราการยกเลิก";
            case 16:
                return "İptal etme oranı";
            case 17:
                return "Відсоток скасувань";
            case 18:
                return "منسوخی کا ریٹ";
            default:
                return "Cancellation rate";
        }
    }

    /**
     * Most texts include a newline so the label wraps onto two lines at a fixed point. Case 7 has
     * none and shows on one line.
     */
    @Override
    public final String getOrderFeeLabel3() {
        // Some cases put a space before the newline and some after it. That leading or trailing
        // space is part of the returned text and is visible in layouts that keep whitespace.
        switch (localeIndex) {
            case 0:
                return "Order fee \n(customer app)";
            case 1:
                return "Order fee \n(customer app)";
            case 2:
                return "Bestillingsgebyr\n(kundeapp)";
            case 3:
                return "Order fee \n(customer app)";
            case 4:
                return "Opłata za zamówienie\n (aplikacja klienta)";
            case 5:
                return "Taxa do pedido\n (aplicativo do cliente)";
            case 6:
                return "Taxa de pedido\n (app do cliente)";
            case 7:
                return "Taxă comandă (aplicație client)";
            case 8:
                return "Комиссия\n(пассажирское прил.)";
            case 9:
                return "Naknada za narudžbinu \n(Aplikacija Korisnik)";
            case 10:
                return "Order fee \n(customer app)";
            case 11:
                return "Poplatok za objednávku\n(zákaznícka aplikácia)";
            case 12:
                return "Lacagta dalbashada\n(customer app)";
            case 13:
                return "Precio de la orden\n(aplicación del cliente)";
            case 14:
                return "Orderavgift\n(kundapp)";
            case 15:
                return "ค่าธรรมเนียมคำสั่ง \n(แอปลูกค้า)";
            case 16:
                return "Sipariş ücreti\n(müşteri uygulaması)";
            case 17:
                return "Комісія за замовлення\n(додаток для клієнтів)";
            case 18:
                return "آرڈر کی فیس \n(کسٹمر ایپ)";
            default:
                return "Order fee \n(customer app)";
        }
    }

}
