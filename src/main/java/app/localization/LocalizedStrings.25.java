package app.localization;

// Supplies localized UI strings, chosen by locale index; the default branch is Vietnamese.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the translation in every getter: 0 through 18 map to fixed languages, and any other
     * value, negative ones included, falls to the default branch. Adding a language means adding
     * the same case number to every method, or that method silently returns the default text.
     */
    public final int localeIndex;

    @Override
    public final String getOrderStatusRejectedText() {
        // Held in a local because only the default branch returns it; editing this changes only
        // the out-of-range fallback, not any numbered locale.
        String str = "Thay đổi trạng thái đơn hàng bị từ chối";
        switch (this.localeIndex) {
            case 0: return "Perubahan status pesanan ditolak";
            case 1: return "Хүсэлт амжилтгүй";
            case 2: return "Ændringen i status er afvist";
            case 3: return "تغیر حالت سفارش پذیرفته نشد";
            case 4: return "Odmowa zmiany statusu zamówienia";
            case 5: return "A alteração do estado do pedido foi rejeitada";
            // Cases 5 and 6 share this text here, but other methods give them different wording,
            // so the two indexes cannot be merged into one case.
            case 6: return "A alteração do estado do pedido foi rejeitada";
            case 7: return "Schimbarea stării comenzii a fost respinsă";
            case 8: return "Отказано в изменении статуса заказа";
            case 9: return "Promena statusa vožnje nije prihvaćena";
            case 10: return "ඇණවුම් තත්වය වෙනස් කිරීම ප්\u200dරතික්ෂේප කරන ලදි";
            case 11: return "Zmena stavu objednávky zamietnutá";
            case 12: return "Xaalada dalab bedelka waa la diiday";
            case 13: return "Cambio de estado, denegado";
            case 14: return "Beställningens statusförändring avvisad";
            case 15: return "การเปลี่ยนสถานะของงานถูกปฏิเสธ";
            case 16: return "Talep değişikliği onaylanmadı.";
            case 17: return "Відмовлено у зміні статусу замовлення";
            case 18: return "ا\u0653رڈر کی حالت میں تبدیلی کی درخواست منظور نہیں کی گئی";
            default: return str;
        }
    }

    @Override
    public final String getPaymentDetailsTitle() {
        String str = "Thông tin thanh toán";
        switch (this.localeIndex) {
            case 0: return "Butiran pembayaran";
            case 1: return "Төлбөрийн дэлгэрэнгүй";
            case 2: return "Utbetalingsdetaljer";
            case 3: return "جزئیات پرداخت";
            case 4: return "Szczegóły wypłaty";
            case 5: return "Detalhes de pagamento";
            case 6: return "Detalhes de pagamento";
            case 7: return "Detalii plată";
            case 8: return "Выплаты";
            case 9: return "Detalji isplate";
            case 10: return "ගෙවීම් තොරතුරු";
            case 11: return "Podrobnosti výplaty";
            case 12: return "Faahfaahinta lacag bixinta";
            case 13: return "Detalles de pago";
            case 14: return "Utbetalnings detaljer";
            case 15: return "รายละเอียดการจ่ายเงิน";
            case 16: return "Ödeme detayları";
            case 17: return "Виплати";
            case 18: return "وصولی کی تفصیلات";
            default: return str;
        }
    }

    @Override
    public final String getNextJobLabel() {
        // Unlike the other getters, the fallback here is English, and several numbered locales
        // return it explicitly, so changing this text changes those locales too.
        String str = "Next job";
        switch (this.localeIndex) {
            case 0: return str;
            case 1: return str;
            case 2: return "Neste jobb";
            case 3: return str;
            case 4: return "Następne zadanie";
            case 5: return "Próximo trabalho";
            case 6: return "Próximo trabalho";
            case 7: return "Următoarea ofertă";
            case 8: return "Следующий заказ";
            case 9: return "Sledeći posao";
            case 10: return str;
            case 11: return "Ďalšia práca";
            case 12: return "Shaqada xigta";
            case 13: return "Próximo trabajo";
            case 14: return "Nästa jobb";
            case 15: return "งานถัดไป";
            case 16: return "Sonraki iş";
            case 17: return "Наступне замовлення";
            case 18: return "اگلی جاب";
            default: return str;
        }
    }

    @Override
    public final String getRemainingFreeOrdersText(String remaining) {
        // Only the default branch uses this suffix; it is appended after the count, giving "Còn
        // lại 3 lệnh đặt xe miễn phí" for remaining = "3".
        String str = " lệnh đặt xe miễn phí";
        switch (this.localeIndex) {
            case 0: return remaining + " pesanan percuma yang tinggal";
            case 1: return remaining + " үнэгүй захиалга үлдлээ";
            case 2: return remaining + " gratis ordrer tilbage";
            case 3: return remaining + " سفارش های رایگان باقیمانده";
            // The count goes in the middle here, so a simple prefix or suffix cannot replace this
            // case.
            case 4: return "pozostało " + remaining + " bezpłatnych zamówień";
            case 5: return remaining + " pedidos gratuitos restantes";
            case 6: return remaining + " pedidos gratuitos restantes";
            case 7: return remaining + " comenzi gratuite rămase";
            case 8: return "Осталось " + remaining + " бесплатных заказов";
            case 9: return remaining + " slobodne vožnje";
            // Here the count comes at the end of the phrase rather than the start.
            case 10: return "මිලනොවන ඇනවුම් ඉතිරිය " + remaining;
            case 11: return "Zostáva " + remaining + " objednávok zadarmo";
            case 12: return remaining + " dalabyo bilaash ah ayaa haray";
            case 13: return remaining + " órdenes gratis";
            case 14: return remaining + " fria beställningar kvar";
            case 15: return "เหลือการสั่งงานฟรีอีก " + remaining + " ครั้ง";
            case 16: return remaining + " ücretsiz talep kaldı";
            case 17: return "Залишилось " + remaining + " безкоштовних замовлень";
            case 18: return remaining + " مفت ا\u0653رڈرز باقی ہیں";
            default: return "Còn lại " + remaining + str;
        }
    }

    @Override
    public final String getAcceptLabel() {
        String str = "Chấp nhận";
        switch (this.localeIndex) {
            case 0: return "Terima";
            case 1: return "Зөвшөөрөх";
            case 2: return "Acceptere";
            case 3: return "تائید";
            case 4: return "Akceptuj";
            case 5: return "Aceitar";
            case 6: return "Aceitar";
            // Some locales, this one included, phrase the label as a swipe instruction rather than
            // a plain "Accept", so replacing the control with a button would make those texts
            // misleading.
            case 7: return "Glisați pentru a accepta";
            case 8: return "Сдвиньте, чтобы принять";
            case 9: return "Prihvati";
            case 10: return "පිළිගන්න";
            case 11: return "Prijať";
            case 12: return "Ku dhufo si aad u aqbasho";
            case 13: return "Aceptar";
            case 14: return "Acceptera";
            case 15: return "ยอมรับ";
            case 16: return "Kabul Et";
            case 17: return "Прийняти";
            case 18: return "قبول کرنے کے لیے سوائپ کریں";
            default: return str;
        }
    }

    @Override
    public final String getByPlateNumberLabel() {
        // English fallback shared by locales 0, 1, 3 and 10, which return it explicitly.
        String str = "By vehicle plate number";
        switch (this.localeIndex) {
            case 0: return str;
            case 1: return str;
            case 2: return "Etter skiltnummer";
            case 3: return str;
            case 4: return "Według numeru rejestracyjnego pojazdu";
            case 5: return "Pelo número da placa do veículo";
            case 6: return "Por matrícula";
            case 7: return "După plăcuța de înmatriculare a vehiculului";
            case 8: return "По номеру транспортного средства";
            case 9: return "Po broju registarskih tablica";
            case 10: return str;
            case 11: return "Podľa EČV";
            case 12: return "Taariko baabuurka";
            case 13: return "Por número de placa del vehículo";
            case 14: return "Efter fordonets registreringsnummer";
            case 15: return "ตามหมายเลขป้ายทะเบียนรถ";
            case 16: return "Araç plaka numarası ile";
            case 17: return "За номером автомобіля";
            case 18: return "گاڑی کے پلیٹ نمبر کے لحاظ سے";
            default: return str;
        }
    }

    @Override
    public final String getPickupOutsideRadiusMessage() {
        // English fallback shared explicitly by locales 0, 1, 3 and 10 as well as out-of-range
        // indexes.
        String str = "The pickup point is outside your selected radius, but there are no available drivers close to your pickup location.";
        switch (this.localeIndex) {
            case 0: return str;
            case 1: return str;
            case 2: return "Hentestedet er utenfor den valgte radiusen, men det er ingen tilgjengelige sjåfører i nærheten.";
            case 3: return str;
            // This locale's text adds a question about accepting the order, which the other texts
            // lack, so callers that show this as a plain notice will still display that question.
            case 4: return "Miejsce odbioru znajduje się poza wybranym przez Ciebie obszarem, ale w pobliżu nie ma dostępnych kierowców. Czy chcesz zaakceptować zlecenie?";
            case 5: return "O ponto de coleta está fora do raio selecionado, mas não há motoristas disponíveis perto do local de coleta.";
            case 6: return "O ponto de recolha está fora do raio selecionado, mas não há motoristas disponíveis perto do seu local de recolha.";
            case 7: return "Punctul de preluare se află în afara razei selectate de dvs., dar nu există șoferi disponibili în apropierea locației de preluare.";
            case 8: return "Пассажир находится за пределами выбранного вами радиуса, но поблизости нет доступных водителей.";
            case 9: return "Mesto preuzimanja je izvan vašeg izabranog radijusa, ali nema dostupnih vozača u blizini vaše lokacije za preuzimanje.";
            case 10: return str;
            case 11: return "Miesto vyzdvihnutia je mimo vami zvoleného okruhu, ale v blízkosti miesta vyzdvihnutia nie sú k dispozícii žiadni vodiči.";
            case 12: return "Meesha laga qaadayo waxay ka baxsan tahay gacanka aad dooratay, laakiin ma jiraan darawallo diyaar ah oo u dhow goobta laga qaadayo.";
            case 13: return "La dirección de recogida está fuera del radio que seleccionó, pero no hay conductores disponibles cerca de la ubicación de recogida.";
            case 14: return "Upphämtningsplatsen är utanför din valda radie, men det finns inga tillgängliga förare nära upphämtningsplatsen.";
            case 15: return "จุดรับอยู่นอกรัศมีที่คุณเลือก แต่ไม่มีคนขับที่อยู่ใกล้กับจุดรับของคุณ";
            case 16: return "Alım noktası, seçtiğiniz yarıçapın dışında ama alım konumunuza yakın sürücü yok.";
            case 17: return "Місце посадки не в межах вашого вибраного радіусу, але поряд із ним немає доступних водіїв.";
            case 18: return "پک اپ پوائنٹ آپ کے ریڈیس سے باہر ہے، لیکن پک اپ کے مقام کے قریب کوئی ڈرائیورز دستیاب نہیں ہیں۔";
            default: return str;
        }
    }
}
