/*
 * Lists the account states; unlike the other enums here, its constants carry no numeric code.
 */
package app.messages;

public enum AccountStatus {
   INVITED,
   INCOMPLETE_REGISTRATION,
   WAITING_FOR_ACTIVATION,
   REJECTED,
   ACTIVATION_ON_HOLD,
   ACTIVE,
   CLOSE_REQUESTED,
   SUSPENDED,
   CLOSED,
   MIGRATED;
}
