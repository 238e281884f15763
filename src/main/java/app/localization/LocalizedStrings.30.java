package app.localization;

/**
 * Each getter maps the same localeIndex to one translation, so index N must mean the same language
 * in every method; adding a language means adding a case with the same number to all getters.
 * Cases 0 to 18 are handled explicitly, and any other value, including a negative one, falls
 * through to the default branch.
 */
public final class LocalizedStrings implements LocalizedText {
  // Index of the selected language; every getter switches on it.
  public final int localeIndex;

  @Override
  public final String getWorkProfileLabel() {
    // Several numbered cases return the same text as the default. The explicit cases are kept so
    // every index from 0 to 18 is listed and can be given its own translation later without
    // changing the switch's shape.
    switch (localeIndex) {
      // The parentheses around each returned literal change nothing; the value is the same string
      // constant either way.
      case 0:
        return ("Work profile");
      case 1:
        return ("Work profile");
      case 2:
        return ("Arbeidsprofil");
      case 3:
        return ("Work profile");
      case 4:
        return ("Profil roboczy");
      case 5:
        return ("Perfil de trabalho");
      case 6:
        return ("Perfil de trabalho");
      case 7:
        return ("Profil profesional");
      case 8:
        return ("\u0420\u0430\u0431\u043e\u0447\u0438\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c");
      case 9:
        return ("Radni profil");
      case 10:
        return ("Work profile");
      case 11:
        return ("Pracovn\u00fd profil");
      case 12:
        return ("Muuqaalka shaqada");
      case 13:
        return ("Perfil de trabajo");
      case 14:
        return ("Arbetsprofil");
      case 15:
        return ("\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19");
      case 16:
        return ("\u0130\u015f Profili");
      case 17:
        return ("\u0420\u043e\u0431\u043e\u0447\u0438\u0439 \u043f\u0440\u043e\u0444\u0456\u043b\u044c");
      case 18:
        return ("\u0648\u0631\u06a9 \u067e\u0631\u0648\u0641\u0627\u0626\u0644");
      // Here the default returns the same text as cases 0, 1, 3 and 10, so an unknown index gets
      // that text.
      default:
        return ("Work profile");
    }
  }

  /**
   * Unlike getWorkProfileLabel, the numbered cases here all differ from the default, so an index
   * outside 0 to 18 gets the default text rather than the text of case 0.
   */
  @Override
  public final String getPaymentDetailsLabel() {
    // Cases 5 and 6 return identical text. Keeping them as separate cases lets either index change
    // on its own.
    switch (localeIndex) {
      case 0:
        return "Butiran pembayaran";
      case 1:
        return "\u0422\u04e9\u043b\u0431\u04e9\u0440\u0438\u0439\u043d \u0434\u044d\u043b\u0433\u044d\u0440\u044d\u043d\u0433\u04af\u0439";
      case 2:
        return "Utbetalingsdetaljer";
      case 3:
        return "\u062c\u0632\u0626\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a";
      case 4:
        return "Szczeg\u00f3\u0142y wyp\u0142aty";
      case 5:
        return "Detalhes de pagamento";
      case 6:
        return "Detalhes de pagamento";
      case 7:
        return "Detalii plat\u0103";
      case 8:
        return "\u0412\u044b\u043f\u043b\u0430\u0442\u044b";
      case 9:
        return "Detalji isplate";
      case 10:
        return "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dad\u0ddc\u0dbb\u0dad\u0dd4\u0dbb\u0dd4";
      case 11:
        return "Podrobnosti v\u00fdplaty";
      case 12:
        return "Faahfaahinta bixinta lacagta";
      case 13:
        return "Detalles de pago";
      case 14:
        return "Utbetalnings detaljer";
      case 15:
        return "\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19";
      case 16:
        return "\u00d6deme detaylar\u0131";
      case 17:
        return "\u0412\u0438\u043f\u043b\u0430\u0442\u0438";
      case 18:
        return "\u0648\u0635\u0648\u0644\u06cc \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a";
      // The default text appears under no numbered case, so it is reached only when localeIndex is
      // outside 0 to 18.
      default:
        return "Th\u00f4ng tin thanh to\u00e1n";
    }
  }

