/*
 * Pairs an EmergencyPhoneAction with a payload as an ErrorCode.
 */
package app.ui.events;

import enumvalue.wrapper.ErrorCode;

public final class ViewCommand implements ErrorCode {
    public final EmergencyPhoneAction action;
    public final Object payload;

    public ViewCommand(EmergencyPhoneAction action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    /**
     * Prints only the action name, so a null action throws NullPointerException.
     */
    @Override
    public String toString() {
        return action.toString();
    }
}
