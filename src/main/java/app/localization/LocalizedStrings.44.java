package app.localization;

// Supplies translated user-facing strings, keyed by a locale index.
// Among them: the driver levels description, the done label, the payment methods title, the brand name and the card payment note.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Index that selects every string below. Any value without its own case, including negatives
     * and anything above 18, gets that method's default branch. No method throws on an unknown
     * index.
     */
    public final int localeIndex;

    /**
     * Returned unchanged for every locale. It never depends on localeIndex, so it is not a
     * translated string.
     */
    @Override public String getBrandName()          { return "Waze"; }
    /**
     * Covers 0 through 18. The default branch returns a translated title rather than the English
     * text the other methods fall back to. Index 10 is matched before the default, so it does not
     * get that string.
     */
    @Override public String getPaymentMethodsTitle() {
        return switch (localeIndex) {
            case 0        -> "Kaedah pembayaran";
            case 1        -> "Төлбөрийн хэлбэрүүд";
            case 2        -> "Betalingsmetoder";
            case 3        -> "شیوه های پرداخت";
            case 4        -> "Metody płatności";
            // Indexes 5 and 6 share this title but get separate strings for the card note and the
            // levels description. Splitting them here means adding a separate case.
            case 5,6      -> "Métodos de pagamento";
            case 7        -> "Metode de plată";
            case 8        -> "Платежи";
            case 9        -> "Sredstva plaćanja";
            case 11       -> "Spôsob platby";
            case 12       -> "Hababka lacag bixinta";
            case 13       -> "Forma de pago";
            case 14       -> "Betalningsmedoder";
            case 15       -> "วิธีการชำระเงิน";
            case 16       -> "Ödeme şekli";
            case 17       -> "Способи оплати";
            case 18       -> "ادائیگی کے طریقے";
            case 10       -> "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dda \u0d9a\u0dca\u200d\u0dbb\u0db8";
            default       -> "Phương thức thanh toán";
        };
    }
    /**
     * Has no case 0, so index 0 gets the English default. Indexes 1, 3 and 10 also return the same
     * English text. Adding a translation for any of them means adding or replacing its case, not
     * editing the default.
     */
    @Override public String getCardPaymentNote() {
        return switch (localeIndex) {
            case 1        -> "Paid by card via the app";
            case 2        -> "Betales med kort via appen";
            case 3        -> "Paid by card via the app";
            case 4        -> "Zapłacono kartą za pomocą aplikacji";
            case 5        -> "Pago com cartão por meio do aplicativo";
            case 6        -> "Pago com o cartão através da app";
            case 7        -> "Plătit cu cardul prin aplicație";
            case 8        -> "Оплачено картой через приложение";
            case 9        -> "Plaćeno karticom putem aplikacije";
            case 11       -> "Platené kartou prostredníctvom aplikácie";
            case 12       -> "Lagu bixiyo kaarka iyadoo loo marayo barnaamijka";
            case 13       -> "Pagado con la tarjeta a través de la aplicación";
            case 14       -> "Betalad med kort via appen";
            case 15       -> "ชำระด้วยบัตรผ่านแอป";
            case 16       -> "Uygulama üzerinden kartla ödendi";
            case 17       -> "Сплачено карткою через додаток";
            case 18       -> "ایپ کے ذریعے کارڈ کے ساتھ ادائیگی کی";
            case 10       -> "Paid by card via the app";
            default       -> "Paid by card via the app";
        };
    }
    /**
     * Covers 0 through 18 like the payment methods title. Its default returns a translated label,
     * not English. Indexes 8 and 17 return identical text but are separate cases, so editing one
     * leaves the other unchanged.
     */
    @Override public String getDoneLabel() {
        return switch (localeIndex) {
            case 0        -> "Selesai";
            case 1        -> "Болсон";
            case 2        -> "Ferdig";
            case 3        -> "Done";
            case 4        -> "Zrobione";
            // Shared by indexes 5 and 6, the same grouping as the payment methods title.
            case 5,6      -> "Terminado";
            case 7        -> "Efectuat";
            case 8        -> "Готово";
            case 9        -> "Završeno";
            case 11       -> "Hotovo";
            case 12       -> "Dhamee";
            case 13       -> "Hecho";
            case 14       -> "Klart";
            case 15       -> "เสร็จเรียบร้อย";
            case 16       -> "Tamamlandı";
            case 17       -> "Готово";
            case 18       -> "ہو گیا";
            case 10       -> "සිදුකළා";
            default       -> "Hoàn tất";
        };
    }
    /**
     * Like the card note, this has no case 0, so index 0 falls to the English default. Indexes 1,
     * 3 and 10 repeat that same English paragraph. Indexes 5 and 6 differ only slightly in
     * wording. Any change to the English text has to be made in all four English branches to stay
     * consistent.
     */
    @Override public String getLevelsDescription() {
        return switch (localeIndex) {
            case 1        -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
            case 2        -> "Sjåførnivåsystemet oppmuntrer til god ytelse og motiverer sjåfører til å være mer aktive ved å overføre dem fra ett nivå til det neste avhengig av hvor godt de presterte i løpet av en bestemt periode. Hvert nye nivå har bedre vilkår enn det forrige.";
            case 3        -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
            case 4        -> "System poziomów kierowcy zachęca do osiągania dobrych wyników i motywuje kierowców do większej aktywności poprzez przenoszenie ich z jednego poziomu na drugi w zależności od tego, jak dobrze radzili sobie w ustawionym okresie. Każdy nowy poziom ma lepsze warunki niż poprzedni.";
            case 5        -> "O sistema de níveis de motorista incentiva o bom desempenho e motiva os motoristas a serem mais ativos, transferindo-os de um nível para outro, dependendo do desempenho durante um período definido. Cada novo nível tem condições melhores que o anterior.";
            case 6        -> "O sistema de níveis de motorista incentiva o bom desempenho e motiva os motoristas a serem mais ativos, transferindo-os de um nível para outro, dependendo do seu desempenho durante um período definido. Cada novo nível tem condições melhores que o anterior.";
            case 7        -> "Sistemul de Niveluri ale șoferilor încurajează o bună performanță și motivează șoferii să fie mai activi, prin transferarea lor de la un nivel la următorul în funcție de ce rezultate au avut în timpul perioadei stabilite. Fiecare nivel nou are condiții mai bune decât cel anterior.";
            case 8        -> "Система уровней водителя поощряет хорошую работу и мотивирует водителей быть более активными, переводя их с одного уровня на другой, в зависимости от того, насколько хорошо они работали в течение установленного периода. Каждый новый уровень имеет лучшие для водителя условия, чем предыдущий.";
            case 9        -> "Sistem nivoa vozača podstiče dobre performanse i motiviše vozače da budu aktivniji tako što ih prebacuje sa jednog nivoa na drugi u zavisnosti od toga koliko su dobro radili tokom određenog perioda. Svaki novi nivo nudi bolje uslove od prethodnog.";
            case 11       -> "Systém Úrovne vodiča podporuje dobrý výkon a motivuje vodičov k väčšej aktivite tým, že ich presúva z jednej úrovne na ďalšiu v závislosti od toho, ako dobre podávali výkon počas stanoveného obdobia. Každá nová úroveň má lepšie podmienky ako predchádzajúca.";
            case 12       -> "Nidaamka Heerarka Darawalku waxa uu dhiirigeliyaa wax qabad wanaagsan waxana uu dhiirigeliyaa wadayaasha in ay aad u fir-fircoonaadaan iyaga oo ka wareejinaya heer ilaa heer ku xiga iyada oo ku xidhan sida ugu wanaagsan ee ay u qabteen mudada go'an. Heer kasta oo cusub wuxuu leeyahay ereyo ka wanaagsan kii hore.";
            case 13       -> "El sistema de niveles de Driver promueve el buen rendimiento y motiva a los conductores a ser más activos transfiriéndolos de un nivel al siguiente dependiendo de su rendimiento durante un periodo determinado. Cada nuevo nivel tiene mejores condiciones que el anterior.";
            case 14       -> "Förarnivåsystemet uppmuntrar att man gör bra ifrån sig och motiverar förare att vara mer aktiva genom att överföra dem från en nivå till nästa, beroende på hur bra de gör ifrån sig under en angiven period. Varje ny nivå har bättre villkor än föregående.";
            case 15       -> "ระบบระดับคนขับส่งเสริมผลการทำงานที่ดี และกระตุ้นให้คนขับมีความกระฉับกระเฉงมากขึ้น โดยการถ่ายโอนจากระดับหนึ่งไปยังระดับถัดไป ขึ้นอยู่กับว่า คนขับทำงานได้ดีเพียงใด ในช่วงเวลาที่กำหนด ระดับใหม่แต่ละระดับมีเงื่อนไขที่ดีกว่าระดับก่อนหน้า";
            case 16       -> "Sürücü seviye sistemi, iyi performansı teşvik eder ve belirli bir zaman aralığında ne kadar iyi performans gösterdiklerine bağlı olarak sürücüleri bir seviyeden diğerine aktararak daha etkin olmaları için motive eder. Her yeni seviye bir öncekinden daha iyi şartlara sahiptir.";
            // Shorter than the other translations. Layouts that size to this text should not
            // assume every locale has the same length.
            case 17       -> "Система рівнів заохочує водіїв працювати активніше, адже від якості їхньої роботи за певний період залежить їхній рівень. Що вище рівень, то краще умови.";
            case 18       -> "ڈرائیور لیولز سسٹم اچھی کارکردگی کی حوصلہ افزائی کرتا ہے اور ڈرائیورز کو ایک لیول سے دوسرے لیول پر منتقل کر کے زیادہ فعال ہونے کی ترغیب دیتا ہے اس پر منحصر ہے کہ انہوں نے ایک مقررہ مدت کے دوران کتنی اچھی کارکردگی کا مظاہرہ کیا۔ ہر نئے لیول میں پچھلے سے بہتر شرائط ہیں۔";
            case 10       -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
            // Also reached by index 0 and by any index outside the listed cases.
            default       -> "The Driver levels system encourages good performance and motivates drivers to be more active by transferring them from one level to the next depending on how well they performed during a set period. Each new level has better terms than the previous one.";
        };
    }
}
