package app.localization;

import util.StringFormatter;

import com.appsflyer.internal.f_2;

// Localized texts for the cancellation fee message, the payout redirect notice, the plate number label
// and the cash payment label, each selected by the locale index.
public final class LocalizedStrings implements LocalizedText {
    /**
     * Selects the text in every method: 0 to 18 pick a case, and any other value, including
     * negatives, falls through to the default branch instead of throwing. Every method must keep
     * the same index-to-locale mapping. A new locale needs a case in all four methods, or it
     * silently gets the default text in the ones that were missed.
     */
    public final int localeIndex;

    /**
     * Builds the message shown when a fee has been charged, with the caller's amount text inserted
     * as given. Nothing here formats, rounds or checks the amount, so it must already be
     * display-ready.
     */
    @Override
    public String cancellationFeeMessage(String str) {
        // The amount does not always sit at the end. In cases 1, 10, 16 and 18 it falls
        // mid-sentence and is followed by more text. Any change to how str is built must read
        // correctly in either position.
        switch (this.localeIndex) {
            case 0:
                return StringFormatter.concat("Pelanggan tidak dapat menjumpai anda. Anda telah dicas yuran pembatalan sebanyak ", str, ".");
            case 1:
                // The escaped and literal spellings compile to the same characters, so either form
                // can be used when editing. Keep the trailing space before str, or the amount runs
                // into the preceding word.
                return StringFormatter.concat("\u0417\u043e\u0440\u0447\u0438\u0433\u0447 \u0442\u0430\u043d\u044b\u0433 \u043e\u043b\u043e\u0445\u0433\u04af\u0439 \u0431\u0430\u0439\u043d\u0430. \u0422\u0430\u043d\u044b \u0434\u0430\u043d\u0441\u043d\u0430\u0430\u0441 ", str, " хасагдах болно.");
            case 2:
                return StringFormatter.concat("Kunden kunne ikke finne deg. Du har blitt belastet et avbestillingsgebyr på ", str, ".");
            case 3:
                return StringFormatter.concat("Client couldn't find you. You have been charged a cancellation fee of ", str, ".");
            case 4:
                return StringFormatter.concat("Klient nie mógł Cię znaleźć. Zostałeś obciążony opłatą za anulowanie o wysokości ", str, ".");
            case 5:
                return StringFormatter.concat("O cliente não consegue encontrar você. Foi cobrado por uma taxa de cancelamento de ", str, ".");
            case 6:
                return StringFormatter.concat("O cliente não o conseguiu encontrar. Foi cobrado por uma taxa de cancelamento de ", str, ".");
            case 7:
                return StringFormatter.concat("Clientul nu v-a putut găsi. Vi s-a perceput o taxă de anulare de ", str, ".");
            case 8:
                return StringFormatter.concat("\u041a\u043b\u0438\u0435\u043d\u0442 \u043d\u0435 \u0441\u043c\u043e\u0433 \u0432\u0430\u0441 \u043d\u0430\u0439\u0442\u0438. \u0421 \u0432\u0430\u0441 \u0441\u043d\u044f\u0442\u0430 \u043a\u043e\u043c\u0438\u0441\u0441\u044f \u0432 \u0440\u0430\u0437\u043c\u0435\u0440\u0435 ", str, ".");
            case 9:
                return StringFormatter.concat("Klijent nije mogao da vas pronađe. Naplaćena vam je naknada za otkazivanje u iznosu ", str, ".");
            case 10:
                return StringFormatter.concat("සේවාලාභියාට ඔබට සොයාගත නොහැකි විය. අවලංගු කිරීමේ ගාස්තුව ", str, " ඔබෙන් අය කර ඇත.");
            case 11:
                return StringFormatter.concat("Klient vás nemohol nájsť. Bol vám naúčtovaný poplatok za zrušenie vo výške ", str, ".");
            case 12:
                // The suffix here is " ." with a leading space, unlike the "." used by most other
                // cases, so output differs by one character.
                return StringFormatter.concat("Macmiilku waa uu ku heli waayay Waxaa lagugu soo dalacday ujrada burinta ", str, " .");
            case 13:
                return StringFormatter.concat("El cliente no pudo localizarlo. Se le ha cobrado una tarifa de cancelación de ", str, ".");
            case 14:
                // Cases 14 and 15 build the result with a different helper than the other cases,
                // and pass only the prefix and amount with no closing text. Check that helper's
                // behaviour before aligning these cases with the rest.
                return f_2.l("Klienten kunde inte hitta dig. Du har blivit ålagd en annulleringsavgift på ", str);
            case 15:
                return f_2.l("ลูกค้าหาคุณไม่พบ คุณถูกคิดค่าธรรมเนียมการยกเลิก ", str);
            case 16:
                return StringFormatter.concat("Müşteri sizi bulamadı. ", str, " tutarında bir iptal ücreti aldınız.");
            case 17:
                return StringFormatter.concat("\u041a\u043b\u0456\u0454\u043d\u0442 \u043d\u0435 \u0437\u043c\u0456\u0433 \u0432\u0430\u0441 \u0437\u043d\u0430\u0439\u0442\u0438. \u0417 \u0432\u0430\u0441 \u0431\u0443\u0434\u0435 \u0441\u0442\u044f\u0433\u043d\u0435\u043d\u043e \u043f\u043b\u0430\u0442\u0443 \u0440\u043e\u0437\u043c\u0456\u0440\u043e\u043c ", str, ".");
            case 18:
                // In this case the amount is wrapped by text on both sides, so both separating
                // spaces must stay.
                return StringFormatter.concat("\u0686\u0648\u0646\u06a9\u06c1 \u06a9\u0633\u0679\u0645\u0631 \u0627\u0653\u067e \u06a9\u0648 \u0646\u06c1\u06cc\u06ba \u062a\u0644\u0627\u0634 \u06a9\u0631 \u0633\u06a9\u0627\u06d4 \u0627\u0633\u0644\u06cc\u06d2 \u0645\u0646\u0633\u0648\u062e\u06cc \u06a9\u06cc \u0641\u06cc\u0633 \u0645\u0628\u0644\u063a ", str, " \u0627\u0653\u067e \u0633\u06d2 \u0686\u0627\u0631\u062c \u06a9\u06cc\u06d2 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba\u06d4");
            default:
                return StringFormatter.concat("Khách hàng đã không thể tìm thấy bạn. Bạn phải trả phí hủy bỏ là ", str, ".");
        }
    }

