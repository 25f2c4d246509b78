/*
 * Builds the sign-in status screen content. Type 0 creates a type-1 instance for the same
 * activity, passes it with a fixed key through s2.g_2.d and wraps it with ThemeHost.wrapWithTheme.
 * Any other type passes the activity's text, toggle, label and mode states to
 * SignInStatusScreen.Content. Both branches call Q instead of drawing when the flag's low two bits
 * are 0b10.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import app.mode.AppMode;
import signin.SignInStatusScreen;
import app.theme.ThemeHost;
import app.text2.LabelItem;
import uistate.TextField2;
import app.text2.ToggleField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignInStatusContent implements Function2 {
    public final int type;
    public final SignInStatusActivity activity;

    /**
     * Type 0 is the themed entry point, while type 1 and any other value draw the screen directly.
     */
    public SignInStatusContent(final SignInStatusActivity activity, final int n) {
        this.type = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object targetView, final Object o2) {
        final int type = this.type;
        final SignInStatusActivity activity = this.activity;
        switch (type) {
            case 0: {
                final k2.s_2 composer = (k2.s_2) targetView;
                final int intValue = (Integer) o2;
                final int flag = SignInStatusActivity.DEFAULT_FLAG;
                // Example: a flag of 0b110 has low bits 0b10, so the second argument is false and
                // Q runs.
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    ThemeHost.wrapWithTheme(s2.g_2.d(-450347834, new SignInStatusContent(activity, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // The states are read at call time rather than captured, so a value written to any of
            // them shows on the next call.
            default: {
                final k2.s_2 composer = (k2.s_2) targetView;
                final int intValue = (Integer) o2;
                final int flag = SignInStatusActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // All nine states are read on each call. modeState is read without the Lazy
                    // cast and must hold an AppMode; SignInStatusBinder writes it.
                    SignInStatusScreen.Content((TextField2) ((kotlin.Lazy) activity.titleTextState).getValue(),
                            (TextField2) ((kotlin.Lazy) activity.subtitleTextState).getValue(),
                            (TextField2) ((kotlin.Lazy) activity.messageTextState).getValue(),
                            (TextField2) ((kotlin.Lazy) activity.hintTextState).getValue(),
                            (ToggleField) ((kotlin.Lazy) activity.toggleState).getValue(),
                            (LabelItem) ((kotlin.Lazy) activity.primaryLabelState).getValue(),
                            (LabelItem) ((kotlin.Lazy) activity.secondaryLabelState).getValue(),
                            (TextField2) ((kotlin.Lazy) activity.footerTextState).getValue(),
                            (AppMode) activity.modeState.getValue(), composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
