/*
 * Renders the parts of the profile deletion screen as composable lambdas selected by screenId.
 * Case 0 draws the title header, case 1 a form from deletionReasons and confirmationCodeValidator,
 * case 2 text from termsLinkBuilder tinted with the accentNegative colour, and case 3 a label item
 * from analyticsSender. Cases 4 and 5 wrap new lambdas for 1 and 2 in the theme, and every other
 * id wraps one for 3; each is remembered through RuntimeSupport.rememberNode with its own key.
 * Each branch first asks the composer's shouldExecute and skips its group when it declines.
 */
package app.presentation;

import com.google.android.gms.internal.measurement.n4_2;
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity;

import app.core5.ComposeUtils;
import app.core6.Composer;
import app.chain.ModifierFactory;
import app.form.FileUtils;
import app.lazy.Lazy;
import app.section.ComposeSection;
import app.text2.LabelItem;
import app.text2.TextField2;
import app.decode.TextStyleSet;
import app.theme.ThemeHost;
import app.theme.UiKitColors;
import app.theme.UiKitStyles;
import app.typography.AppTypography;
import app.runtime.RuntimeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileDeletionContent implements Function2 {
    /**
     * Values 0 to 3 draw content. Values 4, 5 and every other value only wrap one of 1 to 3 in the
     * theme, so the default branch covers 6 and above as well as negative values.
     */
    public final int screenId;
    public final ProfileDeletionActivity activity;

    public ProfileDeletionContent(ProfileDeletionActivity activity, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenId = this.screenId;
        // Always false, which makes each test equal to (changed & 3) != 2.
        boolean z = false;
        ProfileDeletionActivity activity = this.activity;
        // screenId selects which part of the screen this lambda renders
        switch (screenId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    // changed = 2 or 6 has low bits of 2 and passes false; 0, 1 or 3 passes true.
                    // When shouldExecute returns false, the group is skipped.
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
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // deletionReasons fills the second slot and confirmationCodeValidator the
                        // fourth, with the same null layout and flags as the documents form.
                        FileUtils.Form(null, (TextField2) ((Lazy) activity.deletionReasons).getValue(), null, (TextField2) ((Lazy) activity.confirmationCodeValidator).getValue(), null, null, null, composer, 0, 117);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        TextField2 value = (TextField2) ((Lazy) activity.termsLinkBuilder).getValue();
                        TextStyleSet textStyle = AppTypography.defaultTextStyle;
                        // The colour is the accentNegative of the UiKitColors read from the
                        // composer under UiKitStyles.uiKitStyle; a value of any other type there
                        // fails the cast.
                        ComposeUtils.StatefulText(value, null, ((UiKitColors) composer.consume(UiKitStyles.uiKitStyle)).accentNegative, null, textStyle, 0, 0, composer, 0, 106);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Label item from analyticsSender, using the default modifier passed with
                        // 1.0F to c_2.b.
                        n4_2.b((LabelItem) ((Lazy) activity.analyticsSender).getValue(), androidx.compose.foundation.layout.c_2.b(ModifierFactory.defaultModifier, 1.0F), false, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, composer, 48, 8188);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Wraps a fresh lambda for screenId 1, so the form is drawn inside the
                        // theme.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(1566223484, new ProfileDeletionContent(activity, 1), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Wraps a fresh lambda for screenId 2, the tinted text.
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(-80497357, new ProfileDeletionContent(activity, 2), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            // Handles every id outside 0 to 5 by wrapping a fresh lambda for screenId 3, the label
            // item.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = ProfileDeletionActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(-974432268, new ProfileDeletionContent(activity, 3), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
