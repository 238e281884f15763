package display;

/** Stands in for Firebase In-App Messaging's model.Action (firebase-inappmessaging is not served): the action URL and its button, either may be null. */
public final class ButtonModel {
    public final String actionUrl;
    public final ButtonStyle button;

    public ButtonModel(String actionUrl, ButtonStyle button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
