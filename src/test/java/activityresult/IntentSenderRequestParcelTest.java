package activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentSenderRequestParcelTest {
    @Test
    public void requestWithAndWithoutFillInIntentSurvivesParcelling() {
        IntentSender sender = new IntentSender(new Binder());
        Parcel parcel = Parcel.obtain();
        new IntentSenderRequest(sender, new Intent("fill"), 4, 6).writeToParcel(parcel, 0);
        new IntentSenderRequest(sender, null, 0, 1).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntentSenderRequest first = IntentSenderRequest.CREATOR.createFromParcel(parcel);
        IntentSenderRequest second = IntentSenderRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(sender, first.getIntentSender());
        assertEquals("fill", first.getFillInIntent().getAction());
        assertEquals(4, first.getFlagsMask());
        assertEquals(6, first.getFlagValues());
        assertNull(second.getFillInIntent());
        assertEquals(0, second.getFlagsMask());
        assertEquals(1, second.getFlagValues());
    }
}
