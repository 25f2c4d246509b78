package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.ui.booking.PinState;
import com.lanviren.taxi.design.customviews.AnimatedPinView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.widget.SliderState;
import ui.widget.ValueControl;

@RunWith(RobolectricTestRunner.class)
public class PinViewBindingStateTest {
    @Test
    public void pinSqueezesWhileInProgressAndShowsItsDotWhenEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedPinView pin = new AnimatedPinView(activity);
        pin.setId(R.id.pickup_location_pin);
        activity.setContentView(pin);
        ValueControl binding = new PinViewBinding(activity, R.id.pickup_location_pin);

        binding.setValue(SliderState.PROGRESS);
        assertTrue(pin.getProcessing());
        assertFalse(pin.getHasCentralDot());
        assertEquals(PinState.SQUEEZING, pin.getState());

        binding.setValue(null);
        assertFalse(pin.getProcessing());
        assertTrue(pin.getHasCentralDot());
        assertEquals(PinState.EXPANDING, pin.getState());
    }
}
