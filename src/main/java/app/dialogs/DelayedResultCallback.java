/*
 * Runnable posted by the dialog listeners to report an item through
 * DialogController.resultCallback. Kind 0, posted on dismiss, reports false; any other kind,
 * posted with kind 1 on a delayed show, reports true.
 */
package app.dialogs;

import dialogs.TitledOption;

import java.util.function.BiConsumer;

public final class DelayedResultCallback implements Runnable {
    public final int kind;
    public final DialogController presenter;
    public final TitledOption item;

    public DelayedResultCallback(DialogController dialogController, TitledOption titledOption, int kind) {
        this.kind = kind;
        this.presenter = dialogController;
        this.item = titledOption;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialogController dialogController = this.presenter;
                // The callback is read when the runnable runs, not when it is posted, so a
                // callback set or cleared during the delay is the one used; a null callback means
                // nothing is reported.
                BiConsumer biConsumer = dialogController.resultCallback;
                if (biConsumer != null) {
                    biConsumer.accept(this.item, Boolean.FALSE);
                    break;
                }
                break;
            default:
                DialogController dialogController2 = this.presenter;
                BiConsumer biConsumer2 = dialogController2.resultCallback;
                if (biConsumer2 != null) {
                    biConsumer2.accept(this.item, Boolean.TRUE);
                    break;
                }
                break;
        }
    }
}
