package providers;

import android.content.Context;

/**
 * The collector a ProcessContinuation keeps in its collector field. ProviderFunction kind 13 reads
 * its context to build a ModelLoader.
 */
public interface ProviderContext {
    Context getContext();
}
