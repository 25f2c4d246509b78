package app.uikit;

/**
 * A screen's view as its presenter binds it; the views of single screens extend it.
 */
public interface UiComponent {
}
