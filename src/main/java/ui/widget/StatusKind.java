package ui.widget;

public enum StatusKind {

  /**
   * Ordinals run from NORMAL at 0 to ERROR at 2; COMPACT, at 3, is the smaller text kind.
   */
  NORMAL, SUCCESS, ERROR, COMPACT
}
