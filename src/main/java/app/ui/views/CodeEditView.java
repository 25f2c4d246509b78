package app.ui.views;

/**
 * The bound view of a code-entry field. ActionConsumer kind 11 holds the view argument it gets as
 * a CodeEditView in a BoundView slot (so it is a BoundView) and reads its view as a TaxiFCodeEdit.
 */
public class CodeEditView extends BoundView {
}
