package ui.widget;

import app.content.ContentDescriptor;

/**
 * Implementors must provide both paint and the inherited setValue method.
 */
public interface Renderer extends ValueControl {

  void paint(final ContentDescriptor descriptor);
}
