package app.localization;

/**
 * Each getter maps localeIndex through the same case order, so a given index means the same
 * language in every method; inserting or reordering a case in one getter alone would show mixed
 * languages on one screen.
 */
public final class LocalizedStrings implements LocalizedText {

    // Selects which language each getter returns; unlisted values use the default branch.
    public final int localeIndex;

    /**
     * Indexes 0, 1, 3 and 10 return the same English text as the default branch, so for this
     * question those locales read the same as an unlisted index.
     */
    @Override public final String getLevelGoalsMissedQuestion() {
        switch (localeIndex) {
            case 0: return "What if I don’t meet current level goals?";
            case 1: return "What if I don’t meet current level goals?";
            case 2: return "Hva om jeg ikke oppfyller nåværende nivåmål?";
            case 3: return "What if I don’t meet current level goals?";
            case 4: return "Co się stanie, jeśli nie osiągnę celów bieżącego poziomu?";
            case 5: return "E se eu não atingir as metas do nível atual?";
            case 6: return "E se eu não atingir os objetivos do nível atual?";
            case 7: return "Ce se întâmplă dacă nu îndeplinesc obiectivele nivelului actual?";
            case 8: return "Что будет, если я не достигну целей текущего уровня?";
            case 9: return "Šta ako ne ispunim ciljeve na trenutnom nivou?";
            case 10: return "What if I don’t meet current level goals?";
            case 11: return "Čo ak nesplním aktuálne ciele úrovne?";
            case 12: return "Maxaa dhacaya haddii aanan la kulmin yoolalka heerka hadda?";
            case 13: return "¿Qué sucederá si no alcanzo los objetivos del nivel actual?";
            case 14: return "Vad händer om jag inte uppfyller målen på nuvarande nivå?";
            case 15: return "จะเกิดอะไรขึ้น หากฉันไม่บรรลุเป้าหมายในระดับปัจจุบัน?";
            case 16: return "Mevcut seviye hedeflerine ulaşamazsam ne olur?";
            case 17: return "А якщо не досягнути поточних цілей?";
            case 18: return "اگر میں موجودہ لیول کے اہداف پر پورا نہیں اترتا تو کیا ہو گا؟";
            default: return "What if I don’t meet current level goals?";
        }
    }

    /**
     * Indexes 0, 1, 3 and 10 return the default English text here too; only the remaining indexes
     * carry their own wording.
     */
    @Override public final String getChangeViaWalletQuestion() {
        switch (localeIndex) {
            case 0: return "Do you need to give change via Wallet?";
            case 1: return "Do you need to give change via Wallet?";
            case 2: return "Skal du gi vekslepenger via lommebok?";
            case 3: return "Do you need to give change via Wallet?";
            case 4: return "Czy musisz wydać resztę za pomocą funkcji Portfel?";
            case 5: return "Você precisa dar troco por meio da Carteira?";
            case 6: return "Tem de dar troco através da carteira?";
            case 7: return "Trebuie să dați rest prin intermediul portofelului?";
            case 8: return "Нужно отправить клиенту сдачу через Кошелек?";
            case 9: return "Da li treba da vratite kusur putem novčanika?";
            case 10: return "Do you need to give change via Wallet?";
            case 11: return "Potrebujete vydať cez Peňaženku?";
            case 12: return "Ma u baahan tahay inaad wax ka beddesho kaarka-keydka?";
            case 13: return "¿Necesitas dar cambio mediante la Cartera?";
            case 14: return "Behöver du ge tillbaka växel via plånbok?";
            case 15: return "คุณจำเป็นต้องทอนเงินผ่านกระเป๋าสตางค์หรือไม่?";
            case 16: return "Para üstünü Cüzdan aracılığıyla mı vermeniz gerekiyor?";
            case 17: return "Хочете надіслати решту в Гаманець?";
            case 18: return "کیا آپ بذریعہ والیٹ چینج دینا چاہتے ہیں؟";
            default: return "Do you need to give change via Wallet?";
        }
    }

