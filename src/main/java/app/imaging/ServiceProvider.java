/*
 * Supplier that builds one of two services from a MetadataContext, chosen by kind: a
 * PreferenceStore over the app, or a PermissionRequester wired to storage and to a completion
 * source.
 */
package app.imaging;

import com.lanviren.taxi.customer.application.PassengerApp;

import app.metadata.MetadataContext;
import app.core2.SoftLazy;

import callbacks.FunctionDefaults;

import java.util.function.Supplier;

import observers.CallbackObserver;

import reactive.CompletionSource;

import storage.Storage;

public final class ServiceProvider implements Supplier {
    public final MetadataContext source;
    public final int kind;

    public ServiceProvider(int i, MetadataContext metadataContext) {
        this.kind = i;
        this.source = metadataContext;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        MetadataContext metadataContext = this.source;
        switch (i) {
            case 0:
                return new PreferenceStore((PassengerApp) metadataContext.strings);
            default:
                // The context's untyped fields are cast to PassengerApp and SoftLazy, so the
                // MetadataContext must hold those types or this throws ClassCastException.
                PermissionRequester requester = new PermissionRequester((PassengerApp) metadataContext.strings, (Storage) ((SoftLazy) metadataContext.contextExtensions).get());
                CompletionSource types = (CompletionSource) metadataContext.types;
                requester.fallbackSource = types;
                // The requester is subscribed to the completion source before it is returned, and
                // errors go to FunctionDefaults.errorHandler.
                types.subscribe(new CallbackObserver(new DispatchAdapter(requester, 0), FunctionDefaults.errorHandler));
                return requester;
        }
    }
}
