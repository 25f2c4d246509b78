/*
 * Value control that accepts Consumer listeners through addListener.
 */
package ui.widget;

import java.util.function.Consumer;

public interface ListenerHost extends ValueControl {

  void addListener(final Consumer listener);
}
