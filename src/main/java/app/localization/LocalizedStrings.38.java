package app.localization;

/**
 * Each method maps localeIndex to one fixed string by switch; indices 0 to 18 have explicit cases
 * and any other value, including negatives, falls to the default branch. Adding a language means
 * adding the same case number to every method, or that language silently gets the default text.
 */
public final class LocalizedStrings implements LocalizedText {
    // Index of the selected UI language; picks the translation each method returns.
    public final int localeIndex;

    @Override
    public final String ratingPrompt(String name) {
        // Several indices return the English wording, so the same text under different cases is
        // not a signal that a case can be merged; each index still has to stay in place for the
        // others to line up.
        switch (localeIndex) {
            case 0: return "Rate " + name;
            case 1: return "Rate " + name;
            case 2: return "Vurder " + name;
            case 3: return "Rate " + name;
            // Word order differs by language, so the name is placed at the start here and
            // concatenated rather than formatted; a null name is rendered as the text "null" by
            // string concatenation.
            case 4: return name + " – jak oceniasz?";
            // Returns "Avaliar " plus name in both case 5 and case 6, so callers cannot tell these
            // two locales apart from this prompt alone.
            case 5: return "Avaliar " + name;
            case 6: return "Avaliar " + name;
            case 7: return "Evaluați persoana " + name;
            case 8: return "Оцените " + name;
            case 9: return "Ocenite " + name;
            case 10: return "Rate " + name;
            case 11: return "Hodnotenie " + name;
            case 12: return "Qiimee " + name;
            // This language shows the name alone.
            case 13: return name;
            case 14: return "Betygsätt " + name;
            case 15: return "ให้คะแนน " + name;
            // The name goes first and the verb phrase follows, so any change to the English
            // pattern must not assume a leading prefix for every language.
            case 16: return name + " adlı kullanıcıyı puanlayın";
            case 17: return "Оцінка " + name;
            case 18: return "ریٹ " + name;
            // Unknown indices get the English prompt, the same text as cases 0, 1, 3 and 10.
            default: return "Rate " + name;
        }
    }

    @Override
    public final String noRecipientsMessage() {
        switch (localeIndex) {
            case 0: return "No recipients found";
            case 1: return "No recipients found";
            case 2: return "Ingen mottakere funnet";
            case 3: return "No recipients found";
            case 4: return "Nie znaleziono żadnych odbiorców";
            case 5: return "Nenhum destinatário encontrado";
            case 6: return "Nenhum destinatário encontrado";
            case 7: return "Nu s-a găsit niciun destinatar";
            case 8: return "Получатели не найдены";
            case 9: return "Nije pronađen nijedan primalac";
            case 10: return "No recipients found";
            case 11: return "Nenašli sa žiadni príjemcovia";
            case 12: return "Wax qaataha ah lama helin";
            case 13: return "No se encontraron destinatarios";
            case 14: return "Inga mottagare hittades";
            case 15: return "ไม่พบผู้รับ";
            case 16: return "Hiç alıcı bulunamadı";
            case 17: return "Одержувачів не знайдено";
            case 18: return "وصول کنندگان نہیں ملے";
            // Falls back to the English message, matching cases 0, 1, 3 and 10.
            default: return "No recipients found";
        }
    }

    @Override
    public final String tripCompletedLabel() {
        // Unlike the methods above, this method's default is not English and case 0 does not
        // return English text, so the fallback for an unknown index differs from method to method.
        switch (localeIndex) {
            case 0: return "Tamat";
            case 1: return "Дууслаа";
            case 2: return "Afsluttet";
            case 3: return "اتمام سفر";
            case 4: return "Zakończony";
            case 5: return "Terminado";
            case 6: return "Terminado";
            case 7: return "Terminat";
            case 8: return "Поездка завершена";
            case 9: return "Završeno";
            case 10: return "අවසන්";
            case 11: return "Ukončené";
            case 12: return "Dhamaaday";
            case 13: return "Finalizado";
            case 14: return "Färdig";
            case 15: return "เสร็จสิ้น";
            case 16: return "Bitti";
            case 17: return "Поїздку закінчено";
            case 18: return "اختتام";
            // An out-of-range index lands here, so this string, not an English one, is what shows
            // when localeIndex is not 0 to 18.
            default: return "Kết thúc";
        }
    }

