/*
 * Five ThreeDs constants: back button, URL, page body, cancel dialog and cannot-cancel.
 */
package app.ui.events;

public enum ThreeDsAction {
    SHOW_BACK_BUTTON,
    OPEN_URL,
    OPEN_PAGE_BODY,
    SHOW_CANCEL_3DS_DIALOG,
    IMPOSSIBLE_TO_CANCEL_3DS
}
