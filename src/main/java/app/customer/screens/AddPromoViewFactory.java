/*
 * Builds one of two view bindings for the add-promo screen on demand, chosen by the kind fixed
 * when the factory is made.
 */
package app.customer.screens;

import com.lanviren.taxi.customer.view.CustomerAddPromoActivity;
import com.taxif.passenger.R;

import app.ui.binding.TextFieldBinding2;
import app.ui.binding.TextWidget;

import kotlin.jvm.functions.Function0;

public final class AddPromoViewFactory implements Function0
{
	public final CustomerAddPromoActivity activity;
	public final int kind;

	@Override
	public final Object invoke()
	{
		// Kind 0 gives the promo-code text field and any other kind gives the activate button;
		// each call builds a fresh binding on the same view.
		switch (kind)
		{
			case 0:
			{
				final int n = CustomerAddPromoActivity.FLAG_NONE;
				return new TextFieldBinding2(this.activity, R.id.add_promo_promo_code);
			}
			default:
			{
				final int n2 = CustomerAddPromoActivity.FLAG_NONE;
				return new TextWidget(this.activity, R.id.add_promo_activate);
			}
		}
	}

	public AddPromoViewFactory(CustomerAddPromoActivity activity, int kind)
	{
		super();
		this.kind = kind;
		this.activity = activity;
	}
}
