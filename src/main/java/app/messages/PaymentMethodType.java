/*
 * Payment method kinds, each tied to a fixed integer wire code from 0 to 12.
 */
package app.messages;

public enum PaymentMethodType {
   BY_COUPON(0),
   BY_CARD(1),
   BY_NATIVE_APPLE_PAY(2),
   BY_PIX(3),
   BY_GOPAY(4),
   BY_MTN(5),
   BY_STRIPE_APPLE_PAY(6),
   BY_MPESA(7),
   BY_ZAIN_CASH(8),
   BY_FAWRY(9),
   BY_DANA_E_WALLET(10),
   BY_RAHAL(11),
   BY_ORANGE_MONEY(12);

   public final int code;

   private PaymentMethodType(int code) {
      this.code = code;
   }

   // null for a code this app does not know.
   public static PaymentMethodType fromCode(int code) {
      // Linear scan; the codes are distinct, so the first match is the only one.
      for (PaymentMethodType type : values()) {
         if (type.code == code) {
            return type;
         }
      }
      return null;
   }
}
