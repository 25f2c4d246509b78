/*
 * Interface combining ContentCursor and MainScreen, adding an accessor returning a TypeProjection.
 */
package data.source;

import model.ContentCursor;
import model.TypeProjection;

import screen.MainScreen;

public interface DataSource extends ContentCursor, MainScreen {
    TypeProjection getData();
}
