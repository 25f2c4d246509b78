/*
 * Task that, when started, shows the presenter's validator with the refresh label from the context
 * resources and the ICON_REFRESH icon.
 */
package app.payment.ui2;

import app.core7.AppUtils;
import app.countdown.PaymentCodePresenter;
import app.ui.list.AbstractBinder;

public final class RefreshIconTask extends AppUtils {

    public final PaymentCodePresenter host;

    public RefreshIconTask(PaymentCodePresenter host) 
    {
        super(4);
        this.host = host;
    }

    @Override
    public final void onStart()
     {
        PaymentCodePresenter obj = host;

        // The delegate must be a PaymentFragment, or each cast below throws ClassCastException.
        AbstractBinder binder = obj.delegate;

        ((PaymentFragment) binder).validator.setVisible(true);

        ((PaymentFragment) binder).validator.setTitle(obj.context.getResources().getRefreshLabel());

        ((PaymentFragment) binder).validator.setIcon(obj.icons.getIcon("ICON_REFRESH"));
    }
}