    /**
     * Unlike the first getters, here index 0 and the default branch return non-English text, so an
     * out-of-range localeIndex does not fall back to English for this title or the getters after
     * it.
     */
    @Override public final String getRecentJobsTitle() {
        switch (localeIndex) {
            case 0: return "Kerja baru-baru ini";
            case 1: return "Сүүлийн дуудлагууд";
            case 2: return "Nylige jobber";
            case 3: return "Recent orders";
            case 4: return "Najnowsze zamówienia";
            case 5: return "Trabalhos recentes";
            case 6: return "Trabalhos recentes";
            case 7: return "Oferte recente";
            case 8: return "Последние заказы";
            case 9: return "Nedavni poslovi";
            case 10: return "මෑත චාරිකා";
            case 11: return "Posledné objednávky";
            case 12: return "Dalabyada ugu dambeeyay";
            case 13: return "Trabajos recientes";
            case 14: return "Nyliga jobb";
            case 15: return "งานเมื่อเร็ว ๆ นี้";
            case 16: return "Yakın zamanlı işler";
            case 17: return "останні замовлення";
            case 18: return "حالیہ آرڈرز";
            default: return "Công việc gần đây";
        }
    }

    /**
     * Indexes 5 and 6 share one string here while they differ in other getters, so two locales can
     * legitimately return identical text; equality of outputs is not a sign of a duplicated case.
     */
    @Override public final String getPaidByTerminalLabel() {
        switch (localeIndex) {
            case 0: return "Dibayar dengan Terminal";
            case 1: return "POS оор төлсөн";
            case 2: return "Betalt med terminal";
            case 3: return "پرداخت از طریق کارت";
            case 4: return "Zapłata przez terminal";
            case 5: return "Pago via multibanco";
            case 6: return "Pago via multibanco";
            case 7: return "Plătit prin intermediul terminalului";
            case 8: return "Оплачено через терминал";
            case 9: return "Plaćeno preko terminala";
            case 10: return "ටර්මිනල් හරහා ගෙවා ඇත";
            case 11: return "Platené cez terminál";
            case 12: return "Lagu bixiyey marinka";
            case 13: return "Pagado con el terminal";
            case 14: return "Betalad via terminal";
            case 15: return "ชำระด้วยเครื่อง";
            case 16: return "Pos ile ödendi";
            case 17: return "Сплачено терміналом";
            case 18: return "ٹرمینل کے ذریعے ادائیگی";
            default: return "Thanh toán theo qua thiết bị đầu cuối";
        }
    }

    /**
     * The default branch and indexes 0, 1, 3 and 10 share one English string, so adding a
     * translation for one of those indexes means replacing its case, not the default.
     */
    @Override public final String getShortTripLabel() {
        switch (localeIndex) {
            case 0: return "Short trip";
            case 1: return "Short trip";
            case 2: return "Kort reise";
            case 3: return "Short trip";
            case 4: return "Krótka podróż";
            case 5: return "Viagem curta";
            case 6: return "Viagem curta";
            case 7: return "Cursă scurtă";
            case 8: return "Короткая поездка";
            case 9: return "Kratka vožnja";
            case 10: return "Short trip";
            case 11: return "Krátka cesta";
            case 12: return "Safar gaaban";
            case 13: return "Viaje corto";
            case 14: return "Kort resa";
            case 15: return "การเดินทางระยะสั้น";
            case 16: return "Kısa yolculuk";
            case 17: return "Коротка поїздка";
            case 18: return "مختصر سفر";
            default: return "Short trip";
        }
    }

