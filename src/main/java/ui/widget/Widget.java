/*
 * Marker subtype of BaseControl that declares no extra methods.
 */
package ui.widget;

public interface Widget extends BaseControl {

}
