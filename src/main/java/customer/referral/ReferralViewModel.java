/*
 * View model for ReferralPresenter's stage 0; both binder fields start null and are assigned by
 * the presenter's getBinding.
 */
package customer.referral;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class ReferralViewModel extends BaseWorker {
    public ReferralViewModel(Registrar provider, int lockCount) {
        super(provider, lockCount);
    }

    public FlagTextBinder codeText;
    public ListContainerBinder nameText;

}
