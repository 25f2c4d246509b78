package ui.widget;

public enum StatusKind {

  /**
   * Ordinals run from NORMAL at 0 to ERROR at 2; ATTENTION (a status that asks for the user's
   * attention, coloured as the primary button) follows them.
   */
  NORMAL, SUCCESS, ERROR, ATTENTION
}
