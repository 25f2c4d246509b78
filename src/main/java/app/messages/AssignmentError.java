/*
 * Lists four assignment failure reasons, each carrying a fixed integer code from 1 to 4.
 */
package app.messages;

public enum AssignmentError
{
   COMPANY_NOT_MATCH(1),
   DRIVER_NOT_ASSIGNED(2),
   ORDER_NOT_BEEN_STARTED_YET(3),
   ORDER_NOT_FOUND(4);
   ;

   public final int code;

   private AssignmentError(final int value) {
      this.code = value;
   }
}
