package analytics.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceStubTest {

    private static final String DESCRIPTOR = "test.IListener";

    private final List<Integer> dispatched = new ArrayList<>();

    private final ServiceStub stub = new ServiceStub(DESCRIPTOR) {
        @Override
        public boolean dispatchTransact(int code, Parcel data, Parcel reply) {
            dispatched.add(code);
            return code == 1;
        }
    };

    private boolean transact(int code, String token) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            if (token != null) {
                data.writeInterfaceToken(token);
            }
            data.setDataPosition(0);
            return stub.onTransact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void callsWithTheRightTokenReachTheStubAndOthersAreRefused() throws Exception {
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));
        assertTrue(transact(1, DESCRIPTOR));
        assertFalse(transact(2, DESCRIPTOR));
        try {
            transact(1, "other.IListener");
            fail();
        } catch (SecurityException expected) {
        }
        assertEquals(List.of(1, 2), dispatched);
    }

    @Test
    public void systemTransactionsAreAnsweredByTheBinderFirst() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        assertTrue(stub.onTransact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
        assertTrue(dispatched.isEmpty());
        // a system code the binder does not know still reaches the stub
        assertFalse(stub.onTransact(IBinder.LAST_CALL_TRANSACTION + 5, data, reply, 0));
        assertEquals(List.of(IBinder.LAST_CALL_TRANSACTION + 5), dispatched);
        data.recycle();
        reply.recycle();
    }
}
