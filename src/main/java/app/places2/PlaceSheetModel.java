/*
 * Interface that combines UiComponent and AttachListener and adds no members of its own.
 */
package app.places2;

import app.uikit.UiComponent;
import app.map.overlay.AttachListener;

public interface PlaceSheetModel extends UiComponent, AttachListener {
}
