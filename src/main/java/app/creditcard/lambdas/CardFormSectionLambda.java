/*
 * Holds three small content lambdas for the add-card screen, chosen by caseIndex. Index 0 draws
 * the postal-code input, index 1 draws the header text in the label style with the theme text
 * colour, and any other index draws the payer-name input. Each one draws only when the composer's
 * check on the changed flags passes, and otherwise it calls the composer's skip method.
 * CardFormContentLambda creates instances with indices 0, 1 and 2 inside its themed wrappers.
 */
package app.creditcard.lambdas;

import app.display.ComposeComponents;

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;

import app.decode.m0_2;

import kotlin.Lazy;

import k2.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text2.ListItem;
import app.text2.FilteredTextState;
import app.text2.TextField2;

import app.core5.ComposeUtils;

import app.theme.UiKitColors;
import app.theme.UiKitStyles;

import app.typography.AppTypography;

public final class CardFormSectionLambda implements Function2 {
    /**
     * Fixed at construction and read only by invoke; it selects one of the three branches.
     */
    public final int caseIndex;
    public final AddCreditCardActivity activity;

    public CardFormSectionLambda(AddCreditCardActivity addCreditCardActivity, int index) {
        this.caseIndex = index;
        this.activity = addCreditCardActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // Always false, so each ternary below reduces to (changed & 3) != 2; for example changed =
        // 2 gives false and changed = 3 gives true.
        boolean fallback = false;
        AddCreditCardActivity addCreditCardActivity = this.activity;
        switch (caseIndex) {
            case 0:
                {
                    // obj must be the composer and obj2 a boxed Integer; a null obj2 throws on
                    // unboxing.
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The postal code is a ListItem, read through kotlin.Lazy, and is drawn
                        // with the 0 and 62 flag pair.
                        ComposeComponents.TextInputField((ListItem) ((Lazy) addCreditCardActivity.postalCode).getValue(), null, null, false, false, false, composer, 0, 62);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        TextField2 a12 = (TextField2) ((Lazy) addCreditCardActivity.headerText).getValue();
                        m0_2 obj5 = AppTypography.labelStyle;
                        // The text colour comes from the uiKitStyle value that the composer
                        // supplies, so it follows the surrounding theme wrapper.
                        ComposeUtils.StatefulText(a12, null, ((UiKitColors) composer.j(UiKitStyles.uiKitStyle)).toMaterialColors().textColor, null, obj5, 0, 0, composer, 0, 106);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            // Handles index 2, which is the value CardFormContentLambda passes, and also any other
            // index.
            default:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.N(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The payer name is a FilteredTextState drawn with the same arguments as
                        // the postal-code input.
                        ComposeComponents.TextInputField((FilteredTextState) ((Lazy) addCreditCardActivity.payerName).getValue(), null, null, false, false, false, composer, 0, 62);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
