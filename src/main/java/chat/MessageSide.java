/*
 * Which side a message row is on; MessageRecipientItem returns MY when mine is true.
 */
package chat;

public enum MessageSide {
    RECIPIENT,
    MY
}
