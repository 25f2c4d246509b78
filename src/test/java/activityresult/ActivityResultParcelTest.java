package activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultParcelTest {

    @Test
    public void resultWithAndWithoutDataSurvivesParcelling() {
        Parcel parcel = Parcel.obtain();
        new ActivityResult(new Intent("pick"), -1).writeToParcel(parcel, 0);
        new ActivityResult(null, 0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityResult withData = ActivityResult.CREATOR.createFromParcel(parcel);
        ActivityResult without = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(-1, withData.getResultCode());
        assertEquals("pick", withData.getData().getAction());
        assertEquals(0, without.getResultCode());
        assertNull(without.getData());
        parcel.recycle();
    }
}
