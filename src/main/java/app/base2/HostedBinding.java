/*
 * Base screen that takes its dependency component from Log2 and looks up localized texts for
 * whatever vehicle type is in the public, mutable host field at the time of each call.
 */
package app.base2;

import app.base.BaseScreen;
import app.payment6.VehicleType;
import app.di.AppComponent;
import enumvalue.wrapper.ResultBundle;
import localization.LocalizedTexts;

public abstract class HostedBinding extends BaseScreen {

    public VehicleType host;

    public HostedBinding(ResultBundle resultBundle) {
        super(resultBundle);
    }

    @Override
    public final AppComponent createComponent() {
        return Log2.component();
    }

    public final LocalizedTexts getBinding() {
        return Log2.localizedTexts(host);
    }
}
