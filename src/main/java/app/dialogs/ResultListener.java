/*
 * Callback interface with one method that receives a ButtonModel result.
 */
package app.dialogs;

import app.widgets.ButtonModel;

public interface ResultListener {
    void onResult(ButtonModel buttonModel);
}
