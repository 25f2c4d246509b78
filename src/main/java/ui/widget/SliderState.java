/*
 * Four slider states in ordinal order: empty, progress, time and dragging.
 */
package ui.widget;

public enum SliderState {

  EMPTY, PROGRESS, TIME, DRAGGING
}
