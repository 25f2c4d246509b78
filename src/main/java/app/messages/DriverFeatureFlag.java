/*
 * Lists two driver feature flags, with codes 0 and 1.
 */
package app.messages;

public enum DriverFeatureFlag {
  DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP(0),
  OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING(1),
  ;

  public final int code;


  private DriverFeatureFlag(int code) {
    this.code = code;
  }
}
