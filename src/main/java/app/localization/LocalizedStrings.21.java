package app.localization;

/*
 * Localized UI texts, each lookup returning the text for the locale index of this instance.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the text in every lookup. Indices 0 to 18 have their own case, and any other value,
     * negative ones included, falls to the default branch, so every int yields a non-null string
     * and no lookup can throw. The field is never changed after construction, so one instance
     * always answers in one locale.
     */
    public final int localeIndex;

    @Override
    public final String successMessage() {
        // Each switch must keep the same index-to-locale order as every other method here. Adding
        // a locale means adding the same case number to all seven methods; a case added to only
        // some of them gives the default text for the rest.
        switch (this.localeIndex) {
            case 0:
                // The embedded "\n" splits this message over two lines, and every case of this
                // method keeps that shape. A new translation should keep exactly one break so that
                // callers laying it out as a heading and a body line still get two parts.
                return "Berjaya!\nAnda boleh mula bekerja sekarang.";
            case 1:
                // Some cases are written as Unicode escapes and others as literal characters. Both
                // compile to the same kind of string, so either form is fine, provided the source
                // file is compiled as UTF-8 where literal non-ASCII characters appear.
                return "\u0410\u043c\u0436\u0438\u043b\u0442\u0442\u0430\u0439 \u0431\u043e\u043b\u043b\u043e\u043e.\n\u0422\u0430 \u043e\u0434\u043e\u043e \u0434\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0445\u04af\u043b\u044d\u044d\u043d \u0430\u0432\u0447 \u0431\u043e\u043b\u043d\u043e";
            case 2:
                return "Det er en succes!\nDu kan starte på arbejde nu.";
            case 3:
                return "این یک موفقیت است!\nشما میتوانید شروع به کار کنید.";
            case 4:
                return "Sukces!\nMożesz zacząć pracować.";
            case 5:
                return "Parabéns!\nVocê pode começar a trabalhar agora.";
            case 6:
                return "Parabéns!\nPode começar a trabalhar agora.";
            case 7:
                return "Felicitări!\nAcum puteți începe să lucrați.";
            case 8:
                return "Поздравляем!\nВы можете приступать к работе.";
            case 9:
                return "Uspešno!\nMožete početi sa radom.";
            case 10:
                return "\u0d91\u0dba \u0dc3\u0dcf\u0dbb\u0dca\u0dae\u0d9a\u0dba\u0dd2!\n\u0daf\u0dd0\u0db1\u0dca \u0d94\u0db6\u0da7 \u0dc0\u0dd0\u0da9 \u0d9a\u0dbb\u0db1\u0dca\u0db1\u0da7 \u0db4\u0dd4\u0dc5\u0dd4\u0dc0\u0db1\u0dca";
            case 11:
                return "Úspech!\nTeraz môžete začať pracovať.";
            case 12:
                return "Waa guul!\nWaad shaqeyn kartaa hadda.";
            case 13:
                return "Felicitaciones!\nUsted puede comenzar ahora";
            case 14:
                return "Det blev succé!\nDu kan börja jobba nu.";
            case 15:
                return "สำเร็จแล้ว!\nตอนนี้คุณสามารถไปทำงานได้แล้ว";
            case 16:
                return "Tebrikler\nşimdi işe çıkabilirsin";
            case 17:
                return "Вітаємо!\nТепер можете розпочинати працювати.";
            case 18:
                return "\u0645\u0628\u0627\u0631\u06a9 \u06c1\u0648!\n\u0622\u067e \u06a9\u0627\u0645 \u06a9\u0631\u0646\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba!";
            // The default is reached both for the last supported locale and for every out-of-range
            // index. An unknown index therefore shows this translation rather than an error.
            default:
                return "Đã thành công!\nBây giờ bạn có thể làm việc.";
        }
    }

    @Override
    public final String billingDateLabel() {
        // Like the other labels, these texts end with a colon, which suggests a value is shown
        // right after them. A new translation should keep the trailing colon so that the combined
        // line stays uniform across locales.
        switch (this.localeIndex) {
            case 0:
                return "Tarikh pengebilan seterusnya:";
            case 1:
                return "Дараагийн төлбөрийн хугацаа";
            case 2:
                return "Neste faktureringsdato:";
            case 3:
                // This case returns English text while the neighbouring cases are translated.
                // Cases 5 and 6 share the same text here, although the methods that do differ
                // between 5 and 6 keep them as separate locales.
                return "Next billing date:";
            case 4:
                return "Data następnego rozliczenia:";
            case 5:
                return "Próxima data de faturação:";
            case 6:
                return "Próxima data de faturação:";
            case 7:
                return "Următoarea dată de facturare:";
            case 8:
                return "Дата следующего платежа:";
            case 9:
                return "Sledeći datum naplate:";
            case 10:
                return "ඊළඟ බිල්පත් දිනය:";
            case 11:
                return "Dátum nasledujúcej platby:";
            case 12:
                return "Taariikhda xigta ee biilasha:";
            case 13:
                return "Fecha de facturación siguiente:";
            case 14:
                return "Nästa faktureringsdatum:";
            case 15:
                return "วันที่แจ้งค่าบริการครั้งถัดไป:";
            case 16:
                return "Sonraki faturalandırma tarihi:";
            case 17:
                return "Дата наступного платежу:";
            case 18:
                return "بل کی اگلی تاریخ:";
            default:
                return "Ngày thanh toán tiếp theo:";
        }
    }

    @Override
    public final String backgroundRestrictionsLabel() {
        // Several indices, as well as the default, return the same English string. Because of
        // this, an English result does not show whether the index was out of range.
        switch (this.localeIndex) {
            case 0:
                return "Background restrictions";
            case 1:
                return "Background restrictions";
            case 2:
                return "Bakgrunnsbegrensninger";
            case 3:
                return "Background restrictions";
            case 4:
                return "Ograniczenia w tle";
            case 5:
                return "Restrições de histórico";
            case 6:
                return "Restrições de segundo plano";
            case 7:
                return "Restricții de fundal";
            case 8:
                return "Фоновые ограничения";
            case 9:
                return "Ograničenja rada u pozadini";
            case 10:
                return "Background restrictions";
            case 11:
                return "Obmedzenia na pozadí";
            case 12:
                return "Xayiraadaha hore";
            case 13:
                return "Restricciones de segundo plano";
            case 14:
                return "Bakgrundsbegränsningar";
            case 15:
                return "ขีดจำกัดเบื้องหลัง";
            case 16:
                return "Arka plan kısıtlamaları";
            case 17:
                return "Обмеження для фонових програм";
            case 18:
                return "پس منظر کی پابندیاں";
            default:
                return "Background restrictions";
        }
    }

    @Override
    public final String noRecentOrdersMessage() {
        // The texts for the same message differ in wording between locales, some speaking of
        // orders and some of rides. Callers should treat the result as display text only and not
        // compare it against fixed strings.
        switch (this.localeIndex) {
            case 0:
                return "Tiada pesanan terbaru";
            case 1:
                return "Дуудлага байхгүй";
            case 2:
                return "Ingen ordre for denne tidsrum";
            case 3:
                return "سفارش جدیدی موجود نیست";
            case 4:
                return "Brak ostatnich zleceń";
            case 5:
                return "Não existem pedidos recentes";
            case 6:
                return "Não existem pedidos recentes";
            case 7:
                return "Nicio comandă recentă";
            case 8:
                return "Нет выполненных заказов";
            case 9:
                return "Nema nedavnih vožnji";
            case 10:
                return "මෑත ඇණවුම් නැත";
            case 11:
                return "Žiadne dokončené objednávky";
            case 12:
                return "Ma jirin dalab ugu dambeeyay";
            case 13:
                return "No hay viajes recientes";
            case 14:
                return "Ingen nylig beställning";
            case 15:
                return "ไม่มีงานเร็ว ๆ นี้";
            case 16:
                return "Yakında gelen talep yok";
            case 17:
                return "Немає виконаних замовлень";
            case 18:
                return "\u06a9\u0648\u0626\u06cc \u0645\u0648\u062c\u0648\u062f\u06c1 \u0627\u0653\u0631\u0688\u0631 \u0646\u06c1\u06cc\u06ba";
            default:
                return "Không có đơn hàng nào gần đây";
        }
    }

    @Override
    public final String walletLabel() {
        // Cases 1, 10 and the default use the literal word "Wallet" or a differing word for
        // credit. Equality checks on the returned label would therefore break across locales, so
        // identify the label by the method called instead.
        switch (this.localeIndex) {
            case 0:
                return "Kredit";
            case 1:
                return "Wallet";
            case 2:
                return "Lommebok";
            case 3:
                return "اعتبار";
            case 4:
                return "Portfel";
            case 5:
                return "Carteira";
            case 6:
                return "Carteira";
            case 7:
                return "Portofel";
            case 8:
                return "Кошелек";
            case 9:
                return "Novčanik";
            case 10:
                return "Wallet";
            case 11:
                return "Peňaženka";
            case 12:
                return "Shandad lacageed";
            case 13:
                return "Cartera";
            case 14:
                return "Plånbok";
            case 15:
                return "กระเป๋าสตางค์";
            case 16:
                return "Cüzdan";
            case 17:
                return "Гаманець";
            case 18:
                return "والیٹ";
            default:
                return "Tín dụng";
        }
    }

    @Override
    public final String jobDetailsLabel() {
        switch (this.localeIndex) {
            case 0:
                return "Butiran kerja";
            case 1:
                return "Дуудлагын дэлгэрэнгүй";
            case 2:
                return "Jobbdetaljer";
            case 3:
                return "Order details";
            case 4:
                return "Szczegóły pracy";
            case 5:
                return "Detalhes do trabalho";
            case 6:
                return "Detalhes do trabalho";
            case 7:
                return "Detalii ofertă";
            case 8:
                return "Детали заказа";
            case 9:
                return "Detalji posla";
            case 10:
                return "\u0da0\u0dcf\u0dbb\u0dd2\u0d9a\u0dcf \u0dad\u0ddc\u0dbb\u0dad\u0dd4\u0dbb\u0dd4";
            case 11:
                return "Podrobnosti objednávky";
            case 12:
                return "Faahfaahinta shaqada";
            case 13:
                return "Detalles del trabajo";
            case 14:
                return "Jobbinformation";
            case 15:
                return "รายละเอียดของงาน";
            case 16:
                return "İş ayrıntıları";
            case 17:
                return "Деталі замовлення";
            case 18:
                return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
            default:
                return "Chi tiết công việc";
        }
    }

    @Override
    public final String fasterDriverMessage() {
        // These messages are single-line, with no "\n", unlike successMessage. A layout that needs
        // a line break must not assume one is present here.
        switch (this.localeIndex) {
            case 0:
                return "Anda sepatutnya lebih cepat, pemandu yang lain mendapat pesanan tersebut.";
            case 1:
                return "Өөр жолооч сонгогдсон. Хурдан хариу өгч байна уу";
            case 2:
                return "Du skal være hurtigere, en anden chauffør fik ordren";
            case 3:
                return "نیاز است شما سریعتر عمل کنید، راننده دیگر سفارش را دریافت کرد.";
            case 4:
                return "Musisz być szybszy, inny kierowca dostał to zamówienie.";
            case 5:
                return "Tem que ser mais rápido. O pedido foi atribuído a outro motorista.";
            case 6:
                return "Tem que ser mais rápido. O pedido foi atribuído a outro motorista.";
            case 7:
                return "Ar trebui să fiți mai rapid, un alt șofer a primit comanda.";
            case 8:
                return "\u0420\u0435\u0430\u0433\u0438\u0440\u0443\u0439\u0442\u0435 \u0431\u044b\u0441\u0442\u0440\u0435\u0435, \u0434\u0440\u0443\u0433\u043e\u0439 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u043b \u0437\u0430\u043a\u0430\u0437.";
            case 9:
                return "Trebalo bi da ste brži, drugi vozač je dobio vožnju";
            case 10:
                return "\u0d94\u0db6 \u0dc0\u0dda\u0d9c\u0dc0\u0dad\u0dca \u0dc0\u0dd2\u0dba \u0dba\u0dd4\u0dad\u0dd4\u0dba, \u0dad\u0dc0\u0dad\u0dca \u0dbb\u0dd2\u0dba\u0dd0\u0daf\u0dd4\u0dbb\u0dd9\u0d9a\u0dca \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0dbd\u0db6\u0dcf \u0d9c\u0dad\u0dca\u0dad\u0dda\u0dba.";
            case 11:
                return "Mali by ste byť rýchlejší, objednávku dostal iný vodič.";
            case 12:
                return "Waa inaad si dhakhso leh u dheertahay, darawal kale ayaa amarka helay.";
            case 13:
                return "Usted debe ser más rápido, otro conductor recibió la orden";
            case 14:
                return "Du borde vara snabbare, en annan förare fick beställningen.";
            case 15:
                return "คุณควรจะรวดเร็วกว่านี้ คนขับอีกคนได้งานไปแล้ว";
            case 16:
                return "Daha hızlı olmalısın, başka bir sürücü talebi aldı";
            case 17:
                return "Будьте більш уважні, інший водій прийняв замовлення.";
            case 18:
                return "\u0627\u0653\u067e \u06a9\u0648 \u062a\u06cc\u0632 \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u0626\u06d2\u060c \u062f\u0648\u0633\u0631\u06d2 \u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0648 \u0627\u0653\u0631\u0688\u0631 \u0645\u0644 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4";
            default:
                return "Bạn nên nhanh chân hơn, tài xế khác đã giành được đơn hàng.";
        }
    }

    @Override
    public final String nextLabel() {
        // Indices 5 and 6 return different words here even though several other methods give them
        // identical text. Keep them as separate cases instead of merging them.
        switch (this.localeIndex) {
            case 0:
                return "Next";
            case 1:
                return "Next";
            case 2:
                return "Neste";
            case 3:
                return "Next";
            case 4:
                return "Następny";
            case 5:
                return "Próximo";
            case 6:
                return "Seguinte";
            case 7:
                return "Următor";
            case 8:
                return "Следующий";
            case 9:
                return "Sledeći";
            case 10:
                return "Next";
            case 11:
                return "Ďalšia";
            case 12:
                return "Xiga";
            case 13:
                return "Siguiente";
            case 14:
                return "Nästa";
            case 15:
                return "ถัดไป";
            case 16:
                return "Sonraki";
            case 17:
                return "Наступний";
            case 18:
                return "آگے";
            default:
                return "Next";
        }
    }
}