    @Override
    public final String offlineModeWarning() {
        switch (localeIndex) {
            // The English text contains an apostrophe inside a Java string literal, which needs no
            // escaping; only double quotes and backslashes would.
            case 0: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 1: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 2: return "Vi avviser tilgjengelige innkommende bestillinger og setter nye på pause ved å sette deg i frakoblet modus.";
            case 3: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 4: return "Odrzucimy aktualnie dostępne zamówienia przychodzące i wstrzymamy nowe, przełączając Cię w tryb offline.";
            case 5: return "Rejeitaremos os pedidos recebidos atualmente disponíveis e pausaremos os novos, colocando você offline.";
            case 6: return "Rejeitaremos os pedidos já recebidos e colocaremos em pausa os novos, ficando assim no modo offline.";
            case 7: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 8: return "Мы отклоним текущие входящие заказы и приостановим прием новых, переведя вас в офлайн-режим.";
            case 9: return "Odbićemo trenutno dostupne dolazne narudžbine i pauzirati nove tako što ćemo vas postaviti na režim van mreže.";
            case 10: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 11: return "Aktuálne dostupné prichádzajúce objednávky odmietneme a nové pozastavíme tak, že vás prepneme do režimu offline.";
            case 12: return "Waxaan diidi doonaa dalabaadka hadda imanaya ee diyaarka ah oo waana joojin doonaa kuwa cusub annagoo kugu dejinayna inaad noqote khad la'aan.";
            case 13: return "Rechazaremos los pedidos entrantes disponibles actualmente y pausaremos los nuevos configurándote como desconectado.";
            case 14: return "Vi avvisar inkommande beställningar som är tillgängliga just nu och pausar nya genom att ställa dig på offline.";
            case 15: return "เราจะปฏิเสธคำสั่งขาเข้าที่มีอยู่ในปัจจุบันและหยุดคำสั่งใหม่ โดยการตั้งค่าให้คุณเป็นออฟไลน์";
            case 16: return "Mevcut gelen siparişleri reddedeceğiz ve durumunuzu çevrimdışı olarak ayarlayarak yeni siparişleri duraklatacağız.";
            case 17: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
            case 18: return "ہم حالیہ طور پر آنے والے دستیاب آرڈرز مسترد کر دیں گے اور آپ کو آف لائن پر سیٹ کر کے نئے آرڈرز موقوف کر دیں گے۔";
            default: return "We'll reject currently available incoming orders and pause new ones by setting you to offline.";
        }
    }

