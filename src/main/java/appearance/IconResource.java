package appearance;

import app.images.ImageData;

/**
 * The icon ToolbarButtonsHolder is given as its value: it hands it to the toolbar's left button as
 * the button's image data (ImageWidget.setImageData), so it is one kind of ImageData. No caller
 * calls anything else on it.
 */
public interface IconResource extends ImageData {
}
