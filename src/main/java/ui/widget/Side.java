/*
 * Two horizontal sides, LEFT and RIGHT, with ordinals 0 and 1.
 */
package ui.widget;

public enum Side {

  LEFT, RIGHT
}
