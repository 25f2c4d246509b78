package auth.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;

import serial.ParcelWriter;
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

    @Test
    public void creatorSkipsFieldsItDoesNotKnowAndRejectsAForeignHeader() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginWriteHeader(parcel, 20293);
        ParcelWriter.writeHeaderSize(parcel, 5, 8);
        parcel.writeLong(99L);
        ParcelWriter.writeHeaderSize(parcel, 1, 4);
        parcel.writeInt(3);
        ParcelWriter.endWriteHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(new IntParcelable(3), IntParcelable.CREATOR.createFromParcel(parcel));

        Parcel foreign = Parcel.obtain();
        int other = ParcelWriter.beginWriteHeader(foreign, 1);
        ParcelWriter.endWriteHeader(foreign, other);
        foreign.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> IntParcelable.CREATOR.createFromParcel(foreign));
        parcel.recycle();
        foreign.recycle();
    }
}
