package app.localization;

import text.StringFormatter;

import util.TextJoiner;

/*
 * Localized UI strings, chosen by the locale index: registration hint, total cost label,
 * subscription fee, online suffix and extra-charge label.
 */
public final class LocalizedStrings implements LocalizedText {
    /**
     * This field is public and final, so the language a given instance uses never changes after it
     * is constructed. Any out-of-range value gets the default strings rather than an error.
     */
    public final int localeIndex;

    /**
     * Returns fixed guidance text for the current locale index. Several indexes, and the default,
     * share the same sentence.
     */
    @Override
    public final String getHint() {
        switch (localeIndex) {
            case 0:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 1:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 2:
                return "Nå du blir bedt om å legge til nettsiden din, klikk «Legg til en proiduktbeskrivelse» i stedet for og skriv «taxisjåfør».";
            case 3:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 4:
                return "Gdy wyświetlony zostanie monit o dodanie witryny internetowej, po prostu kliknij opcję „Dodaj opis produktu” i wpisz „taksówkarz”.";
            case 5:
                return "Quando você for solicitado a adicionar seu site, basta clicar em \"Adicionar uma descrição do produto\" e digitar \"motorista de táxi\".";
            case 6:
                return "Quando lhe for pedido para adicionar o seu site, basta clicar em \"Adicionar uma descrição de produto\" e escrever \"taxista\".";
            case 7:
                return "Când vi se cere să adăugați site-ul web, faceți clic pe „Adăugați o descriere a produsului” și introduceți „șofer de taxi”.";
            case 8:
                return "Когда в процессе регистрации у вас запросят вебсайт, кликните \"Add a product description\" и введите \"водитель такси\".";
            case 9:
                return "Kada od vas bude zatraženo da dodate svoju veb stranicu, umesto toga samo kliknite na „Dodaj opis proizvoda“ i upišite „taksista“.";
            case 10:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
            case 11:
                return "Keď sa zobrazí výzva na pridanie vašej webovej stránky, stačí namiesto toho kliknúť na „Pridať popis produktu“ a zadať „taxikár“.";
            case 12:
                return "Marka lagu weydiiyo inaad ku darto degelkaaga, kaliya dhagsii \"Ku dar sharraxaadda alaabta\" beddelkeedana ku qor\" darawal tagsi\".";
            case 13:
                return "Cuando se te pida que introduzcas tu sitio web, haz clic en \"Añadir una descripción del producto\" y escribe \"taxista\".";
            case 14:
                return "När du ombes att lägga till din webbplats klickar du på \"Lägg till en produktbeskrivning\" istället och anger \"taxiförare\".";
            case 15:
                return "เมื่อคุณถูกขอให้เพิ่มเว็บไซต์ของคุณ เพียงคลิก \"เพิ่มคำอธิบายผลิตภัณฑ์\" แทน แล้วพิมพ์ \"คนขับรถแท็กซี่\" ลงไป";
            case 16:
                return "Web sitenizi eklemeniz istendiğinde bunun yerine \"Ürün açıklaması ekle\" kısmına tıklayın ve \"taksi sürücüsü\" yazın.";
            case 17:
                return "Коли з\u2019явиться запит на додавання вебсайту, просто натисніть «Додати опис продукту» та введіть «водій таксі».";
            case 18:
                return "\u062c\u0628 \u0622\u067e \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679 \u0634\u0627\u0645\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u06a9\u06c1\u0627 \u062c\u0627\u0626\u06d2\u060c \u062a\u0648 \u0627\u0633 \u06a9\u06cc \u0628\u062c\u0627\u0626\u06d2 \"\u067e\u0631\u0627\u0688\u06a9\u0679 \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644 \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba\" \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631\u06cc\u06ba \u0627\u0648\u0631 \"\u0679\u06cc\u06a9\u0633\u06cc \u0688\u0631\u0627\u0626\u06cc\u0648\u0631\" \u0645\u06cc\u06ba \u0679\u0627\u0626\u067e \u06a9\u0631\u06cc\u06ba\u06d4";
            default:
                return "When you\u2019re asked to add your website, just click \"Add a product description\" instead and type in \"taxi driver\".";
        }
    }

    /**
     * Returns the label for the total-cost input. Indexes 5 and 6 return the same text.
     */
    @Override
    public final String getTotalCostLabel() {
        switch (localeIndex) {
            case 0:
                return "Masukkan jumlah tambang";
            case 1:
                return "Нийт үнийн дүн";
            case 2:
                return "Angi totalpris";
            case 3:
                return "Enter total cost";
            case 4:
                return "Wprowadź całkowity koszt";
            case 5:
                return "Introduzir o preço total";
            case 6:
                return "Introduzir o preço total";
            case 7:
                return "Introduceți costul total";
            case 8:
                return "Введите всю сумму";
            case 9:
                return "Unesi ukupni trošak";
            case 10:
                return "\u0dc3\u0db8\u0dca\u0db4\u0dd6\u0dbb\u0dca\u0dab \u0db4\u0dd2\u0dbb\u0dd2\u0dc0\u0dd0\u0dba \u0d87\u0dad\u0dd4\u0dbd\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 11:
                return "Zadajte celkovú cenu";
            case 12:
                return "Gali kharashka guud";
            case 13:
                return "Ingresar el costo total";
            case 14:
                return "Skriv total kostnad";
            case 15:
                return "กรอกค่าใช้จ่ายทั้งหมด";
            case 16:
                return "Toplam ücreti girin";
            case 17:
                return "Введіть всю суму";
            case 18:
                return "\u0679\u0648\u0679\u0644 \u062e\u0631\u0686\u06c1 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
            default:
                return "Nhập chi phí tổng cộng";
        }
    }

