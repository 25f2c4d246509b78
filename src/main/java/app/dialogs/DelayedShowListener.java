/*
 * Reports a shown dialog's item as true through DialogController.resultCallback. It does so at
 * once, or through a DelayedResultCallback posted on the controller's handler when delayed is set.
 */
package app.dialogs;

import android.content.DialogInterface;

import dialogs.TitledOption;

import java.util.function.BiConsumer;

public final class DelayedShowListener implements DialogInterface.OnShowListener {
    public final boolean delayed;
    public final DialogController presenter;
    public final TitledOption item;

    public DelayedShowListener(boolean delayed, DialogController dialogController, TitledOption titledOption) {
        this.delayed = delayed;
        this.presenter = dialogController;
        this.item = titledOption;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        boolean isDelayed = this.delayed;
        DialogController dialogController = this.presenter;
        TitledOption titledOption = this.item;
        if (isDelayed) {
            // The delayed path reads resultCallback only when the posted runnable runs after
            // delayMillis; the immediate path below reads it now and skips a null callback.
            dialogController.handler.postDelayed(new DelayedResultCallback(dialogController, titledOption, 1), dialogController.delayMillis);
            return;
        }
        BiConsumer biConsumer = dialogController.resultCallback;
        if (biConsumer != null) {
            biConsumer.accept(titledOption, Boolean.TRUE);
        }
    }
}
