/*
 * Kinds of settings-menu entry; SettingsProfilePresenter.onEvent switches on their ordinals.
 */
package app.customer2;

public enum MenuItemType {
   APPEARANCE,
   GET_IN_TOUCH,
   UPDATE_AVAILABLE
}
