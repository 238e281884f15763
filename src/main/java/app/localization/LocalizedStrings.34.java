package app.localization;

/**
 * Each method maps localeIndex to one fixed string through a switch with cases 0 to 18; any other
 * value, negative or larger, falls to the default branch. A new language must get the same index
 * in every method, or its strings will come out mixed across languages.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * Chosen once per instance and never changed here, so every call on one object answers in the
     * same language.
     */
    public final int localeIndex;

    /**
     * Cases 5 and 6 return the same text here, while other methods give them different wording, so
     * two indexes can share one string in one method and differ in another.
     */
    @Override public final String noServicesMessage() {
        switch (localeIndex) {
            case 0: return "Tiada saluran tersedia";
            case 1: return "Боломжгүй байна";
            case 2: return "Ingen tjenester tilgjengelige";
            case 3: return "کانالی در دسترس نیست";
            case 4: return "Brak dostępnych usług";
            case 5: return "Não há serviços disponíveis";
            case 6: return "Não há serviços disponíveis";
            case 7: return "Niciun serviciu disponibil";
            case 8: return "Нет доступных сервисов";
            case 9: return "Nema dostupnih usluga";
            case 10: return "සේවා නාලිකා නොමැත";
            case 11: return "K dispozícii nie sú žiadne služby";
            case 12: return "Wax adeegyo ah ma jiraan";
            case 13: return "No hay servicios disponibles";
            case 14: return "Inga tjänster är tillgängliga";
            case 15: return "ไม่มีบริการ";
            case 16: return "Uygun hizmet yok";
            case 17: return "Послуг не знайдено";
            case 18: return "کوئی سروسز دستیاب نہیں";
            default: return "Không có sẵn kênh";
        }
    }

    @Override public final String driverLicenseHint() {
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
            case 10: return "කරුණාකර ඔබගේ රියදුරු බලපත්\u200dර අංකය ඇතුළත් කරන්න";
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
     * Several cases, and the default, fall back to the English sentence, so a translated language
     * can still show English for this one message.
     */
    @Override public final String applicationThanksMessage() {
        switch (localeIndex) {
            case 0: return "Thanks for application!";
            case 1: return "Thanks for application!";
            case 2: return "Takk for søknaden!";
            case 3: return "Thanks for application!";
            case 4: return "Dziękujemy za wypełnienie!";
            case 5: return "Agradecemos pela inscrição!";
            case 6: return "Obrigado pela aplicação!";
            case 7: return "Vă mulțumim pentru solicitare!";
            case 8: return "Спасибо за заявку!";
            case 9: return "Hvala na prijavi!";
            case 10: return "Thanks for application!";
            case 11: return "Ďakujeme za prihlášku!";
            case 12: return "Waad ku mahadsan tahay codsiga!";
            case 13: return "¡Gracias por la aplicación!";
            case 14: return "Tack för ansökan!";
            // The escapes are Thai combining marks written as code points; they must stay in this
            // order after the consonant, or the word breaks apart when drawn.
            case 15: return "ขอบคุณส\u0e4d\u0e32หรับการสมัคร!";
            case 16: return "Başvurunuz için teşekkürler!";
            case 17: return "Дякуємо за заявку!";
            case 18: return "درخواست دینے کا شکریہ!";
            default: return "Thanks for application!";
        }
    }

    @Override public final String receiveWhileOfflineLabel() {
        switch (localeIndex) {
            case 0: return "Receive while offline";
            case 1: return "Receive while offline";
            case 2: return "Motta mens du er frakoblet";
            case 3: return "Receive while offline";
            case 4: return "Odbieraj w trybie offline";
            case 5: return "Receber enquanto estiver desconectado";
            case 6: return "Receber enquanto offline";
            case 7: return "Primită offline";
            case 8: return "Получать, находясь оффлайн";
            case 9: return "Prijem u vanmrežnom režimu";
            case 10: return "Receive while offline";
            case 11: return "Prijímanie v režime offline";
            case 12: return "Qaado adiga tooska.";
            case 13: return "Recibir sin conexión";
            case 14: return "Ta emot när du är offline";
            case 15: return "รับขณะออฟไลน์";
            case 16: return "Çevrimdışıyken kabul et";
            case 17: return "Отримані офлайн";
            case 18: return "آف لائن ہونے پر موصول کریں";
            default: return "Receive while offline";
        }
    }

    @Override public final String cancelledStatusLabel() {
        switch (localeIndex) {
            case 0: return "Dibatalkan";
            case 1: return "Цуцлагдсан";
            case 2: return "Avvist";
            case 3: return "لغو شد";
            case 4: return "Anulowany";
            case 5: return "Cancelado";
            case 6: return "Cancelado";
            case 7: return "Anulat";
            case 8: return "Отменен";
            case 9: return "Otkazano";
            case 10: return "අවලංගු කළා";
            case 11: return "Zrušený";
            case 12: return "Waa la joojiyay";
            case 13: return "Cancelado";
            case 14: return "Annullerad";
            case 15: return "ถูกยกเลิก";
            case 16: return "İptal edildi";
            case 17: return "Скасовано";
            case 18: return "منسوخ ہو گیا";
            default: return "Đã hủy";
        }
    }

    @Override public final String issueReviewMessage() {
        switch (localeIndex) {
            case 0: return "We'll review the issue and choose the best course of action.";
            case 1: return "We'll review the issue and choose the best course of action.";
            case 2: return "Vi vil gjennomgå problemet og velge den beste fremgangsmåten.";
            case 3: return "We'll review the issue and choose the best course of action.";
            case 4: return "Przeanalizujemy problem i wybierzemy najlepszy sposób działania.";
            case 5: return "Analisaremos o problema e escolheremos a melhor forma de atuar.";
            case 6: return "Analisaremos o problema e escolheremos a melhor forma de agir.";
            case 7: return "Vom examina problema și vom alege cea mai bună soluție.";
            case 8: return "Мы рассмотрим проблему и примем подходящее решение.";
            case 9: return "Pregledac\u0301emo problem i izabrati najbolji način delovanja.";
            case 10: return "We'll review the issue and choose the best course of action.";
            case 11: return "Problém preskúmame a vyberieme najlepší postup.";
            case 12: return "Dib ayaan u eegi doonaa arrinta waxaana dooran doonaa tallaabada ugu habboon ee la qaado.";
            case 13: return "Revisaremos el problema y elegiremos la mejor forma de actuar.";
            case 14: return "Vi kommer att granska problemet och väljer den bästa åtgärden.";
            case 15: return "เราจะตรวจสอบปัญหา แล้วเลือกแนวทางปฏิบัติที่ดีที่สุด";
            case 16: return "Sorunu inceleyip yapılması gerekeni yapacağız";
            case 17: return "Ми розглянемо проблему й запропонуємо найкраще рішення.";
            case 18: return "ہم مسئلے کا جائزہ لیں گے اور کارروائی کے لیے بہترین طریقہ کار کا انتخاب کریں گے۔";
            default: return "We'll review the issue and choose the best course of action.";
        }
    }

    /**
     * t1 and t2 are joined in as given, with no formatting or checks; a null argument shows up as
     * the text "null". Word order changes by language, so case 16 puts both values first and case
     * 18 puts them in the middle. Both must keep appearing, in the same order, in every case.
     */
    @Override public final String passengerCountRange(String t1, String t2) {
        switch (localeIndex) {
            case 0: return "Number of passengers from "+t1+" to "+t2;
            case 1: return "Number of passengers from "+t1+" to "+t2;
            case 2: return "Antall passasjerer fra "+t1+" til "+t2;
            case 3: return "Number of passengers from "+t1+" to "+t2;
            case 4: return "Liczba pasażerów od "+t1+" do "+t2;
            case 5: return "Número de passageiros de "+t1+" a "+t2;
            case 6: return "Número de passageiros de "+t1+" a "+t2;
            case 7: return "Număr de pasageri de la "+t1+" la "+t2;
            case 8: return "Количество пассажиров от "+t1+" до "+t2;
            case 9: return "Broj putnika od "+t1+" do "+t2;
            case 10: return "Number of passengers from "+t1+" to "+t2;
            case 11: return "Počet pasažierov od "+t1+" do "+t2;
            case 12: return "Tirada rakaabka laga bilaabo "+t1+" illaa "+t2;
            case 13: return "Número de pasajeros desde "+t1+" a "+t2;
            case 14: return "Antal passagerare från "+t1+" till "+t2;
            case 15: return "จำนวนผู้โดยสารตั้งแต่ "+t1+" ถึง "+t2;
            // Starts with t1, not with fixed text, because in this sentence the numbers come
            // before the words.
            case 16: return t1+" ile "+t2+" arasında yolcu sayısı";
            case 17: return "Кількість пасажирів від "+t1+" до "+t2;
            case 18: return "مسافروں کی تعداد "+t1+" سے "+t2+" تک";
            default: return "Number of passengers from "+t1+" to "+t2;
        }
    }

    /**
     * couponID is joined in as is, before the words in most cases but after them in cases 4, 7, 8,
     * 11, 15 and 17. A reordered case must still take exactly one couponID.
     */
    @Override public final String couponAppliedMessage(String couponID) {
        switch (localeIndex) {
            case 0: return couponID + " coupon applied";
            case 1: return couponID + " coupon applied";
            case 2: return couponID + " kampanjekode brukt";
            case 3: return couponID + " coupon applied";
            case 4: return "Zastosowano kupon na "+couponID;
            case 5: return couponID + " cupons aplicados";
            case 6: return couponID + " cupão aplicado";
            case 7: return "Cupon de "+couponID+" aplicat";
            case 8: return "Купон на "+couponID+" применён";
            case 9: return couponID + " kupon je primenjen";
            case 10: return couponID + " coupon applied";
            case 11: return "Kupón "+couponID+" použitý";
            case 12: return couponID + " Rasiidh la dalbaday";
            case 13: return couponID + " cupón aplicado";
            case 14: return couponID + " kupong har använts";
            case 15: return "ใช้ "+couponID+" คูปอง";
            case 16: return couponID + " kuponu uygulandı";
            case 17: return "Купон "+couponID+" застосовано";
            case 18: return couponID + " کوپن لاگو کیا";
            default: return couponID + " coupon applied";
        }
    }

}
