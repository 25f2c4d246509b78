/*
 * Supplies, on each invoke, one of nine bindings or helpers for the payment account details
 * screen, chosen by the integer type fixed at construction. Types 0, 1 and 5 to 7 build a new
 * object tied to the screen. Types 2 to 4 instead read one part of the screen's accountViews. That
 * field must be a kotlin Lazy whose value is an AccountViews, or the casts throw.
 */
package app.fenvibex;

import com.lanviren.taxi.android.presentation.view.fenvibex.PaymentAccountDetailsActivity;
import com.taxif.passenger.R;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import app.form.AccountViews;
import app.ui.binding.ButtonBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.TextFieldBinding2;

public final class PaymentDetailsProvider
        implements Function0<Object> {
    public final int type;
    public final PaymentAccountDetailsActivity form;

    public PaymentDetailsProvider(PaymentAccountDetailsActivity form, int type) {
        this.type = type;
        this.form = form;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: return new TextBinding(form, R.id.payment_account_details_title);
            case 1: return new AccountViews(form);
            // The first getValue on the Lazy creates the AccountViews; later calls reuse that same
            // instance.
            case 2: return ((AccountViews) ((Lazy) form.accountViews).getValue()).third;
            case 3: return ((AccountViews) ((Lazy) form.accountViews).getValue()).first;
            case 4: return ((AccountViews) ((Lazy) form.accountViews).getValue()).second;
            case 5: return new TextFieldBinding2(form, R.id.payment_account_details_name);
            case 6: return new TextFieldBinding2(form, R.id.payment_account_details_surname);
            case 7: return new TextFieldBinding2(form, R.id.payment_account_details_email);
            // Any type outside 0 to 7, negatives included, falls through to the continue button
            // binding.
            default: return new ButtonBinding(form, R.id.payment_account_details_continue);
        }
    }
}
