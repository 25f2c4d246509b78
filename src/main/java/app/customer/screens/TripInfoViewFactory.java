/*
 * Builds parts of a trip info view, looking each one up under a given root view rather than an
 * activity. Kind 0, kind 1 and the default differ in what they return: kinds 0 and 1 hand back the
 * raw views found by id, while the other kinds wrap their view in a new binding.
 */
package app.customer.screens;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.ImageViewForTextButton;
import com.taxif.passenger.R;

import kotlin.jvm.functions.Function0;

import app.ui.binding.TextBinding;

public final class TripInfoViewFactory implements Function0
{
	public final View view;
	public final int kind;

	@Override
	public final Object invoke()
	{
		// Mapping: 0 is the referral title, 1 the operation icon, 2 the operation hint, 3 the cost
		// title, 4 the cost value, 5 the waypoint title and 6 the waypoint first line; any other
		// kind gives the waypoint second line.
		switch (kind)
		{
			default:
			{
				return new TextBinding(view, R.id.trip_info_waypoint_address_second_line);
			}
			case 6:
			{
				return new TextBinding(view, R.id.trip_info_waypoint_address_first_line);
			}
			case 5:
			{
				return new TextBinding(view, R.id.trip_info_waypoint_title);
			}
			case 4:
			{
				return new TextBinding(view, R.id.trip_info_cost_info_value);
			}
			case 3:
			{
				return new TextBinding(view, R.id.trip_info_cost_info_title);
			}
			case 2:
			{
				return new HintVisibilityItem(view, R.id.trip_info_operation_hint);
			}
			case 1:
			{
				final View view = this.view;
				// findViewById returns null if the id is absent under the root view.
				return (ImageViewForTextButton)
					view.findViewById(R.id.trip_info_operation_icon);
			}
			case 0:
			{
				return (TextView)this.view.findViewById(R.id.referral_code_title);
			}
		}
	}

	public TripInfoViewFactory(View view, int kind)
	{
		super();
		this.kind = kind;
		this.view = view;
	}
}
