/*
 * Task that puts the validator into one of two states on start and, on cleanup, hands the
 * presenter the next job. A kind2 of 0 hides the validator, restores the default label and clears
 * the icon. Any other value shows the validator with the refresh label and icon, as
 * RefreshIconTask does. Used this way, tasks chain: the view changes when the task starts, and the
 * following task becomes active when it is cleaned up.
 */
package app.payment.ui2;

import app.core7.AppUtils;
import app.countdown.PaymentCodePresenter;
import app.ui.list.AbstractBinder;
import session.BaseClient;

public final class ViewSwitchTask extends AppUtils {

    public final int kind2;
    public final PaymentCodePresenter host;
    public final AppUtils next;

    public ViewSwitchTask(PaymentCodePresenter host, AppUtils next, int kind2) {

        super(4);

        this.kind2 = kind2;
        this.host = host;
        this.next = next;
    }

    @Override
    public final void onStart()
     {
        // Only 0 is special; for example, kind2 values of 1 and 2 both take the default branch.
        switch (kind2) {

            case 0:

                // Reads delegate and context through host's BaseClient type; as in the other
                // branch, the delegate must be a PaymentFragment.
                BaseClient client = host;

                AbstractBinder binder = client.delegate;

                ((PaymentFragment) binder).validator.setVisible(false);

                ((PaymentFragment) binder).validator.setTitle(client.context.getResources().getDefaultLabel());

                ((PaymentFragment) binder).validator.setIcon(null);
                break;

            default:
                PaymentCodePresenter pres = host;

                AbstractBinder obj = pres.delegate;

                ((PaymentFragment) obj).validator.setVisible(true);

                ((PaymentFragment) obj).validator.setTitle(pres.context.getResources().getRefreshLabel());

                ((PaymentFragment) obj).validator.setIcon(pres.icons.getIcon("ICON_REFRESH"));
                break;
        }
    }

    @Override
    public final void onCleanup()
     {

        PaymentCodePresenter pres = host;

        AppUtils job = next;

        // Whatever job the constructor received becomes the presenter's active job.
        pres.setActiveJob(job);
    }
}
