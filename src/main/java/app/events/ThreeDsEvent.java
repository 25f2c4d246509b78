/*
 * Carries a 3-D Secure event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class ThreeDsEvent extends EnumAndPayload {

    public ThreeDsEvent(Enum e, Object data) {
        super(e, data);
    }

}
