package ui;

/** Keys of the states a screen's view model shows. */
public enum ScreenStateKey {
    SHOW_PROGRESS,
    SHOW_SELECTION_MISSING
}
