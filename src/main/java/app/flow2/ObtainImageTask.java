/*
 * Runnable that emits a ProfileAction for an ImageSource on a CustomerUserInfoPresenter: kind 0
 * emits OBTAIN_IMAGE, and any other kind emits SHOW_PERMISSION_DECLINED with the same source.
 */
package app.flow2;

import app.customer2.CustomerUserInfoPresenter;
import app.events.ProfileAction;
import app.permission.ImageSource;

public final class ObtainImageTask implements Runnable {
    /**
     * Chooses the action run emits; only 0 leads to obtaining the image.
     */
    public final int kind;
    public final CustomerUserInfoPresenter presenter;
    public final ImageSource source;

    public ObtainImageTask(CustomerUserInfoPresenter presenter, ImageSource source, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.emit(ProfileAction.OBTAIN_IMAGE, this.source);
                return;
            default:
                this.presenter.emit(ProfileAction.SHOW_PERMISSION_DECLINED, this.source);
                return;
        }
    }
}
