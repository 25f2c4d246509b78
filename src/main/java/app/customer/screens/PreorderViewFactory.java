/*
 * Builds bindings for the preorder-created screen by kind: title, date, time, timezone and pickup
 * texts, a dropoff container and dropoff text, a hint, and the done and add-to-calendar buttons.
 * Each invoke creates a new object, so calling it twice gives two bindings on the same view.
 */
package app.customer.screens;

import com.lanviren.taxi.customer.view.CustomerPreorderCreatedActivity;
import com.taxif.passenger.R;

import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;
import app.ui.binding.WidgetHolder;

import kotlin.jvm.functions.Function0;

public final class PreorderViewFactory implements Function0
{
	public final CustomerPreorderCreatedActivity activity;
	public final int kind;

	@Override
	public final Object invoke()
	{
		final CustomerPreorderCreatedActivity activity = this.activity;
		// Kinds 0 to 8 map in this order: title, date, time, timezone, pickup, dropoff container,
		// dropoff text, hint, done; for example, kind 5 yields a plain WidgetHolder.
		switch (kind)
		{
			default:
			{
				final int n = CustomerPreorderCreatedActivity.FLAG_NONE;
				// The default catches every kind outside 0 to 8, including negative ones; kind 9,
				// for example, gives the add-to-calendar button.
				return new TextWidget(activity, R.id.preorder_created_add_to_calendar);
			}
			case 8:
			{
				final int n2 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextWidget(activity, R.id.preorder_created_done);
			}
			case 7:
			{
				final int n3 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_hint);
			}
			case 6:
			{
				final int n4 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_dropoff_text);
			}
			case 5:
			{
				final int n5 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new WidgetHolder(activity, R.id.order_created_dropoff_container);
			}
			case 4:
			{
				final int n6 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_pickup_text);
			}
			case 3:
			{
				final int n7 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_timezone_text);
			}
			case 2:
			{
				final int n8 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_time_text);
			}
			case 1:
			{
				final int n9 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_date_text);
			}
			case 0:
			{
				final int n10 = CustomerPreorderCreatedActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.preorder_created_title);
			}
		}
	}

	public PreorderViewFactory(CustomerPreorderCreatedActivity activity, int kind)
	{
		super();
		this.kind = kind;
		this.activity = activity;
	}
}
