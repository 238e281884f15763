package app.strings;

/**
 * The share screen's titles of the share methods. LocalizedText extends it, so the driver's texts
 * give them. They are English only.
 */
public interface LocalizedStrings {
    default String shareLinkTitle() { return "Copy link"; }

    default String shareEmailTitle() { return "Email"; }

    default String shareSmsTitle() { return "SMS"; }

    default String shareMessengerTitle() { return "Messenger"; }

    default String shareSocialTitle() { return "Social networks"; }

    default String shareQrTitle() { return "QR code"; }

    default String shareContactsTitle() { return "Contacts"; }

    default String shareOtherTitle() { return "Other"; }
}
