package app.localization;

import app.strings.Strings;

/**
 * A view presenter's texts in the driver's language: common and current are the app's texts
 * (LocalizedText), strings the screen texts that LocalizedText lacks (Strings, English).
 */
public final class Localizer {
    public final LocalizedText texts;

    public Localizer(LocalizedText texts) {
        this.texts = texts;
    }

    public LocalizedText common() {
        return texts;
    }

    public LocalizedText current() {
        return texts;
    }

    /**
     * The texts under the name the document editor reads them by, with the payout documents page's
     * title (title: the payouts' label, as the credit page's option reads) and subtitle (subtitle:
     * how the payouts to the bank account are made); the other texts as texts gives them.
     */
    public LocalizedText documentTexts() {
        return (LocalizedText) java.lang.reflect.Proxy.newProxyInstance(LocalizedText.class.getClassLoader(), new Class[] {LocalizedText.class},
                (proxy, method, args) -> args == null && method.getName().equals("title") ? texts.getPayoutsLabel()
                        : args == null && method.getName().equals("subtitle") ? texts.getAutoPayoutHelp()
                        : method.invoke(texts, args));
    }

    public Strings strings() {
        return new Strings(texts);
    }
}
