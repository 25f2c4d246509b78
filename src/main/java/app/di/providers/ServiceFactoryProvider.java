/*
 * Builds one of four object types on each get(), chosen by the kind that the constructor used
 * fixes: 0 for SessionDependencies, 1 for CacheRepository, 2 for ResultBundle and 3 for
 * ServiceBinder. The same three provider fields serve every kind, but what each one's value is
 * cast to differs per kind, so a field's name does not tell what it holds. Every get() calls each
 * provider once and returns a new object.
 */
package app.di.providers;

import app.address.ServiceBinder;
import app.di.ApplicationProvider;
import app.core7.CardHelper;
import app.queue.ChatState;
import app.core3.TypedDelegate;
import di.DependencyHolder;
import di.Provider;
import events.EventBus;
import exec.TaskExecutor;
import app.payment.di.DependencyFactory;
import inject.ContextProvider;
import prefs.SettingsSource;
import enumvalue.wrapper.ResultBundle;
import ride.RideViewModel;
import app.di4.ComponentProvider;
import session.SessionPreferences;
import app.sync2.CacheRepository;
import app.sync2.SettingsAccessor;
import app.icon.IconMapper;

public final class ServiceFactoryProvider implements Provider {
    /**
     * Set only by the constructors, to a value from 0 to 3. get() sends any value other than 0, 1
     * and 2 to the ServiceBinder branch.
     */
    public final int kind;
    public final ContextProvider contextProvider;
    public final ContextProvider executorProvider;
    public final DependencyHolder sourceProvider;

    public ServiceFactoryProvider(
            ContextProvider contextProvider,
            DependencyHolder sourceProvider,
            ContextProvider executorProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Java evaluates the arguments left to right, so the providers are called in the order
            // context, source, executor.
            case 0:
                return new SessionDependencies(
                        (SessionPreferences) this.contextProvider.get(),
                        (EventBus) this.sourceProvider.get(),
                        (TaskExecutor) this.executorProvider.get());
            // For this kind, contextProvider must yield a LoggerHolder, executorProvider a
            // SettingsAccessor and sourceProvider a SettingsSource.
            case 1:
                return new CacheRepository(
                        (LoggerHolder) this.contextProvider.get(),
                        (SettingsAccessor) this.executorProvider.get(),
                        (SettingsSource) this.sourceProvider.get());
            case 2: {
                // The providers are queried in the order context, source, executor. ResultBundle
                // takes its arguments in the order rideViewModel, executor, IconMapper.
                RideViewModel rideViewModel = (RideViewModel) this.contextProvider.get();
                IconMapper clock = (IconMapper) this.sourceProvider.get();
                TaskExecutor executor = (TaskExecutor) this.executorProvider.get();
                return new ResultBundle(rideViewModel, executor, clock);
            }
            // The provider objects themselves are cast to ComponentProvider and
            // ApplicationProvider before get(), which matches the parameter types of the kind-3
            // constructor.
            default:
                return new ServiceBinder(
                        (ChatState) this.sourceProvider.get(),
                        (TypedDelegate) ((ComponentProvider) this.contextProvider).get(),
                        (SettingsAccessor) ((ApplicationProvider) this.executorProvider).get());
        }
    }

    public ServiceFactoryProvider(DependencyHolder sourceProvider,
            ComponentProvider contextProvider, ApplicationProvider executorProvider) {
        this.kind = 3;
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    public ServiceFactoryProvider(
            DependencyProvider contextProvider,
            DependencyFactory executorProvider,
            DependencyHolder sourceProvider) {
        this.kind = 1;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }

    public ServiceFactoryProvider(
            CardHelper cardHelper,
            ContextProvider contextProvider,
            DependencyHolder sourceProvider,
            ContextProvider executorProvider) {
        this.kind = 2;
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }
}
