package app.dialogs;

import buttons.ButtonModel;

/**
 * Callback that receives the ButtonModel of a dialog result.
 */
public interface ResultListener {
    void onResult(ButtonModel buttonModel);
}
