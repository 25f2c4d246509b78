/*
 * Basic control contract: enabled and visible state are required, a tooltip is optional.
 */
package ui.widget;

public interface BaseControl {

  default void setTooltip(String tip) {}

  void setEnabled(boolean e);

  void setVisible(boolean v);
}
