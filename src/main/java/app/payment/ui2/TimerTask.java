/*
 * Task that runs a countdown toward a fixed deadline on behalf of the presenter. onStart cancels
 * any earlier ticker, hides the validator, then builds an AnimationTicker on the presenter's
 * handler and clock, and the ticker's consumer receives the time left each second. onReset cancels
 * the pending tick of the ticker stored in timer.
 */
package app.payment.ui2;

import app.core.DispatchConsumer;
import app.core2.Clock;
import app.core7.AppUtils;
import app.countdown.PaymentCodePresenter;
import app.ui.list.AbstractBinder;
import handlers.HandlerView;
import timing.TickRunnable;

public final class TimerTask extends AppUtils {

    public final long deadline;
    public final PaymentCodePresenter host;

    public AnimationTicker timer;

    public TimerTask(PaymentCodePresenter host, long deadline) 
    {
        super(4);
        this.host = host;
        this.deadline = deadline;
    }

    @Override
    public final void onStart()
     {

        // Cancelling first means a repeated onStart leaves only the new ticker's tick pending, not
        // two.
        onReset();

        PaymentCodePresenter pres = host;

        AbstractBinder obj = pres.delegate;

        ((PaymentFragment) obj).validator.setIcon(null);

        ((PaymentFragment) obj).validator.setVisible(false);

        HandlerView handler = pres.scheduler2;

        // currentMode serves as the clock here and must implement Clock.
        Clock clock = (Clock) pres.currentMode;

        DispatchConsumer consumer = new DispatchConsumer(this, 26);

        // A deadline already past gives a negative time left, which is clamped to 0, so the
        // ticker's end time is never earlier than the moment it is built; for example, deadline
        // 5_000 at now 7_000 gives 0.
        long timeLeft = deadline - ((Clock) pres.currentMode).now();
        if (timeLeft < 0) {
            timeLeft = 0L;
        }

        AnimationTicker ticker = new AnimationTicker(handler, clock, consumer, timeLeft);

        timer = ticker;
    }

    @Override
    public final void onReset()
     {
        AnimationTicker ticker = timer;

        // Only a running ticker has a posted tick to remove; the ticker object itself stays in
        // timer.
        if (ticker != null && ticker.running) {

            HandlerView handler = (HandlerView) ticker.handler;

            TickRunnable runnable = (TickRunnable) ticker.tick;

            handler.removeCallbacks(runnable);

            ticker.running = false;
        }
    }
}
