package app.view;

/**
 * The view a presenter drives; the presenter views extend it.
 */
public interface BaseView {
}