    /**
     * Returns fixed text with no arguments. Cases 0, 1, 3 and 10 return the same text as the
     * default branch. Changing the default does not update those cases, so all five must be edited
     * together to stay identical.
     */
    @Override
    public String payoutRedirectNotice() {
        switch (this.localeIndex) {
            case 0:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 1:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 2:
                return "Etter at du har klikket på knappen nedenfor, blir du videresendt til Stripe hvor du kan få tilgang til Stripe-kontoen din og sjekke saldoen eller redigere utbetalingsdetaljer.";
            case 3:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 4:
                return "Po kliknięciu poniższego przycisku przejdziesz do Stripe, gdzie możesz uzyskać dostęp do swojego konta Stripe, aby sprawdzić saldo lub edytować szczegóły wypłaty.";
            case 5:
                return "Depois de clicar no botão abaixo, você será redirecionado para o Stripe, onde poderá acessar sua conta do Stripe para verificar seu saldo ou editar as informações de pagamento.";
            case 6:
                return "Depois de clicar no botão abaixo, será redirecionado para o Stripe, onde poderá aceder à sua conta Stripe para verificar o seu saldo ou editar os detalhes de pagamento.";
            case 7:
                return "După ce faceți clic pe butonul de mai jos, veți fi redirecționat către Stripe, unde vă puteți accesa contul Stripe pentru a vă verifica soldul sau pentru a edita detaliile de plată.";
            case 8:
                return "После нажатия кнопки ниже, вы будете перенаправлены в Stripe, где вы сможете проверить свой баланс или изменить детали выплат в своем аккаунте Stripe.";
            case 9:
                // The escape here is a combining accent after a plain letter, not a precomposed
                // character. The string therefore differs in length and in equality checks from a
                // visually identical precomposed spelling, unless both are normalized first.
                return "Nakon što kliknete na dugme ispod, bic\u0301ete preusmereni na Stripe gde možete da pristupite svom Stripe nalogu da biste proverili stanje ili uredili podatke o isplati.";
            case 10:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
            case 11:
                return "Po kliknutí na tlačidlo nižšie vás presmerujeme na stránku Stripe, kde máte prístup do svojho účtu Stripe a môžete skontrolovať svoj zostatok alebo upraviť podrobnosti o platbe.";
            case 12:
                return "Kadib markaad gujiso badhanka hoose, waxaa laguu wareejin doonaa Stripe halkaas oo aad ka geli karto koontadaada Stripe si aad u hubiso dheelitirkaaga ama aad wax uga beddesho faahfaahinta lacag bixinta.";
            case 13:
                return "Después de hacer clic en el botón que aparece a continuación, serás redirigido a Stripe, donde podrás acceder a tu cuenta de Stripe para consultar tu saldo o editar los detalles del pago.";
            case 14:
                return "Efter att du klickat på knappen nedan omdirigeras du till Stripe där du kommer åt ditt Stripe-konto och du kan kontrollera saldot eller redigera betalningsinformation.";
            case 15:
                return "หลังจากคุณคลิกปุ่มด้านล่าง คุณจะถูกนำทางไปยัง Stripe ที่ซึ่งคุณสามารถเข้าถึงบัญชี Stripe ของคุณ เพื่อตรวจสอบยอดเงินของคุณ หรือแก้ไขรายละเอียดการรับช\u0e4d\u0e32ระเงินได้";
            case 16:
                return "Aşağıdaki düğmeye tıkladıktan sonra bakiyenizi kontrol etmek veya ödeme ayrıntılarını düzenlemek için Stripe hesabınıza erişebileceğiniz Stripe uygulamasına yönlendirileceksiniz.";
            case 17:
                return "\u041d\u0430\u0442\u0438\u0441\u043d\u0456\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0443 \u043d\u0438\u0436\u0447\u0435, \u0449\u043e\u0431 \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0443 Stripe. \u0422\u0430\u043c \u0432\u0438 \u0437\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u044f\u0442\u0438 \u0431\u0430\u043b\u0430\u043d\u0441 \u0456 \u0440\u0435\u0434\u0430\u0433\u0443\u0432\u0430\u0442\u0438 \u0440\u0435\u043a\u0432\u0456\u0437\u0438\u0442\u0438 \u0434\u043b\u044f \u0432\u0438\u043f\u043b\u0430\u0442.";
            case 18:
                return "آپ کے ذیل میں موجود بٹن پر کلک کرنے کے بعد، آپ کو Stripe پر ری ڈائریکٹ کر دیا جائے گا جہاں آپ اپنے بیلنس کی پڑتال کرنے یا ادائیگی کی تفصیلات میں ترمیم کرنے کے لیے اپنے Stripe اکاؤنٹ تک رسائی حاصل کر سکتے ہیں۔";
            default:
                return "After you click the button below, you will be redirected to Stripe where you can access your Stripe account to check your balance or edit payout details.";
        }
    }

