package f40;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the shrunk appcompat library (outside code): the handler of an alert dialog's
 * button messages. A message for a button (what -3, -2 or -1) calls its click listener, then the
 * dialog is dismissed (what 1). b holds the dialog weakly.
 */
public final class h_2 extends Handler {
    public WeakReference<DialogInterface> b;

    public h_2() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        DialogInterface dialog = b == null ? null : b.get();
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                return;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                return;
            default:
        }
    }
}
