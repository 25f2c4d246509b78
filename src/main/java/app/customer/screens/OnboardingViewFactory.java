/*
 * Supplies parts of the onboarding screen one kind at a time: texts, an image, navigation buttons
 * and a story line. Kinds 0 to 4 get a new binding on every call, while any other kind returns the
 * story line view itself.
 */
package app.customer.screens;

import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;
import com.lanviren.taxi.design.customviews.StoryLineView;
import com.taxif.passenger.R;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;
import app.ui.binding.TextWidget;

public final class OnboardingViewFactory implements Function0
{
	public final CustomerOnboardingActivity activity;
	public final int kind;

	@Override
	public final Object invoke()
	{
		// Mapping: 0 is the main text, 1 the secondary text, 2 the image, 3 the next button and 4
		// the previous button; for example, kind 7 falls to the default and yields the
		// StoryLineView.
		switch (kind)
		{
			default:
			{
				final int n = CustomerOnboardingActivity.FLAG_NONE;
				// Returns the raw view rather than a binding, so the result is whatever
				// findViewById finds, which is null if the id is absent from the layout.
				return (StoryLineView) activity.findViewById(R.id.onboarding_story_line);
			}
			case 4:
			{
				final int n2 = CustomerOnboardingActivity.FLAG_NONE;
				return new TextWidget(activity, R.id.onboarding_previous_button);
			}
			case 3:
			{
				final int n3 = CustomerOnboardingActivity.FLAG_NONE;
				return new TextWidget(activity, R.id.onboarding_next_button);
			}
			case 2:
			{
				final int n4 = CustomerOnboardingActivity.FLAG_NONE;
				return new ImageWidget(activity, R.id.onboarding_image);
			}
			case 1:
			{
				final int n5 = CustomerOnboardingActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.onboarding_secondary_text);
			}
			case 0:
			{
				final int n6 = CustomerOnboardingActivity.FLAG_NONE;
				return new TextBinding(activity, R.id.onboarding_main_text);
			}
		}
	}

	public OnboardingViewFactory(final CustomerOnboardingActivity activity, final int kind)
	{
		super();
		this.kind = kind;
		this.activity = activity;
	}
}
