/*
 * On dismiss, schedules a false result for the item after delayMillis and notifies the
 * controller's modeCallback with the item and a null second argument.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.callbacks.ModeCallback;
import dialogs.TitledOption;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogController presenter;
    public final TitledOption item;

    public DismissListener(DialogController dialogController, TitledOption titledOption) {
        this.presenter = dialogController;
        this.item = titledOption;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogController dialogController = this.presenter;
        TitledOption titledOption = this.item;
        dialogController.handler.postDelayed(new DelayedResultCallback(dialogController, titledOption, 0), dialogController.delayMillis);
        // modeCallback runs right away, so it is called before the delayed false result; a null
        // modeCallback is skipped.
        ModeCallback modeCallback = dialogController.modeCallback;
        if (modeCallback != null) {
            modeCallback.accept(titledOption, null);
        }
    }
}
