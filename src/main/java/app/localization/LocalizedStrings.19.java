package app.localization;

// Localized interface texts: each override returns the string for the current locale index.
public final class LocalizedStrings implements LocalizedText {

    /**
     * Selects the text in every getter. Any value, including negative or out-of-range ones, still
     * returns a string through each switch's default branch. Switch branches only read it, so a
     * given instance always answers from the same locale.
     */
    public final int localeIndex;

    @Override
    public final String getAmountErrorHint() {
        // Here case 0 and default share one text, unlike the other getters, where case 0 has its
        // own text and default returns a different one. A locale added elsewhere without a case
        // here gets this shared text.
        switch (localeIndex) {
            // The same text appears under case 1, case 10 and the case 0/default branch. Editing
            // it in one place leaves the others unchanged.
            case 1: return "Make sure the amount is correct and you have sufficient funds available";
            case 2: return "Sørg for at beløpet er riktig og at du har nok midler tilgjengelig";
            case 17: return "Переконайтеся, що сума правильна й ви маєте достатньо коштів";
            case 16: return "Tutarın doğru olduğundan ve yeterli bakiyeniz olduğundan emin olun";
            case 7: return "Asigura\u021bi-v\u0103 c\u0103 suma este corect\u0103 \u0219i ave\u021bi suficiente fonduri disponibile";
            case 9: return "Uverite se da je iznos tačan i da imate dovoljno raspoloživih sredstava";
            case 8: return "Убедитесь, что сумма верна и у вас достаточно средств";
            case 13: return "Asegúrate de que el importe es correcto y de que dispones de fondos suficientes";
            case 5: return "Verifique se o valor está correto e se você tem saldo suficiente disponível";
            case 6: return "Certifique-se de que o montante está correto e de que tem fundos suficientes disponíveis";
            case 10: return "Make sure the amount is correct and you have sufficient funds available";
            case 11: return "Uistite sa, že suma je správna a že máte k dispozícii dostatok finančných prostriedkov";
            case 12: return "Hubi in qadarku sax yahay oo aad haysato lacag kugu filan";
            case 15: return "\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e43\u0e2b\u0e49\u0e41\u0e19\u0e48\u0e43\u0e08\u0e27\u0e48\u0e32 \u0e08\u0e4d\u0e32\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e41\u0e25\u0e30\u0e04\u0e38\u0e13\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d";
            case 14: return "Se till att beloppet är korrekt samt att du har tillräckliga medel";
            case 18: return "\u06cc\u0642\u06cc\u0646\u06cc \u0628\u0646\u0627\u0626\u06cc\u06ba \u06a9\u06c1 \u0631\u0642\u0645 \u062f\u0631\u0633\u062a \u06c1\u0648 \u0627\u0648\u0631 \u0622\u067e \u06a9\u06d2 \u067e\u0627\u0633 \u06a9\u0627\u0641\u06cc \u0641\u0646\u0688\u0632 \u062f\u0633\u062a\u06cc\u0627\u0628 \u06c1\u0648\u06ba";
            case 4: return "Upewnij się, że kwota jest prawidłowa i masz wystarczające środki";
            // Index 3 has no case in this method, so it falls through to this branch. In the other
            // getters index 3 has its own entry.
            case 0:
            default:
                return "Make sure the amount is correct and you have sufficient funds available";
        }
    }

    @Override
    public final String getTopUpLabel() {
        // Branch order does not matter, because each case returns. Any index from 0 to 18 with no
        // case here reaches the default text below, not the case 0 text.
        switch (localeIndex) {
            case 1: return "Кредит нэмэх";
            case 2: return "Fyll opp";
            case 17: return "Поповніть баланс";
            case 16: return "Yükleme yapın";
            case 7: return "Re\u00eenc\u0103rca\u021bi";
            case 8: return "Пополнить Кошелек";
            case 13: return "Recargar";
            case 5: return "Recarregar";
            case 6: return "Recarregar";
            case 18: return "\u0679\u0627\u067e \u0627\u067e";
            case 11: return "Dobitie";
            case 9: return "Dopuni";
            case 15: return "\u0e40\u0e15\u0e34\u0e21\u0e40\u0e07\u0e34\u0e19";
            case 12: return "Kor-u-qaad";
            case 14: return "Fyll på";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0d91\u0d9a\u0dad\u0dd4 \u0d9a\u0dbb\u0db1\u0dca\u0db1";
            case 4: return "Zasil";
            case 3: return "\u0627\u0641\u0632\u0648\u062f \u0627\u0639\u062a\u0628\u0627\u0631";
            // Case 0 and default return different texts here. Merging them would change what index
            // 0 shows.
            case 0: return "Tambah kredit";
            default:
                return "Th\u00eam t\u00edn d\u1ee5ng";
        }
    }

