/*
 * No-argument callback bound to a PersonalInfoActivity, with its behaviour picked by ordinal.
 * Ordinal 0 submits the FilteredTextState held in the activity's name lazy. Any other ordinal
 * clears focus from the currently focused view. Both paths return Unit.
 */
package app.di2;

import android.view.View;

import com.lanviren.taxi.android.presentation.view.info.PersonalInfoActivity;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.text2.FilteredTextState;

public final class ActivityAction implements Function0 {

    public final int ordinal;

    public final PersonalInfoActivity mActivity;

    public ActivityAction(PersonalInfoActivity activity, int ordinal) {
        this.ordinal = ordinal;
        mActivity = activity;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        switch (ordinal) {
            case 0: {
                int x = PersonalInfoActivity.defaultFlags;
                ((FilteredTextState) ((Lazy) mActivity.name).getValue()).submit();
                return result;
            }
            default: {
                int y = PersonalInfoActivity.defaultFlags;
                PersonalInfoActivity activity = mActivity;
                View view = activity.getCurrentFocus();
                // getCurrentFocus returns null when no view in the window has focus, and clearing
                // is then skipped.
                if (view != null) {
                    view.clearFocus();
                }
                return result;
            }
        }
    }
}
