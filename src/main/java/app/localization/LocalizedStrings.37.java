package app.localization;

import strings.StringFormatter;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

// Per-locale text for review dates, photo guidance, location messages, service labels and
// client notices. localeIndex picks the language; any other index falls to the default branch.
public final class LocalizedStrings implements LocalizedText {
    public final int localeIndex;

    @Override
    public final String formatReviewDate(String dateJson) {
        switch (localeIndex) {
            case 0: return f_2.l("Review on ", dateJson);
            case 1: return f_2.l("Review on ", dateJson);
            case 2: return f_2.l("Evaluering den ", dateJson);
            case 3: return f_2.l("Review on ", dateJson);
            case 4: return f_2.l("Przegląd w dniu ", dateJson);
            case 5: return f_2.l("Rever em ", dateJson);
            case 6: return f_2.l("Revisão em ", dateJson);
            case 7: return f_2.l("Consultați pe ", dateJson);
            case 8: return f_2.l("Пересмотр ", dateJson);
            case 9: return f_2.l("Datum revizije ", dateJson);
            case 10: return f_2.l("Review on ", dateJson);
            case 11: return f_2.l("Kontrola ", dateJson);
            case 12: return f_2.l("Dib u eegista ", dateJson);
            case 13: return f_2.l("Revisar el ", dateJson);
            case 14: return f_2.l("Granska ", dateJson);
            case 15: return f_2.l("รีวิวเมื่อ ", dateJson);
            // The date comes first here. The suffix starts with a space so it does not run into
            // the date, for example "<date> tarihinde incelenecek".
            case 16: return TextJoiner.concat(dateJson, " tarihinde incelenecek");
            case 17: return f_2.l("Перевірка: ", dateJson);
            // The date comes first here as well, with a leading space in the suffix. This matches
            // the right-to-left reading order of the text.
            case 18: return TextJoiner.concat(dateJson, " کو جائزہ لیں");
            default: return f_2.l("Review on ", dateJson);
        }
    }

    @Override
    public final String photoInstructions() {
        // Each method switches on localeIndex on its own. A new locale needs a case in every
        // method, or that method shows its default text for the new index.
        switch (localeIndex) {
            case 0: return "Visible face, clear background, no shadows.";
            case 1: return "Visible face, clear background, no shadows.";
            case 2: return "Synlig ansikt, klar bakgrunn, ingen skygger.";
            case 3: return "Visible face, clear background, no shadows.";
            case 4: return "Widoczna twarz, jasne tło, bez cieni.";
            case 5: return "Rosto visível, fundo claro, sem sombras.";
            case 6: return "Rosto visível, fundo claro, sem sombras.";
            case 7: return "Față vizibilă, fundal degajat, fără umbre.";
            case 8: return "Лицо видно, чистый фон, нет теней.";
            case 9: return "Vidljivo lice, jasna pozadina, bez senki.";
            case 10: return "Visible face, clear background, no shadows.";
            case 11: return "Viditeľná tvár, jasné pozadie, žiadne tiene.";
            case 12: return "Waji muuqda, asalka oo si cad u muuqda, hoosna ma jiro.";
            case 13: return "Cara visible, fondo claro, sin sombras.";
            case 14: return "Synligt ansikte, tydlig bakgrund, inga skuggor.";
            case 15: return "มองเห็นใบหน้าได้ พื้นหลังชัดเจน ไม่มีเงา";
            case 16: return "Gözle görülür yüz, net arka plan, gölge yok.";
            case 17: return "Видно обличчя, контрастний фон, без тіней.";
            case 18: return "چہرہ نظر آ رہا ہو، پس منظر صاف ہو، عکس موجود نہ ہوں۔";
            default: return "Visible face, clear background, no shadows.";
        }
    }

    @Override
    public final String noLocationMessage() {
        // Negative indexes and indexes above 18 reach the default branch, the same as any other
        // unlisted value.
        switch (localeIndex) {
            case 0: return "No location data :(";
            case 1: return "No location data :(";
            case 2: return "Ingen posisjonsdata :(";
            case 3: return "No location data :(";
            case 4: return "Brak danych lokalizacji :(";
            case 5: return "Sem dados de localização :(";
            // Unlike the other branches, this text has no trailing ":(".
            case 6: return "Nenhum dado de localização";
            case 7: return "Nu există date despre locație :(";
            case 8: return "Нет данных о местоположении :(";
            case 9: return "Nema podataka o lokaciji :(";
            case 10: return "No location data :(";
            case 11: return "Žiadne údaje o polohe :(";
            case 12: return "Xogta goobta ma jirto :(";
            case 13: return "No hay datos de ubicación :(";
            case 14: return "Inga platsdata :(";
            case 15: return "ไม่มีข้อมูลตำแหน่งที่ตั้ง :(";
            case 16: return "Konum verisi yok :(";
            case 17: return "Немає даних про розташування :(";
            case 18: return "مقام کا کوئی ڈیٹا نہیں :(";
            default: return "No location data :(";
        }
    }