    @Override
    public final String locationConsentNotice(String appName) {
        switch (localeIndex) {
            // The "\n" puts appName at the start of a second line for most languages; cases 9 and
            // 13 keep it on the same line, and case 13 also drops the leading word, so the layout
            // of this notice is not uniform across locales.
            case 0: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 1: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 2: return "Applikasjon\n" + appName + " samler inn posisjonsdata for å gjøre det mulig å motta bestillinger og spore reisen din selv når appen er lukket eller ikke er i bruk.";
            case 3: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 4: return "Aplikacja \n" + appName + " zbiera dane lokalizacji, aby umożliwić odbieranie zleceń i śledzenie Twojej trasy nawet wtedy, gdy aplikacja jest zamknięta lub jest nieużywana.";
            case 5: return "O aplicativo\n" + appName + " coleta dados de localização para permitir o recebimento de pedidos e o acompanhamento do seu caminho, mesmo quando o aplicativo está fechado ou não está em uso.";
            case 6: return "Application\n" + appName + " recolhe dados de localização para permitir a receção de pedidos e o acompanhamento do seu percurso, mesmo quando a aplicação está fechada ou não está em uso.";
            case 7: return "Aplicația\n" + appName + " colectează datele despre locație pentru a permite primirea comenzilor și urmărirea traseului dvs. chiar și atunci când aplicația este închisă sau nu este utilizată.";
            case 8: return "Приложение \n" + appName + " собирает данные местоположения, чтобы вы могли получать заказы и выбирать лучший путь к месту назначения, даже если оно закрыто или не используется.";
            // No line break here, so the whole notice is one line with appName in the middle.
            case 9: return "Aplikacija " + appName + " prikuplja podatke o lokaciji kako bi omogućila primanje porudžbina i pratila vašu putanju čak i kada je zatvorena ili je ne koristite.";
            case 10: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
            case 11: return "Aplikácia\n" + appName + " zhromažďuje údaje o polohe, aby bolo možné prijímanie objednávok a sledovanie vašej cesty, aj keď je aplikácia zatvorená alebo sa nepoužíva.";
            case 12: return "Barnaamijka\n" + appName + " waxa uu ururiyaa xogta goobta si uu awood ugu yeesho helitaanka dalabyada iyo la socodka dariiqaaga xataa marka app-ka uu xidhan yahay ama aan la isticmaalin.";
            // Starts directly with appName and has no line break, unlike the other cases.
            case 13: return appName + " recopila datos de ubicación para permitir recibir pedidos y realizar el seguimiento de tu ruta aunque la aplicación esté cerrada o no esté en uso.";
            case 14: return "Applikationen \n" + appName + " samlar in platsdata så att du kan ta emot beställningar och spåra din väg även när appen är avstängd eller inte används.";
            case 15: return "แอปพลิเคชัน \n" + appName + " เก็บข้อมูลตำแหน่งที่ตั้ง เพื่อเปิดรับคำสั่งและติดตามเส้นทางของคุณ แม้ในยามที่แอปปิดอยู่หรือไม่ได้ใช้งาน";
            case 16: return "Ödeme\n" + appName + " uygulama kapalıyken veya kullanılmıyorken sipariş almayı ve güzergahı takip etmeyi sağlamak için konum verisi toplar.";
            case 17: return "Застосунок\n" + appName + " збирає дані про розташування, щоб приймати замовлення й відстежувати ваш шлях, навіть коли його закрито або коли він не використовується.";
            case 18: return "ایپلیکیشن\n" + appName + " ایپ بند ہونے یا استعمال میں نہ ہونے پر بھی آرڈرز موصول کرنے اور آپ کے رستے کو ٹریک کرنا فعال بنانے کے لیے مقام کا ڈیٹا اکٹھا کرتی ہے۔";
            // Unknown indices get the English notice with the line break before appName, the same
            // text as cases 0, 1, 3 and 10.
            default: return "Application \n" + appName + " collects location data to enable receiving orders and tracking your path even when the app is closed or not in use.";
        }
    }

    @Override
    public final String unassignedStatus() {
        // The default here is the same non-English text style as tripCompletedLabel, so both
        // status labels share one fallback language while the message methods fall back to
        // English.
        switch (localeIndex) {
            case 0: return "Tiada tugas";
            case 1: return "Жолооч олдоогүй";
            case 2: return "Ikke tildelt";
            case 3: return "Unassigned";
            case 4: return "Nieprzydzielony";
            case 5: return "Não atribuído";
            case 6: return "Não atribuído";
            case 7: return "Nealocat";
            case 8: return "Снятый с заказа";
            case 9: return "Nedodeljen";
            case 10: return "පැවරීම ඉවතට";
            case 11: return "Odstránený";
            case 12: return "Lama xilsaarin";
            case 13: return "No asignado";
            // The lowercase first letter is what this case returns; callers that expect a
            // capitalised label get it as written.
            case 14: return "otilldelad";
            case 15: return "ถูกยกเลิกการมอบหมายงาน";
            case 16: return "Atanmamış";
            case 17: return "Знятий із замовлення";
            case 18: return "ذمہ داری واپس لینا";
            // An out-of-range index yields this string rather than the English "Unassigned" used
            // by case 3.
            default: return "Hủy điều phối";
        }
    }

}
