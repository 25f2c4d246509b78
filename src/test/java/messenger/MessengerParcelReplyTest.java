package messenger;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessengerParcelReplyTest {
    @Test
    public void replyThroughParcelledCopyReachesOriginal() {
        Bundle[] received = new Bundle[1];
        int[] codes = new int[1];
        MessengerParcelable original = new MessengerParcelable() {
            @Override
            public void onReply(int msg, Bundle data) {
                codes[0] = msg;
                received[0] = data;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MessengerParcelable copy = MessengerParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        Bundle data = new Bundle();
        data.putString("status", "done");
        copy.binder.send(7, data);

        assertEquals(7, codes[0]);
        assertEquals("done", received[0].getString("status"));
    }
}
