/*
 * One-argument callback that writes the received Integer into the stored MutableBooleanState and
 * returns Unit. Both ordinal branches perform the same write. They differ only in which activity
 * constant they read first.
 */
package app.di2;

import com.lanviren.taxi.android.presentation.view.info.PersonalInfoActivity;
import com.lanviren.taxi.android.presentation.view.userinfo.UserInfoActivity;

import app.core6.MutableBooleanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {

    public final int ordinal;
    public final MutableBooleanState mState;
    public IntStateUpdater(MutableBooleanState state, int ordinal) {
        this.ordinal = ordinal;
        mState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int ordinal = this.ordinal;
        MutableBooleanState state = mState;
        Integer flags = (Integer) obj;
        // Calling getClass on the cast value throws NullPointerException for a null argument, so
        // no state write happens then.
        flags.getClass(); // null check
        switch (ordinal) {
            case 0: {
                int x = PersonalInfoActivity.defaultFlags;
                state.setValue(flags);
                return Unit.INSTANCE;
            }
            default: {
                int y = UserInfoActivity.DEFAULT_CODE;
                state.setValue(flags);
                return Unit.INSTANCE;
            }
        }
    }
}
