/*
 * Supplies dependency values by numeric id: get switches on clsId and returns a shared singleton,
 * a newly built object or a fixed Boolean.FALSE. Ids whose code calls new return a fresh instance
 * on every call, so any sharing has to come from whoever holds this provider. Singleton ids pass
 * their instance through ComposeUtils.checkProvidesNonNull before returning it.
 */
package app.provider2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.core5.ComposeUtils;
import app.payment.di.BaseCardInfo;
import app.queue.CallbackIndex;
import app.queue.ChatKeys;
import app.queue.ChatState;
import app.queue.ChatStore;
import app.queue.KeyedIndex;
import app.queue.ListenerIndex;
import app.queue.ObserverIndex;
import app.queue.RequestIndex;
import app.queue.ResultIndex;
import app.queue.SessionIndex;
import app.queue.StatusIndex;
import app.queue.TaskIndex;
import app.queue.TaskQueue;
import app.tasks3.TaskRegistry;

import features.FeatureRegistry;

import inject.Provider;

import logging.LoggerDefaults;

import modules.ModuleConfig;

import perfconfig.PerfConfig;

import prefs.PreferenceEditor;
import prefs.PreferenceStore;

import resources.ResourceCache;
import resources.ResourceHolder;
import resources.ResourceProvider;

import session.SessionTracker;

import shared.SharedConfig;

public final class FactoryProvider extends ChatKeys implements Provider {
    /**
     * Selects the value that get returns. Ids without a case, as well as ids 3 and 5, yield
     * Boolean.FALSE.
     */
    public final int clsId;

    public FactoryProvider(int n) {
        this.clsId = n;
    }

    public FactoryProvider(Object object, int n) {
        this.clsId = n;
    }

    @Override
    public final Object get() {
        switch (this.clsId) {
            default: {
                return Boolean.FALSE;
            }
            // Ids 7 and 28 both return the same SharedConfig singleton.
            case 28: {
                SharedConfig sharedConfig = SharedConfig.INSTANCE;
                ComposeUtils.checkProvidesNonNull(sharedConfig);
                return sharedConfig;
            }
            case 27: {
                // This and the other cases that call new build a separate object per call; nothing
                // is cached here.
                return new TaskRegistry();
            }
            case 26: {
                return new PreferenceEditor();
            }
            case 25: {
                return new PreferenceStore();
            }
            case 24: {
                ResourceHolder resourceHolder = new ResourceHolder();
                resourceHolder.value = null;
                return resourceHolder;
            }
            case 23: {
                return new ResourceProvider();
            }
            case 22: {
                return new ResourceCache();
            }
            case 21: {
                return new StatusIndex();
            }
            case 20: {
                return new ObserverIndex();
            }
            case 19: {
                return new CallbackIndex();
            }
            case 18: {
                return new ResultIndex();
            }
            case 17: {
                return new TaskQueue();
            }
            case 16: {
                return new ListenerIndex();
            }
            case 15: {
                return new SessionIndex();
            }
            case 14: {
                return new RequestIndex();
            }
            case 13: {
                return new TaskIndex();
            }
            case 12: {
                return new ChatStore();
            }
            case 11: {
                return new ChatState();
            }
            case 10: {
                return new KeyedIndex();
            }
            case 9: {
                return new SessionTracker();
            }
            case 8: {
                ModuleConfig moduleConfig = ModuleConfig.INSTANCE;
                ComposeUtils.checkProvidesNonNull(moduleConfig);
                return moduleConfig;
            }
            case 7: {
                SharedConfig sharedConfig = SharedConfig.INSTANCE;
                ComposeUtils.checkProvidesNonNull(sharedConfig);
                return sharedConfig;
            }
            case 6: {
                return new FeatureRegistry();
            }
            case 5: {
                return Boolean.FALSE;
            }
            case 4: {
                // The supplier's result is discarded. Because the condition is the constant false,
                // this case always returns LoggerDefaults.DISABLED.
                BaseCardInfo.supplier.get();
                return Boolean.FALSE.booleanValue() ? LoggerDefaults.ENABLED : LoggerDefaults.DISABLED;
            }
            case 3: {
                return Boolean.FALSE;
            }
            case 2: {
                // Ids 1 and 2 return the library's process-wide managers obtained through
                // getInstance, not new objects.
                SessionManager sessionManager = SessionManager.getInstance();
                ComposeUtils.checkProvidesNonNull(sessionManager);
                return sessionManager;
            }
            case 1: {
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                ComposeUtils.checkProvidesNonNull(remoteConfigManager);
                return remoteConfigManager;
            }
            // Id 0 has no body of its own and falls through to the PerfConfig lookup after the
            // switch.
            case 0: 
        }
        PerfConfig perfConfig = PerfConfig.getInstance();
        ComposeUtils.checkProvidesNonNull(perfConfig);
        return perfConfig;
    }
}
