/*
 * Slidable value control that also accepts Runnable events through post.
 */
package ui.widget;

public interface Dispatcher extends Slidable {

  void post(final Runnable event);
}
