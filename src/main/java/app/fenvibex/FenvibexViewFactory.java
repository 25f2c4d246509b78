package app.fenvibex;

import com.lanviren.taxi.android.presentation.view.fenvibex.FenvibexPaymentActivity;
import com.taxif.passenger.R;

import kotlin.jvm.functions.Function0;

import app.ui.binding.HtmlTextBinding;
import app.ui.binding.TextBinding;

/**
 * Lazily supplies one view binding of the payment screen, picked by type: 0 the title text,
 * any other type the description, whose HTML links open when tapped.
 */
public final class FenvibexViewFactory
        implements Function0<Object> {
    public final FenvibexPaymentActivity activity;
    public final int type;

    public FenvibexViewFactory(FenvibexPaymentActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        if (type == 0) {
            return new TextBinding(activity, R.id.fenvibex_payment_title);
        }
        return new HtmlTextBinding(activity, R.id.fenvibex_payment_description);
    }
}
