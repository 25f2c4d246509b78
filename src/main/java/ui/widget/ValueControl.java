package ui.widget;

public interface ValueControl extends BaseControl {

  /**
   * The value is untyped, so checking its runtime type is left to implementors.
   */
  void setValue(Object value);

  /**
   * Flips a two-state control, such as an expand chevron; a control without two states ignores it.
   */
  default void toggle() {}

  /**
   * Whether a two-state control is in its second state (expanded); false for any other control.
   */
  default boolean isSelected() {
    return false;
  }
}
