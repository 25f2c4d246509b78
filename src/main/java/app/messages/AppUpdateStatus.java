/*
 * Lists app update states, each with a wire code equal to its declaration position, 0 to 5.
 */
package app.messages;

public enum AppUpdateStatus {
   LATEST(0),
   OUTDATED(1),
   UPDATE_AVAILABLE(2),
   JUST_UPDATED(3),
   UNKNOWN(4),
   DISABLED(5);

   public final int code;


   private AppUpdateStatus(int code) {
      this.code = code;
   }
}
