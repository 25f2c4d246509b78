/*
 * Supplies screen state objects through Function0, with type picking the object. Types 0 to 27
 * each return a new TextField2, SelectItem, LabelItem, SpannableTextField, FilteredTextState or
 * ToggleField. Type 28 returns the existing ce0.d_2.c value, and any other type returns null. The
 * cases are grouped by the activity whose DEFAULT_FLAG they read: 1 to 4 ExpirationDateActivity, 5
 * to 9 IdentityCodeActivity, 10 to 13 ProfileDeletionActivity, 14 RegionPickerActivity, 15 to 22
 * SignInStatusActivity and 27 ViewImageActivity.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;

import app.text2.FilteredTextState;
import app.text2.LabelItem;
import app.text2.SelectItem;
import app.text2.SpannableTextField;
import uistate.TextField2;
import app.text2.ToggleField;

import kotlin.jvm.functions.Function0;

public final class ScreenStateFactory implements Function0 {
    public final int type;

    public ScreenStateFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Every call for a type from 0 to 27 allocates a fresh object. For example, types 0 and 2
        // both yield a TextField2, but as two separate objects, and two calls with the same type
        // never share one.
        switch (this.type) {
            case 0:
                return new TextField2();
            case 1: {
                int flag = ExpirationDateActivity.DEFAULT_FLAG;
                return new SelectItem();
            }
            case 2: {
                int flag = ExpirationDateActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 3: {
                int flag = ExpirationDateActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 4: {
                int flag = ExpirationDateActivity.DEFAULT_FLAG;
                return new LabelItem();
            }
            case 5: {
                int flag = IdentityCodeActivity.DEFAULT_FLAG;
                return new LabelItem();
            }
            case 6: {
                int flag = IdentityCodeActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 7: {
                int flag = IdentityCodeActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 8: {
                int flag = IdentityCodeActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 9: {
                int flag = IdentityCodeActivity.DEFAULT_FLAG;
                return new SpannableTextField();
            }
            case 10: {
                int flag = ProfileDeletionActivity.DEFAULT_FLAG;
                return new LabelItem();
            }
            case 11: {
                int flag = ProfileDeletionActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 12: {
                int flag = ProfileDeletionActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 13: {
                int flag = ProfileDeletionActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 14: {
                int flag = RegionPickerActivity.DEFAULT_FLAG;
                return new FilteredTextState();
            }
            case 15: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 16: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 17: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 18: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new ToggleField();
            }
            case 19: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            case 20: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new LabelItem();
            }
            case 21: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new LabelItem();
            }
            case 22: {
                int flag = SignInStatusActivity.DEFAULT_FLAG;
                return new TextField2();
            }
            // Types 23 to 26 read no activity flag but otherwise work like the cases above.
            case 23:
                return new SelectItem();
            case 24:
                return new SelectItem();
            case 25:
                return new TextField2();
            case 26:
                return new LabelItem();
            case 27: {
                int flag = ViewImageActivity.DEFAULT_FLAG;
                return new SelectItem();
            }
            case 28: {
                // Unlike the cases above, this case returns the same static field on every call
                // rather than a new instance.
                ce0.e_2 context = vd0.o0_2.a;
                return ce0.d_2.c;
            }
            // Any type outside 0 to 28, including negatives, yields null, so callers that need an
            // object must use a type from 0 to 28.
            default: {
                k2.b0_2 local = f2.r0_2.a;
                return null;
            }
        }
    }
}
