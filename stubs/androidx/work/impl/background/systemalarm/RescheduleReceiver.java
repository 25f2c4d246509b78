package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the work manager library (outside code): the receiver of the boot and clock-change
 * broadcasts, which the app enables and disables as a component. No work manager runs here, so a
 * broadcast finds no scheduled work to reschedule.
 */
public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
