package ui.widget;

/**
 * A view bound to a model of type T (its list adapter or delegate). setModel and reset are both
 * abstract, with no default behaviour.
 */
public interface ActionView<T> extends BaseControl {

  void setModel(T data);

  void reset();
}
