/*
 * Renderer that also accepts Runnable events posted through post.
 */
package ui.widget;

public interface RunnableDispatcher extends Renderer {

  void post(final Runnable event);
}