    /**
     * Index 4 is matched by its own case, so a change to the default English text does not reach
     * it.
     */
    @Override public final String getTollRoadIncludedLabel() {
        switch (localeIndex) {
            case 0: return "Toll road included";
            case 1: return "Toll road included";
            case 2: return "Bomvei inkludert";
            case 3: return "Toll road included";
            case 4: return "Droga płatna nieuwzględniona";
            case 5: return "Estrada com pedágio incluída";
            case 6: return "Estrada com portagem incluída";
            case 7: return "Taxă de drum inclusă";
            case 8: return "Платная дорога включена";
            case 9: return "Putevi sa naplatom putarine su uključeni";
            case 10: return "Toll road included";
            case 11: return "Vrátane spoplatnenej cesty";
            case 12: return "Wada khidmad leh lagu daray";
            case 13: return "Autopista de peaje incluida";
            case 14: return "Vägtullar inkluderas";
            case 15: return "รวมค่าผ่านทางแล้ว";
            case 16: return "Ücretli yol dâhil";
            case 17: return "Дорожній збір включено";
            case 18: return "بشمول ٹول روڈ";
            default: return "Toll road included";
        }
    }

    /**
     * The default branch returns a non-English verb, so any localeIndex outside 0 to 18, including
     * a negative one, gets that text rather than the index 3 English wording.
     */
    @Override public final String getTransferAction() {
        switch (localeIndex) {
            case 0: return "Hantar";
            case 1: return "Илгээх";
            case 2: return "Overfør";
            case 3: return "Transfer";
            case 4: return "Przelej";
            case 5: return "Transferir";
            case 6: return "Transferir";
            case 7: return "Transferați";
            case 8: return "Перевести";
            case 9: return "Pošalji";
            case 10: return "යවන්න";
            case 11: return "Preniesť";
            case 12: return "Wareejinta";
            case 13: return "Transferir";
            case 14: return "Överför";
            case 15: return "โอน";
            case 16: return "Transfer yap";
            case 17: return "Переказати";
            case 18: return "منتقل کریں";
            default: return "Gửi";
        }
    }

    /**
     * Indexes 5, 6 and 13 return the same word; each still needs its own case because the switch
     * matches only the listed values and anything else falls to the default.
     */
    @Override public final String getCancelledStatus() {
        switch (localeIndex) {
            case 0: return "Dibatalkan";
            case 1: return "Цуцлагдсан";
            case 2: return "Avvist";
            case 3: return "لغو شد";
            case 4: return "Anulowany";
            case 5: return "Cancelado";
            case 6: return "Cancelado";
            case 7: return "Anulat";
            case 8: return "Вызов отменён";
            case 9: return "Otkazano";
            case 10: return "අවලංගු කළා";
            case 11: return "Zrušené";
            case 12: return "La joojiyay";
            case 13: return "Cancelado";
            case 14: return "Annullerad";
            case 15: return "ถูกยกเลิก";
            case 16: return "İptal edildi";
            case 17: return "Скасовано";
            case 18: return "منسوخ ہو گیا";
            default: return "Đã hủy";
        }
    }

    /**
     * As in the other getters, the switch returns a literal on every path, so this method never
     * returns null for any localeIndex.
     */
    @Override public final String getCancelReasonPrompt() {
        switch (localeIndex) {
            case 0: return "Pilih Sebab Batal";
            case 1: return "Дуудлага цуцалсан шалтгаанаа сонгоно уу";
            case 2: return "Indtast årsagen til annullering";
            case 3: return "علت لغو سفر را انتخاب نمائید";
            case 4: return "Wybierz powód rezygnacji";
            case 5: return "Selecione o motivo do cancelamento";
            case 6: return "Selecione o motivo do cancelamento";
            case 7: return "Selectați motivul anulării";
            case 8: return "Укажите причину отмены";
            case 9: return "Izaberite razlog otkazivanja";
            case 10: return "අවලංගු කිරීමේ හේතුව තෝරන්න";
            case 11: return "Vyberte dôvod zrušenia";
            case 12: return "Dooro sababta joojinta";
            case 13: return "Seleccione el motivo";
            case 14: return "Välj annullerings orsak";
            case 15: return "เลือกเหตุผลที่ยกเลิก";
            case 16: return "İptal etme sebebini seç";
            case 17: return "Оберіть причину відмови";
            case 18: return "منسوخی کی وجہ منتخب کریں";
            default: return "Chọn lý do từ chối";
        }
    }
}
