/*
 * Value control that draws a ContentDescriptor through its paint method.
 */
package ui.widget;

import fl.ContentDescriptor;

public interface Renderer extends ValueControl {

  void paint(final ContentDescriptor descriptor);
}