    @Override
    public final String allowedCharsHint() {
        switch (localeIndex) {
            case 0: return "Only letters, dots, dashes, and brackets are allowed";
            case 1: return "Only letters, dots, dashes, and brackets are allowed";
            case 2: return "Bare bokstaver, punktum, bindestreker og parenteser er tillatt";
            case 3: return "Only letters, dots, dashes, and brackets are allowed";
            case 4: return "Dozwolone są tylko litery, kropki, myślniki i nawiasy.";
            case 5: return "Somente letras, pontos, traços e colchetes são permitidos";
            case 6: return "Só são permitidas letras, pontos, traços e parênteses";
            case 7: return "Sunt permise doar litere, puncte, linii și paranteze";
            case 8: return "Разрешены только буквы, точки, тире и скобки";
            case 9: return "Dozvoljena su samo slova, tačke, crtice i zagrade";
            case 10: return "Only letters, dots, dashes, and brackets are allowed";
            case 11: return "Povolené sú iba písmená, bodky, pomlčky a zátvorky";
            case 12: return "Kaliya waxaa la oggol yahay xarfaha, dhibcaha, xarriijimaha, iyo sakalo.";
            case 13: return "Solo se permiten letras, puntos, guiones y paréntesis";
            case 14: return "Endast bokstäver, punkter, tankstreck och parenteser tillåts";
            case 15: return "อนุญาตให้ใช้เฉพาะตัวอักษร จุด ขีดกลาง และวงเล็บสี่เหลี่ยมเท่านั้น";
            case 16: return "Sadece harflere, noktalara, kısa çizgilere ve parantezlere izin verilir";
            case 17: return "Вводьте лише літери, крапки, тире й дужки";
            case 18: return "صرف حروف، نقطوں، ڈیشز، اور بریکٹس کی اجازت ہے";
            default: return "Only letters, dots, dashes, and brackets are allowed";
        }
    }

    @Override
    public final String serviceLabel() {
        // The languages here do not follow the other methods for the same index. Cases 0, 1 and 10
        // and the default return non-English labels, while those indexes return English in the
        // other methods. Changing what an index means must take this method into account.
        switch (localeIndex) {
            case 0: return "Perkhidmatan";
            case 1: return "Үйлчилгээ";
            case 2: return "Tjeneste";
            case 3: return "Service";
            case 4: return "Usługa";
            case 5: return "Serviço";
            case 6: return "Serviço";
            case 7: return "Serviciu";
            case 8: return "Сервис";
            case 9: return "Usluga";
            case 10: return "සේවාව";
            case 11: return "Služba";
            case 12: return "Adeeg";
            case 13: return "Servicio";
            case 14: return "Tjänst";
            case 15: return "บริการ";
            case 16: return "Hizmet";
            case 17: return "сервіс";
            case 18: return "سروس";
            // This default is not the English label used in case 3. An unlisted index therefore
            // gets a different language here than in every other method.
            default: return "Dịch vụ";
        }
    }

    @Override
    public final String newLabel() {
        switch (localeIndex) {
            case 0: return "New";
            case 1: return "New";
            case 2: return "Nye";
            case 3: return "New";
            case 4: return "Nowe";
            case 5: return "Novo";
            case 6: return "Novo";
            case 7: return "Noi";
            case 8: return "Новые";
            case 9: return "Novo";
            case 10: return "New";
            case 11: return "Nové";
            case 12: return "Cusub";
            case 13: return "Nuevo";
            case 14: return "Nya";
            case 15: return "ใหม่";
            case 16: return "Yeni";
            case 17: return "Нові";
            case 18: return "نیا";
            default: return "New";
        }
    }