    /**
     * days is inserted unchanged between a prefix and a unit suffix, so any formatting of the
     * number must already be done by the caller. plural is expected to be a plural category name
     * such as "one", "few", "many" or "other". Example: days "3" with plural "other" under the
     * default branch yields "Subscription fee\n(3 days)", which is two lines.
     */
    @Override
    public final String getSubscriptionFee(String days, String plural) {
        switch (localeIndex) {
            case 0: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 1: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 2: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Abonnementsavgift\n(", days, " dag)")
                        : StringFormatter.concat("Abonnementsavgift\n(", days, " dager)");
            }
            case 3: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 4: {
                if (plural == null) plural = "other";
                // Four plural categories are told apart here: "one", "few" and "many" each have
                // their own branch, and every other value, including "other", takes the default
                // branch. Reordering the cases changes nothing, because each one returns.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dzień)");
                    case "few":
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dni)");
                    case "many":
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dni)");
                    default:
                        return StringFormatter.concat("Opłata za subskrypcję\n(", days, " dnia)");
                }
            }
            case 5: {
                if (plural == null) plural = "other";
                // Unlike most branches, this result starts with the parenthesised day count and
                // has no fee label or line break before it.
                return plural.equals("one")
                        ? StringFormatter.concat("(", days, " dia)")
                        : StringFormatter.concat("(", days, " dias)");
            }
            case 6: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Tarifa de subscrição\n(", days, " dia)")
                        : StringFormatter.concat("Tarifa de subscrição\n(", days, " dias)");
            }
            case 7: {
                if (plural == null) plural = "other";
                // "few" is tested before the one/other choice, so that category gets its own
                // wording. With "one" the singular form is returned, and with anything else the
                // third form is returned.
                if (plural.equals("few"))
                    return StringFormatter.concat("Taxă abonament (", days, " zile)");
                return plural.equals("one")
                        ? StringFormatter.concat("Taxă abonament (", days, " zi)")
                        : StringFormatter.concat("Taxă abonament (", days, " de zile)");
            }
            case 8: {
                if (plural == null) plural = "other";
                // The "many" case and the default case return the same text. Only "one" and "few"
                // produce different endings.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " день)");
                    case "few":
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " дня)");
                    case "many":
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " дней)");
                    default:
                        return StringFormatter.concat("Абонентская плата\n(за ", days, " дней)");
                }
            }
            case 9: {
                if (plural == null) plural = "other";
                // "few" is checked separately here too, but it returns the same text as the
                // non-"one" branch. Only "one" yields a different string.
                if (plural.equals("few"))
                    return StringFormatter.concat("Naknada za pretplatu\n(", days, " dana)");
                return plural.equals("one")
                        ? StringFormatter.concat("Naknada za pretplatu\n(", days, " dan)")
                        : StringFormatter.concat("Naknada za pretplatu\n(", days, " dana)");
            }
            case 10: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
            case 11: {
                if (plural == null) plural = "other";
                // "many" and the default case share one ending, and "one" and "few" each have
                // their own.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Predplatné\n(", days, " deň)");
                    case "few":
                        return StringFormatter.concat("Predplatné\n(", days, " dni)");
                    case "many":
                        return StringFormatter.concat("Predplatné\n(", days, " dní)");
                    default:
                        return StringFormatter.concat("Predplatné\n(", days, " dní)");
                }
            }
            case 12: {
                if (plural == null) plural = "other";
                // The singular and plural arms differ in their lead-in text as well as in the unit
                // word after days.
                return plural.equals("one")
                        ? StringFormatter.concat("HAL Khidmad isdiiwaangelin\n(", days, " day)")
                        : StringFormatter.concat("Khidmadaha kale ee isdiiwaangelinta\n(", days, " days)");
            }
            case 13: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Precio de la suscripción\n(", days, " día)")
                        : StringFormatter.concat("Precio de la suscripción\n(", days, " días)");
            }
            case 14: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Prenumerationsavgift\n(", days, " dag)")
                        : StringFormatter.concat("Prenumerationsavgift\n(", days, " dagar)");
            }
            // This branch never reads plural, so a null plural is never dereferenced here, and
            // every count produces the same text.
            case 15:
                return StringFormatter.concat("ค่าธรรมเนียมการสมัคร\n(", days, " วัน)");
            case 16: {
                if (plural == null) plural = "other";
                // Both arms of this conditional build identical text, so the plural category has
                // no effect on the result.
                return plural.equals("one")
                        ? StringFormatter.concat("Abonelik ücreti\n(", days, " gün)")
                        : StringFormatter.concat("Abonelik ücreti\n(", days, " gün)");
            }
            case 17: {
                if (plural == null) plural = "other";
                // Each of the four categories returns a different ending, so "other" does not
                // reuse the "many" text.
                switch (plural) {
                    case "one":
                        return StringFormatter.concat("Комісія за підписку\n(", days, " день)");
                    case "few":
                        return StringFormatter.concat("Комісія за підписку\n(", days, " дні)");
                    case "many":
                        return StringFormatter.concat("Комісія за підписку\n(", days, " днів)");
                    default:
                        return StringFormatter.concat("Комісія за підписку\n(", days, " д.)");
                }
            }
            case 18: {
                if (plural == null) plural = "other";
                // Both arms return the same string, so the outcome is the same whatever plural
                // category is passed.
                return plural.equals("one")
                        ? StringFormatter.concat("\u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u0641\u06cc\u0633\n(", days, " \u062f\u0646)")
                        : StringFormatter.concat("\u0633\u0628\u0633\u06a9\u0631\u067e\u0634\u0646 \u0641\u06cc\u0633\n(", days, " \u062f\u0646)");
            }
            default: {
                if (plural == null) plural = "other";
                return plural.equals("one")
                        ? StringFormatter.concat("Subscription fee\n(", days, " day)")
                        : StringFormatter.concat("Subscription fee\n(", days, " days)");
            }
        }
    }

    /**
     * Appends a locale-specific status word to categoryName. Every suffix starts with a space, so
     * the caller must not add one itself.
     */
    @Override
    public final String getOnlineSuffix(String categoryName) {
        switch (localeIndex) {
            case 0:
                return TextJoiner.join(categoryName, " online");
            case 1:
                return TextJoiner.join(categoryName, " online");
            case 2:
                return TextJoiner.join(categoryName, " pålogget");
            case 3:
                return TextJoiner.join(categoryName, " online");
            case 4:
                return TextJoiner.join(categoryName, " online");
            case 5:
                return TextJoiner.join(categoryName, " on-line");
            case 6:
                return TextJoiner.join(categoryName, " online");
            case 7:
                return TextJoiner.join(categoryName, " conectat");
            case 8:
                return TextJoiner.join(categoryName, " на смене");
            case 9:
                return TextJoiner.join(categoryName, " na mreži");
            case 10:
                return TextJoiner.join(categoryName, " online");
            case 11:
                return TextJoiner.join(categoryName, " online");
            case 12:
                return TextJoiner.join(categoryName, " toos ah");
            case 13:
                return TextJoiner.join(categoryName, " en línea");
            case 14:
                return TextJoiner.join(categoryName, " online");
            case 15:
                return TextJoiner.join(categoryName, " ออนไลน์");
            case 16:
                return TextJoiner.join(categoryName, " saattir çevrimiçi");
            case 17:
                return TextJoiner.join(categoryName, " онлайн");
            case 18:
                return TextJoiner.join(categoryName, " \u0622\u0646 \u0644\u0627\u0626\u0646");
            default:
                return TextJoiner.join(categoryName, " online");
        }
    }

    /**
     * Returns the label for adding an extra charge. Indexes 5 and 6 share the same text.
     */
    @Override
    public final String getAddExtraLabel() {
        switch (localeIndex) {
            case 0:
                return "Tambah Tambahan";
            case 1:
                return "Нэмэлт";
            case 2:
                return "Tilføj Ekstra";
            case 3:
                return "\u0627\u0641\u0632\u0648\u062f \u06af\u0632\u06cc\u0646\u0647 \u0627\u0636\u0627\u0641\u06cc";
            case 4:
                return "Dodaj extra";
            case 5:
                return "Adicionar Extra";
            case 6:
                return "Adicionar Extra";
            case 7:
                return "Adăugați taxa suplimentară";
            case 8:
                return "Доп. цена";
            case 9:
                return "Dodaj dodatno";
            case 10:
                return "\u0d85\u0dad\u0dd2\u0dbb\u0dda\u0d9a \u0d91\u0d9a\u0dad\u0dd4";
            case 11:
                return "Pridať špec. cenu";
            case 12:
                return "Kudar dheeri";
            case 13:
                return "Añadir Extra";
            case 14:
                return "Lägg till extra";
            case 15:
                return "เพิ่มเงินพิเศษ";
            case 16:
                return "Ekstra ekle";
            case 17:
                return "Додати спец. ціну";
            case 18:
                return "\u0627\u0636\u0627\u0641\u06cc \u062c\u0645\u0639 \u06a9\u06cc\u062c\u0626\u06d2";
            default:
                return "Thêm phụ phí";
        }
    }
}
