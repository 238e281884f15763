package app.localization;

/**
 * Implements each LocalizedText getter by choosing a fixed string from localeIndex. Every getter
 * uses the same mapping of index to language, so a new locale or a renumbering has to be applied
 * to every switch in the same way.
 */
public final class LocalizedStrings implements LocalizedText {
  @Override
  public final String getSwipeToStartText() {
    // The switch arms return one value each and never fall through. Cases 5 and 6 carry different
    // Portuguese variants of several strings, so the two indexes cannot be merged even where a
    // string happens to match.
    return switch (localeIndex) {
      case 0 -> "Leret untuk memulakan perjalanan";
      case 1 -> "Хөдөлцгөөе";
      case 2 -> "Sveip for å starte reisen";
      case 3 -> "Swipe to start";
      case 4 -> "Przesuń palcem, aby rozpocząć podróż";
      case 5 -> "Deslize para começar a viagem";
      case 6 -> "Deslize para começar a viagem";
      case 7 -> "Glisați pentru a porni";
      case 8 -> "Сдвиньте, чтобы начать";
      case 9 -> "Prevucite da započnete vožnju";
      case 10-> "චාරිකාව ආරම්භ කිරීමට ස්ලයිඩ් කරන්න";
      case 11 -> "Začať jazdu";
      case 12 -> "U wareeg si aad u bilowdo safarka";
      case 13 -> "Desliza para comenzar el viaje";
      case 14 -> "Svep för att starta resan";
      case 15 -> "กดเพื่อเริ่มต้นการเดินทาง";
      case 16 -> "Yolculuğu başlatmak için kaydırın";
      case 17 -> "Проведіть, щоб почати замовлення";
      case 18 -> "سفر شروع کرنے کیلئے سوائپ کریں";
      // Reached by index 19 and by any value that has no case, so an out-of-range localeIndex
      // never throws and shows this text instead.
      default /* Vietnamese */ -> "Vuốt màn hình để bắt đầu chuyến đi";
    };
  }

  @Override
  public final String getWalletPaymentText() {
    // Cases 0, 1, 3, 10 and the default return the English sentence rather than a translation, so
    // those locales show English for this text.
    return switch (localeIndex) {
      case 0 -> "Order will be paid with wallet";
      case 1 -> "Order will be paid with wallet";
      case 2 -> "Bestilling vil bli betalt fra lommeboken";
      case 3 -> "Order will be paid with wallet";
      case 4 -> "Zamówienie zostanie opłacone z portfela";
      case 5 -> "O pedido será pago na carteira";
      case 6 -> "O pedido será pago com a carteira";
      case 7 -> "Comanda va fi plătită din portofel";
      case 8 -> "Заказ будет оплачен кошельком";
      case 9 -> "Porudžbina će biti plaćena iz novčanika";
      case 10-> "Order will be paid with wallet";
      case 11 -> "Objednávka bude zaplatená z peňaženky";
      case 12 -> "Dalabka waxa lagu bixinayaa jeebka";
      case 13 -> "El pedido se pagará desde el monedero";
      case 14 -> "Beställningen betalas med plånboken";
      // The Thai text is written as Unicode escapes. It stays as it is so the escaped characters
      // are kept exactly.
      case 15 -> "\u0e04\u0e4d\u0e32\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e30\u0e0a\u0e4d\u0e32\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e08\u0e32\u0e01\u0e01\u0e23\u0e30\u0e40\u0e1b\u0e4b\u0e32\u0e2a\u0e15\u0e32\u0e07\u0e04\u0e4c";
      case 16 -> "Sipariş ödemesi cüzdandan yapılacak";
      case 17 -> "Замовлення буде оплачено з гаманця";
      case 18 -> "آرڈر کی ادائیگی والیٹ سے کی جائے گی";
      // The default returns English, so index 19 and out-of-range indexes both show English for
      // this message.
      default /* Vietnamese */ -> "Order will be paid with wallet";
    };
  }

