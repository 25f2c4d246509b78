package ui.widget;

public enum StatusKind {

  /**
   * Three constants, with ordinals running from NORMAL at 0 to ERROR at 2.
   */
  NORMAL, SUCCESS, ERROR
}
