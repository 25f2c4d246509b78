/*
 * Empty interface joining ScreenView and AttachListener into one type.
 */
package app.presentation2;

import app.map.overlay.AttachListener;

import view.ScreenView;

public interface CustomerScreen extends ScreenView, AttachListener {
}
