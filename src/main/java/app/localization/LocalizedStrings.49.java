package app.localization;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

/**
 * Each getter picks its text by localeIndex in a switch. Any value outside 0..18, including a
 * negative one, takes the default branch. A new locale therefore needs a new case in every method,
 * or that locale silently gets the default text.
 */
public final class LocalizedStrings implements LocalizedText {

    /**
     * The index is read on every call and is never checked against a list of languages. Cases 5
     * and 6 share most strings but differ in a few, so the two indexes must not be merged.
     */
    public final int localeIndex;

    /**
     * @return Question asking what the driver levels system is.
     */
    @Override
    public final String getDriverLevelsPrompt() {
        // Several indexes, and the default, return the English sentence because no translation is
        // held for them. Case 17 has no question mark, unlike the others.
        return switch (localeIndex) {
            case 0 -> "What is the Driver levels system?";
            case 1 -> "What is the Driver levels system?";
            case 2 -> "Hva er sjåførnivåsystemet?";
            case 3 -> "What is the Driver levels system?";
            case 4 -> "Co to jest system poziomów kierowcy?";
            case 5 -> "O que é o sistema de níveis de motorista?";
            case 6 -> "O que é o sistema de níveis de motorista?";
            case 7 -> "Ce este sistemul de Niveluri ale șoferilor?";
            case 8 -> "Что такое система Уровней водителей?";
            case 9 -> "Šta je sistem nivoa vozača?";
            case 10 -> "What is the Driver levels system?";
            case 11 -> "Čo je systém Úrovne vodiča?";
            case 12 -> "Waa maxay nidaamka heerarka darawalka?";
            case 13 -> "¿Qué es el sistema de niveles de conductores?";
            case 14 -> "Vad är förarnivåsystemet?";
            case 15 -> "ระบบระดับคนขับคืออะไร?";
            case 16 -> "Sürücü seviye sistemi nedir?";
            case 17 -> "Що собою являє система рівнів водіїв";
            case 18 -> "ڈرائیور لیولز سسٹم کیا ہے؟";
            default -> "What is the Driver levels system?";
        };
    }

    /**
     * @param currency currency for the amount.
     * @return Full prompt for the amount.
     */
    @Override
    public final String getEnterAmountPrompt(String currency) {
        // The currency is placed after the prompt in most languages. It goes first only where the
        // sentence ends with the verb.
        return switch (localeIndex) {
            // f_2.l receives the fixed prompt first and the currency second. For example, the
            // result for "USD" is expected to read "Masukkan jumlah dalam USD".
            case 0 -> f_2.l("Masukkan jumlah dalam ", currency);
            // This case and case 18 use TextJoiner.join with the currency as the first argument.
            // They would read wrongly if they were switched to the f_2.l form with its
            // prompt-first order.
            case 1 -> TextJoiner.join(currency, " дүнг оруулна уу");
            case 2 -> f_2.l("Skriv beløp på ", currency);
            case 3 -> f_2.l("وارد نمودن مبلغ در ", currency);
            case 4 -> f_2.l("Wprowadź kwotę w ", currency);
            case 5 -> f_2.l("Introduza a quantia em ", currency);
            case 6 -> f_2.l("Introduza a quantia em ", currency);
            case 7 -> f_2.l("Introduceți suma în ", currency);
            case 8 -> f_2.l("Введите сумму в ", currency);
            case 9 -> f_2.l("Unesi iznos u ", currency);
            case 10 -> f_2.l("ඇතුල් කරන මුදල ", currency);
            case 11 -> f_2.l("Zadajte sumu v ", currency);
            case 12 -> f_2.l("Gali qadarka ", currency);
            case 13 -> f_2.l("Ingresar suma en ", currency);
            case 14 -> f_2.l("Välj mängd i ", currency);
            case 15 -> f_2.l("กรอกจำนวนใน ", currency);
            case 16 -> f_2.l("Tutarı girin ", currency);
            case 17 -> f_2.l("Введіть суму у ", currency);
            case 18 -> TextJoiner.join(currency, " میں قیمت درج کریں");
            // The default here is a translated prompt, unlike the defaults of the driver-levels
            // and photo-requirements getters, which fall back to English.
            default -> f_2.l("Nhập giá tiền bằng ", currency);
        };
    }

    /**
     * @return label (short text) of the 'fixed trip fare' item.
     */
    @Override
    public final String getFixedTripFareLabel() {
        return switch (localeIndex) {
            case 0 -> "Tambang perjalanan tetap";
            case 1 -> "Тохирсон үнэ";
            case 2 -> "Fast reisepris";
            case 3 -> "Fixed trip cost";
            case 4 -> "Koszt stałej stawki";
            case 5 -> "Preço fixo da viagem";
            case 6 -> "Preço fixo da viagem";
            case 7 -> "Costul fix al cursei";
            case 8 -> "Фиксированная цена поездки";
            case 9 -> "Fiksna cena vožnje";
            case 10 -> "ස්ථාවර චාරිකා පිරිවැය";
            case 11 -> "Pevná cena cesty";
            case 12 -> "Kharashka safarka go'an";
            case 13 -> "Costo fijo del viaje";
            case 14 -> "Fast resekostnad";
            case 15 -> "ค่าเดินทางแบบตายตัว";
            case 16 -> "Sabit yolculuk maliyeti";
            case 17 -> "Фіксована ціна поїздки";
            case 18 -> "ٹرپ کی فکس شدہ خرچہ";
            default -> "Chi phí chuyến đi cố định";
        };
    }

