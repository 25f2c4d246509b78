/*
 * Provider that builds one of three objects by kind after reading both upstream providers. Kind 0
 * returns a new LoggerInstaller, kind 1 a TokenGenerator from a CallbackRegistry and a TokenClock,
 * and any other kind a ServiceContext from SessionDependencies and a SettingsHolder.
 */
package app.address;

import app.core9.Container;
import callbacks.CallbackRegistry;
import app.di.providers.SessionDependencies;
import app.image.TokenGenerator;
import queue.QueueSettings;
import settings.SettingsHolder;
import app.sync2.ServiceContext;
import token.TokenClock;

public final class ServiceFactory2 implements x70.c_2, inject.Provider {
    public final int kind;
    public final ha0.a_2 primary;
    public final x70.f_2 secondary;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Both get() calls and their casts run before LoggerInstaller is built, so a wrong
                // upstream type throws ClassCastException here.
                final Container dependencyContainer = (Container) this.primary.get();
                final QueueSettings queueSettings = (QueueSettings) this.secondary.get();
                return new LoggerInstaller();
            }
            case 1: {
                final CallbackRegistry analyticsHandler = (CallbackRegistry) this.primary.get();
                final TokenClock log = (TokenClock) this.secondary.get();
                return new TokenGenerator(analyticsHandler, log);
            }
            default: {
                final SessionDependencies sessionDependencies = (SessionDependencies) this.primary.get();
                // The casts throw ClassCastException unless primary yields SessionDependencies and
                // secondary a SettingsHolder.
                final SettingsHolder session = (SettingsHolder) this.secondary.get();
                return new ServiceContext(sessionDependencies, session);
            }
        }
    }

    public ServiceFactory2(final ha0.a_2 primary, final x70.f_2 secondary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
