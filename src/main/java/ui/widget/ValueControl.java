package ui.widget;

public interface ValueControl extends BaseControl {

  /**
   * The value is untyped, so checking its runtime type is left to implementors.
   */
  void setValue(Object value);
}
