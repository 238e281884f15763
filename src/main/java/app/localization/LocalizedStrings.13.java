package app.localization;

import format.StringFormatter;

import text.TextJoiner;

import com.appsflyer.internal.f_2;

/**
 * Each getter picks its text by localeIndex. Cases 0 to 18 have their own text and any other
 * value, negative ones included, takes the default branch. The same index means the same language
 * in every method, so a new language needs a case at the same number in all of them.
 */
public final class LocalizedStrings implements LocalizedText {
  /**
   * Final and read by every getter, so one instance always answers in one language.
   */
  public final int localeIndex;

  @Override
  public final String getDowngradeMessage(String date) {
    return switch (localeIndex) {
      // Cases 0, 1, 3 and 10 hold the same English sentence as the default branch, so those
      // indexes show English here.
      case 0 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      case 1 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      case 2 -> f_2.l("Hvis du ikke n\u00e5r de n\u00e5v\u00e6rende niv\u00e5m\u00e5lene dine f\u00f8r gjennomgangsdatoen, blir du automatisk nedgradert til dette niv\u00e5et fra og med ", date);
      case 3 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      case 4 -> f_2.l("Je\u015bli nie uda Ci si\u0119 osi\u0105gn\u0105\u0107 cel\u00f3w bie\u017c\u0105cego poziomu przed dat\u0105 przegl\u0105du, Tw\u00f3j poziom zostanie automatycznie obni\u017cony do tego poziomu pocz\u0105wszy od ", date);
      case 5 -> f_2.l("Se voc\u00ea n\u00e3o atingir suas metas do n\u00edvel atual antes da data de revis\u00e3o, ser\u00e1 automaticamente rebaixado para este n\u00edvel a partir de ", date);
      // Unlike the f_2.l cases, this one appends a trailing period after the date.
      case 6 -> StringFormatter.concat("Se n\u00e3o conseguir atingir os objetivos do n\u00edvel actual antes da data de revis\u00e3o, ser\u00e1 feito automaticamente o downgrade para este n\u00edvel a partir de ", date, ".");
      case 7 -> f_2.l("Dac\u0103 nu reu\u0219i\u021bi s\u0103 atinge\u021bi obiectivele de nivel \u00eenainte de data evalu\u0103rii, ve\u021bi fi retrogradat automat la acest nivel \u00eencep\u00e2nd cu ", date);
      case 8 -> StringFormatter.concat("\u0415\u0441\u043b\u0438 \u0446\u0435\u043b\u0438 \u043d\u0435 \u0431\u0443\u0434\u0443\u0442 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u044b \u0434\u043e \u0434\u0430\u0442\u044b \u043f\u0435\u0440\u0435\u0441\u043c\u043e\u0442\u0440\u0430, \u0432\u044b \u0431\u0443\u0434\u0435\u0442\u0435 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u043e\u043d\u0438\u0436\u0435\u043d\u044b \u0434\u043e \u044d\u0442\u043e\u0433\u043e \u0443\u0440\u043e\u0432\u043d\u044f \u043d\u0430\u0447\u0438\u043d\u0430\u044f \u0441 ", date, ".");
      case 9 -> f_2.l("Ako ne uspete da ispunite svoje trenutne ciljeve nivoa pre datuma pregleda, automatski c\u0301ete biti vrac\u0301eni na ovaj nivo po\u010dev\u0161i od ", date);
      case 10 -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
      // The date sits in the middle of the sentence, between "od" and the verb, which is why the
      // text is split around it.
      case 11 -> StringFormatter.concat("Ak nedosiahnete ciele svojej aktu\u00e1lnej \u00farovne pred d\u00e1tumom kontroly, od ", date, " v\u00e1s automaticky zn\u00ed\u017eia na t\u00fato \u00farove\u0148");
      case 12 -> f_2.l("Haddii aad ku guul dareysato inaad gaarto yoolalkaaga heerka hadda ka hor taariikhda dib u eegista, si toos ah ayaa hoos loogu dhigi doonaa heerkan laga bilaabo ", date);
      case 13 -> f_2.l("Si no cumples los objetivos de tu nivel actual antes de la fecha de revisi\u00f3n, descender\u00e1s autom\u00e1ticamente a este nivel a partir de ", date);
      case 14 -> f_2.l("Om du inte uppfyller m\u00e5len p\u00e5 nuvarande niv\u00e5 f\u00f6re granskningsdatumet, degraderas du automatiskt till den h\u00e4r niv\u00e5n fr\u00e5n och med ", date);
      case 15 -> f_2.l("\u0e2b\u0e32\u0e01\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e23\u0e23\u0e25\u0e38\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e01\u0e48\u0e2d\u0e19\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a \u0e04\u0e38\u0e13\u0e08\u0e30\u0e16\u0e39\u0e01\u0e1b\u0e23\u0e31\u0e1a\u0e25\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e19\u0e35\u0e49\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34 \u0e15\u0e31\u0e49\u0e07\u0e41\u0e15\u0e48 ", date);
      // The date comes before "tarihinden itibaren", so it has to be placed mid-sentence rather
      // than appended.
      case 16 -> StringFormatter.concat("\u0130nceleme tarihinden \u00f6nce mevcut seviye hedeflerinize ula\u015famazsan\u0131z ", date, " tarihinden itibaren otomatik olarak bu seviyeye d\u00fc\u015f\u00fcr\u00fcl\u00fcrs\u00fcn\u00fcz.");
      case 17 -> StringFormatter.concat("\u042f\u043a\u0449\u043e \u0434\u043e \u0434\u0430\u0442\u0438 \u043f\u0435\u0440\u0435\u0432\u0456\u0440\u043a\u0438 \u0446\u0456\u043b\u0435\u0439 \u043d\u0435 \u0434\u043e\u0441\u044f\u0433\u043d\u0435\u043d\u043e, ", date, " \u0432\u0430\u0441 \u0431\u0443\u0434\u0435 \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u043d\u043e \u043f\u0435\u0440\u0435\u0432\u0435\u0434\u0435\u043d\u043e \u043d\u0430 \u0446\u0435\u0439 \u0440\u0456\u0432\u0435\u043d\u044c.");
      // This right-to-left sentence has the date in the middle. Its last part has no closing
      // period, unlike cases 16 and 17.
      case 18 -> StringFormatter.concat("\u0627\u06af\u0631 \u0622\u067e \u062c\u0627\u0626\u0632\u06d2 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e \u0633\u06d2 \u0642\u0628\u0644 \u0627\u067e\u0646\u06d2 \u0645\u0648\u062c\u0648\u062f\u06c1 \u0644\u06cc\u0648\u0644 \u06a9\u06d2 \u0627\u06c1\u062f\u0627\u0641 \u06a9\u06cc \u062a\u06a9\u0645\u06cc\u0644 \u0645\u06cc\u06ba \u0646\u0627\u06a9\u0627\u0645 \u06c1\u0648 \u062c\u0627\u062a\u06d2 \u06c1\u06cc\u06ba\u060c \u062a\u0648 \u0622\u067e \u06a9\u0648 \u062e\u0648\u062f \u06a9\u0627\u0631 \u0637\u0648\u0631 \u067e\u0631 ", date, " \u0633\u06d2 \u0634\u0631\u0648\u0639 \u06c1\u0648\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u0627\u0633 \u0644\u06cc\u0648\u0644 \u067e\u0631 \u0688\u0627\u0624\u0646 \u06af\u0631\u06cc\u0688 \u06a9\u0631 \u062f\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627");
      // Any index outside 0 to 18 falls back to the English sentence.
      default -> f_2.l("If you fail to meet your current level goals before the review date, you\u2019ll be automatically downgraded to this level starting from ", date);
    };
  }