    @Override
    public final String byPhoneNumberLabel() {
        switch (localeIndex) {
            case 0: return "By phone number";
            case 1: return "By phone number";
            case 2: return "Etter telefonnummer";
            case 3: return "By phone number";
            case 4: return "Według numeru telefonu";
            case 5: return "Por número de telefone";
            case 6: return "Por número de telefone";
            case 7: return "După numărul de telefon";
            case 8: return "По номеру телефона";
            case 9: return "Po broju telefona";
            case 10: return "By phone number";
            case 11: return "Podľa telefónneho čísla";
            case 12: return "Lanbarka taleefoonka";
            case 13: return "Por número de teléfono";
            case 14: return "Efter telefonnummer";
            case 15: return "ตามหมายเลขโทรศัพท์";
            case 16: return "Telefon numarası ile";
            case 17: return "За номером телефону";
            case 18: return "فون نمبر کے لحاظ سے";
            default: return "By phone number";
        }
    }

    @Override
    public final String formatClientNotified(String clientInfo) {
        // Every branch except case 1 puts clientInfo between a prefix and a suffix through the
        // formatter. Case 1 calls concat on clientInfo itself, so a null clientInfo throws
        // NullPointerException in that branch only.
        switch (localeIndex) {
            case 0: return StringFormatter.concat("Pelanggan ", clientInfo, " telah diberitahu. Semak lokasi penghantaran dan mulakan perjalanan.");
            // Here clientInfo comes first and there is no prefix. The suffix opens with a space so
            // it stays apart from clientInfo.
            case 1: return clientInfo.concat(" Зорчигчид мэдээлэл өгсөн. Буулгах газраа шалгаад дуудлагаа эхлээрэй");
            case 2: return StringFormatter.concat("Kunden ", clientInfo, " er varslet. Sjekk leveringsstedet og start reisen.");
            case 3: return StringFormatter.concat("The client ", clientInfo, " has been notified. Check the drop off location and start the trip.");
            case 4: return StringFormatter.concat("Klient ", clientInfo, " został powiadomiony. Sprawdź miejsce docelowe i rozpocznij podróż.");
            case 5: return StringFormatter.concat("O cliente ", clientInfo, " foi notificado. Verifique a localização do destino e comece a viagem.");
            case 6: return StringFormatter.concat("O cliente ", clientInfo, " foi notificado. Verifique a localização do destino e inicie a viagem.");
            case 7: return StringFormatter.concat("Clientul ", clientInfo, " a fost notificat. Verificați locația de destinație și începeți cursa.");
            case 8: return StringFormatter.concat("Клиент ", clientInfo, " получил уведомление. Проверьте пункт назначения и начните поездку.");
            case 9: return StringFormatter.concat("Klijent ", clientInfo, " je obavešten. Proveri lokaciju odredišta i započni vožnju.");
            case 10: return StringFormatter.concat("සේවාලාභියා ", clientInfo, " වෙත දැනුම් දී ඇත. යායුතු ස්ථානය පරීක්ෂා කර ගමන ආරම්භ කරන්න.");
            case 11: return StringFormatter.concat("Zákazník ", clientInfo, " bol informovaný. Skontrolujte cieľové miesto a zahájte cestu.");
            case 12: return StringFormatter.concat("Macmiilka ", clientInfo, " waa la ogeysiiyay. Hubi meesha laga soo dego oo safarka bilow.");
            case 13: return StringFormatter.concat("El cliente ", clientInfo, " ha sido notificado. Verifique el lugar de destino y comience el viaje.");
            case 14: return StringFormatter.concat("Klienten ", clientInfo, " har blivit meddelad. Kolla platsen för lämning och starta resan.");
            case 15: return StringFormatter.concat("ลูกค้า ", clientInfo, " ได้รับการแจ้งแล้ว ตรวจสอบจุดรับผู้โดยสารและเริ่มต้นการเดินทางได้");
            case 16: return StringFormatter.concat("Müşteri ", clientInfo, " bilgilendirildi. Lütfen varış noktasını kontrol et ve yolculuğa başla.");
            case 17: return StringFormatter.concat("Клієнт ", clientInfo, " отримав сповіщення. Перевірте місце призначення та починайте поїздку.");
            // The suffix starts with no space, so clientInfo is joined straight onto the following
            // word.
            case 18: return StringFormatter.concat("گاہک ", clientInfo, "کو مطلع کر دیا گیا ہے۔ اترنے کی جگہ چیک کر لیجئے اور سفر شروع کیجئے۔");
            // Adding or removing text around clientInfo must keep the leading and trailing spaces
            // in each branch. Without them the name runs into the words around it, as case 218
            // shows.
            default: return StringFormatter.concat("Khách hàng ", clientInfo, " đã được thông báo. Kiểm tra vị trí trả khách và bắt đầu chuyến đi.");
        }
    }
}
