/*
 * Receives ActionConsumer events through a single onEvent callback method.
 */
package ui.widget;

import app.core.ActionConsumer;

public interface EventListener2 {
  
  void onEvent(final ActionConsumer event);
}
