package app.localization;

import util.StringFormatter;

/**
 * Maps a numeric locale index to fixed UI strings, one switch per text. Each getter lists cases 0
 * to 18 and sends every other value, negative or above 18 included, to the default branch, so an
 * out-of-range index never throws and always yields the default-branch text.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Read by every getter on each call and never changed here, so one instance always answers in
     * the same language. Supporting a new index means adding a case to every getter; a getter
     * without it silently falls back to its default text.
     */
    public final int localeIndex;

    @Override
    public final String getWaitingPaymentText() {
        // Case 0 sits after 18 here, but switch order has no effect on matching; index 0 still
        // gets its own text and only unlisted values reach the default.
        switch (localeIndex) {
            case 1: return "Төлбөрөө хүлээж байна";
            case 2: return "Venter på betaling";
            case 3: return "\u0645\u0646\u062a\u0638\u0631 \u067e\u0631\u062f\u0627\u062e\u062a";
            case 4: return "Oczekiwanie na płatność";
            case 5: return "Aguardando pagamento";
            case 6: return "A aguardar pagamento";
            case 7: return "Se așteaptă plata";
            case 8: return "Ожидание оплаты";
            case 9: return "Čekanje plaćanja";
            case 10: return "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8 \u0db6\u0dbd\u0dcf \u0dc3\u0dd2\u0da7\u0dd3";
            case 11: return "Čaká sa na zaplatenie";
            case 12: return "Sugitaanka lacag bixinta";
            case 13: return "Esperando el pago";
            case 14: return "Väntar på betalning";
            case 15: return "\u0e01\u0e33\u0e25\u0e31\u0e07\u0e23\u0e2d\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19";
            case 16: return "Ödeme bekleniyor";
            case 17: return "Очікування оплати";
            case 18: return "\u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u06cc\u0644\u0626\u06d2 \u0627\u0646\u062a\u0638\u0627\u0631 \u06c1\u06d2";
            case 0: return "Menunggu pembayaran";
            default: return "Đang chờ thanh toán";
        }
    }

    @Override
    public final String getCancelledOrderMessage(String amount) {
        switch (localeIndex) {
            // Sentence order differs per language, so the amount is not always followed by a
            // period: some entries continue the sentence after it or leave a space before the next
            // part. Keep each entry's surrounding text together with the amount when editing a
            // single language.
            case 0: return StringFormatter.concat("Anda telah membatalkan pesanan. Penumpang dikenakan bayaran ", amount, ". Wang ini akan masuk ke akaun anda.");
            case 1: return StringFormatter.concat("Та дуудлагын цуцаллаа. Хэрэглэгчээс ", amount, " хасагдаж таны дансанд орох болно.");
            case 2: return StringFormatter.concat("Du har kansellert bestillingen. Kunden belastes ", amount, ". Disse pengene går til kontoen din.");
            case 3: return StringFormatter.concat("You've cancelled the order. Customer will be charged ", amount, ". This amount will be transferred to your account.");
            case 4: return StringFormatter.concat("Zlecenie zostało przez Ciebie anulowane. Klient został obciążony kwotą ", amount, ". Te pieniądze trafią na Twoje konto.");
            case 5: return StringFormatter.concat("Você cancelou o pedido. O cliente foi cobrado em ", amount, ". O dinheiro será transferido para a sua conta.");
            case 6: return StringFormatter.concat("Cancelou o pedido. O cliente foi cobrado ", amount, ". O dinheiro será transferido para a sua conta.");
            case 7: return StringFormatter.concat("Ați anulat comanda. Clientul este taxat ", amount, ". Acești bani merg în contul dvs.");
            case 8: return StringFormatter.concat("Вы отменили заказ. Заказчик оплатит ", amount, ". Эта сумма будет переведена на ваш счёт.");
            case 9: return StringFormatter.concat("Otkazali ste porudžbinu. Korisniku je naplaćen iznos od ", amount, ". Ovaj novac ide na vaš račun.");
            case 10: return StringFormatter.concat("\u0d94\u0db6\u0dda \u0d87\u0dab\u0dc0\u0dd4\u0db8 \u0d85\u0dc0\u0dbd\u0d82\u0d9c\u0dd4 \u0d9a\u0dbd\u0dda\u0dba. \u0db8\u0d9c\u0dd3\u0db1\u0dca\u0d9c\u0dd9\u0db1\u0dca \u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d85\u0dba \u0d9a\u0dbb \u0d87\u0dad ", amount, ". \u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d94\u0db6\u0dda \u0d9c\u0dd2\u0dab\u0dd4\u0db8\u0da7 \u0dbd\u0dd0\u0db6\u0dd9\u0db1\u0dd4 \u0d87\u0dad");
            case 11: return StringFormatter.concat("Zrušili ste objednávku. Zákazníkovi bolo naúčtované ", amount, ". Čiastka bude prevedená na váš účet.");
            // This entry has a space before the trailing " . ", so the result reads "amount ."
            // with a gap; copying this entry's pattern to another language carries that gap along.
            case 12: return StringFormatter.concat("Waad joojisay dalabka Macmiilka waxaa laga qaadi doonaa ", amount, " . Lacagtan waxa lagu wareejin doonaa akoonkaaga");
            case 13: return StringFormatter.concat("Has cancelado la orden. Al cliente se le cobrará ", amount, ". El dinero se transfiere a tu cuenta.");
            case 14: return StringFormatter.concat("Du har annullerat beställningen. Passageraren är ålagd att betala ", amount, ". Dessa pengar kommer till till konto.");
            case 15: return StringFormatter.concat("\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 ", amount, " \u0e40\u0e07\u0e34\u0e19\u0e08\u0e30\u0e42\u0e2d\u0e19\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
            case 16: return StringFormatter.concat("Siparişi iptal ettiniz. Müşteriden ", amount, " tahsil edildi. Bu para hesabınıza gidecektir.");
            case 17: return StringFormatter.concat("Ви скасували замовлення. З клієнта стягнено таку суму: ", amount, ". Ці кошти надійдуть на ваш рахунок.");
            case 18: return StringFormatter.concat("\u0622\u067e \u0646\u06d2 \u0622\u0631\u0688\u0631 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631 \u062f\u06cc\u0627 \u06c1\u06d2\u06d4 \u06a9\u0633\u0679\u0645\u0631 \u0633\u06d2 ", amount, " \u0631\u0642\u0645 \u0648\u0635\u0648\u0644 \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4 \u06cc\u06c1 \u0631\u0642\u0645 \u0622\u067e \u06a9\u06d2 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0645\u0646\u062a\u0642\u0644 \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc\u06d4");
            default: return StringFormatter.concat("Bạn đã hủy đơn hàng. Hành khách bị tính phí ", amount, ". Số tiền này được tính vào tài khoản của bạn.");
        }
    }

    @Override
    public final String getAcceptOrdersPrompt() {
        switch (localeIndex) {
            case 1: return "Accept orders without opening the app!";
            case 2: return "Godta bestillinger uten å åpne appen!";
            case 3: return "Accept orders without opening the app!";
            case 4: return "Przyjmuj zamówienia bez otwierania aplikacji!";
            case 5: return "Aceite pedidos sem abrir o aplicativo!";
            case 6: return "Aceite encomendas sem abrir a aplicação!";
            case 7: return "Acceptați comenzi fără deschiderea aplicației!";
            case 8: return "Принимайте заказы, не открывая приложение!";
            case 9: return "Prihvatajte narudžbine bez otvaranja aplikacije!";
            case 10: return "Accept orders without opening the app!";
            case 11: return "Prijímajte objednávky bez otvorenia aplikácie!";
            case 12: return "Aqbal dalabaadka adigoon furin app-ka!";
            case 13: return "¡Acepta solicitudes sin abrir la aplicación!";
            case 14: return "Acceptera beställningar utan att öppna appen!";
            case 15: return "\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e42\u0e14\u0e22\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e40\u0e1b\u0e34\u0e14\u0e41\u0e2d\u0e1b!";
            case 16: return "Uygulamayı açmadan siparişleri kabul edin!";
            case 17: return "Приймайте замовлення, не відкриваючи додаток!";
            case 18: return "\u0627\u06cc\u067e \u06a9\u06be\u0648\u0644\u06d2 \u0628\u063a\u06cc\u0631 \u0622\u0631\u0688\u0631\u0632 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba!";
            case 0: return "Accept orders without opening the app!";
            default: return "Accept orders without opening the app!";
        }
    }

    @Override
    public final String getPrepaidOrderLabel() {
        switch (localeIndex) {
            case 0: return "Pesanan prabayar";
            case 1: return "Урьдчилсан төлбөрт дуудлага";
            case 2: return "Forhåndsbetalt bestilling";
            case 3: return "\u0633\u0641\u0627\u0631\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u06cc";
            case 4: return "Zamówienie z przedpłatą";
            case 5: return "Pedido pré-pago";
            case 6: return "Pedido pré-pago";
            case 7: return "Comandă preplătită";
            case 8: return "Заказ оплачен";
            case 9: return "Unapred plaćena narudžbina";
            case 10: return "\u0db4\u0dd9\u0dbb\u0d9c\u0dd9\u0dc0\u0dd4 \u0d87\u0db1\u0dc0\u0dd4\u0db8\u0d9a\u0dca";
            case 11: return "Predplatená objednávka";
            case 12: return "Dalab hore loo baxshay";
            case 13: return "Orden pagada";
            case 14: return "Förbetald beställning";
            case 15: return "\u0e07\u0e32\u0e19\u0e41\u0e1a\u0e1a\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32";
            case 16: return "Ön ödemeli talep";
            case 17: return "Передплачене замовлення";
            case 18: return "\u067e\u06c1\u0644\u06d2 \u0633\u06d2 \u0627\u062f\u0627 \u0634\u062f\u06c1 \u0627\u0653\u0631\u0688\u0631";
            default: return "Đơn hàng trả trước";
        }
    }

    @Override
    public final String getSelectReasonPrompt() {
        switch (localeIndex) {
            case 1: return "Шалтгаанаа сонгоно уу";
            case 2: return "Vælg Rapport";
            case 3: return "\u06af\u0632\u0627\u0631\u0634 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f";
            case 4: return "Wybierz raport";
            case 5: return "Selecione um motivo";
            case 6: return "Selecione um motivo";
            case 7: return "Selectați un motiv";
            case 8: return "Выберите причину";
            case 9: return "Izaberite razlog";
            case 10: return "\u0dc4\u0dda\u0dad\u0dd4\u0dc0\u0d9a\u0dca \u0dad\u0ddd\u0dbb\u0dcf\u0d9c\u0db1\u0dca\u0db1";
            case 11: return "Vyberte dôvod";
            case 12: return "Xulo sabab";
            case 13: return "Seleccione el motivo";
            case 14: return "Väl en orsak";
            case 15: return "\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2b\u0e15\u0e38\u0e1c\u0e25";
            case 16: return "Gerekçe seçin";
            case 17: return "Оберіть причину";
            case 18: return "\u0648\u062c\u06c1 \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba";
            case 0: return "Pilih sebab";
            default: return "Chọn lý do";
        }
    }

    @Override
    public final String getChangeFinishLabel() {
        switch (localeIndex) {
            case 1: return "Give change & finish";
            case 2: return "Gjør endring og fullfør";
            case 3: return "Give change & finish";
            case 4: return "Wydaj resztę i zakończ";
            case 5: return "Dê o troco e termine";
            case 6: return "Dar troco e terminar";
            case 7: return "Dați rest și finalizați";
            case 8: return "Отправить сдачу и завершить";
            case 9: return "Vrati kusur i završi";
            case 10: return "Give change & finish";
            case 11: return "Vydať a dokončiť";
            case 12: return "Bixi isbeddel & dhammayn";
            case 13: return "Dar cambio y finalizar";
            case 14: return "Ge tillbaka växel och slutför";
            case 15: return "\u0e17\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19 \u0e41\u0e25\u0e30\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19";
            case 16: return "Para üstünü ver ve bitir";
            case 17: return "Віддати решту й завершити";
            case 18: return "\u0686\u06cc\u0646\u062c \u062f\u06cc\u06ba \u0627\u0648\u0631 \u062e\u062a\u0645 \u06a9\u0631\u06cc\u06ba";
            case 0: return "Give change & finish";
            default: return "Give change & finish";
        }
    }
}
