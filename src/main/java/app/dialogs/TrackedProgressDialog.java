/*
 * ProgressDialog showing the General_Progress string that, when dismissed, clears the activity's
 * dialog reference if that reference still points at it.
 */
package app.dialogs;

import android.app.ProgressDialog;
import android.view.MotionEvent;

import app.ui.BaseActivity;

import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity;
import com.taxif.passenger.R;

public final class TrackedProgressDialog extends ProgressDialog {

    public Card3DSecureActivity activity;

    public TrackedProgressDialog(BaseActivity activity) {
        super(activity);

        setMessage(getContext().getString(R.string.General_Progress));
    }

    @Override
    public final void dismiss() {
        BaseActivity activity = this.activity;
        // The identity check keeps a newer dialog stored on the activity from being cleared; with
        // activity null, only the normal dismiss happens.
        if (activity != null && activity.dialog == this) {
            activity.dialog = null;
        }
        super.dismiss();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getAction();
        return super.dispatchTouchEvent(event);
    }
}
