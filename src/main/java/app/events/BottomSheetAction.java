package app.events;

/**
 * The bottom sheet actions that a bank event pairs with their payload. No caller names a
 * constant.
 */
public enum BottomSheetAction {
}
