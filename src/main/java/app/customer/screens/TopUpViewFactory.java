/*
 * Creates the coupon top-up screen's bindings by kind: kind 0 is the title, kind 1 the code field,
 * and any other kind the activate button.
 */
package app.customer.screens;

import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;
import com.taxif.passenger.R;

import app.ui.binding.TextBinding;
import app.ui.binding.TextFieldBinding2;
import app.ui.binding.TextWidget;

import kotlin.jvm.functions.Function0;

public final class TopUpViewFactory implements Function0
{
	public final CustomerTopUpByCouponActivity activity;
	public final int kind;

	@Override
	public final Object invoke()
	{
		// Every call builds a new binding object; for example, kind 2 and kind -1 both yield the
		// activate button.
		switch (this.kind)
		{
			case 0:
			{
				final int n = CustomerTopUpByCouponActivity.FLAG_NONE;
				return new TextBinding(this.activity, R.id.wallet_top_up_by_coupon_title);
			}
			case 1:
			{
				final int n2 = CustomerTopUpByCouponActivity.FLAG_NONE;
				// The code input is wrapped as a TextFieldBinding2, not as a plain TextBinding
				// like the title.
				return new TextFieldBinding2(this.activity, R.id.wallet_top_up_by_coupon_code);
			}
			default:
			{
				final int n3 = CustomerTopUpByCouponActivity.FLAG_NONE;
				return new TextWidget(this.activity, R.id.wallet_top_up_by_coupon_activate_button);
			}
		}
	}

	public TopUpViewFactory(CustomerTopUpByCouponActivity activity, int kind)
	{
		super();
		this.kind = kind;
		this.activity = activity;
	}
}
