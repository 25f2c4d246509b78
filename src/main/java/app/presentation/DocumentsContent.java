/*
 * Renders the parts of the documents screen as composable lambdas, with one class handling every
 * part through screenId. Cases 0 to 3 each build a fresh DocumentsContent for screenId 4 to 7,
 * remember it through RuntimeSupport.rememberNode under its own constant key, and wrap it in the
 * theme. Case 4 draws a form from two lazily held text fields, cases 5 to 7 draw label items from
 * other lazy fields, and any other id draws the header with the activity's title. Every branch
 * first asks the composer's shouldExecute whether to run and skips its group otherwise.
 */
package app.presentation;

import com.google.android.gms.internal.measurement.n4_2;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;

import app.chain.ModifierFactory;
import app.core6.Composer;
import app.form.FileUtils;
import app.lazy.Lazy;
import app.runtime.RuntimeSupport;
import app.section.ComposeSection;
import app.text2.LabelItem;
import app.text2.TextField2;
import app.theme.ThemeHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentsContent implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 3 produce wrappers around 4 to 7, so only 4 and
     * above draw content directly.
     */
    public final int screenId;
    public final DocumentsActivity activity;

    public DocumentsContent(DocumentsActivity activity, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenId = this.screenId;
        // Base modifier used only by cases 5 to 7, which pass it with 1.0F to c_2.b; the other
        // branches ignore it.
        ModifierFactory modifier = ModifierFactory.defaultModifier;
        // Always false, so the ternary `? true : z` reduces to the test (changed & 3) != 2 itself.
        boolean z = false;
        DocumentsActivity activity = this.activity;
        // screenId selects which part of the screen this lambda renders
        switch (screenId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    // The second argument is false only when the low two bits of changed are 2.
                    // For example, changed 2 or 6 gives false, and changed 0, 1 or 3 gives true;
                    // bit 0 is passed separately. When shouldExecute returns false, the group is
                    // skipped instead.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Builds a new DocumentsContent with screenId 4 and hands it, remembered
                        // under this key, to wrapWithTheme. The form itself is drawn only when
                        // that inner lambda is invoked.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(2065559674, new DocumentsContent(activity, 4), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Same wrapping as case 0, but targeting screenId 5, the label from
                        // lazyField3.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(-278064207, new DocumentsContent(activity, 5), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Same wrapping, targeting screenId 6, the label drawn with n4_2.b.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(1652166642, new DocumentsContent(activity, 6), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Same wrapping, targeting screenId 7, the label from lazyField5.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(-712569805, new DocumentsContent(activity, 7), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Reads lazyField1 and lazyField2 at render time and places them in the
                        // second and fourth form slots, leaving the other slots null.
                        FileUtils.Form(null, (TextField2) ((Lazy) activity.lazyField1).getValue(), null, (TextField2) ((Lazy) activity.lazyField2).getValue(), null, null, null, composer, 0, 117);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Label from lazyField3. Cases 5 and 7 share this call shape and differ
                        // only in which lazy field supplies the item.
                        n4_2.c((LabelItem) ((Lazy) activity.lazyField3).getValue(), androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, false, 0.0F, 0.0F, 0.0F, null, 0.0F, composer, 48, 1020);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Label from lazyField4, drawn through n4_2.b with its own argument list
                        // and flag values.
                        n4_2.b((LabelItem) ((Lazy) activity.lazyField4).getValue(), androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), false, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, composer, 48, 8188);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        n4_2.c((LabelItem) ((Lazy) activity.lazyField5).getValue(), androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0.0F, false, 0.0F, 0.0F, 0.0F, null, 0.0F, composer, 48, 1020);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any screenId outside 0 to 7, including negative ones; it draws only the
            // title header.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = DocumentsActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        ComposeSection.Header(null, activity.title(), null, null, composer, 0, 29);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
