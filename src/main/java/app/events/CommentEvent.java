/*
 * Pairs a comment event constant with an arbitrary payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class CommentEvent extends EnumAndPayload {

    public CommentEvent(Enum e, Object data) {
        super(e, data);
    }
}
