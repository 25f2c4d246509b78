/*
 * Listener host with an animation switch that does nothing unless overridden.
 */
package ui.widget;

public interface Animatable2 extends ListenerHost {

  default void setAnimated(boolean x) {}
}
