/*
 * Dispatcher that can additionally display a text label through setLabel.
 */
package ui.widget;

public interface LabelDispatcher extends Dispatcher {

  void setLabel(final String label);
}