  /**
   * This follows the same index order as the other getters. Cases 6 and 13 return the same word
   * while case 5 differs, so neighbouring indices cannot be assumed to share text.
   */
  @Override
  public final String getSaveLabel() {
    switch (localeIndex) {
      case 0:
        return "Simpan";
      case 1:
        return "\u0425\u0430\u0434\u0433\u0430\u043b\u0430\u0445";
      case 2:
        return "Lagre";
      case 3:
        return "\u0630\u062e\u06cc\u0631\u0647";
      case 4:
        return "Zapisz";
      case 5:
        return "Salvar";
      case 6:
        return "Guardar";
      case 7:
        return "Salva\u021bi";
      case 8:
        return "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c";
      case 9:
        return "Sa\u010duvaj";
      case 10:
        return "\u0dc3\u0dd4\u0dbb\u0d9a\u0dd2\u0db1\u0dca\u0db1";
      case 11:
        return "Ulo\u017ei\u0165";
      case 12:
        return "Keydi";
      case 13:
        return "Guardar";
      case 14:
        return "Spara";
      case 15:
        return "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01";
      case 16:
        return "Kaydet";
      case 17:
        return "\u0417\u0431\u0435\u0440\u0435\u0433\u0442\u0438";
      case 18:
        return "\u0633\u06cc\u0648";
      // As in getPaymentDetailsLabel, the default text is used by no numbered case and is shown
      // only for an out-of-range index.
      default:
        return "L\u01b0u";
    }
  }

