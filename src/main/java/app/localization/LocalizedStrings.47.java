package app.localization;

// Maps a locale index to its localized UI strings.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the string in every getter. Only 0 to 18 have their own cases; any other value,
     * negative ones included, falls to the default branch, so no getter throws or returns null for
     * an unknown index.
     */
    public final int localeIndex;

    /**
     * All getters follow one pattern: one case for each index from 0 to 18, plus a default branch.
     * They are final, so a subclass cannot change the text for a single index.
     */
    @Override
    public final String getRecipientNotFound() {
        switch (localeIndex) {
            case 0: return "Penerima tidak dijumpai";
            case 1: return "Баримт алга";
            case 2: return "Mottaker ikke funnet";
            case 3: return "Recipient not found";
            case 4: return "Nie znaleziono odbiorcę";
            // Cases 5 and 6 share one string here and in getNoActiveSubscriptions, while most
            // other getters give them separate texts. Splitting a shared case means adding a
            // separate return for each index.
            case 5: case 6: return "Destinatário não encontrado";
            case 7: return "Destinatarul nu a fost găsit";
            case 8: return "Получатель не найден";
            case 9: return "Primaoc nije pronađen";
            case 10: return "ලබන්නා සොයාගත නොහැකි විය";
            case 11: return "Príjemca nebol nájdený";
            case 12: return "Qaataha lama helin";
            case 13: return "Beneficiario no encontrado";
            case 14: return "Mottagaren kan inte hittas";
            case 15: return "ไม่พบผู้รับ";
            case 16: return "Alıcı bulunamadı";
            case 17: return "Одержувача не знайдено";
            case 18: return "وصول کنندہ نہیں پایا جا سکا";
            // The default branch is the only place this text is returned, so indexes outside 0 to
            // 18 get it rather than the English text of case 3.
            default: return "Không tìm thấy người nhận";
        }
    }

    @Override
    public final String getNoActiveSubscriptions() {
        switch (localeIndex) {
            case 0: return "Anda tidak mempunyai langganan aktif.";
            case 1: return "Бүртгэл алга";
            case 2: return "Du har ingen aktive abonnementer.";
            case 3: return "You don't have any active subscriptions";
            case 4: return "Nie masz żadnych aktywnych subskrypcji.";
            case 5: case 6: return "Não tem nenhuma subscrição ativa.";
            case 7: return "Nu aveți niciun abonament activ.";
            case 8: return "У вас нет активных подписок";
            case 9: return "Nemate aktivnih pretplata.";
            case 10: return "ඔබට කිසිදු සක්‍රීය සාමාජිකත්වයක් නොමැත";
            case 11: return "Nemáte žiadne aktívne odbery";
            case 12: return "Ma lihid wax isdiiwaangelineed oo firfircoon";
            case 13: return "No tiene ningun suscripción activa.";
            case 14: return "Du har inga aktiva prenumerationer.";
            case 15: return "คุณไม่มีการเป็นสมาชิกที่ใช้งานได้อยู่";
            case 16: return "Aktif aboneliğiniz bulunmamaktadır.";
            case 17: return "У вас нема активних підписок.";
            // This entry is written as Unicode escapes while the other entries are literal text.
            // Both forms give a Java string, so the escapes can be left as they are or turned into
            // literal text.
            case 18: return "\u0627\u0653\u067e \u06a9\u06cc \u06a9\u0648\u0626\u06cc \u0641\u0639\u0627\u0644 \u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646\u0632 \u0646\u06c1\u06cc\u06ba";
            default: return "Bạn không có bất kỳ đăng ký đang hoạt động nào.";
        }
    }

    @Override
    public final String getTransferFailed() {
        switch (localeIndex) {
            case 0: return "Penghantaran kredit gagal";
            case 1: return "Кредит илгээх амжилтгүй боллоо";
            case 2: return "Kunne ikke overføre penger";
            case 3: return "Failed to transfer money";
            case 4: return "Przelanie pieniędzy nie powiodło się";
            case 5: return "Falha na transferência de dinheiro";
            case 6: return "Falha de transferência de dinheiro";
            case 7: return "Eroare la transferul banilor";
            case 8: return "Ошибка при переводе денег";
            case 9: return "Neuspelo slanje uplate";
            case 10: return "අරමුදල් යැවීමට නොහැකවිය";
            case 11: return "Peniaze sa nepodarilo previesť";
            case 12: return "Ku guuldareystay in la xawilo lacagta";
            case 13: return "Error al transferir dinero";
            case 14: return "Det gick inte att överföra pengar";
            case 15: return "โอนเงินไม่สำเร็จ";
            case 16: return "Para transferi başarısız oldu";
            case 17: return "Не вдалося переказати кошти";
            case 18: return "رقم منتقل کرنے میں ناکامی ہوئی";
            default: return "Gửi tín dụng không thành công";
        }
    }

    @Override
    public final String getEnterTripCost() {
        switch (localeIndex) {
            case 0: return "Sila masukkan kos perjalanan.";
            case 1: return "Дуудлагын дүнг оруулна уу";
            case 2: return "Venligst, skriv omkostninger af rejsen";
            // Index 3 gives English text in most getters but gives this text here and in
            // getLicenseNumberPrompt. The texts for one index are not the same language in every
            // getter, so checking one getter does not confirm the rest.
            case 3: return "لطفاً هزینه سفر را وارد نمائید";
            case 4: return "Proszę podać koszt trasy";
            case 5: return "Por favor, insira o valor desta viagem.";
            case 6: return "Por favor, introduza o valor desta viagem.";
            case 7: return "Vă rugăm să introduceți costul cursei.";
            case 8: return "Пожалуйста, введите стоимость поездки.";
            case 9: return "Molimo unesite trošak vožnje";
            case 10: return "කරුණාකර, චාරිකාවේ පිරිවැය ඇතුලත්කරන්න";
            case 11: return "Prosím, zadajte cenu jazdy";
            case 12: return "Fadlan gali kharashka safarka";
            case 13: return "Por favor, ingrese el costo del viaje.";
            case 14: return "Var vänlig, skriv resekostnad.";
            case 15: return "กรุณากรอกค่าเดินทาง";
            case 16: return "Lütfen yolculuk ücretini giriniz.";
            case 17: return "Будь ласка, введіть вартість поїздки.";
            case 18: return "براہ کرم سفر کا خرچہ درج کریں";
            default: return "Xin hãy nhập chi phí chuyến đi.";
        }
    }

    /**
     * Several indexes return the English text here and the default returns it as well, so an
     * untranslated entry and a fallback give the same output. Changing the default alone leaves
     * those cases unchanged.
     */
    @Override
    public final String getNotPaid() {
        switch (localeIndex) {
            case 0: return "Not paid";
            case 1: return "Not paid";
            case 2: return "Ikke betalt";
            case 3: return "Not paid";
            case 4: return "Nieopłacone";
            case 5: return "Não pago";
            case 6: return "Não está pago";
            case 7: return "Nu este plătită";
            case 8: return "Не оплачено";
            case 9: return "Još uvek nije plaćeno";
            case 10: return "Not paid";
            case 11: return "Nezaplatené";
            case 12: return "Wali lama bixin";
            case 13: return "No pagado";
            case 14: return "Inte betald";
            case 15: return "ยังไม่ได้ชำระเงิน";
            case 16: return "Ödenmedi";
            case 17: return "Не оплачено";
            case 18: return "ادائیگی نہیں ہوئی";
            default: return "Not paid";
        }
    }

    /**
     * Every entry keeps the leading "+ " prefix, so code that shows this label gets it from each
     * index and the default.
     */
    @Override
    public final String getBonusLabel() {
        switch (localeIndex) {
            case 0: return "+ bonus";
            case 1: return "+ bonus";
            case 2: return "+ bonus";
            case 3: return "+ bonus";
            case 4: return "+ premia";
            case 5: return "+ bônus";
            case 6: return "+ bónus";
            case 7: return "+ bonus";
            case 8: return "+ бонус";
            case 9: return "+ bonus";
            case 10: return "+ bonus";
            case 11: return "+ bonus";
            case 12: return "+ gunno";
            case 13: return "+ incentivo";
            case 14: return "+ bonus";
            case 15: return "+ โบนัส";
            case 16: return "+ bonus";
            case 17: return "+ бонус";
            case 18: return "+ بونس";
            default: return "+ bonus";
        }
    }

    @Override
    public final String getTakingBreakPrompt() {
        switch (localeIndex) {
            case 1: return "Taking a break?";
            case 2: return "Tar du en pause?";
            case 3: return "Taking a break?";
            case 4: return "Robisz sobie przerwę?";
            case 5: return "Fazendo uma pausa?";
            case 6: return "Numa pausa?";
            case 7: return "Taking a break?";
            case 8: return "Время отдохнуть?";
            case 9: return "Pravite pauzu?";
            case 10: return "Taking a break?";
            case 11: return "Beriete si prestávku?";
            case 12: return "Miyaad nasasho qaadanaysaa?";
            case 13: return "¿Te estás tomando un descanso?";
            case 14: return "Ta en paus?";
            case 15: return "หยุดพักไหม?";
            case 16: return "Ara mı veriyorsunuz?";
            case 17: return "Taking a break?";
            case 18: return "وقفہ لے رہے ہیں؟";
            default: return "Taking a break?";
        }
    }

    @Override
    public final String getLicenseNumberPrompt() {
        switch (localeIndex) {
            case 0: return "Sila masukkan lesen pemandu teksi anda";
            case 1: return "Жолооны үнэмлэхийн дугаар";
            case 2: return "Indtast din taxa kørekort";
            case 3: return "لطفا شماره گواهینامه رانندگی خود را وارد نمائید.";
            case 4: return "Proszę, podaj licencję kierowcy taksówki/limuzyny";
            case 5: return "Por favor, digite o número da sua carteira de motorista";
            case 6: return "Por favor, introduza o número da sua carta de condução";
            case 7: return "Vă rugăm să introduceți numărul permisului de conducere";
            case 8: return "Введите номер водительского удостоверения";
            case 9: return "Molimo unesite broj vaše vozačke dozvole";
            case 10: return "කරුණාකර ඔබගේ රියදුරු බලපත්‍ර අංකය ඇතුළත් කරන්න";
            case 11: return "Zadajte číslo vodičského preukazu";
            case 12: return "Fadlan geli lambarkaaga shatiga darawalnimada";
            case 13: return "Por favor, introduzca su licencia de conductor";
            case 14: return "Var vänlig ange ditt förar licens nr";
            case 15: return "กรุณากรอกใบอนุญาตขับขี่รถแท็กซี่/ลีมูซีนของคุณ";
            case 16: return "Lütfen sürücü ehliyet numaranızı giriniz";
            case 17: return "Вкажіть, будь ласка, номерний знак вашого авто";
            case 18: return "براہ کرم اپنا ڈرائیور لائسنس نمبر درج کریں";
            default: return "Vui lòng điền số giấy phép lái xe taxi/limo của bạn";
        }
    }

    /**
     * As in getNotPaid, indexes 0, 1, 3, 10 and the default all give the English text. Editing one
     * of them does not change the others.
     */
    @Override
    public final String getCustomerLabel() {
        switch (localeIndex) {
            case 0: return "Customer";
            case 1: return "Customer";
            case 2: return "Kunde";
            case 3: return "Customer";
            case 4: return "Klient";
            case 5: return "Cliente";
            case 6: return "Cliente";
            case 7: return "Client";
            case 8: return "Клиент";
            case 9: return "Korisnik";
            case 10: return "Customer";
            case 11: return "Zákazník";
            case 12: return "Macaamiil";
            case 13: return "Cliente";
            case 14: return "Kund";
            case 15: return "ลูกค้า";
            case 16: return "Müşteri";
            case 17: return "Клієнт";
            case 18: return "کسٹمر";
            default: return "Customer";
        }
    }
}
