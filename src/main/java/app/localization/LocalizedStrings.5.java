package app.localization;

/**
 * Each accessor maps localeIndex to one translation through a switch with cases 0 to 18; any other
 * value, including negatives, falls to the default branch. Adding a locale means adding a case at
 * the same index in every method, or that locale silently gets the default text.
 */
public final class LocalizedStrings implements LocalizedText {
  /**
   * Fixed for the life of the instance, so every accessor on one object answers in the same
   * locale.
   */
  public final int localeIndex;

  @Override
  public final String floatingOverlayHint() {
    // Indexes 0, 1, 3 and 10 return the same English sentence as the default, so these locales
    // show English for this hint while their other strings are translated.
    switch (localeIndex) {
      case 0:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 1:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 2:
        return "For å gjøre dette, aktiver Flytende-knappen i appinnstillingene. Nye bestillinger vil vises over andre apper, selv når appen din er minimert.";
      case 3:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 4:
        return "Aby to zrobić, włącz przycisk przestawny w ustawieniach aplikacji, a nowe zamówienia będą wyświetlane na wierzchu innych aplikacji, nawet gdy Twoja aplikacja jest zminimalizowana.";
      case 5:
        return "Para fazer isso, ative o botão Flutuante nas configurações do aplicativo e os novos pedidos serão exibidos acima de outros aplicativos, mesmo quando seu aplicativo estiver minimizado.";
      case 6:
        return "Para tal, ative o botão flutuante nas definições da aplicação, e as novas encomendas serão apresentadas por cima de outras aplicações, mesmo quando a aplicação está minimizada.";
      case 7:
        return "Pentru a face acest lucru, activa\u021bi butonul Flotant din set\u0103rile aplica\u021biei \u0219i noile comenzi vor fi afi\u0219ate deasupra altor aplica\u021bii, chiar \u0219i atunci c\u00e2nd aplica\u021bia este minimizat\u0103.";
      case 8:
        return "Для этого включите плавающую кнопку в настройках приложения. Новые заказы будут отображаться поверх других приложений даже если ваше приложение свернуто.";
      case 9:
        // The escapes here combine a base letter with U+0301, a combining acute accent, so the
        // visible letter is two code points long. Length checks or truncation on this text count
        // two chars for that letter.
        return "Da biste to uradili, omoguc\u0301ite plutajuc\u0301e dugme u pode\u0161avanjima aplikacije i nove narud\u017ebine c\u0301e se prikazivati iznad drugih aplikacija, \u010dak i kada je va\u0161a aplikacija minimizirana.";
      case 10:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
      case 11:
        return "Ak to chcete urobiť, povoľte v nastaveniach aplikácie Plávajúce tlačidlo a nové objednávky sa budú zobrazovať nad ostatnými aplikáciami, aj keď je vaša aplikácia minimalizovaná.";
      case 12:
        return "Si aad u sameeyso tan, dhaqaaji badhannka Laalada ee kujira dejinta app-ka, waxaana dalabaadka cusub lagu soo bandhigi doonaa xaga kore ee app-ka kale, xitaa marka app-kaaga uu qarsanyahay.";
      case 13:
        return "Para hacer esto, habilita el botón Flotante en la configuración de la aplicación y las nuevas solicitudes se mostrarán sobre otras aplicaciones, incluso cuando tu aplicación esté minimizada.";
      case 14:
        return "Du gör det genom att aktivera den flytande knappen i appinställningarna. Nya beställningar visas ovanför andra appar, även när appen är minimerad.";
      case 15:
        return "ในการทำเช่นนี้ ให้เปิดใช้งานปุ่มลอยในการตั้งค่าแอป แล้วค\u0e4d\u0e32สั่งใหม่จะแสดงที่ด้านบนของแอปอื่นๆ แม้ว่าแอปของคุณจะถูกย่อขนาดลงก็ตาม";
      case 16:
        return "Bunu yapmak için uygulama ayarlarından Kayan düğmeyi etkinleştirin. Böylece uygulamanız küçültülmüş olsa da yeni siparişler, diğer uygulamaların üzerinde görüntülenir.";
      case 17:
        // Uses U+2019, a typographic apostrophe, not the ASCII quote, so literal matching on this
        // string must use the same code point.
        return "Для цього ввімкніть плаваючу кнопку в налаштуваннях додатка, і нові замовлення з\u2019являтимуться поверх інших додатків, навіть коли цей додаток згорнуто.";
      case 18:
        // Right-to-left text. Its display direction depends on the bidi handling of the view that
        // shows it, not on this string.
        return "یہ کرنے کے لیے، ایپ کی ترتیبات میں فلوٹنگ بٹن کو فعال کریں اور نئے آرڈرز دیگر ایپس کے اوپر ڈسپلے ہو جائیں گے، چاہے آپ کی ایپ منیمائز ہی کیوں نہ ہوئی ہو۔";
      default:
        return "To do this, enable the Floating button in the app settings and new orders will be displayed on top of other apps, even when your app is minimized.";
    }
  }

