package ui.widget;

/**
 * A view that takes typed input. The screens call activate when the field should get the user's
 * typing at once, e.g. the amount field of a top-up once its form is shown.
 */
public interface InputControl {

  /**
   * Gives the field the input focus and brings up the soft keyboard for it.
   */
  void activate();
}
