/*
 * Five profile section constants whose ordinals follow declaration order.
 */
package app.profile2;

public enum ProfileSection {
  USER_INFO,
  DOCUMENTS,
  EMERGENCY_CONTACT,
  SAVED_PLACES,
  LOGOUT,
}