  @Override
  public final String manufactureYearPrompt() {
    // Unlike floatingOverlayHint, the default here is not English. Any index outside 0 to 18 gets
    // this non-English prompt, so adding a locale without a case gives that user text in a
    // different language.
    switch (localeIndex) {
      case 0:
        return "Sila masukkan tahun pengeluaran kereta anda";
      case 1:
        return "Үйлдвэрлэсэн он";
      case 2:
        return "Angi bilens produksjonsår";
      case 3:
        return "لطفاً سال تولید خودروی خود را وارد نمائید.";
      case 4:
        return "Proszę, podaj rok produkcji Twojego samochodu";
      // Indexes 5 and 6 return identical text for this prompt, although they differ in the other
      // methods.
      case 5:
        return "Por favor, introduza o ano do modelo do seu veículo";
      case 6:
        return "Por favor, introduza o ano do modelo do seu veículo";
      case 7:
        return "V\u0103 rug\u0103m s\u0103 introduce\u021bi anul de fabrica\u021bie al vehiculului dvs.";
      case 8:
        return "Введите год производства";
      case 9:
        return "Unesite godinu proizvodnje va\u0161eg automobila";
      case 10:
        return "කරුණාකර ඔබගේ වාහනයේ නිෂ්පාදන වර්ෂය ඇතුලත් කරන්න";
      case 11:
        return "Zadajte rok výroby vášho auta";
      case 12:
        return "Fadlan gali sanadka wax soo saarka ee gaarigaaga";
      case 13:
        return "Por favor ingrese el año de producción de su auto";
      case 14:
        return "Var vänlig ange produktionsåret för din bil";
      case 15:
        return "กรุณากรอกปีการผลิตของรถยนต์ของคุณ";
      case 16:
        return "Lütfen aracınızın üretim yılını giriniz";
      case 17:
        return "Вкажіть рік виготовлення автомобіля";
      case 18:
        return "براہِ مہربانی اپنے گاڑی کے بننے کا سال درج کریں";
      default:
        return "Vui lòng điền năm sản xuất của xe";
    }
  }

  @Override
  public final String targetTerms() {
    // Several indexes (0, 1, 3, 10) and the default return the same English label.
    switch (localeIndex) {
      case 0:
        return "Target terms";
      case 1:
        return "Target terms";
      case 2:
        return "Målvilkår";
      case 3:
        return "Target terms";
      case 4:
        return "Warunki docelowe";
      case 5:
        return "Termos visados";
      case 6:
        return "Termos alvo";
      case 7:
        return "Condi\u021bii \u021bint\u0103";
      case 8:
        return "Целевые условия";
      case 9:
        return "Ciljni uslovi";
      case 10:
        return "Target terms";
      case 11:
        return "Cieľové podmienky";
      case 12:
        return "Shuruudaha bartilmaameedka ah";
      case 13:
        return "Términos del objetivo";
      case 14:
        return "Målvillkor";
      case 15:
        return "เงื่อนไขเป้าหมาย";
      case 16:
        return "Hedef şartlar";
      case 17:
        return "Цільові умови";
      case 18:
        return "ہدف کی شرائط";
      default:
        return "Target terms";
    }
  }

  @Override
  public final String transferFailedMessage() {
    // As in manufactureYearPrompt, the default branch returns a non-English message, so an
    // unmapped index shows that text rather than English.
    switch (localeIndex) {
      case 0:
        return "Penghantaran kredit gagal";
      case 1:
        return "Кредит илгээлт амжилтгүй";
      case 2:
        return "Kunne ikke overføre penger";
      // This failure message covers the money transfer as a whole and gives no reason or amount,
      // so callers that need details must show them separately.
      case 3:
        return "Failed to transfer money";
      case 4:
        return "Przelanie pieniędzy nie powiodło się";
      case 5:
        return "Falha na transferência de dinheiro";
      case 6:
        return "Falha de transferência de dinheiro";
      case 7:
        return "Transferul banilor a e\u0219uat";
      case 8:
        return "Ошибка при переводе денег";
      case 9:
        return "Neuspešno slanje sredstava";
      case 10:
        return "අරමුදල් යැවීමට නොහැකිවිය";
      case 11:
        return "Peniaze sa nepodarilo previesť";
      case 12:
        return "Ku guuldareystay in la xawilo lacagta";
      case 13:
        return "Error al transferir dinero";
      case 14:
        return "Det gick inte att överföra pengar";
      case 15:
        return "โอนเงินไม่สำเร็จ";
      case 16:
        return "Para transferi başarısız oldu";
      case 17:
        return "Не вдалося переказати кошти";
      case 18:
        return "رقم منتقل کرنے میں ناکامی ہوئی";
      default:
        return "Gửi tín dụng không thành công";
    }
  }
}