  /**
   * This returns a full sentence rather than a short label, and the lengths differ widely between
   * indices. A layout showing it has to allow for the longest entry, not just the default.
   */
  @Override
  public final String getScreenOverlayDescription() {
    // Cases 0, 1, 3 and 10 return the default sentence word for word. Only the other indices carry
    // their own text.
    switch (localeIndex) {
      case 0:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 1:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 2:
        return "Skjermoverlegg lar deg se nye bestillinger p\u00e5 toppen av andre apper, selv n\u00e5r Driver-appen er skjult. Et flytende app-ikon som vil vises p\u00e5 startskjermen kan raskt ta deg til Driver-appen.";
      case 3:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 4:
        return "Nak\u0142adka ekranowa umo\u017cliwia wy\u015bwietlanie nowych zlece\u0144 nad innymi aplikacjami, nawet gdy aplikacja Driver jest zminimalizowana. P\u0142ywaj\u0105ca ikona aplikacji, kt\u00f3ra pojawi si\u0119 na ekranie g\u0142\u00f3wnym, pozwala szybko prze\u0142\u0105czy\u0107 u\u017cytkownika do aplikacji Driver.";
      case 5:
        return "O bot\u00e3o flutuante, acima de outros aplicativos, permite que voc\u00ea veja novos pedidos, mesmo quando seu aplicativo do Motorista estiver minimizado. Usando o \u00edcone que aparece na borda da tela inicial, voc\u00ea pode mudar rapidamente para o aplicativo do Motorista.";
      case 6:
        return "Um ecr\u00e3 flutuante permite-lhe ver novos pedidos em cima de outras aplica\u00e7\u00f5es, mesmo quando a aplica\u00e7\u00e3o Driver est\u00e1 minimizada. Um \u00edcone de aplica\u00e7\u00e3o flutuante que ir\u00e1 surgir no ecr\u00e3 principal pode fazer com que mude rapidamente para a aplica\u00e7\u00e3o Driver.";
      case 7:
        return "Suprapunerea ecranului v\u0103 permite s\u0103 vede\u021bi noile comenzi deasupra altor aplica\u021bii, chiar dac\u0103 aplica\u021bia Driver este minimizat\u0103. O pictogram\u0103 flotant\u0103 a aplica\u021biei care va ap\u0103rea pe ecranul principal v\u0103 poate comuta rapid la aplica\u021bia Driver.";
      case 8:
        return "\u041d\u0430\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u044d\u043a\u0440\u0430\u043d\u0430 \u043f\u043e\u0437\u0432\u043e\u043b\u044f\u0435\u0442 \u0432\u0438\u0434\u0435\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0437\u0430\u043a\u0430\u0437\u044b \u043f\u043e\u0432\u0435\u0440\u0445 \u0434\u0440\u0443\u0433\u0438\u0445 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439, \u0434\u0430\u0436\u0435 \u0435\u0441\u043b\u0438 \u0432\u0430\u0448\u0435 \u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u0432\u0435\u0440\u043d\u0443\u0442\u043e. \u041f\u043b\u0430\u0432\u0430\u044e\u0449\u0430\u044f \u043a\u043d\u043e\u043f\u043a\u0430 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u043c \u044d\u043a\u0440\u0430\u043d\u0435 \u0438 \u0441\u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0441\u0442\u0440\u043e \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0442\u044c \u0432\u0430\u0441 \u0432 \u0412\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435.";
      case 9:
        return "Prekrivanje ekrana vam omoguc\u0301ava da vidite nove narud\u017ebine iznad drugih aplikacija, \u010dak i kada je va\u0161a aplikacija za voza\u010de minimizirana. Plutajuc\u0301a ikona aplikacije koja c\u0301e se pojaviti na po\u010detnom ekranu mo\u017ee vas brzo prebaciti na aplikaciju za voza\u010de.";
      case 10:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
      case 11:
        return "Prekrytie obrazovky v\u00e1m umo\u017e\u0148uje vidie\u0165 nov\u00e9 objedn\u00e1vky nad ostatn\u00fdmi aplik\u00e1ciami, aj ke\u010f je va\u0161a aplik\u00e1cia Driver minimalizovan\u00e1. Pl\u00e1vaj\u00faca ikona aplik\u00e1cie, ktor\u00e1 sa zobraz\u00ed na domovskej obrazovke, v\u00e1s m\u00f4\u017ee r\u00fdchlo prepn\u00fa\u0165 do aplik\u00e1cie Driver.";
      // This entry is much shorter than its neighbours. The text for each index is stored as
      // written, and nothing checks that the translations match each other in length or content.
      case 12:
        return "Badhan sabayntu waa badhan ka soo muuqda cidhifka shaashadda ee korka app-yada kale oo si degdeg ah kuugu beddelaya app-ka Drawalka-ka.";
      case 13:
        return "La superposici\u00f3n de pantalla te permite ver nuevos pedidos encima de otras aplicaciones, incluso cuando la aplicaci\u00f3n del Conductor est\u00e1 minimizada. Un icono de aplicaci\u00f3n flotante que aparecer\u00e1 en la pantalla de inicio puede cambiarte r\u00e1pidamente a la aplicaci\u00f3n del Conductor.";
      case 14:
        return "I sk\u00e4rm\u00f6verl\u00e4gg kan du se nya best\u00e4llningar ovanf\u00f6r andra appar, \u00e4ven n\u00e4r F\u00f6rarappen \u00e4r minimerad. En flytande appikon som visas p\u00e5 startsidan v\u00e4xlar dig snabbt till F\u00f6rarappen.";
      case 15:
        return "\u0e42\u0e2d\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e40\u0e25\u0e22\u0e4c\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e08\u0e30\u0e0a\u0e48\u0e27\u0e22\u0e43\u0e2b\u0e49\u0e04\u0e38\u0e13\u0e40\u0e2b\u0e47\u0e19\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e40\u0e2b\u0e19\u0e37\u0e2d\u0e41\u0e2d\u0e1b\u0e2d\u0e37\u0e48\u0e19\u0e46 \u0e41\u0e21\u0e49\u0e27\u0e48\u0e32\u0e41\u0e2d\u0e1b\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e08\u0e30\u0e22\u0e48\u0e2d\u0e02\u0e19\u0e32\u0e14\u0e25\u0e07\u0e01\u0e47\u0e15\u0e32\u0e21 \u0e44\u0e2d\u0e04\u0e2d\u0e19\u0e41\u0e2d\u0e1b\u0e41\u0e1a\u0e1a\u0e25\u0e2d\u0e22\u0e17\u0e35\u0e48\u0e08\u0e30\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e1a\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d\u0e2b\u0e25\u0e31\u0e01 \u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1e\u0e32\u0e04\u0e38\u0e13\u0e2a\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e41\u0e2d\u0e1b\u0e04\u0e19\u0e02\u0e31\u0e1a\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e23\u0e27\u0e14\u0e40\u0e23\u0e47\u0e27";
      // This entry is also short compared with the others. Any change to the description's meaning
      // has to be made in every case separately, since no case is built from another.
      case 16:
        return "Ekran kaplamas\u0131, ekran\u0131n kenar\u0131nda di\u011fer uygulamalar\u0131n \u00fczerinde g\u00f6r\u00fcnen ve sizi h\u0131zla S\u00fcr\u00fcc\u00fc uygulamas\u0131na ge\u00e7iren bir d\u00fc\u011fmedir.";
      case 17:
        return "\u0417\u0430 \u0434\u043e\u043f\u043e\u043c\u043e\u0433\u043e\u044e \u043d\u0430\u043a\u043b\u0430\u0434\u0435\u043d\u043d\u044f \u0435\u043a\u0440\u0430\u043d\u0430 \u043c\u043e\u0436\u043d\u0430 \u043f\u0435\u0440\u0435\u0433\u043b\u044f\u0434\u0430\u0442\u0438 \u043d\u043e\u0432\u0456 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u043f\u043e\u0432\u0435\u0440\u0445 \u0456\u043d\u0448\u0438\u0445 \u0434\u043e\u0434\u0430\u0442\u043a\u0456\u0432, \u043d\u0430\u0432\u0456\u0442\u044c \u044f\u043a\u0449\u043e \u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0434\u043b\u044f \u0432\u043e\u0434\u0456\u0457\u0432 \u0437\u0433\u043e\u0440\u043d\u0443\u0442\u043e. \u041f\u043b\u0430\u0432\u0430\u044e\u0447\u0430 \u043a\u043d\u043e\u043f\u043a\u0430, \u0449\u043e \u0437\u2019\u044f\u0432\u0438\u0442\u044c\u0441\u044f \u043d\u0430 \u0433\u043e\u043b\u043e\u0432\u043d\u043e\u043c\u0443 \u0435\u043a\u0440\u0430\u043d\u0456, \u0434\u0430\u0454 \u0437\u043c\u043e\u0433\u0443 \u0448\u0432\u0438\u0434\u043a\u043e \u043f\u0435\u0440\u0435\u0439\u0442\u0438 \u0432 \u0434\u043e\u0434\u0430\u0442\u043e\u043a \u0434\u043b\u044f \u0432\u043e\u0434\u0456\u0457\u0432.";
      case 18:
        return "\u0627\u0633\u06a9\u0631\u06cc\u0646 \u0627\u0648\u0648\u0631\u0644\u06d2 \u0622\u067e \u06a9\u0648 \u062f\u06cc\u06af\u0631 \u0627\u06cc\u067e\u0633 \u067e\u0631 \u0628\u06be\u06cc \u0646\u0626\u06d2 \u0622\u0631\u0688\u0631\u0632 \u062f\u06cc\u06a9\u06be\u0646\u06d2 \u06a9\u06cc \u0627\u062c\u0627\u0632\u062a \u062f\u06cc\u062a\u0627 \u06c1\u06d2\u060c \u0686\u0627\u06c1\u06d2 \u0622\u067e \u06a9\u06cc Driver \u0627\u06cc\u067e \u0645\u06cc\u0646\u06cc\u0645\u0627\u0626\u0632 \u06c1\u06cc \u06a9\u06cc\u0648\u06ba \u0646\u06c1 \u06c1\u0648\u06d4 \u06c1\u0648\u0645 \u0627\u0633\u06a9\u0631\u06cc\u0646 \u067e\u0631 \u0638\u0627\u06c1\u0631 \u06c1\u0648\u0646\u06d2 \u0648\u0627\u0644\u0627 \u0641\u0644\u0648\u0679\u0646\u06af \u0627\u06cc\u067e \u0622\u0626\u06cc\u06a9\u0646 \u0622\u067e \u06a9\u0648 \u0641\u0648\u0631\u0627\u064b Driver \u0627\u06cc\u067e \u067e\u0631 \u0633\u0648\u0626\u0686 \u06a9\u0631 \u0633\u06a9\u062a\u0627 \u06c1\u06d2\u06d4";
      // The default matches case 0, so an unknown index shows the same sentence as index 0.
      default:
        return "Screen overlay allows you to see new orders on top of other apps, even when your Driver app is minimized. A floating app icon that will appear on the home screen can quickly switch you to the Driver app.";
    }
  }

