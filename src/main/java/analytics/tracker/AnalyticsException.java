/*
 * Checked exception that carries only a message string and no cause.
 */
package analytics.tracker;

public final class AnalyticsException extends Exception {
   public AnalyticsException(String message) {
      super(message);
   }
}
