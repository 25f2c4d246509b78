/*
 * Supplies a dependency on demand by reading a provider held by the wrapped source object, picked
 * by an integer kind that is fixed at construction. Each get() call invokes that provider again
 * and passes its value through ComposeUtils.checkNotNull before returning it.
 */
package app.session;

import app.core5.ComposeUtils;
import app.core9.RepositoryHub;
import events.EventBus;
import inject.DependencyHolder;
import app.metadata.MetadataContext;
import app.sync2.Repository;

public final class CheckedProvider implements DependencyHolder {
    public final int kind;
    public final Object source;
    
    public CheckedProvider(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }
    
    // kind 0 reads from a MetadataContext, any other kind from a Repository
    @Override
    public final Object get() {
        switch (kind) {
            default: {
                // A source that does not match the kind fails here with ClassCastException; for
                // example, kind 1 given a MetadataContext.
                RepositoryHub obj = (RepositoryHub) ((Repository)source).hubProvider.get();
                ComposeUtils.checkNotNull(obj);
                return obj;
            }
            case 0: {
                EventBus obj = (EventBus) ((MetadataContext)source).versionRequirements.get();
                ComposeUtils.checkNotNull(obj);
                return obj;
            }
        }
    }
}
