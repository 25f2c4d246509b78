/*
 * Pushes countdown ticks, given as remaining milliseconds, onto a PaymentCodePresenter's view,
 * with kind choosing the view type. Kind 0 updates a PlaybackView progress bar and a
 * minutes:seconds label. Any other kind writes whole seconds and a per-mille value to a
 * DetailsViewModel.
 */
package app.countdown;

import app.transaction.DetailsViewModel;

import app.format.NumberFormatter;

import java.util.function.Consumer;

import app.base.BaseScreen;

import session.BaseClient;

public final class ProgressUpdater implements Consumer {
    public final int kind;
    public final BaseScreen target;
    public final long durationMs;

    public ProgressUpdater(BaseScreen baseScreen, long durationMs, int kind) {
        this.kind = kind;
        this.target = baseScreen;
        this.durationMs = durationMs;
    }

    @Override
    public final void accept(Object obj) {
        int mode = kind;
        BaseScreen baseScreen = this.target;
        switch (mode) {
            case 0:
                PaymentCodePresenter paymentCodePresenter = (PaymentCodePresenter) baseScreen;
                long longValue = ((Long) obj).longValue();
                // Fraction of the duration remaining; for example, 30000 of 60000 gives 0.5.
                float f = ((float) longValue) / ((float) this.durationMs);
                PlaybackView playbackView = (PlaybackView) paymentCodePresenter.view;
                playbackView.progressBar.setValue(f);
                NumberFormatter formatter = paymentCodePresenter.appContext.getFormats().numberFormatter;
                // Negative values are printed with a leading dash and then formatted from their
                // absolute value.
                int negative = longValue < 0 ? 1 : 0;
                long abs = Math.abs(longValue);
                StringBuilder sb = new StringBuilder();
                if (negative != 0) {
                    sb.append("–");
                }
                long msPerMinute = 60000;
                long remainderMs = abs % msPerMinute;
                long seconds = remainderMs / 1000;
                sb.append(formatter.format(abs / msPerMinute));
                sb.append(":");
                // Seconds below ten get a formatted zero in front. For example, 125000 ms gives 2
                // minutes and a 5000 ms remainder, or 5 seconds, printed as 2:05.
                if (seconds < 10) {
                    sb.append(formatter.format(0L));
                }
                sb.append(formatter.format(seconds));
                playbackView.timeLabel.setValue(paymentCodePresenter.getTexts().remainingTime(sb.toString()));
                return;
            default:
                BaseClient baseClient = (PaymentCodePresenter) baseScreen;
                long longValue2 = ((Long) obj).longValue();
                // Rounds up by adding one second before integer division: 2500 ms shows 3 and 0 ms
                // shows 1.
                long secondsLeft = (longValue2 + 1000) / 1000;
                DetailsViewModel detailsViewModel = (DetailsViewModel) baseClient.view;
                detailsViewModel.routeField.setValue(String.valueOf(secondsLeft));
                // Scales the remaining fraction to per-mille; for example, 2500 of 5000 ms gives
                // 500.
                detailsViewModel.timeField.setValue((int) (((float) longValue2) / ((float) this.durationMs) * 1000.0f));
                return;
        }
    }
}
