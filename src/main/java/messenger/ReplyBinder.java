package messenger;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The binder interface of a reply channel: another process sends a reply, a code with its data,
 * through it to the MessengerParcelable that wrote it into a parcel.
 */
public interface ReplyBinder extends IInterface {
    /** The interface token that both ends write and check. */
    String DESCRIPTOR = "messenger.ReplyBinder";

    /** The transaction that carries a reply: the code, then the data bundle (or a 0 for none). */
    int TRANSACTION_SEND = android.os.IBinder.FIRST_CALL_TRANSACTION;

    void send(int code, Bundle data);
}
