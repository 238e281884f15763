/*
 * Supplies the button and dialog texts the screens show. Some getters read them from the
 * LocalizedText held in texts; the rest return fixed English strings.
 */
package app.res;

import app.localization.LocalizedText;

/**
 * Button and dialog texts shared by the screens: the driver's language where LocalizedText has
 * the text, English otherwise.
 */
public final class AppResources {
    /**
     * Read on each call to the localized getters, so a null here makes only those getters throw
     * NullPointerException.
     */
    public final LocalizedText texts;

    public AppResources(LocalizedText texts) {
        this.texts = texts;
    }

    public String getConsentText() { return "I agree"; }
    public String getCallText() { return texts.callNowText(); }
    public String getMessageText() { return "Message"; }
    public String getCloseText() { return "Close"; }
    public String getConfirmText() { return "Confirm"; }
    public String getDismissText() { return "Not now"; }
    public String getOkText() { return "OK"; }
    public String getNoticeText() { return "Something went wrong. Try again later."; }
    public String getCancelText() { return texts.getCancelLabel(); }
    public String getCancelOrderTitle() { return texts.getCancelOrderLabel(); }
    public String getBackText() { return "Back"; }
    /**
     * The fee string goes to cancellationFeeMessage unchanged; no formatting of it happens here.
     */
    public String getFeeMessage(String fee) { return texts.cancellationFeeMessage(fee); }
    public String getAcceptText() { return texts.getAcceptLabel(); }
    /**
     * The decline button shows the text of the reject label.
     */
    public String getDeclineText() { return texts.getRejectLabel(); }
}
