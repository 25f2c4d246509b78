/*
 * Holds an EmergencyContactEvent state and a payload as an ActionCode. toString yields the state's
 * text. The no-argument constructor fixes EMERGENCY_PHONE_INPUT_COMPLETED with a null payload.
 */
package app.events;

import enumvalue.wrapper.ActionCode;

public final class FlowEvent implements ActionCode {
    public final EmergencyContactEvent state;
    public final Object payload;

    @Override
    public final String toString() {
         return state.toString();
    }

    public FlowEvent(EmergencyContactEvent state, Object payload) {
        this.state = state;
        this.payload = payload;
    }

    public FlowEvent() {
        this.state = EmergencyContactEvent.EMERGENCY_PHONE_INPUT_COMPLETED;
        this.payload = null;
    }

}
