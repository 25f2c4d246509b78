/*
 * Draws the parts of the add-credit-card screen as Jetpack Compose content lambdas, with a single
 * class covering many small parts that are chosen by caseIndex. Each invocation receives a
 * composer and an int of changed flags. If the composer's check passes, it emits its part;
 * otherwise it takes the composer's skip call. Case 0 draws the section from the activity's UI
 * model. Cases 1 to 16 wrap a nested lambda in the app theme, taken from this class or from
 * CardFormSectionLambda. Cases 17 to 28 and default each draw one field, text or button from the
 * activity's lazily created models.
 */
package app.creditcard.lambdas;

import app.display.ComposeComponents;

import com.google.android.gms.internal.measurement.n4_2;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;

import app.decode.m0_2;

import section.ComposeSection;

import k2.m;
import k2.s_2;
import k2.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.text2.ListItem;
import app.text2.FilteredTextState;
import app.text2.SelectItem;
import app.text2.ChoiceItem;
import app.text2.TextField2;
import app.text2.LabelItem;

import app.runtime.g_2;

import app.codec.AbstractEncoder;

import app.core5.ComposeUtils;

import app.theme.ThemeHost;
import app.theme.UiKitColors;
import app.theme.UiKitStyles;

import app.typography.AppTypography;

/**
 * Apart from its two final fields it keeps no state, so one instance can be invoked on every
 * recomposition; the theming cases build fresh instances of this class with higher indices to nest
 * one field inside the theme.
 */
