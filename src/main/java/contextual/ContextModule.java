package contextual;

import android.content.Context;
import app.core3.AppModule;

/**
 * The module holding the application context (PassengerApp passes itself); the extra module is
 * made without one.
 */
public final class ContextModule extends AppModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public ContextModule() {
        this(null);
    }
}
