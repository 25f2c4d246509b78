/*
 * Three event constants: exit, load page body, and cancel 3-D Secure.
 */
package app.events;

public enum ThreeDsPageEvent {
    EXIT, LOAD_PAGE_BODY, CANCEL_3DS
}
