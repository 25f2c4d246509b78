/*
 * Renders the parts of the identity code screen as composable lambdas selected by screenId. Case 0
 * draws the title header, case 1 a form built from four lazily held fields, and case 2 a label
 * item. Case 3 wraps a new lambda for case 1 in the theme, and every other id wraps one for case
 * 2; each is remembered through RuntimeSupport.rememberNode with its own constant key. Each branch
 * runs only when the composer's shouldExecute allows it and skips its group otherwise.
 */
package app.presentation;

import com.google.android.gms.internal.measurement.n4_2;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;

import app.core6.Composer;
import app.form.FileUtils;
import app.lazy.Lazy;
import app.runtime.RuntimeSupport;
import app.section.ComposeSection;
import app.text2.LabelItem;
import app.text2.SpannableTextField;
import app.text2.TextField2;
import app.theme.ThemeHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IdentityCodeContent implements Function2 {
    /**
     * Values 3 and above never draw content directly. Value 3 leads to the form, and anything
     * outside 0 to 3 leads to the label through the default branch.
     */
    public final int screenId;
    public final IdentityCodeActivity activity;

    public IdentityCodeContent(IdentityCodeActivity activity, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenId = this.screenId;
        // Always false, so the ternary in each test is just (changed & 3) != 2.
        boolean z = false;
        IdentityCodeActivity activity = this.activity;
        // screenId selects which part of the screen this lambda renders
        switch (screenId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = IdentityCodeActivity.DEFAULT_FLAG;
                    // The second argument is false only when (changed & 3) == 2, for example
                    // changed = 2 or 6; changed = 1 or 3 gives true. A false result from
                    // shouldExecute skips the group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        ComposeSection.Header(null, activity.title(), null, null, composer, 0, 29);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = IdentityCodeActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Fields 1 to 3 fill three TextField2 slots, and lazyField4 fills the
                        // SpannableTextField slot; all are read from their Lazy at render time.
                        FileUtils.Form(null, (TextField2) ((Lazy) activity.lazyField1).getValue(), (TextField2) ((Lazy) activity.lazyField2).getValue(), (TextField2) ((Lazy) activity.lazyField3).getValue(), (SpannableTextField) ((Lazy) activity.lazyField4).getValue(), null, null, composer, 0, 97);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = IdentityCodeActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Label item from lazyField5, with every optional argument left at null or
                        // 0.
                        n4_2.g((LabelItem) ((Lazy) activity.lazyField5).getValue(), null, 0.0F, 0.0F, null, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = IdentityCodeActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Wraps a fresh lambda for screenId 1, so the form is drawn inside the
                        // theme.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(750686054, new IdentityCodeContent(activity, 1), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for screenId 4 and for any other value outside 0 to 3, including negative
            // ones.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = IdentityCodeActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Wraps a fresh lambda for screenId 2, the label item, inside the theme.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(-1050792611, new IdentityCodeContent(activity, 2), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