  @Override
  public final String getRecipientPlateNumberText() {
    return switch (localeIndex) {
      case 0 -> "Nombor plat penerima";
      case 1 -> "Хүлээн авагчийн улсын дугаар";
      case 2 -> "Mottakerens skiltnummer";
      case 3 -> "Recipient’s plate number";
      case 4 -> "Numer rejestracyjny odbiorcy";
      case 5 -> "Número de placa do destinatário";
      case 6 -> "Matrícula do destinatário";
      case 7 -> "Numărul de înmatriculare al destinatarului";
      case 8 -> "Номер транспортного средства получателя";
      case 9 -> "Broj registarske tablice primaoca";
      case 10-> "ලබන්නාගේ වාහන අංකය";
      case 11 -> "SPZ príjemca";
      case 12 -> "Qaataha lambarkiisa taargada";
      case 13 -> "Número de placa del beneficiario";
      case 14 -> "Mottagarens registreringsnr";
      case 15 -> "หมายเลขทะเบียนของผู้รับ";
      case 16 -> "Sürücü araç plaka numarası";
      case 17 -> "Номер транспортного засобу отримувача";
      case 18 -> "وصول کرنے والے کا پلیٹ نمبر";
      default /* Vietnamese */ -> "Biển số xe của người nhận";
    };
  }

  /**
   * The provider name Stripe stays untranslated in every case. Several indexes fall back to the
   * English sentence.
   */
  @Override
  public final String getCreateAccountText() {
    return switch (localeIndex) {
      case 0 -> "Create a Stripe account";
      case 1 -> "Create a Stripe account";
      case 2 -> "Opprett en Stripe-konto";
      case 3 -> "Create a Stripe account";
      case 4 -> "Utwórz konto Stripe";
      case 5 -> "Criar uma conta do Stripe";
      case 6 -> "Criar uma conta Stripe";
      case 7 -> "Creați un cont Stripe";
      case 8 -> "Создать Stripe аккаунт";
      case 9 -> "Napravi Stripe nalog";
      case 10-> "Create a Stripe account";
      case 11 -> "Vytvoriť účet Stripe";
      case 12 -> "Samee xisaab Stripe";
      case 13 -> "Crea una cuenta de Stripe";
      case 14 -> "Skapa ett Stripe-konto";
      case 15 -> "สร้างบัญชี Stripe";
      case 16 -> "Stripe hesabı oluşturun";
      case 17 -> "Створити обліковий запис Stripe";
      case 18 -> "Stripe اکاؤنٹ تخلیق کریں";
      default /* Vietnamese */ -> "Create a Stripe account";
    };
  }

  @Override
  public final String getPaymentDetailsRejectedText() {
    return switch (localeIndex) {
      case 0 -> "Butiran pembayaran telah ditolak.";
      case 1 -> "Төлбөрийн дэлгэрэнгүй мэдээлэл амжилтгүй боллоо";
      case 2 -> "Utbetalingsdetaljer er avvist.";
      // Case 3 holds text in a different script from the English used by case 3 in other getters,
      // so the text shown at index 3 changes script from one getter to another.
      case 3 -> "جزئیات پرداخت رد شده است.";
      case 4 -> "Szczegóły wypłaty zostały odrzucone.";
      case 5 -> "Os dados de pagamento foram rejeitados.";
      case 6 -> "Os detalhes do pagamento foram rejeitados.";
      case 7 -> "Detaliile de plată au fost respinse.";
      case 8 -> "Данные для выплат были отклонены.";
      case 9 -> "Detalji isplate su odbijeni.";
      // The Sinhala text is written as Unicode escapes and includes a zero-width joiner, which is
      // needed for the conjunct to render. It must be kept when this string is edited.
      case 10-> "\u0d9c\u0dd9\u0dc0\u0dd3\u0db8\u0dca \u0dc0\u0dd2\u0dc3\u0dca\u0dad\u0dbb \u0db4\u0dca\u200d\u0dbb\u0dad\u0dd2\u0d9a\u0dca\u0dc2\u0dda\u0db4 \u0d9a\u0dbb \u0d87\u0dad";
      case 11 -> "Podrobnosti výplaty boli zamietnuté.";
      case 12 -> "Faahfaahinta bixinta lacagta ayaa la diiday.";
      case 13 -> "Los datos del pago fueron rechazados.";
      case 14 -> "Utbetalningsuppgifter har avvisats.";
      case 15 -> "รายละเอียดการจ่ายเงินได้ถูกปฏิเสธ";
      case 16 -> "Ödeme detayları reddedildi.";
      case 17 -> "Дані для виплат відхилено.";
      case 18 -> "ادائیگی کی تفصیلات مسترد ہو گئی ہیں۔";
      default /* Vietnamese */ -> "Thông tin thanh toán đã bị từ chối.";
    };
  }