  @Override
  public final String getPerOrderSuffix(String amount) {
    return switch (localeIndex) {
      case 0 -> TextJoiner.concat(amount, " setiap pesanan");
      // The phrase comes before the amount and ends in a space, so the amount follows directly.
      case 1 -> f_2.l("\u0414\u0443\u0443\u0434\u043b\u0430\u0433\u0430 \u0431\u04af\u0440\u0434 ", amount);
      case 2 -> TextJoiner.concat(amount, " pr. ordre");
      case 3 -> TextJoiner.concat(amount, " \u0628\u0631 \u0627\u0633\u0627\u0633 \u0633\u0641\u0627\u0631\u0634");
      case 4 -> TextJoiner.concat(amount, " za zam\u00f3wienie");
      case 5 -> TextJoiner.concat(amount, " por pedido");
      case 6 -> TextJoiner.concat(amount, " por pedido");
      case 7 -> TextJoiner.concat(amount, " pe comand\u0103");
      case 8 -> TextJoiner.concat(amount, " \u0437\u0430 \u0437\u0430\u043a\u0430\u0437");
      case 9 -> TextJoiner.concat(amount, " po narud\u017ebini");
      case 10 -> f_2.l("\u0d87\u0dab\u0dc0\u0dd4\u0db8\u0d9a \u0d9c\u0dcf\u0dc3\u0dca\u0dad\u0dd4\u0dc0 ", amount);
      case 11 -> TextJoiner.concat(amount, " za objedn\u00e1vku");
      case 12 -> TextJoiner.concat(amount, " dalabkiiba");
      case 13 -> TextJoiner.concat(amount, " por pedido");
      case 14 -> TextJoiner.concat(amount, " per best\u00e4llning");
      case 15 -> TextJoiner.concat(amount, " \u0e15\u0e48\u0e2d\u0e07\u0e32\u0e19");
      case 16 -> f_2.l("her talepte ", amount);
      case 17 -> TextJoiner.concat(amount, " \u0437\u0430 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f");
      // This suffix has no leading space, unlike the others, so it joins the amount with nothing
      // in between.
      case 18 -> TextJoiner.concat(amount, "\u0641\u06cc \u0627\u0653\u0631\u0688\u0631");
      // The default text is not the English used elsewhere, so an unknown index here gets a
      // different language than getSettingsLabel's default.
      default -> TextJoiner.concat(amount, " l\u1ea7n m\u1ed7i l\u1ec7nh \u0111\u1eb7t xe");
    };
  }

