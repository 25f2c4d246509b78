/*
 * Routes a value into an EmergencyScreen according to kind. Kind 0 casts the argument to a Boolean
 * and emits it as SHOW_PROGRESS, and any other kind unwraps an Optional holding a PhoneCode.
 */
package app.flow2;

import app.emergency.EmergencyScreen;
import app.imaging.PhoneCode;
import app.ui.events.EmergencyPhoneAction;

import java.util.Optional;

public final class EmergencyPhoneHandler implements h90.f_2 {
    public final int kind;
    public final EmergencyScreen screen;

    public EmergencyPhoneHandler(EmergencyScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object arg) {
        var data = arg;
        switch (kind) {
            case 0 -> {
                var showProgress = (Boolean) data;
                EmergencyScreen s = screen;
                s.emitEventWithData(EmergencyPhoneAction.SHOW_PROGRESS, showProgress);
            }
            default -> {
                var opt = (Optional<?>) data;
                PhoneCode phoneCode = (PhoneCode) opt.orElse(null);
                // An empty Optional gives null here, so nothing is stored or emitted and the
                // screen keeps its previous phoneCode.
                if (phoneCode != null) {
                    var code = phoneCode;
                    var s = screen;
                    // The code is stored on the screen before the event is emitted, so anything
                    // reading screen.phoneCode while handling SET_EMERGENCY_PHONE_CODE sees the
                    // new value.
                    s.phoneCode = code;
                    s.emitEventWithData(
                            EmergencyPhoneAction.SET_EMERGENCY_PHONE_CODE,
                            phoneCode
                    );
                }
            }
        }
    }
}