  @Override
  public final String getTopLevelMessage() {
    return switch (localeIndex) {
      case 0 -> "Congrats, you've reached the top level!";
      case 1 -> "Congrats, you've reached the top level!";
      case 2 -> "Gratulerer, du har nådd toppnivået!";
      case 3 -> "Congrats, you've reached the top level!";
      case 4 -> "Gratulacje, osiągnięto najwyższy poziom!";
      case 5 -> "Parabéns, você atingiu o nível máximo!";
      case 6 -> "Parabéns, atingiu o nível de topo!";
      case 7 -> "Felicitări, ați ajuns la cel mai înalt nivel!";
      case 8 -> "Поздравляем, вы достигли высшего уровня!";
      case 9 -> "Čestitamo, dostigli ste najviši nivo!";
      case 10-> "Congrats, you've reached the top level!";
      case 11 -> "Blahoželáme, dosiahli ste najvyššiu úroveň!";
      case 12 -> "Hambalyo, waxaad gaartay heerka ugu sarreeya!";
      case 13 -> "¡Felicidades, alcanzaste el nivel más alto!";
      case 14 -> "Grattis, du har nått toppnivån!";
      case 15 -> "ยินดีด้วย คุณถึงระดับสูงสุดแล้ว!";
      case 16 -> "Tebrikler, en üst seviyeye ulaştınız!";
      case 17 -> "Вітаємо! Ви дісталися найвищого рівня!";
      case 18 -> "مبارک ہو، آپ مقبول لیول تک پہنچ گئے ہیں!";
      // As in other getters, indexes 0, 1, 3, 10 and the default share the English text.
      default /* Vietnamese */ -> "Congrats, you've reached the top level!";
    };
  }

  @Override
  public final String getSetManuallyText() {
    return switch (localeIndex) {
      case 0 -> "Set manually";
      case 1 -> "Set manually";
      case 2 -> "Angi manuelt";
      case 3 -> "Set manually";
      case 4 -> "Ustaw ręcznie";
      case 5 -> "Definir manualmente";
      case 6 -> "Definir manualmente";
      case 7 -> "Setare manuală";
      case 8 -> "Установить вручную";
      case 9 -> "Podesi ručno";
      case 10-> "Set manually";
      case 11 -> "Nastaviť manuálne";
      case 12 -> "Gacanta u deji";
      case 13 -> "Configurar manualmente";
      case 14 -> "Ange manuellt";
      case 15 -> "ตั้งค่าด้วยตนเอง";
      case 16 -> "Manuel olarak ayarlayın";
      case 17 -> "Задати вручну";
      case 18 -> "دستی طور پر سیٹ کریں";
      default /* Vietnamese */ -> "Set manually";
    };
  }

  @Override
  public final String getApprovalRequiredText() {
    return switch (localeIndex) {
      case 0 -> "Kelulusan diperlukan";
      case 1 -> "Баталгаажуулна уу";
      case 2 -> "Godkjenning kreves";
      // Case 3 again holds text in a different script from the English it returns in
      // getSwipeToStartText and getSetManuallyText.
      case 3 -> "نیاز به تایید";
      case 4 -> "Zatwierdzenie wymagane";
      case 5 -> "Aprovação necessária";
      case 6 -> "Aprovação necessária";
      case 7 -> "Aprobarea este necesară";
      case 8 -> "Подтверждение обязательно";
      case 9 -> "Odobrenje je potrebno";
      // The Sinhala text is escaped and includes a zero-width joiner that is needed for correct
      // shaping, so it should not be dropped.
      case 10-> "\u0d85\u0db1\u0dd4\u0db8\u0dd0\u0dad\u0dd2\u0dba \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba \u0dc0\u0dda";
      case 11 -> "Vyžadované schválenie";
      case 12 -> "Ansixinta ayaa loo baahan yahay";
      case 13 -> "Aprobación requerida";
      case 14 -> "Godkännande krävs";
      case 15 -> "จำเป็นต้องได้รับการอนุมัติ";
      case 16 -> "Onay gereklidir";
      case 17 -> "Необхідне підтвердження";
      case 18 -> "منظوری کی ضرورت ہے";
      default /* Vietnamese */ -> "Phải có chấp thuận";
    };
  }

  /**
   * Selects the language for every getter. It has no initializer or constructor here and is final,
   * so any other class can read it. Values 0 through 18 each have their own case. Every other
   * value, including negatives and anything above 18, goes to the default branch marked
   * Vietnamese.
   */
  public final int localeIndex;
}
