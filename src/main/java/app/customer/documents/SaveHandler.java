/*
 * Handles the two stages of a profile document update for a CustomerOrderDocumentsPresenter.
 * accept disables saving and shows progress on that presenter. apply_2 maps the
 * UpdateProfileDocumentResponse to one of two results: if the response carries a redirect URL, it
 * opens that link through the presenter's link opener, otherwise it returns g_2.n(k_2.a). The
 * presenter must also be a MediaPickerScreen, because apply_2 reads its action runner from that
 * type.
 */
package app.customer.documents;

import app.factory.InfoScreenProvider;
import app.factory.ScreenRouter;

import app.messages.UpdateProfileDocumentResponse;

import app.ui.events.ScreenAction;

import f90.c_2;

import h90.f_2;
import h90.j_2;

import app.cards.LinkOpener;

import n90.k_2;

import xa.g_2;

import app.core2.CollectionUtils;

import app.flow2.MediaPickerScreen;

import app.order.confirm.CustomerOrderDocumentsPresenter;

public final class SaveHandler implements f_2, j_2 {

    /**
     * Receives the save and progress events, and also supplies the link opener used for redirects.
     */
    public final CustomerOrderDocumentsPresenter presenter;

    public SaveHandler(CustomerOrderDocumentsPresenter customerOrderDocumentsPresenter) {
        this.presenter = customerOrderDocumentsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        c_2 disposable = (c_2) obj;
        ScreenAction screenAction = ScreenAction.ENABLE_SAVE;
        Boolean bool = Boolean.FALSE;
        CustomerOrderDocumentsPresenter customerOrderDocumentsPresenter = this.presenter;
        // Save is disabled before progress is shown, and both changes go to the same presenter.
        customerOrderDocumentsPresenter.emitEventWithData(screenAction, bool);
        customerOrderDocumentsPresenter.emitEventWithData(ScreenAction.SHOW_PROGRESS, Boolean.TRUE);
    }

    @Override
    public final Object apply_2(Object obj) {
        UpdateProfileDocumentResponse response = (UpdateProfileDocumentResponse) obj;
        CustomerOrderDocumentsPresenter customerOrderDocumentsPresenter = this.presenter;
        // The redirect branch is taken only when isNotEmpty accepts the URL, and every other
        // response falls through to the default result.
        if (CollectionUtils.isNotEmpty(response.redirectUrl)) {
            // The cast throws ClassCastException if the presenter is not a MediaPickerScreen.
            LinkOpener linkOpener = ((MediaPickerScreen) customerOrderDocumentsPresenter).actionRunner;
            String str = response.redirectUrl;
            // getClass throws NullPointerException when actionRunner is null, so the failure
            // happens here rather than inside openLink.
            linkOpener.getClass();
            // The URL is given to an InfoScreenProvider, and both it and the ScreenRouter are
            // bound to the same opener.
            return linkOpener.openLink(customerOrderDocumentsPresenter, new InfoScreenProvider(linkOpener, str), new ScreenRouter(linkOpener, 26));
        }
        return g_2.n(k_2.a);
    }
}
