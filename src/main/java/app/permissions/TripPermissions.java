package app.permissions;

/**
 * How the driver may reach a trip's customer: by call, SMS or the app's chat (the number masked), and the
 * customer's number for the first two (d, the name the order details screen reads; null without one).
 */
public final class TripPermissions {
    public final boolean canCall;
    public final boolean canSms;
    public final boolean canChat;
    public final String phone;
    /** phone under the order details screen's name. */
    public final String d;

    public TripPermissions(boolean canCall, boolean canSms, boolean canChat) {
        this(canCall, canSms, canChat, null);
    }

    public TripPermissions(boolean canCall, boolean canSms, boolean canChat, String phone) {
        this.canCall = canCall;
        this.canSms = canSms;
        this.canChat = canChat;
        this.phone = phone;
        this.d = phone;
    }
}
