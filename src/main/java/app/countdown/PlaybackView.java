/*
 * Holds the binders of a view used by PaymentCodePresenter; ProgressUpdater kind 0 writes the
 * remaining fraction to progressBar and the formatted time to timeLabel.
 */
package app.countdown;

import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ModeBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;

import session.BaseWorker;

public final class PlaybackView extends BaseWorker {
    public FlagTextBinder topBar;
    public FlagTextBinder bottomBar;
    public ModeBinder durationLabel;
    public SwitchBinderVariant errorView;
    public DefaultBinder videoSurface;
    /**
     * Receives the remaining time divided by the duration, a float that is 1 at the full duration.
     */
    public ExtendedTextBinder progressBar;

    public ModeBinder timeLabel;

    /** The title, action icon and status binders PaymentCodePresenter.createDelegate creates for variant 0. */
    public FlagTextBinder titleLabel;
    public SwitchBinderVariant actionIcon;
    public ModeBinder statusLabel;

    public PlaybackView(Registrar registrar, int interval) {
        super(registrar, interval);
    }
}
