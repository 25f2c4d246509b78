package com.google.android.material.datepicker;

import android.os.Message;
import android.view.View;

/**
 * Stand-in for a shrunk library class (outside code) that the app's alert dialog uses as the click
 * listener of its buttons (kind 1): a click sends the button's message, then asks the dialog's
 * handler to dismiss it.
 */
public final class k_2 implements View.OnClickListener {
    public final k.AlertDialogController a;
    public final int b;

    public k_2(k.AlertDialogController controller, int kind) {
        this.a = controller;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        Message message = null;
        if (view == a.positiveButton && a.positiveButtonMessage != null) {
            message = a.positiveButtonMessage;
        } else if (view == a.negativeButton && a.negativeButtonMessage != null) {
            message = a.negativeButtonMessage;
        } else if (view == a.neutralButton && a.neutralButtonMessage != null) {
            message = a.neutralButtonMessage;
        }
        if (message != null) {
            Message.obtain(message).sendToTarget();
        }
        a.weakHandler.obtainMessage(1, a.dialog).sendToTarget();
    }
}
