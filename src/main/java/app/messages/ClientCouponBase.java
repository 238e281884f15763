package app.messages;

/**
 * Base of ClientCoupon (whose own fields are 20 and 21). No file reads or names a field of the
 * base, so it keeps none and the reader skips them; written as this class, a coupon sends its own
 * id and no fields of ClientCoupon.
 */
public class ClientCouponBase extends BaseMessage {
}
