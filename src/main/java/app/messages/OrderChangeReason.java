/*
 * Lists two order change reasons: modification and dispatcher unassignment.
 */
package app.messages;

public enum OrderChangeReason {
   ORDER_MODIFIED,
   UNASSIGNED_BY_DISPATCHER;

   OrderChangeReason() {
   }
}
