/*
 * Order error reasons, each paired with a fixed integer code from 1 to 4.
 */
package app.messages;

public enum OrderErrorCode {
   COMPANY_NOT_MATCH(1),
   DRIVER_NOT_ASSIGNED(2),
   ORDER_NOT_BEEN_STARTED_YET(3),
   ORDER_NOT_FOUND(4);

   public final int code;

   OrderErrorCode(int code) {
      this.code = code;
   }
}