    @Override
    public final String getTransferLabel() {
        // Labels here may repeat other getters' texts. Case 0 and case 1 match the values in
        // getTransferMoneyLabel, and case 10 matches getTransferMoneyLabel as well. Each copy is
        // edited independently.
        switch (localeIndex) {
            case 1: return "Кредит илгээх";
            case 2: return "Overfør";
            case 4: return "Wyślij środki";
            case 0: return "Hantar kredit";
            case 17: return "Переказати";
            case 16: return "Transfer Yap";
            case 7: return "Transfera\u021bi";
            case 8: return "Перевести";
            case 13: return "Transferir";
            case 5: return "Transferir";
            case 6: return "Transferir";
            case 18: return "\u0645\u0646\u062a\u0642\u0644 \u06a9\u0631\u06cc\u06ba";
            case 11: return "Preniesť";
            case 9: return "Pošalji uplatu";
            case 15: return "\u0e42\u0e2d\u0e19";
            case 12: return "Wareejin";
            case 14: return "Överför";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0dba\u0dc0\u0db1\u0dca\u0db1";
            // Index 3 returns an explicit text rather than falling back to default. Removing this
            // case would give it the default text.
            case 3: return "Transfer";
            default:
                // This default text is identical to the default in getTransferMoneyLabel. Unlisted
                // indices get the same wording for both labels.
                return "G\u1eedi t\u00edn d\u1ee5ng";
        }
    }

    @Override
    public final String getUnassignedJobMessage() {
        // Texts in this method are full sentences ending in punctuation. Callers receive them
        // as-is, with no trimming or formatting applied here.
        switch (localeIndex) {
            case 1: return "Та энэ дуудлагаас цуцлагдлаа.";
            case 2: return "Du er ikke lenger tildelt jobben, da den er endret og ikke lenger samsvarer med kjøretøyet eller posisjonen din.";
            case 17: return "Ви були зняті з замовлення, через те, що замовлення було змінено і тепер не підходить параметрам вашего авто або вашому розташуванню.";
            case 16: return "İşten alındınız, talep artık arabanız veya bulunduğunuz yere uymuyor.";
            case 7: return "Oferta a fost retras\u0103 fiindc\u0103 termenii comenzii s-au schimbat \u0219i nu se mai potrive\u0219te cu parametrii vehiculului sau loca\u021biei dvs.";
            case 8: return "Вы были сняты с заказа, т.к. заказ был изменен и теперь не подходит параметрам вашего авто или вашему местоположению.";
            case 13: return "Usted ha sido desasignado de este viaje dado que fue modificado y ya no coincide con su vehículo o locación.";
            case 5: return "Você foi retirado do trabalho, pois o mesmo foi alterado e agora não corresponde ao seu veículo ou localização.";
            case 6: return "Você foi retirado do trabalho, pois o mesmo foi alterado e agora não corresponde ao seu veículo ou localização.";
            case 18: return "\u062f\u06cc\u0627 \u06c1\u0648\u0627 \u06a9\u0627\u0645 \u0627\u0653\u067e \u0633\u06d2 \u0648\u0627\u067e\u0633 \u0644\u06d2 \u0644\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2 \u06a9\u06cc\u0648\u0646\u06a9\u06c1 \u06cc\u0627 \u062a\u0648 \u0627\u0633 \u06a9\u0627\u0645 \u06a9\u06cc \u0646\u0648\u0639\u06cc\u062a \u062a\u0628\u062f\u06cc\u0644 \u06c1\u0648 \u06af\u0626\u06cc \u06c1\u06d2 \u06cc\u0627 \u0627\u0653\u067e \u06a9\u06cc \u06af\u0627\u0691\u06cc \u06a9\u0627 \u0645\u0648\u062c\u0648\u062f\u06c1 \u0645\u0642\u0627\u0645 \u0627\u0633 \u0630\u0645\u06c1 \u062f\u0627\u0631\u06cc \u06a9\u06cc\u0644\u0626\u06d2 \u0645\u0648\u0630\u0648\u06ba \u0646\u06c1\u06cc\u06ba\u06d4";
            case 11: return "Boli ste odvolaní z tejto objednávky, pretože bola zmenená a už nezodpovedá parametrom vášho vozidla ani vašej polohe.";
            case 9: return "Uklonjeni ste s ove narudžbine jer je u međuvremenu narudžbina promenjena i više ne odgovara vašoj lokaciji ili vrsti vozila.";
            case 15: return "\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e21\u0e2d\u0e1a\u0e2b\u0e21\u0e32\u0e22\u0e07\u0e32\u0e19 \u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e25\u0e30\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e41\u0e25\u0e30\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e15\u0e31\u0e49\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e2d\u0e35\u0e01\u0e15\u0e48\u0e2d\u0e44\u0e1b";
            case 12: return "Adiga lagaa badalay shaqada, maadaama la beddelay oo aan mar dambe la mid ahayn gaarigaaga ama goobtaada.";
            case 14: return "Du har blivit borttagen från jobbet, pga att det har skett förändringar och jobbet inte längre matchar ditt fordon eller din plats.";
            case 10: return "\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0dca \u0db4\u0dd0\u0dc0\u0dbb\u0dd3\u0db8 \u0d89\u0dc0\u0dad\u0dca \u0d9a\u0dbb \u0d87\u0dad. \u0d94\u0db6\u0d9c\u0dda \u0dc0\u0dcf\u0dc4\u0db1\u0dba \u0dc4\u0ddd \u0dc3\u0dca\u0dae\u0dcf\u0db1\u0dba \u0dad\u0dc0\u0daf\u0dd4\u0dbb\u0da7\u0dad\u0dca \u0d9c\u0dd0\u0dbd\u0db4\u0dd9\u0db1\u0dca\u0db1\u0dda \u0db1\u0dd0\u0dad.";
            case 4: return "Nie zostałeś przydzielony do zamówienia, gdyż zostało ono zmienione i już nie pasuje do parametrów pojazdu albo lokalizacji.";
            case 3: return "You have been unassigned from the job, as it has been changed and no longer matches your vehicle or location.";
            case 0: return "Anda telah dinyahtugas dari kerja, kerana ia telah berubah dan tidak lagi padan dengan kenderaan atau lokasi anda.";
            default:
                return "\u0110i\u1ec1u ph\u1ed1i cho c\u00f4ng vi\u1ec7c n\u00e0y c\u1ee7a b\u1ea1n \u0111\u00e3 b\u1ecb h\u1ee7y do \u0111\u00e3 b\u1ecb thay \u0111\u1ed5i v\u00e0 kh\u00f4ng c\u00f2n ph\u00f9 h\u1ee3p v\u1edbi xe ho\u1eb7c \u0111\u1ecba \u0111i\u1ec3m c\u1ee7a b\u1ea1n.";
        }
    }