    /**
     * Plain label with no formatting. It takes the same index as the other methods, so a mapping
     * change here must be mirrored there.
     */
    @Override
    public String plateNumberLabel() {
        switch (this.localeIndex) {
            case 0:
                return "Nombor Plat";
            case 1:
                return "Улсын дугаар";
            case 2:
                return "Nummerplade";
            case 3:
                return "شماره پلاک";
            case 4:
                return "Tablica rejestracyjna";
            case 5:
                return "Placa do veículo";
            case 6:
                return "Matrícula";
            case 7:
                return "Număr de înmatriculare";
            case 8:
                return "Регистрационный номер";
            case 9:
                return "Registracija";
            case 10:
                return "වාහන අංකය";
            case 11:
                return "SPZ auta";
            case 12:
                return "Lambarka taargada";
            case 13:
                return "Número de placa";
            case 14:
                return "Rregistrerings nr";
            case 15:
                return "หมายเลขทะเบียน";
            case 16:
                return "Plaka No";
            case 17:
                return "Номерний знак";
            case 18:
                return "پلیٹ کا نمبر";
            default:
                return "Biển số xe";
        }
    }

    /**
     * Cases 5 and 6 return identical text, while the other methods give those two indices
     * different wording. Editing one of these two cases does not affect the other.
     */
    @Override
    public String cashPaymentLabel() {
        switch (this.localeIndex) {
            case 0:
                return "Dibayar dengan Tunai";
            case 1:
                return "Бэлнээр төлсөн";
            case 2:
                return "Betal med kontant";
            case 3:
                return "پرداخت نقد";
            case 4:
                return "Zapłata gotówką";
            case 5:
                return "Pago em dinheiro";
            case 6:
                return "Pago em dinheiro";
            case 7:
                return "Plătit cu numerar";
            case 8:
                return "Оплачено наличными";
            case 9:
                return "Plaćeno gotovinom";
            case 10:
                return "මුදලින් ගෙවා ඇත";
            case 11:
                return "Platené v hotovosti";
            case 12:
                return "Lagu bixiyey lacag cadaan ah";
            case 13:
                return "Pagado en efectivo";
            case 14:
                return "Betalad kontant";
            case 15:
                return "ชำระด้วยเงินสด";
            case 16:
                return "Nakit ödendi";
            case 17:
                return "Сплачено готівкою";
            case 18:
                return "نقد رقم کے ذریعے ادائیگی";
            default:
                return "Thanh toán bằng tiền mặt";
        }
    }
}
