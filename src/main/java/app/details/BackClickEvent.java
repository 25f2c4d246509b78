package app.details;

import enumvalue.wrapper.ActionCode;

/**
 * The details screen's back button was clicked; the presenter closes the screen.
 */
public final class BackClickEvent implements ActionCode {
}
