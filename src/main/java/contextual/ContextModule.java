package contextual;

import android.content.Context;
import app.core3.AppModule;
import graph.ComponentGraph;

/**
 * Binds the application context; made without one, it binds nothing and leaves an earlier
 * binding in place.
 */
public final class ContextModule extends AppModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public ContextModule() {
        this(null);
    }

    @Override
    public void install(ComponentGraph graph) {
        if (context != null) {
            Context bound = context;
            graph.bind(Context.class, () -> bound);
        }
    }
}