    @Override
    public final String getAssignedToMeLabel() {
        // This is the only getter with no case 0. Index 0 falls to default, which currently
        // returns the same text as cases 1, 3 and 10.
        switch (localeIndex) {
            case 2: return "Tildelt til meg";
            case 17: return "Призначені мені";
            case 16: return "Bana atandı";
            case 7: return "Alocate mie";
            case 8: return "Назначенные мне";
            case 13: return "Me asignaron";
            case 5: return "Atribuído a mim";
            case 6: return "Atribuído a mim";
            case 18: return "\u0645\u062c\u06be\u06d2 \u062a\u0641\u0648\u06cc\u0636 \u06c1\u0648 \u06af\u06cc\u0627";
            case 11: return "Pridelené mne";
            case 9: return "Dodeljeno meni";
            case 15: return "\u0e21\u0e2d\u0e1a\u0e2b\u0e21\u0e32\u0e22\u0e43\u0e2b\u0e49\u0e09\u0e31\u0e19";
            case 12: return "Loo qoondeeyay";
            case 14: return "Tilldelad till mig";
            case 10: return "Assigned to me";
            case 3: return "Assigned to me";
            case 4: return "Przypisane do mnie";
            // Cases 1, 3 and 10 return the same text as default. Dropping them would not change
            // the result unless the default text changes.
            case 1: return "Assigned to me";
            default:
                return "Assigned to me";
        }
    }

    @Override
    public final String getTransferMoneyLabel() {
        // Both case 0 and default are listed, and they differ. Every index from 0 to 18 has its
        // own case, so only values outside that range reach default.
        switch (localeIndex) {
            case 1: return "Кредит илгээх";
            case 2: return "Overfør penger";
            case 16: return "Para transferi yapın";
            case 7: return "Transfera\u021bi bani";
            case 8: return "Перевести деньги";
            case 13: return "Transferir dinero";
            case 5: return "Transferir dinheiro";
            case 6: return "Transferir dinheiro";
            case 18: return "\u0631\u0642\u0645 \u0645\u0646\u062a\u0642\u0644 \u06a9\u0631\u06cc\u06ba";
            case 11: return "Prevod peňazí";
            case 9: return "Pošalji uplatu";
            case 15: return "\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19";
            case 12: return "Lacag wareejin";
            case 14: return "Överför pengar";
            case 10: return "\u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0dba\u0dc0\u0db1\u0dca\u0db1";
            case 17: return "Переказати кошти";
            case 4: return "Przelej pieniądze";
            case 3: return "Transfer money";
            // This text equals getTransferLabel's case 0. The two labels show the same wording for
            // this locale.
            case 0: return "Hantar kredit";
            default:
                return "G\u1eedi t\u00edn d\u1ee5ng";
        }
    }
}
