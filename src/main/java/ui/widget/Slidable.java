/*
 * Marker subtype of ValueControl that adds no methods of its own.
 */
package ui.widget;

public interface Slidable extends ValueControl {

}