  /**
   * This follows the same pattern as getWorkProfileLabel. Cases 0, 1, 3 and 10 and the default
   * share one text, and every other index has its own.
   */
  @Override
  public final String getDefaultByManagerText() {
    // Every getter returns a compile-time constant, so calls never allocate. They also never
    // return null, because every path, including the default, ends in a string literal.
    switch (localeIndex) {
      case 0:
        return "Set as default by company manager";
      case 1:
        return "Set as default by company manager";
      case 2:
        return "Angitt som standard av selskapssjef";
      case 3:
        return "Set as default by company manager";
      case 4:
        return "Ustawiony jako domy\u015blny przez mened\u017cera firmy";
      case 5:
        return "Definido como padr\u00e3o pelo gerente da empresa";
      case 6:
        return "Definido como predefini\u00e7\u00e3o pelo gerente da empresa";
      case 7:
        return "Setat ca implicit de managerul companiei";
      case 8:
        return "\u0417\u0430\u0434\u0430\u043d\u043e \u043f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438";
      case 9:
        return "Postavljeno kao podrazumevano od strane menad\u017eera kompanije";
      case 10:
        return "Set as default by company manager";
      case 11:
        return "Nastavi\u0165 ako predvolen\u00e9 spr\u00e1vcom spolo\u010dnosti";
      case 12:
        return "U deji maareeyaha shirkadu sidii hore";
      case 13:
        return "Establecido como predeterminado por el director de la empresa";
      case 14:
        return "Har angetts som standard av f\u00f6retagschefen";
      case 15:
        return "\u0e15\u0e31\u0e49\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19 \u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17";
      case 16:
        return "\u015eirket y\u00f6neticisi taraf\u0131ndan varsay\u0131lan olarak ayarland\u0131";
      case 17:
        return "\u0412\u0438\u0431\u0440\u0430\u043d\u043e \u044f\u043a \u0432\u0430\u0440\u0456\u0430\u043d\u0442 \u0437\u0430 \u0437\u0430\u043c\u043e\u0432\u0447\u0443\u0432\u0430\u043d\u043d\u044f\u043c \u043c\u0435\u043d\u0435\u0434\u0436\u0435\u0440\u043e\u043c \u043a\u043e\u043c\u043f\u0430\u043d\u0456\u0457";
      case 18:
        return "\u06a9\u0645\u067e\u0646\u06cc \u0645\u06cc\u0646\u06cc\u062c\u0631 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0628\u0637\u0648\u0631 \u0688\u06cc\u0641\u0627\u0644\u0679 \u0633\u06cc\u0679 \u06a9\u06cc\u0627 \u06af\u06cc\u0627";
      default:
        return "Set as default by company manager";
    }
  }

}
