package ui.widget;

import pl.EmptyItem;

/**
 * setModel and reset are both abstract, with no default behaviour.
 */
public interface ActionView extends BaseControl {

  void setModel(EmptyItem data);

  void reset();
}
