package app.asynclayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.taxif.passenger.R;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncInflaterTest {

    private static InflateRequest request(Activity activity, int resId, Handler handler) {
        InflateRequest request = new InflateRequest();
        request.inflater = activity.getLayoutInflater();
        request.resId = resId;
        request.parent = new FrameLayout(activity);
        request.handler = handler;
        return request;
    }

    @Test
    public void inflatesQueuedLayoutsInTheBackgroundAndHandsEachBackEvenWhenOneFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HandlerThread thread = new HandlerThread("receiver");
        thread.start();
        BlockingQueue<InflateRequest> done = new LinkedBlockingQueue<>();
        Handler handler = new Handler(thread.getLooper(), message -> {
            assertEquals(0, message.what);
            return done.add((InflateRequest) message.obj);
        });
        InflateRequest header = request(activity, R.layout.transactions_transaction_header_item, handler);
        InflateRequest missing = request(activity, 0, handler);
        AsyncInflater.instance.queue.put(header);
        AsyncInflater.instance.queue.put(missing);

        assertSame(header, done.poll(10, TimeUnit.SECONDS));
        assertTrue(header.view instanceof TextView);
        assertNull(header.view.getParent());
        assertSame(missing, done.poll(10, TimeUnit.SECONDS));
        assertNull(missing.view);
        thread.quit();
    }
}
