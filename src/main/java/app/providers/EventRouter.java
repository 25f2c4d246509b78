/*
 * Function that routes an ApiDisposeObject to the Consumer stored for its type. It returns TRUE
 * when a consumer handled the object and FALSE when none is stored for that type. The constructor
 * stores one handler, and the public map can take more.
 */
package app.providers;

import app.messages.ApiDisposeObject;

import app.messages.ReferenceKind;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public final class EventRouter implements Function {
    public final HashMap handlers = new HashMap();

    public EventRouter(ReferenceKind type, Consumer handler) {
        this.handlers.put(type, handler);
    }

    @Override
    public final Object apply(Object object) {
        ApiDisposeObject data = (ApiDisposeObject) object;
        Consumer handler = (Consumer) this.handlers.get(data.type);
        if (handler != null) {
            handler.accept(data);
        }
        return handler != null ? Boolean.TRUE : Boolean.FALSE;
    }
}
