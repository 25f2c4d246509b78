package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityHolderTest {

    private static View card(Activity activity, int layout) {
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    @Test
    public void tripAddressHidesTextAndContainerWhileShareMessageHidesOnlyItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View trip = card(activity, R.layout.item_trip_card);
        View referral = card(activity, R.layout.referral_card);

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