  @Override
  public final String getSettingsLabel() {
    return switch (localeIndex) {
      case 0 -> "Settings";
      case 1 -> "Settings";
      case 2 -> "Innstillinger";
      case 3 -> "Settings";
      case 4 -> "Ustawienia";
      case 5 -> "Configura\u00e7\u00f5es";
      case 6 -> "Defini\u00e7\u00f5es";
      case 7 -> "Set\u0103ri";
      case 8 -> "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438";
      case 9 -> "Pode\u0161avanja";
      case 10 -> "Settings";
      case 11 -> "Nastavenie";
      case 12 -> "Dejinta";
      case 13 -> "Configuraci\u00f3n";
      case 14 -> "Inst\u00e4llningar";
      case 15 -> "\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32";
      case 16 -> "Ayarlar";
      case 17 -> "\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0438";
      case 18 -> "\u062a\u0631\u062a\u06cc\u0628\u0627\u062a";
      default -> "Settings";
    };
  }

  @Override
  public final String getAppleMapsLabel() {
    return switch (localeIndex) {
      case 0 -> "Apple Maps";
      case 1 -> "Apple Maps";
      case 2 -> "Apple Maps";
      case 3 -> "Apple Maps";
      case 4 -> "Apple Maps";
      case 5 -> "Apple Maps";
      case 6 -> "Apple Maps";
      case 7 -> "Apple Maps";
      case 8 -> "Apple \u041a\u0430\u0440\u0442\u044b";
      case 9 -> "Apple Maps";
      case 10 -> "Apple Maps";
      case 11 -> "Apple Maps";
      case 12 -> "Apple Maps";
      case 13 -> "Apple Maps";
      case 14 -> "Apple Maps";
      case 15 -> "\u0e41\u0e1c\u0e19\u0e17\u0e35\u0e48\u0e41\u0e2d\u0e1b\u0e40\u0e1b\u0e34\u0e49\u0e25";
      case 16 -> "Apple Haritalar";
      case 17 -> "Apple Maps";
      case 18 -> "\u0627\u06cc\u067e\u0644 \u0645\u06cc\u067e\u0633";
      default -> "Apple Maps";
    };
  }

