/*
 * Builds the auth screen's composable content through one Function2 class whose type picks the
 * branch. Types 0, 1 and 2 each create a new AuthScreenContent for the same activity with types 5,
 * 3 and 4. Each passes that instance with a fixed int key through s2.g_2.d and wraps the result
 * with ThemeHost.wrapWithTheme. Type 3 draws the toggle state through j5_2.a, type 4 draws the
 * authenticator label through n4_2.b, and any other type draws AuthScreen.Content from five Lazy
 * states and a cached AuthCallback. Every branch first checks the flag word's low bits and calls Q
 * instead of drawing when the check fails.
 */
package app.presentation;

import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.lanviren.taxi.android.presentation.view.AuthActivity;

import auth.AuthScreen;
import app.theme.ThemeHost;
import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import app.text2.LabelItem;
import uistate.TextField2;
import app.text2.ToggleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2 {
    public final int type;
    /**
     * Source of every Lazy state read below. It is shared with the nested instances that types 0
     * to 2 create.
     */
    public final AuthActivity activity;

    public AuthScreenContent(AuthActivity activity, int n) {
        this.type = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int type = this.type;
        final AuthActivity activity = this.activity;
        switch (type) {
            case 0: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = AuthActivity.DEFAULT_FLAG;
                // Example: a flag of 0b10 makes the second argument false, while a flag of 0b11
                // makes it true.
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Type 0 leads to the default branch, since no case matches 5.
                    ThemeHost.wrapWithTheme(s2.g_2.d(354892358, new AuthScreenContent(activity, 5), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = AuthActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Type 1 leads to the toggle branch.
                    ThemeHost.wrapWithTheme(s2.g_2.d(1501506768, new AuthScreenContent(activity, 3), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = AuthActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Type 2 leads to the label branch.
                    ThemeHost.wrapWithTheme(s2.g_2.d(-1239964099, new AuthScreenContent(activity, 4), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = AuthActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    j5_2.a((ToggleItem) ((kotlin.Lazy) activity.toggleState).getValue(), null, composer, 0);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = AuthActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The label gets the modifier that c_2.b returns for w2.m.b with 1.0f. All
                    // other arguments are fixed values.
                    n4_2.b((LabelItem) ((kotlin.Lazy) activity.authenticator).getValue(),
                            androidx.compose.foundation.layout.c_2.b(w2.m.b, 1.0f), false, false, 0.0f, 0.0f, 0.0f,
                            0.0f, 0.0f, null, composer, 48, 8188);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Reached by type 5 and by any other unmatched type.
            default: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = AuthActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Each Lazy is created on its first getValue and then returns the same object,
                    // so repeated calls see the same state holders.
                    final ChoiceItem choiceItem = (ChoiceItem) ((kotlin.Lazy) activity.choiceState).getValue();
                    final TextField2 textField2 = (TextField2) ((kotlin.Lazy) activity.phoneNumberValidator).getValue();
                    final TextField2 textField3 = (TextField2) ((kotlin.Lazy) activity.termsPolicy).getValue();
                    final FilteredTextState filteredTextState = (FilteredTextState) ((kotlin.Lazy) activity.sessionManager).getValue();
                    final LabelItem labelItem = (LabelItem) ((kotlin.Lazy) activity.countryCodeList).getValue();
                    final boolean changed = composer.h(activity);
                    Object callback = composer.K();
                    // A new AuthCallback of kind 1 is stored only when h reports a change for the
                    // activity or K returns the k2.m.a marker. Otherwise the stored callback is
                    // handed to AuthScreen.Content again.
                    if (changed || callback == k2.m.a) {
                        callback = new AuthCallback(activity, 1);
                        composer.f0(callback);
                    }
                    AuthScreen.Content(choiceItem, textField2, textField3, filteredTextState, null, labelItem, false, (Function1) callback, composer, 0, 80);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
