package app.dialogs;

import buttons.ButtonModel;

/**
 * Callback of a dialog's buttons: a pressed button's model is handed to it after the dialog
 * closes. Listeners tell the buttons apart by identity, comparing with the models they showed.
 */
public interface ActionListener {
    void onAction(ButtonModel action);
}
