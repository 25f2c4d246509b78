package ui.widget;

public enum StatusKind {

  /**
   * Ordinals run from NORMAL at 0 to ERROR at 2; COMPACT, at 3, is the smaller text kind, and
   * ATTENTION (a status that asks for the user's attention, coloured as the primary button)
   * follows it.
   */
  NORMAL, SUCCESS, ERROR, COMPACT, ATTENTION
}
