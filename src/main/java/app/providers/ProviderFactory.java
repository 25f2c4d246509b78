/*
 * Provider that fetches the TrackingProcessor from its ApplicationProvider on every get and
 * returns one part of it. Kind 0 gives the AppContainer from the app component, and any other kind
 * gives the error reporter. Each value passes through ComposeUtils.checkProvidesNonNull before it
 * is returned.
 */
package app.providers;

import app.session2.TrackingProcessor;

import parsing.ResponseParser;

import inject.Provider;

import app.di.ApplicationProvider;

import app.core5.ComposeUtils;

import app.container.AppContainer;

import app.errors.ErrorReporter;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final ApplicationProvider provider;

    public ProviderFactory(ResponseParser parserThread, ApplicationProvider s, int codingIter) {
        this.kind = codingIter;
        this.provider = s;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                TrackingProcessor processor = (TrackingProcessor) this.provider.get();
                ErrorReporter fillColor = processor.errorReporter;
                ComposeUtils.checkProvidesNonNull(fillColor);
                return fillColor;
            case 0:
                TrackingProcessor tracking = (TrackingProcessor) this.provider.get();
                // appContainer's get() runs on every call, and its result is cast to AppContainer.
                AppContainer applicationContainer = (AppContainer) tracking.appComponent.appContainer.get();
                ComposeUtils.checkProvidesNonNull(applicationContainer);
                return applicationContainer;
        }
    }
}
