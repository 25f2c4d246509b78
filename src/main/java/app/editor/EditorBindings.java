/*
 * Joins session and image-source listener callbacks into one type.
 */
package app.editor;

import app.permission.ImageSourceListener;
import session.SessionListener;

public abstract interface EditorBindings extends SessionListener, ImageSourceListener {
}
