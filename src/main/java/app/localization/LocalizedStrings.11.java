package app.localization;

// Localized wording for the customer-pays label, the company-pays label and the
// wrong time or time zone hint, chosen by the locale index.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the wording in every getter below; no range check is done, so any value outside 0 to
     * 18, including a negative one, falls to each switch's default branch rather than failing.
     */
    public final int localeIndex;

    /**
     * Indexes 0, 1, 3 and 10 and every unknown index share the English label, so those locales
     * show English here even though their time zone hints are translated.
     */
    @Override public final String getCustomerPaysLabel() {
        switch (localeIndex) {
            case 0: return "Customer should pay";
            case 1: return "Customer should pay";
            case 2: return "Kunden må betale";
            case 3: return "Customer should pay";
            case 4: return "Klient ma zapłacić";
            // Indexes 5 and 6 return identical text here and in the company-pays label; they
            // differ only in the time zone hint, where 6 says "Definições" instead of
            // "Configurações".
            case 5: return "O cliente deve pagar";
            case 6: return "O cliente deve pagar";
            case 7: return "Clientul ar trebui să plătească";
            case 8: return "К оплате клиентом";
            case 9: return "Klijent treba da plati";
            case 10: return "Customer should pay";
            case 11: return "Klient musí zaplatiť";
            case 12: return "Macmiilku waa inuu bixiyaa";
            case 13: return "El cliente debe pagar";
            case 14: return "Kunden ska betala";
            case 15: return "\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e04\u0e27\u0e23\u0e15\u0e49\u0e2d\u0e07\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19";
            case 16: return "Müşterinin ödemesi gereken";
            case 17: return "Клієнт має оплатити";
            case 18: return "\u06a9\u0633\u0679\u0645\u0631 \u06a9\u0648 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u0631\u0646\u06cc \u0686\u0627\u06c1\u06cc\u0626\u06d2";
            // Reached for every index outside 0 to 18, so this string is also what a bad or unset
            // index shows.
            default: return "Customer should pay";
        }
    }

    /**
     * Uses the same index-to-language pattern as the customer-pays label: English at 0, 1, 3, 10
     * and in the default, and the same language as that label for every other index.
     */
    @Override public final String getCompanyPaysLabel() {
        switch (localeIndex) {
            case 0: return "The company will pay for this order";
            case 1: return "The company will pay for this order";
            case 2: return "Selskapet betaler denne bestillingen";
            case 3: return "The company will pay for this order";
            case 4: return "Zamówienie zostanie opłacone przez firmę";
            case 5: return "O pedido será pago pela empresa";
            case 6: return "O pedido será pago pela empresa";
            case 7: return "Comanda va fi plătită de companie";
            case 8: return "Заказ будет оплачен компанией";
            case 9: return "Narudžbu će platiti kompanija";
            case 10: return "The company will pay for this order";
            case 11: return "Objednávka bude uhradená spoločnosťou";
            case 12: return "Dalabka waxaa bixin doona shirkadda";
            case 13: return "El pedido lo pagará la empresa";
            case 14: return "Företaget kommer att betala för den här beställningen";
            case 15: return "\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e33\u0e23\u0e30\u0e42\u0e14\u0e22\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17";
            case 16: return "Sipariş şirket tarafından ödenecek";
            case 17: return "Замовлення буде сплачено компанією";
            case 18: return "\u0622\u0631\u0688\u0631 \u06a9\u06cc \u06a9\u0645\u067e\u0646\u06cc \u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 \u0627\u062f\u0627\u0626\u06cc\u06af\u06cc \u06a9\u06cc \u062c\u0627\u0626\u06d2 \u06af\u06cc";
            default: return "The company will pay for this order";
        }
    }

    /**
     * The languages of this switch do not line up with the two label switches for the same index:
     * here index 0 is Malay, 1 is Mongolian, 3 is Persian, 10 is Sinhala and the default is
     * Vietnamese, while the labels use English at 0, 1, 3, 10 and default. Adding or moving a
     * locale means checking each switch on its own.
     */
    @Override public final String getWrongTimeZoneHint() {
        switch (localeIndex) {
            // Several hints quote the wording of a device setting, so their quotes are escaped in
            // the Java string; changing one quoted name does not change the others.
            case 0: return "Peranti anda mempunyai masa atau zon masa yang salah. Sila aktifkan \"Tetapkan masa secara automatik\" dalam Tetapan.";
            case 1: return "Таны утасны цаг буруу байна. Цагаа тохируулна уу";
            case 2: return "Enheten din har feil tid eller tidssone. Slå på «Still tid automatisk» i Innstillinger.";
            case 3: return "\u0632\u0645\u0627\u0646 \u062f\u0631 \u062a\u0644\u0641\u0646 \u0634\u0645\u0627 \u062f\u0631\u0633\u062a \u062a\u0646\u0638\u06cc\u0645 \u0646\u06cc\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0632\u0645\u0627\u0646\" \u0631\u0627 \u062f\u0631 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc\u062f.";
            case 4: return "Twoje urządzenie ma niepoprawny czas albo strefę czasową. Proszę, włącz \"Ustaw czas automatycznie\" w Ustawieniach.";
            case 5: return "Seu dispositivo está com a hora ou o fuso horário incorreto. Por favor, ative a opção \"Definir hora automaticamente \" em Configurações.";
            case 6: return "O seu dispositivo está com a hora ou o fuso horário incorreto. Por favor, ative a opção \"Definir hora automaticamente \" nas Definições.";
            case 7: return "Dispozitivul dvs. are o or\u0103 sau un fus orar incorect. V\u0103 rug\u0103m s\u0103 activa\u021bi \u201eSeta\u021bi automat ora\u201d din Set\u0103ri.";
            case 8: return "В вашем устройстве неправильно задано время, либо часовой пояс. Пожалуйста, включите автоматическую установку времени в настройках.";
            case 9: return "Vaš uređaj ima neispravno vreme ili vremensku zonu. Molimo u podešavanjima izaberite \"Postavi vreme automatski\".";
            case 10: return "\u0d94\u0db6\u0d9c\u0dda \u0d8b\u0db4\u0dcf\u0d82\u0d9c\u0dba \u0dc3\u0dcf\u0dc0\u0daf\u0dca\u0dba \u0d9a\u0dcf\u0dbd \u0dc4\u0ddd \u0dc0\u0dda\u0dbd\u0dcf \u0d9a\u0dbd\u0dcf\u0db4\u0dba\u0d9a \u0d87\u0dad. \u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0dc3\u0dd0\u0d9a\u0dc3\u0dd3\u0db8\u0dca \u0dad\u0dd4\u0dc5 \"\u0dc3\u0dca\u0dc0\u0dba\u0d82\u0d9a\u0dca\u200d\u0dbb\u0dd3\u0dba\u0dc0 \u0d9a\u0dcf\u0dbd\u0dba\" \u0dc3\u0d9a\u0dc3\u0db1\u0dca\u0db1.";
            case 11: return "Vaše zariadenie má nastavený zlý čas alebo časové pásmo. Prosím zapnite \"Automatické nastavenie času\" v Nastaveniach.";
            case 12: return "Aaladdaadu waxay leedahay waqti ama saacad qaldan. Fadlan daar \"Waqtiga u dejiyaha si toos ah\" ee Dejinta ah.";
            case 13: return "Su dispositivo tiene la hora o zona de hora incorrecta. Por favor ir a configuraciones y seleccionar \"Establecer hora automaticamente\"";
            case 14: return "Din apparat har felaktig tid eller tidszon. Var vänlig sätt igång \"Ställ in tid automatiskt\" under inställningar.";
            case 15: return "\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e1a\u0e19\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1b\u0e34\u0e14 \"\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\" \u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32";
            case 16: return "Cihazınız yanlış zamana ayarlı veya yanlış zaman dilimindedir.Lütfen ayarlardan dogru zamanı ya da otomatik butonunu seçiniz";
            case 17: return "На вашому пристрої хибний час або часова зона. Увімкніть, будь ласка, у налаштуваннях \"Визначати час автоматично\".";
            case 18: return "\u0627\u0653\u067e \u06a9\u06cc \u0688\u06cc\u0648\u0627\u0626\u0633 \u067e\u0631 \u0648\u0642\u062a \u06cc\u0627 \u0648\u0642\u062a \u06a9\u0627 \u0632\u0648\u0646 \u063a\u0644\u0637 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0633\u06cc\u0679\u0646\u06af\u0632 \u0645\u06cc\u06ba \"\u0648\u0642\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba\" \u06a9\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba\u06d4";
            // The default also covers every index past 18 and negative indexes, so an unknown
            // locale gets this hint rather than an English one, unlike the two label getters.
            default: return "Thi\u1ebft b\u1ecb c\u1ee7a b\u1ea1n hi\u1ec3n th\u1ecb gi\u1edd ho\u1eb7c m\u00fai gi\u1edd sai. Vui l\u00f2ng b\u1eadt \"C\u00e0i \u0111\u1eb7t gi\u1edd t\u1ef1 \u0111\u1ed9ng\" (Set time automatically) trong \"C\u00e0i \u0111\u1eb7t\" (Settings).";
        }
    }
}
