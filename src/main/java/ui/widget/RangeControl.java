/*
 * Listener host bounded by nullable minimum and maximum values and a step.
 */
package ui.widget;

public interface RangeControl extends ListenerHost {

  void setRange(Long min, Long max);

  void setStep(Integer step);
}
