package sendcredit;

/** The send-credit screen (DriverSendCreditActivity) as its presenter sees it. */
public interface SendCreditView {
}
