package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.ModeCallback;

import buttons.ButtonModel;

import dialogs.TitledOption;

import location.actions.SupplierHolder;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Shows one dialog at a time for a screen. The screen builds the dialog for a TitledOption, with
 * this controller's listener on its buttons, and records the option (currentInfo), the buttons
 * with the results they give (actions) and the dialog. A clicked button reports its result to
 * modeCallback with the option it was shown for; showing and dismissing report TRUE and FALSE to
 * resultCallback, after delayMillis where the dialog animates.
 */
public final class DialogController implements ActionListener {
    public final Context context;
    public final LayoutInflaterHolder manager;
    /** Handed to each dialog so its button clicks come back here. */
    public final ActionListener listener = this;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** How long a dialog takes to appear or go: the platform's short animation time. */
    public final long delayMillis;

    public BiConsumer resultCallback;
    public ModeCallback modeCallback;

    public TitledOption currentInfo;
    /** The buttons of the dialog shown, each with the supplier of the result it gives. */
    public List actions = Collections.emptyList();
    /** The text of an input dialog, kept as the user types. */
    public String inputValue;
    public Dialog dialog;

    public DialogController(Context context, LayoutInflaterHolder manager) {
        this.context = context;
        this.manager = manager;
        this.delayMillis = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Reports the result of the clicked button for the option shown. A button that is not among
     * the dialog's actions reports nothing.
     */
    @Override
    public void onAction(ButtonModel buttonModel) {
        for (Object entry : this.actions) {
            SupplierHolder action = (SupplierHolder) entry;
            if (action.handler == buttonModel) {
                ModeCallback callback = this.modeCallback;
                if (callback != null) {
                    callback.accept(this.currentInfo, action.supplier != null ? action.supplier.get() : null);
                }
                return;
            }
        }
    }

    /** Dismisses the dialog shown, if any; its dismiss listener reports the dismissal. */
    public void dismissCurrent() {
        Dialog shown = this.dialog;
        this.dialog = null;
        if (shown != null) {
            shown.dismiss();
        }
    }

    /** Dismisses the dialog shown and forgets its option. */
    public void dismiss() {
        dismissCurrent();
        this.currentInfo = null;
    }
}