  @Override
  public final String getLicenseNumberLabel() {
    return switch (localeIndex) {
      case 0 -> "Lesen pemandu";
      case 1 -> "\u0416\u043e\u043b\u043e\u043e\u043d\u044b \u04af\u043d\u044d\u043c\u043b\u044d\u0445\u0438\u0439\u043d \u0434\u0443\u0433\u0430\u0430\u0440";
      case 2 -> "F\u00f8rerkortnummer";
      case 3 -> "\u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc";
      case 4 -> "Numer prawa jazdy";
      case 5 -> "N\u00famero da carteira de motorista";
      case 6 -> "N\u00famero da carta de condu\u00e7\u00e3o";
      case 7 -> "Num\u0103rul permisului de conducere";
      case 8 -> "\u041d\u043e\u043c\u0435\u0440 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0433\u043e \u0443\u0434\u043e\u0441\u0442\u043e\u0432\u0435\u0440\u0435\u043d\u0438\u044f";
      case 9 -> "Broj voza\u010dke dozvole";
      case 10 -> "\u0dbb\u0dd2\u0dba\u0daf\u0dd4\u0dbb\u0dd4 \u0db6\u0dbd\u0db4\u0dad\u0dca\u200d\u0dbb\u0dba";
      case 11 -> "\u010c\u00edslo licencie vodi\u010da";
      case 12 -> "Lambarka shatiga darawalnimada";
      case 13 -> "N\u00famero de licencia del conductor";
      case 14 -> "F\u00f6rarens registreringsnummer";
      case 15 -> "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e43\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e02\u0e31\u0e1a\u0e02\u0e35\u0e48";
      case 16 -> "S\u00fcr\u00fcc\u00fc belgesi numaras\u0131";
      case 17 -> "\u041d\u043e\u043c\u0435\u0440 \u0432\u043e\u0434\u0456\u0439\u0441\u044c\u043a\u043e\u0433\u043e \u043f\u043e\u0441\u0432\u0456\u0434\u0447\u0435\u043d\u043d\u044f";
      case 18 -> "\u0688\u0631\u0627\u0626\u06cc\u0648\u0631 \u06a9\u0627 \u0644\u0627\u0626\u0633\u0646\u0633 \u0646\u0645\u0628\u0631";
      default -> "G\u1ea5y ph\u00e9p l\u00e1i xe";
    };
  }