    @Override
    public final String getAssignedStatus() {
        return switch (localeIndex) {
            case 0 -> "Ditugaskan";
            case 1 -> "Сонгогдсон";
            case 2 -> "Tildelt";
            case 3 -> "معین شد";
            case 4 -> "Przydzielony";
            case 5 -> "Atribuído";
            case 6 -> "Atribuído";
            case 7 -> "Alocat";
            case 8 -> "Назначен";
            case 9 -> "Dodeljeno";
            case 10 -> "පවරා ඇත";
            case 11 -> "Pridelený";
            case 12 -> "Loo xilsaaray";
            case 13 -> "Asignado";
            case 14 -> "Tilldelad";
            case 15 -> "มอบหมายแล้ว";
            case 16 -> "Atandı";
            case 17 -> "Призначено";
            case 18 -> "حوالہ کر دیا گیا ہے";
            default -> "Đã điều phối";
        };
    }

    /**
     * @return Unassigned from the job message
     */
    @Override
    public final String getUnassignedMessage() {
        return switch (localeIndex) {
            case 0 -> "Anda telah dinyahtugas dari kerja oleh pengendali.";
            case 1 -> "Оператор дуудлагыг цуцаллаа.";
            case 2 -> "Du er ikke lenger tildelt jobben av operatøren.";
            case 3 -> "You have been unassigned from the job by operator.";
            case 4 -> "Operator nie przydzielił Cię do zamówienia";
            case 5 -> "Você foi retirado do trabalho pela central.";
            case 6 -> "Você foi retirado do trabalho pela central.";
            case 7 -> "Oferta a fost retrasă de către operator.";
            case 8 -> "Вы были сняты с заказа оператором.";
            case 9 -> "Uklonjeni ste s ove narudžbine od strane operatera.";
            case 10 -> "ක්\u200dරියාකරු විසින් ඔබව ඇණවුම පැවරීමෙන් ඉවත් කර ඇත";
            case 11 -> "Operátor vás z objednávky odstránil.";
            case 12 -> "Waxaa shaqada kaa badalay hawl wadeenka.";
            case 13 -> "Usted ha sido desasignado de este viaje por el operador.";
            case 14 -> "Du har tagits bort från jobbet av operatören.";
            case 15 -> "คุณถูกยกเลิกการมอบหมายงานโดยผู้ดำเนินการ";
            case 16 -> "Operatör tarafından işten alındınız";
            case 17 -> "Ви були зняті з замовлення оператором.";
            case 18 -> "اپریٹر نے ا\u0653پ سے ذمہ داری واپس لے لی ہے۔";
            default -> "Điều phối cho công việc này của bạn đã bị hủy bởi điều phối viên.";
        };
    }

    /**
     * @return "Vehicle photo requirements"
     */
    @Override
    public final String getVehiclePhotoRequirements() {
        // Cases 0, 1, 3 and 10, as well as the default, fall back to the English text. Cases 5 and
        // 6 are the exception among the paired indexes, since they return different wording here.
        return switch (localeIndex) {
            case 0 -> "Vehicle photo requirements";
            case 1 -> "Vehicle photo requirements";
            case 2 -> "Krav til kjøretøyfoto";
            case 3 -> "Vehicle photo requirements";
            case 4 -> "Wymagania dotyczące zdjęcia pojazdu";
            case 5 -> "Requisitos para foto do veículo";
            case 6 -> "Requisitos para a fotografia do veículo";
            case 7 -> "Cerințe fotografie vehicul";
            case 8 -> "Требования к фотографии транспорта";
            case 9 -> "Zahtevi za fotografiju vozila";
            case 10 -> "Vehicle photo requirements";
            case 11 -> "Požiadavky na fotografiu vozidla";
            case 12 -> "Shuruudaha sawirka gaariga";
            case 13 -> "Requisitos de la foto del vehículo";
            case 14 -> "Krav för fordonsfoto";
            case 15 -> "ข้อกำหนดเกี่ยวกับรูปถ่ายยานพาหนะ";
            case 16 -> "Araç fotoğrafı gereksinimleri";
            case 17 -> "Вимоги до фото транспортного засобу";
            case 18 -> "گاڑی کی تصویر کے تقاضے";
            default -> "Vehicle photo requirements";
        };
    }

    @Override
    public final String getTripStartedQuestion() {
        // Cases 5 and 6 return different questions here too. Case 1 has no trailing question mark.
        return switch (localeIndex) {
            case 0 -> "Adakah anda telah memulakan perjalanan?";
            case 1 -> "Дуудлага эхэлсэн үү";
            case 2 -> "Har du startet reisen ennå?";
            case 3 -> "Have you started the trip yet?";
            case 4 -> "Czy rozpoczęłęś już podróż?";
            case 5 -> "Já começou a viagem?";
            case 6 -> "Já iniciou a viagem?";
            case 7 -> "Ați inițiat cursa?";
            case 8 -> "Вы уже начали поездку?";
            case 9 -> "Jeste li već započeli vožnju?";
            case 10 -> "ඔබ මේ ගමන ආරම්භ කර තිබේද?";
            case 11 -> "Zahájili ste už cestu?";
            case 12 -> "Wali safarka miyaad bilowday?";
            case 13 -> "¿Ha comenzado ya el viaje?";
            case 14 -> "Har du startat resan än?";
            case 15 -> "คุณได้เริ่มต้นการเดินทางหรือแล้วยัง?";
            case 16 -> "Yolculuğa başladınız mı?";
            case 17 -> "Ви вже почали поїздку?";
            case 18 -> "کیاآپ نے پہلے ہی سفر شروع کیا ہوا ہے؟";
            default -> "Bạn đã bắt đầu chuyến đi chưa?";
        };
    }
}
