package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityHolderTest {

    private static View card(Activity activity, int containerId, int textId) {
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(containerId);
        TextView text = new TextView(activity);
        text.setId(textId);
        container.addView(text);
        root.addView(container);
        return root;
    }

    @Test
    public void tripAddressHidesTextAndContainerWhileShareMessageHidesOnlyItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View trip = card(activity, R.id.trip_card_destination_address, R.id.trip_card_destination_address_text);
        View referral = card(activity, R.id.referral_share_message_container, R.id.referral_share_message_text);

        new VisibilityHolder(trip, 1).setVisible(false);
        new VisibilityHolder(referral, 0).setVisible(false);

        assertEquals(View.GONE, trip.findViewById(R.id.trip_card_destination_address).getVisibility());
        assertEquals(View.GONE, trip.findViewById(R.id.trip_card_destination_address_text).getVisibility());
        assertEquals(View.GONE, referral.findViewById(R.id.referral_share_message_container).getVisibility());
        assertEquals(View.VISIBLE, referral.findViewById(R.id.referral_share_message_text).getVisibility());

        new VisibilityHolder(trip, 1).setVisible(true);
        assertEquals(View.VISIBLE, trip.findViewById(R.id.trip_card_destination_address).getVisibility());
        assertEquals(View.VISIBLE, trip.findViewById(R.id.trip_card_destination_address_text).getVisibility());
    }
}
