/*
 * Enumerates three actions: cancelling, turning location on, or requesting permission.
 */
package location.prompt;

public enum LocationAction {
  CANCEL,
  TURN_ON_LOCATION,
  REQUEST_PERMISSION
}
