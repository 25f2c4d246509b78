package contextual;

import android.content.Context;
import app.core3.AppModule;

/**
 * A module of the application's object graph: PassengerApp hands it the application context, and
 * makes the extra one without. Nothing reads the context back from it.
 */
public final class ContextModule extends AppModule {
    public ContextModule(Context context) {
    }

    public ContextModule() {
        this(null);
    }
}
