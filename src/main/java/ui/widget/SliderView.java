/*
 * Control exposing a renderer, a track and a thumb, plus event posting.
 */
package ui.widget;

public interface SliderView extends BaseControl {

  void post(final Runnable event);

  Renderer getRenderer();

  Slidable getTrack();

  Slidable getThumb();
}
