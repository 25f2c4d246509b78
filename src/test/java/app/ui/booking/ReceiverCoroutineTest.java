package app.ui.booking;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import com.stripe.android.view.CardNumberEditText;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverCoroutineTest {

    @Test
    public void theBooleanItIsCalledWithTurnsTheRescheduleReceiverOnOrOff() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(context, RescheduleReceiver.class);
        ReceiverCoroutine block = new ReceiverCoroutine(context, null);

        block.invoke(Boolean.TRUE, null);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                context.getPackageManager().getComponentEnabledSetting(receiver));

        block.invoke(Boolean.FALSE, null);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                context.getPackageManager().getComponentEnabledSetting(receiver));
    }

    @Test
    public void theCardNumberFieldHearsTheCapturedFlag() {
        CardNumberEditText field = new CardNumberEditText(RuntimeEnvironment.getApplication());
        List<Object> heard = new ArrayList<>();
        field.V0 = value -> heard.add(value);

        new ReceiverCoroutine(field, true, null).invoke(null, null);

        assertEquals(List.of(Boolean.TRUE), heard);
    }
}
