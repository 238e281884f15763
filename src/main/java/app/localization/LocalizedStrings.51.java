package app.localization;

// Supplies localized UI strings for navigation app hints, insufficient funds messages
// and pick-up distance warnings, selected by locale index.
public final class LocalizedStrings implements LocalizedText {

  /**
   * Index into the per-method switches; 0 to 18 each pick a fixed string, and any other value,
   * including negatives, falls to the default branch.
   */
  public final int localeIndex;

    /**
     * Several indices share the same English text here, so this method cannot be used to tell
     * those locales apart.
     */
    @Override
    public final String navigationAppHint() {return
      switch (localeIndex) {
        case 0 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 1 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 2 -> "Hvis du må endre appen senere, gå til Innstillinger > Navigasjonsapp.";
        case 3 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 4 -> "Jeśli zechcesz zmienić aplikację później, przejdź do Ustawienia > Aplikacja do nawigacji.";
        case 5 -> "Se precisar alterar o aplicativo mais tarde, acesse Configurações > Aplicativo de navegação.";
        case 6 -> "Se precisar de alterar a aplicação mais tarde, vá a Definições > Aplicação de navegação.";
        case 7 -> "Dacă trebuie să schimbați aplicația mai târziu, accesați Setări > Aplicație navigație.";
        case 8 -> "Позже вы сможете изменить приложение в Настройки > Приложение навигации.";
        case 9 -> "Ako kasnije treba da promenite aplikaciju, idite na Podešavanja > Aplikacija za navigaciju.";
        case 10 -> "If you need to change the app later, go to Settings > Navigation app.";
        case 11 -> "Ak budete neskôr potrebovať zmeniť aplikáciu, prejdite do časti Nastavenia > Navigačná aplikácia.";
        case 12 -> "Haddii aad u rabto inaad app-ka beddesho kadib, tag Dejinta > App-ka Hagida.";
        case 13 -> "Si más adelante necesitas cambiar la aplicación, ve a Configuración > Aplicación de navegación.";
        case 14 -> "Om du vill ändra appen senare, går du till Inställningar > Navigeringsapp.";
        case 15 -> "หากคุณต้องการเปลี่ยนแอปในภายหลัง ให้ไปที่ การตั้งค่า > แอปนำทาง";
        case 16 -> "Daha sonra uygulamayı değiştirmeniz gerekirse Ayarlar > Navigasyon uygulamasına gidin.";
        case 17 -> "Щоб вибрати інший додаток пізніше, перейдіть у розділ «Налаштування» > «Додаток для навігації».";
        case 18 -> "اگر آپ کو بعد میں ایپ تبدیل کرنی پڑے، تو ترتیبات > نیویگیشن ایپ پر جائیں۔";
        // Unlike the other two methods, the fallback here is English, not the same language as
        // their default branch.
        default -> "If you need to change the app later, go to Settings > Navigation app.";
      }

      ;}
    /**
     * Indices 5 and 6 return identical text here and in tooFarFromPickupMessage, but differ in
     * navigationAppHint.
     */
    @Override
    public final String insufficientFundsMessage() {
      return switch (localeIndex) {
        case 0 -> "Dana tidak mencukupi";
        case 1 -> "Үлдэгдэл хүрэлцэхгүй байна";
        case 2 -> "Ikke nok midler";
        case 3 -> "Not enough funds";
        case 4 -> "Brak środków";
        case 5 -> "Fundos insuficientes";
        case 6 -> "Fundos insuficientes";
        case 7 -> "Fonduri insuficiente";
        case 8 -> "Недостаточно средств";
        case 9 -> "Nema dovoljno sredstava";
        // Written as Unicode escapes and includes a zero-width joiner, which must be kept for the
        // text to render as intended.
        case 10 -> "\u0db4\u0dca\u200d\u0dbb\u0db8\u0dcf\u0dab\u0dc0\u0dad\u0dca \u0d85\u0dbb\u0db8\u0dd4\u0daf\u0dbd\u0dca \u0db1\u0dd0\u0dad";
        case 11 -> "Nedostatok hotovosti";
        case 12 -> "Lacag aan ku filnayn";
        case 13 -> "Fondos insuficientes";
        case 14 -> "Inte tillräckligt med pengar";
        case 15 -> "เงินไม่เพียงพอ";
        case 16 -> "Yetersiz bakiye";
        case 17 -> "Недостатньо коштів";
        case 18 -> "رقم ناکافی ہے";
        // Out-of-range indices get this non-English text, so a bad index shows a different
        // language, not an error.
        default -> "Không đủ tiền";
      };
    }
    /**
     * Keep the index-to-language mapping aligned with insufficientFundsMessage; case 3 is English
     * in both methods.
     */
    @Override
    public final String tooFarFromPickupMessage() {
      return switch (localeIndex) {
        case 0 -> "Anda terlalu jauh dari kawasan pengambilan.";
        case 1 -> "Та дуудлага өгч байгаа газраасаа хэт хол байна.";
        case 2 -> "Du kjører for langt fra hentestedet.";
        case 3 -> "You are getting too far from pick-up location.";
        case 4 -> "Jesteś zbyt daleko od miejsca odbioru.";
        case 5 -> "Está a distanciar-se demasiado do local de recolha.";
        case 6 -> "Está a distanciar-se demasiado do local de recolha.";
        case 7 -> "Vă îndepărtați prea mult de locația de plecare.";
        case 8 -> "Вы удалились от адреса подачи.";
        case 9 -> "Previše se udaljavate od početne lokacije";
        // Stored as literal characters, not escapes like case 10 above, so the source file must be
        // read as UTF-8.
        case 10 -> "ඔබ යායුතු ස්ථානයෙන් දුරස් වෙමින් සිටි";
        case 11 -> "Vzďaľujete sa od miesta vyzdvihnutia.";
        case 12 -> "Waxaad ka fogaanaysaa meesha la gaa soo qaadayo.";
        case 13 -> "Usted se está alejando demasiado del lugar de recogida.";
        case 14 -> "Du är på väg för långt från platsen för hämtning.";
        case 15 -> "คุณกำลังออกห่างจากจุดรับผู้โดยสาร";
        case 16 -> "Alım noktasından uzaklaşıyorsunuz.";
        case 17 -> "Ви віддаляєтесь від місця подачі.";
        case 18 -> "آپ سواری اُٹھانے کی جگہ سے بہت دور ہو رہے ہیں";
        default -> "Bạn đang đi quá xa điểm đón khách.";
      };
    }



}
