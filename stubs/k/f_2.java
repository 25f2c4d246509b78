package k;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the shrunk compat library's dialog (outside code): the dialog an
 * AlertDialogController belongs to. c() gives what the dialog's window features are requested
 * through (the dialog itself here), and h asks for one, e.g. 1 for a window without a title.
 */
public class f_2 extends Dialog {
    public f_2(Context context) {
        super(context);
    }

    public f_2 c() {
        return this;
    }

    public boolean h(int featureId) {
        return requestWindowFeature(featureId);
    }
}