public final class CardFormContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; the theming cases create instances with indices 17 to 29, and
     * index 29 has no case of its own, so it reaches default.
     */
    public final int caseIndex;
    /**
     * Source of every model drawn here; each field read is cast to kotlin.Lazy and unwrapped with
     * getValue, so the model is created on first access and the same value is returned afterwards.
     */
    public final AddCreditCardActivity activity;

    public CardFormContentLambda(AddCreditCardActivity addCreditCardActivity, int index) {
        this.caseIndex = index;
        this.activity = addCreditCardActivity;
    }

    // Each case renders one part of the add-card screen; unchanged input skips to the group end.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // Sentinel that cases 19 and 24 compare with the composer's remembered slot, to tell that
        // no callback has been stored yet.
        u0_2 emptyMarker = m.a;
        // Base modifier, used only by the two button cases 17 and 25.
        w2.m modifier = w2.m.b;
        AddCreditCardActivity activity = this.activity;
        // Always false, so in the default case the ternary reduces to the same (changed & 3) != 2
        // test that the other cases use.
        boolean fallback = false;
        // Indices 0 to 28 have their own case; any other value, including the 29 that case 12
        // passes, draws the CVV field.
        switch (caseIndex) {
            case 0:
                {
                    // obj must be the composer and obj2 a boxed Integer of changed flags; every
                    // case opens with the same two casts, and a null obj2 throws on unboxing.
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    // Example: changed = 6 gives 6 & 3 = 2, so the second argument is false and
                    // the composer may choose to skip; changed = 1 gives 1 & 3 = 1, so the
                    // argument is true and the part is drawn.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Passes only the activity's UI model to the shared section component,
                        // with the other slots null and the flag ints 0 and 29.
                        ComposeSection.Section(null, activity.getUiModel(), null, null, composer, 0, 29);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around CardFormSectionLambda index 0, which draws the
                        // postal-code input.
                        ThemeHost.wrapWithTheme(g_2.d(428467313, new CardFormSectionLambda(activity, 0), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around CardFormSectionLambda index 2, which reaches that
                        // class's default branch and draws the payer-name input.
                        ThemeHost.wrapWithTheme(g_2.d(1904687709, new CardFormSectionLambda(activity, 2), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 27, the DNI input.
                        ThemeHost.wrapWithTheme(g_2.d(-1424716770, new CardFormContentLambda(activity, 27), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 26, the email input.
                        ThemeHost.wrapWithTheme(g_2.d(-459153953, new CardFormContentLambda(activity, 26), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 19, the secondary picker with its search
                        // state and its remembered callback.
                        ThemeHost.wrapWithTheme(g_2.d(506408864, new CardFormContentLambda(activity, 19), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 25, the add-later button.
                        ThemeHost.wrapWithTheme(g_2.d(1471971681, new CardFormContentLambda(activity, 25), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 17, the primary button.
                        ThemeHost.wrapWithTheme(g_2.d(-1857432798, new CardFormContentLambda(activity, 17), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around CardFormSectionLambda index 1, the header text.
                        ThemeHost.wrapWithTheme(g_2.d(2011362482, new CardFormSectionLambda(activity, 1), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 18, the card-number input with its selection
                        // model.
                        ThemeHost.wrapWithTheme(g_2.d(1293899369, new CardFormContentLambda(activity, 18), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 23, the cardholder-name input.
                        ThemeHost.wrapWithTheme(g_2.d(-2035505110, new CardFormContentLambda(activity, 23), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 28, the expiry-date input.
                        ThemeHost.wrapWithTheme(g_2.d(-1069942293, new CardFormContentLambda(activity, 28), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 29; this class has no case 29, so the nested
                        // lambda falls to default and draws the CVV input.
                        ThemeHost.wrapWithTheme(g_2.d(-104379476, new CardFormContentLambda(activity, 29), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 21, the billing-address label text.
                        ThemeHost.wrapWithTheme(g_2.d(861183341, new CardFormContentLambda(activity, 21), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 24, the country picker.
                        ThemeHost.wrapWithTheme(g_2.d(1826746158, new CardFormContentLambda(activity, 24), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 20, the city input.
                        ThemeHost.wrapWithTheme(g_2.d(-1502658321, new CardFormContentLambda(activity, 20), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Themed wrapper around index 22, the first street-address input.
                        ThemeHost.wrapWithTheme(g_2.d(-537095504, new CardFormContentLambda(activity, 22), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Draws the primaryButton model through n4_2.b, with the base modifier
                        // passed through c_2.b(modifier, 1.0F) and the flag ints 48 and 8188.
                        n4_2.b((LabelItem) ((kotlin.Lazy) activity.primaryButton).getValue(), androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                                false, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, composer, 48, 8188);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The only text input here that passes a SelectItem, cardNumberSelection,
                        // in the third slot, and true in the sixth slot.
                        ComposeComponents.TextInputField((ListItem) ((kotlin.Lazy) activity.cardNumber).getValue(), null, (SelectItem) ((kotlin.Lazy) activity.cardNumberSelection).getValue(), false, false,
                                true, composer, 221184, 10);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // The picker reuses pickerMessageField, which case 24 also passes to its
                        // country picker.
                        ChoiceItem value = (ChoiceItem) ((kotlin.Lazy) activity.secondaryPickerChoice).getValue();
                        TextField2 value1 = (TextField2) ((kotlin.Lazy) activity.secondaryPickerField).getValue();
                        TextField2 value2 = (TextField2) ((kotlin.Lazy) activity.pickerMessageField).getValue();
                        FilteredTextState value3 = (FilteredTextState) ((kotlin.Lazy) activity.secondaryPickerSearch).getValue();
                        LabelItem value4 = (LabelItem) ((kotlin.Lazy) activity.secondaryPickerButton).getValue();
                        // Reuse the remembered callback unless the activity changed.
                        boolean activityChanged = composer.h(activity);
                        // composer.K returns the value stored at this slot; it equals emptyMarker
                        // on the first pass, so a handler built with index 0 is created and stored
                        // with f0, and later passes get the same instance back.
                        Object callback = composer.K();
                        if (activityChanged || callback == emptyMarker) {
                            callback = new CreditCardErrorHandler(activity, 0);
                            composer.f0(callback);
                        }
                        // Unlike case 24, this passes the search state in the fourth slot, and its
                        // flag int is 0 rather than 3072.
                        AbstractEncoder.CountryPickerField(value, value1, value2, value3, null, value4, false, (Function1) callback, composer, 0, 80);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Plain input for the city state, with the flag pair 0 and 62 that the
                        // email, DNI and street-address inputs share.
                        ComposeComponents.TextInputField((FilteredTextState) ((kotlin.Lazy) activity.city).getValue(), null, null, false, false, false, composer, 0, 62);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        TextField2 value = (TextField2) ((kotlin.Lazy) activity.billingAddress).getValue();
                        m0_2 style = AppTypography.labelStyle;
                        // The text colour is read from the UiKitStyles.uiKitStyle value that the
                        // composer provides, so it follows whatever theme wraps this lambda; the
                        // style is the shared label style.
                        ComposeUtils.StatefulText(value, null, ((UiKitColors) composer.j(UiKitStyles.uiKitStyle)).toMaterialColors().textColor, null, style, 0, 0, composer, 0, 106);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Plain input for the first street-address line, with the same arguments
                        // as the city input.
                        ComposeComponents.TextInputField((FilteredTextState) ((kotlin.Lazy) activity.streetAddress1).getValue(), null, null, false, false, false, composer, 0, 62);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Uses the flag pair 24576 and 46, which the expiry and CVV inputs share,
                        // unlike the 0 and 62 pair of the address inputs.
                        ComposeComponents.TextInputField((FilteredTextState) ((kotlin.Lazy) activity.cardholderName).getValue(), null, null, false, false, false, composer, 24576, 46);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Country picker models; pickerMessageField is the same lazy value that
                        // case 19 uses.
                        ChoiceItem value = (ChoiceItem) ((kotlin.Lazy) activity.countryChoice).getValue();
                        TextField2 value1 = (TextField2) ((kotlin.Lazy) activity.countryField).getValue();
                        TextField2 value2 = (TextField2) ((kotlin.Lazy) activity.pickerMessageField).getValue();
                        LabelItem value3 = (LabelItem) ((kotlin.Lazy) activity.countryButton).getValue();
                        // Reuse the remembered callback unless the activity changed.
                        boolean activityChanged = composer.h(activity);
                        Object callback = composer.K();
                        // Same remember pattern as case 19, but it stores a handler built with
                        // index 1, so the two pickers keep separate callbacks.
                        if (activityChanged || callback == emptyMarker) {
                            callback = new CreditCardErrorHandler(activity, 1);
                            composer.f0(callback);
                        }
                        // There is no search state here (fourth slot null), and the flag int is
                        // 3072 rather than the 0 used in case 19.
                        AbstractEncoder.CountryPickerField(value, value1, value2, null, null, value3, false, (Function1) callback, composer, 3072, 80);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Draws the addLaterButton model through n4_2.c, with the same base
                        // modifier transform as the primary button but a different argument
                        // layout.
                        n4_2.c((LabelItem) ((kotlin.Lazy) activity.addLaterButton).getValue(), androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                                0.0F, false, 0.0F, 0.0F, 0.0F, null, 0.0F, composer, 48, 1020);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Plain input bound to the email state.
                        ComposeComponents.TextInputField((FilteredTextState) ((kotlin.Lazy) activity.email).getValue(), null, null, false, false, false, composer, 0, 62);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Plain input bound to the DNI state.
                        ComposeComponents.TextInputField((FilteredTextState) ((kotlin.Lazy) activity.dni).getValue(), null, null, false, false, false, composer, 0, 62);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // Expiry input, built from a ListItem like the card number and CVV, with
                        // the 24576 and 46 flag pair.
                        ComposeComponents.TextInputField((ListItem) ((kotlin.Lazy) activity.expiryDate).getValue(), null, null, false, false, false, composer, 24576, 46);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    // Reached for index 29 and any index without its own case; fallback is false,
                    // so the test matches the other cases.
                    if (composer.N(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        ComposeComponents.TextInputField((ListItem) ((kotlin.Lazy) activity.cvv).getValue(), null, null, false, false, false, composer, 24576, 46);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