  @Override
  public final String getTimeZoneHint(String timeZoneName) {
    return switch (localeIndex) {
      case 0 -> f_2.l("Zon masa anda yang tepat\n", timeZoneName);
      case 1 -> f_2.l("\u0422\u0430\u043d\u044b \u0437\u04e9\u0432 \u0446\u0430\u0433\u0438\u0439\u043d \u0431\u04af\u0441\n", timeZoneName);
      case 2 -> f_2.l("Din riktige tidssone\n", timeZoneName);
      case 3 -> f_2.l("\u0632\u0645\u0627\u0646 \u062f\u0642\u06cc\u0642 \u0645\u0646\u0637\u0642\u0647 \u0634\u0645\u0627\n", timeZoneName);
      case 4 -> f_2.l("Twoja prawid\u0142owa strefa czasowa\n", timeZoneName);
      case 5 -> f_2.l("Seu fuso hor\u00e1rio correto\n", timeZoneName);
      case 6 -> f_2.l("O seu fuso hor\u00e1rio correto\n", timeZoneName);
      case 7 -> f_2.l("Fusul orar corect al zonei dvs.\n", timeZoneName);
      case 8 -> f_2.l("\u0412\u0430\u0448 \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0447\u0430\u0441\u043e\u0432\u043e\u0439 \u043f\u043e\u044f\u0441\n", timeZoneName);
      case 9 -> f_2.l("Va\u0161a vremenska zona\n", timeZoneName);
      case 10 -> f_2.l("\u0d94\u0db6\u0d9c\u0dda \u0db1\u0dd2\u0dc0\u0dd0\u0dbb\u0daf\u0dd2 \u0d9a\u0dcf\u0dbd \u0d9a\u0dbd\u0dcf\u0db4\u0dba\n", timeZoneName);
      case 11 -> f_2.l("Va\u0161e spr\u00e1vne \u010dasov\u00e9 p\u00e1smo\n", timeZoneName);
      case 12 -> f_2.l("Waqtigaaga saxda ah\n", timeZoneName);
      case 13 -> f_2.l("Su zona horaria correcta\n", timeZoneName);
      case 14 -> f_2.l("Din korrekta tids zon\n", timeZoneName);
      case 15 -> f_2.l("\u0e40\u0e02\u0e15\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\n", timeZoneName);
      case 16 -> f_2.l("Saat diliminiz\n", timeZoneName);
      case 17 -> f_2.l("\u0412\u0430\u0448 \u0447\u0430\u0441\u043e\u0432\u0438\u0439 \u043f\u043e\u044f\u0441\n", timeZoneName);
      case 18 -> f_2.l("\u0627\u0653\u067e \u06a9\u0627 \u0645\u0648\u062c\u0648\u062f\u06c1 \u0648\u0642\u062a \u06a9\u0627 \u0632\u0648\u0646\n", timeZoneName);
      // As in getPerOrderSuffix and getLicenseNumberLabel, the default here is not English.
      default -> f_2.l("M\u00fai gi\u1edd ch\u00ednh x\u00e1c c\u1ee7a b\u1ea1n\n", timeZoneName);
    };
  }

  @Override
  public final String getChangeAmountHint() {
    return switch (localeIndex) {
      case 0 -> "Enter the amount of change";
      case 1 -> "Enter the amount of change";
      case 2 -> "Angi vekslingsbel\u00f8pet";
      case 3 -> "Enter the amount of change";
      case 4 -> "Wprowad\u017a kwot\u0119 reszty";
      case 5 -> "Digite o valor do troco";
      case 6 -> "Introduzir o valor do troco";
      case 7 -> "Introduce\u021bi suma restului";
      case 8 -> "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0443\u043c\u043c\u0443 \u0441\u0434\u0430\u0447\u0438";
      case 9 -> "Unesite iznos kusura";
      case 10 -> "Enter the amount of change";
      case 11 -> "Zadajte sumu v\u00fddavku";
      case 12 -> "Geli qadarka isbeddelka";
      case 13 -> "Introduce la cantidad de cambio";
      case 14 -> "Ange v\u00e4xelbelopp";
      case 15 -> "\u0e43\u0e2a\u0e48\u0e08\u0e4d\u0e32\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19\u0e17\u0e2d\u0e19";
      case 16 -> "Para \u00fcst\u00fc miktar\u0131n\u0131 girin";
      case 17 -> "\u0412\u0432\u0435\u0434\u0456\u0442\u044c \u0441\u0443\u043c\u0443 \u0440\u0435\u0448\u0442\u0438";
      case 18 -> "\u0686\u06cc\u0646\u062c \u06a9\u06cc \u0631\u0642\u0645 \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba";
      default -> "Enter the amount of change";
    };
  }

}
