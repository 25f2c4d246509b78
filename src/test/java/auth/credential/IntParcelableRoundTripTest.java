package auth.credential;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntParcelableRoundTripTest {

    @Test
    public void creatorReadsBackTheSectionedValueAndLeavesParcelAfterIt() {
        Parcel parcel = Parcel.obtain();
        new IntParcelable(-42).writeToParcel(parcel, 0);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        IntParcelable read = IntParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(new IntParcelable(-42), read);
        assertEquals(7, parcel.readInt());
        parcel.recycle();
    }
}
