/*
 * Nine named event constants for the account merge flow, exit included.
 */
package app.events;

public enum AccountMergeEvent {
    EXIT, CALL_WARNING_ACCEPTED, NO_CODE, SHOW_TERMS, TRY_AGAIN, CODE_CHANGED, INPUT_CURRENT_PASSWORD, INPUT_MERGE_PASSWORD, AGREE_TO_MERGE
}
